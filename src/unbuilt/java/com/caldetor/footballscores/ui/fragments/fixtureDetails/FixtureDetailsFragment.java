/*
 * Shows the details of one fixture handed in through the fragment arguments: the league name and
 * logo, the stadium name fetched by venue id, and an optional full-screen interstitial ad.
 * newInstance stores the fixture under the key "fixture", and onViewCreated reads it back, loads
 * the parallel team id and name arrays, starts the stadium request and loads the logo with Glide.
 * The ad is loaded two seconds later and shown five seconds after it loads, both through
 * adHandler. A static flag on FixturesContainerFragment is shared by every instance so the ad
 * shows only once, and onDestroyView cancels pending posts and destroys the ad.
 */
package com.caldetor.footballscores.ui.fragments.fixtureDetails;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.caldetor.footballscores.AudienceNetworkInitializeHelper;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.business.network.Api;
import com.caldetor.footballscores.business.network.NetworkAPI;
import com.caldetor.footballscores.data.entity.Fixture;
import com.caldetor.footballscores.data.entity.StadiumResponse;
import com.caldetor.footballscores.data.structure.OneFixture;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;
import com.caldetor.footballscores.ui.fragments.Home.FixturesContainerFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FixtureDetailsFragment extends MonitorBaseFragment implements InterstitialAdListener {
    /**
     * Read from the arguments when the view is created.
     */
    private Fixture passedFixture;
    /**
     * Parallel to teams_ids: the name at index i belongs to the id at index i.
     */
    private String[] teams_names;
    private int[] teams_ids;
    @BindView(R.id.leaugeNameTextView)
    TextView leagueNameTextView;
    @BindView(R.id.leaugeImageView)
    ImageView LeagueImageView;
    @BindView(R.id.staduimNameTextView)
    TextView staduimNameTextView;
    @BindView(R.id.staduimLinearLayout)
    LinearLayout stadiumLinearLayout;
    /**
     * Null until the ad is created in onViewCreated, and again after onDestroyView destroys it.
     */
    private InterstitialAd interstitialAd;
    InterstitialAd.InterstitialLoadAdConfig loadAdConfig;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; both the ad load and the ad show go through it so they can be cancelled
     * together.
     */
    private final Handler adHandler = new Handler();

    public static FixtureDetailsFragment newInstance( Fixture fixture) {
        Bundle args = new Bundle();
        args.putSerializable("fixture", fixture);

        FixtureDetailsFragment fragment = new FixtureDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fixture_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was not created with arguments, so instances
        // must come from newInstance.
        passedFixture = (Fixture) requireArguments().getSerializable("fixture");
        teams_ids = getResources().getIntArray(R.array.team_ids);
        teams_names= getResources().getStringArray(R.array.teams_names);
        AudienceNetworkInitializeHelper.initialize(getActivity());
        // Any null in the nested team data throws inside handlesubtitle; the exception is printed
        // and the rest of the view setup still runs.
        try {
            handlesubtitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new LinearLayoutManager(getActivity()).setOrientation(LinearLayoutManager.VERTICAL);
        callStadiumApi();
        leagueNameTextView.setText(passedFixture.getLeague().getData().getName());
        Glide.with(getContext())
                .load(passedFixture.getLeague().getData().getLogoPath())
                .into(LeagueImageView);
        // Once any instance has shown the interstitial, the ad is skipped.
        if (!FixturesContainerFragment.isFacebookAdShown) {
            interstitialAd = new InterstitialAd(getActivity(), getString(R.string.fullScreen));
            loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(this).build();
            // The load waits 2000 ms and runs on adHandler, so onDestroyView can cancel it if the
            // view goes away first.
            adHandler.postDelayed(() -> {
                try {
                    interstitialAd.loadAd(loadAdConfig);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 2000);


        }
    }
    private void callStadiumApi()
    {
        Retrofit stadiumRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.sportmonks.com/v3/football/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        NetworkAPI service = stadiumRetrofit.create(NetworkAPI.class);
        // With no venue id no request is made, and the stadium row is never made visible by this
        // code.
        if (passedFixture.getVenueId() != null) {
            Call<StadiumResponse> call = service.getStadiums(passedFixture.getVenueId(), Api.api_key);
            call.enqueue(new Callback<StadiumResponse>() {
                @Override
                public void onResponse(Call<StadiumResponse> call, Response<StadiumResponse> response) {
                    // A non-success status, a null body or null data leaves the stadium views
                    // untouched.
                    if (response.isSuccessful()) {
                        StadiumResponse response1 = response.body();
                        if(response1 != null && response1.getData() != null) {
                            stadiumLinearLayout.setVisibility(View.VISIBLE);
                            staduimNameTextView.setText(response1.getData().getName());
                            Log.i("samRES", response.body().toString());
                        }
                    }

                }

                @Override
                public void onFailure(Call<StadiumResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Linear scan returning the first index whose id equals target, or -1; each int element is
     * widened to long for the comparison.
     */
    private int getTeamNamesIndex(long target) {
        for (int i = 0; i < teams_ids.length; i++) {
            if (teams_ids[i] == target) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        adHandler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroyView();
    }



    /**
     * Only for fixtures that are not local, each team name is looked up by id in teams_ids and, if
     * found, taken from the same index of teams_names; otherwise the name in the fixture data is
     * used. Example: ids {10, 20} and names {"A", "B"} turn visitor id 20 into index 1 and "B",
     * while id 30 gives -1 and falls back to the fixture's own name.
     */
    private void handlesubtitle() {
        if (!passedFixture.isLocalFixture()) {
            String localTeamName;

            if (getTeamNamesIndex(passedFixture.getLocalTeam().getData().getId()) != -1) {
                localTeamName = teams_names[getTeamNamesIndex(passedFixture.getLocalTeam().getData().getId())];
            } else {
                localTeamName = passedFixture.getLocalTeam().getData().getName();
            }

            String visitorTeamName ;
            if (getTeamNamesIndex(passedFixture.getVisitorTeam().getData().getId()) != -1) {
                visitorTeamName = teams_names[getTeamNamesIndex(passedFixture.getVisitorTeam().getData().getId())];
            } else {
                visitorTeamName = passedFixture.getVisitorTeam().getData().getName();
            }

        }

    }

    @Override
    public void onListSuccess(int requestType, List<?> list) {
        // Only request type 4 is handled; the list is cast without a check and is assumed to hold
        // OneFixture items, the first of which replaces the passed fixture.
        if (requestType == 4) {
            ArrayList<OneFixture> fixturelist =  (ArrayList<OneFixture>) list;
            if (fixturelist != null && !fixturelist.isEmpty()) {
                if (fixturelist.get(0).getData() != null) {
                    passedFixture = fixturelist.get(0).getData();
                    try {
                        handlesubtitle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // interstitialAd is null once onDestroyView has run, so this guard stops a late callback
        // from touching a destroyed ad.
        if (interstitialAd == null || !interstitialAd.isAdLoaded())
        {
            Log.e("Ad Error", "Can't display the interstitial Ad");
        }
        else {
            // The show waits 5000 ms; the shared flag is set only if show returns without
            // throwing, so a failed show lets a later instance try again.
            adHandler.postDelayed(() -> {
                try {
                    interstitialAd.show();
                    FixturesContainerFragment.isFacebookAdShown = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 5000);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
