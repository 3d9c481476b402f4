/*
 * Shows a details screen for a fixture and, at most once per shared flag, loads and shows an
 * interstitial ad on top of it. newInstance stores the fixture in a static field and returns a
 * fragment with empty arguments. onViewCreated sets the title and back icon, reads the team id and
 * name arrays, and initialises the ad helper. If FixturesContainerFragment.isFacebookAdShown is
 * still false, it builds the ad, shows the progress bar and loads the ad 2000 ms later with this
 * fragment as listener. onAdLoaded shows the ad 5000 ms after loading and sets the flag.
 * onDestroyView cancels pending work and destroys the ad.
 */
package com.caldetor.footballscores.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.caldetor.footballscores.AudienceNetworkInitializeHelper;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.adapter.EventsAdapter;
import com.caldetor.footballscores.adapter.LocalEventsAdapter;
import com.caldetor.footballscores.data.entity.Fixture;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;
import com.caldetor.footballscores.ui.customview.ProgressBar;

import java.util.List;

public class PlayerDetailsFragment extends MonitorBaseFragment implements InterstitialAdListener {
    /**
     * Static, so all instances share it and the last newInstance call wins; it does not travel in
     * the arguments Bundle.
     */
    private static Fixture passedFixture;
    EventsAdapter eventsAdapter;
    /**
     * These views are filled by PlayerDetailsFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.home_team_result)
    TextView home_team_result;
    @BindView(R.id.home_team_name)
    TextView home_team_name;
    @BindView(R.id.match_time)
    TextView match_time;
    @BindView(R.id.visitor_team_name)
    TextView visitor_team_name;
    @BindView(R.id.visitor_team_result)
    TextView visitor_team_result;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.playerimageView)
    ImageView playerimageView;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    LocalEventsAdapter localEventsAdapter;
    private int[] teams_ids;
    private String[] teams_names;
    private InterstitialAd interstitialAd;
    /**
     * Both delayed ad steps are posted through this one handler, so onDestroyView can cancel them
     * together. It uses the Looper of the thread that constructs the fragment.
     */
    private final Handler adHandler = new Handler();
    InterstitialAd.InterstitialLoadAdConfig loadAdConfig;
    public static boolean isAdShown = false;

    public static PlayerDetailsFragment newInstance(Fixture fixture) {
        Bundle args = new Bundle();
        // The Bundle stays empty; the fixture reaches the fragment only through the static field.
        passedFixture = fixture;
        PlayerDetailsFragment fragment = new PlayerDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.details);
        setLeftImageButtonIcon(R.drawable.ic_back_white);
        teams_ids = getResources().getIntArray(R.array.team_ids);
        teams_names = getResources().getStringArray(R.array.teams_names);
        AudienceNetworkInitializeHelper.initialize(getActivity());
        // The flag is static and is set only after a successful show(). Once an ad has appeared,
        // later screens skip this block and interstitialAd stays null.
        if (!FixturesContainerFragment.isFacebookAdShown) {
            interstitialAd = new InterstitialAd(getActivity(), getString(R.string.facebook_interstitial));
            loadAdConfig = interstitialAd. buildLoadAdConfig()
                    .withAdListener(this)
                    .build();
            // Stays visible until onError, onAdLoaded or onInterstitialDisplayed hides it.
            loadingProgressBar.setVisibility(View.VISIBLE);
            adHandler.postDelayed(() -> {
                try {
                    // Runs 2000 ms after the view is created; any exception from loadAd is printed
                    // and dropped.
                    interstitialAd.loadAd(loadAdConfig);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }, 2000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending runnable on this handler, so neither the delayed load
        // nor the delayed show runs after the view is gone. This must come before destroy(), since
        // both runnables dereference interstitialAd.
        adHandler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onListSuccess(int requestCode, List<?> list) {
    }

    @Override
    public void onLeftIconClicked() {
            getActivity().onBackPressed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load only hides the progress bar and leaves the flag false, so the next details
        // screen tries again.
        loadingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        loadingProgressBar.setVisibility(View.GONE);
        // interstitialAd is nulled in onDestroyView; this check skips the show when the field is
        // null or the SDK reports no ad ready.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            adHandler.postDelayed(() -> {
                try {
                    interstitialAd.show();
                    // Set only when show() returns normally. For example, if the ad loads 3000 ms
                    // after view creation, it is shown and the flag set about 8000 ms after.
                    FixturesContainerFragment.isFacebookAdShown = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 5000);
        }
        else {
            Log.e("Ad Error", "Can't display the interstitial Ad");
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        loadingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
