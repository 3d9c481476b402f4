/*
 * Shows one football player's details. `newInstance` keeps the chosen `PlayerMainInfo` in a static
 * field. `onViewCreated` reads that field to fill the name and position texts, then starts an
 * asynchronous Retrofit request whose reply builds a one-page tab pager and loads the player
 * image. On the same pass, unless the shared flag in `FixturesContainerFragment` records that an
 * interstitial was already shown, it builds an Audience Network interstitial and loads it after a
 * delay. `onAdLoaded` then shows the ad after a second delay and sets that flag. `onDestroyView`
 * cancels both pending posts and releases the ad.
 */
package com.caldetor.footballscores.ui.fragments.playerDetails;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.tabs.TabLayout;
import com.caldetor.footballscores.AudienceNetworkInitializeHelper;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.business.network.Api;
import com.caldetor.footballscores.business.network.NetworkAPI;
import com.caldetor.footballscores.data.entity.PlayerDetailsResponse;
import com.caldetor.footballscores.data.entity.PlayerMainInfo;
import com.caldetor.footballscores.ui.fragments.Home.FixturesContainerFragment;
import com.caldetor.footballscores.ui.fragments.playerDetails.detailsTab.PlayerDetailsTabFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PlayerDetailsFragment extends Fragment implements InterstitialAdListener {

    private InterstitialAd interstitialAd;
    /**
     * Created on the thread that builds the fragment. It is shared by the delayed ad load and the
     * delayed show, so `onDestroyView` can cancel both with one call.
     */
    private final Handler handler = new Handler();
    InterstitialAd.InterstitialLoadAdConfig loadAdConfig;
    public static boolean isAdShown;


    ViewPager playerViewpager;
    TabLayout playertabLayout;
    /**
     * Static, so every instance reads one value, and each `newInstance` call replaces it. The
     * argument bundle carries nothing, so this field is the only source of the player.
     */
    private static PlayerMainInfo passedLineup;
    TabLayoutAdapter playerTabsAdapter;


    TextView playerNameTextView, playerPositionTextView,
            playerCircularPositionTextView;
    ImageView playerimageView;
    private int[] teams_ids;
    private String[] teams_names;


    public static PlayerDetailsFragment newInstance(PlayerMainInfo lineup) {

        Bundle args = new Bundle();
        passedLineup = lineup;
        PlayerDetailsFragment fragment = new PlayerDetailsFragment();
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_player_details, container, false);
        return root;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        teams_ids = getResources().getIntArray(R.array.team_ids);
        teams_names = getResources().getStringArray(R.array.teams_names);

        AudienceNetworkInitializeHelper.initialize(getActivity());

        // The flag is static and shared with other screens. Once any of them has shown an
        // interstitial, none is built here and `interstitialAd` stays null, which `onDestroyView`
        // allows for.
        if(!FixturesContainerFragment.isFacebookAdShown) {
            interstitialAd = new InterstitialAd(getActivity(), getString(R.string.fullScreen));

            loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(PlayerDetailsFragment.this).build();


            // Loading starts 2000 ms after view creation, and `onAdLoaded` waits another 5000 ms.
            // The ad therefore appears no sooner than about 7 s after the screen opens, plus the
            // load time.
            handler.postDelayed(() -> {
                try {
                    interstitialAd.loadAd(loadAdConfig);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 2000);
        }

        playerViewpager = view.findViewById(R.id.playerViewpager);
        playertabLayout = view.findViewById(R.id.playerTabLayout);
        playerNameTextView = view.findViewById(R.id.playerDetailsNameTextView);
        playerimageView = view.findViewById(R.id.playerDetailsImageView);
        playerPositionTextView = view.findViewById(R.id.playerDetailsPositionTextView);
        playerCircularPositionTextView = view.findViewById(R.id.gj);

        // When `passedLineup` is null, the first setter throws a NullPointerException that is
        // swallowed here and the texts keep their layout values. The null check below then skips
        // the request.
        try {

            //set player info
            playerNameTextView.setText(passedLineup.getPlayerName());
            playerCircularPositionTextView.setText(passedLineup.getPlayerPosition());

        } catch (NullPointerException ignored) {
        }

        //call player details api

        if (passedLineup != null) {
            callPlayerApi(passedLineup.getPlayerId());
        }

    }

    /**
     * Builds a fresh Retrofit client for each call, and `enqueue` runs the request off the main
     * thread. On Android, Retrofit delivers the callbacks on the main thread, so they can touch
     * views directly.
     */
    private void callPlayerApi(int playerId) {
        Log.i("playerApi", "the id is " + playerId);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.sportmonks.com/v3/football/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        NetworkAPI api = retrofit.create(NetworkAPI.class);
        Call<PlayerDetailsResponse> call = api.getPlayerDetails(playerId,Api.api_key);

        call.enqueue(new Callback<PlayerDetailsResponse>() {
            @Override
            public void onResponse(Call<PlayerDetailsResponse> call, Response<PlayerDetailsResponse> response) {
                // A null view means the screen was left before the reply arrived. Returning here
                // keeps the code off destroyed views and the child fragment manager.
                if (getView() == null) {
                    return;
                }
                // A non-2xx status or an empty body leaves only the name and position on screen.
                // Transport failures are just logged in `onFailure`.
                if (response.isSuccessful()) {
                    PlayerDetailsResponse success = response.body();
                    if (success != null) {
                        Log.i("playerApi", "the response is " + success);
                        setUpTabLayout(success);
                        Glide.with(getContext())
                                .load(success.getData().getImagePath())
                                .placeholder(R.drawable.ic_default)
                                .into(playerimageView);


                    }
                }
            }

            @Override
            public void onFailure(Call<PlayerDetailsResponse> call, Throwable t) {
                Log.i("playerApi","the error is "+t.getMessage());
            }
        });
    }

    /**
     * Adds a single page with an empty tab title. It uses the child fragment manager because the
     * page is nested inside this fragment. The offscreen limit of 2 keeps up to two pages on each
     * side alive, which covers the one page present.
     */
    private void setUpTabLayout(PlayerDetailsResponse success) {

        playerTabsAdapter = new TabLayoutAdapter(
                getChildFragmentManager());

        playerTabsAdapter.addFragment(new PlayerDetailsTabFragment(success, passedLineup), "");

        playerViewpager.setAdapter(playerTabsAdapter);
        playerViewpager.setOffscreenPageLimit(2);
        playertabLayout.setupWithViewPager(playerViewpager);

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows only when the field still holds an ad that reports itself loaded; otherwise it
        // logs and stops.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            Log.e("Ad Error", "Can't display the interstitial Ad");
            return;
        }
        // The flag is set only after `show()` returns without throwing. A failed show therefore
        // leaves this and other screens free to try again.
        handler.postDelayed(() -> {
            try {
                interstitialAd.show();
                FixturesContainerFragment.isFacebookAdShown =true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 5000);

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onDestroyView() {
        // Pending posts are removed before the ad is destroyed and cleared. This stops a queued
        // load or show from running against a released ad.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroyView();
    }
}
