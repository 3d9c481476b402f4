/*
 * Shows one fixture's team names, logos and a two-column table of match statistics, reading
 * everything from the Fixture stored in the fragment's arguments. onViewCreated does all the work
 * in one pass. It loads the arguments, matches team ids against two parallel resource arrays
 * through getTeamNamesIndex, starts Glide logo loads, sets the names and then fills the local and
 * visitor stat views from stats entries 0 and 1. The InterstitialAdListener callbacks share one
 * piece of state with the other screens: the static FixturesContainerFragment.isFacebookAdShown
 * flag, which onAdLoaded sets after a successful show().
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

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.caldetor.footballscores.AudienceNetworkInitializeHelper;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.data.entity.Fixture;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;

import java.util.List;

/**
 * Shows both teams' names, logos and match statistics for the fixture in its arguments.
 */
public class StatsFragment extends MonitorBaseFragment implements InterstitialAdListener {

    /**
     * Assigned from the "fixture" argument at the start of onViewCreated, and every later step
     * dereferences it without a null check.
     */
    private Fixture passedFixture;
    /**
     * Reloaded from resources on each view creation, before the first call to getTeamNamesIndex,
     * which scans it.
     */
    private int[] teams_ids;
    private String[] teams_names;
    @BindView(R.id.localTeamImageView)
    ImageView localTeamImageView;
    @BindView(R.id.visitorTeamImageView)
    ImageView visitorTeamImageView;
    @BindView(R.id.localTeamNameTextView)
    TextView localTeamNameTextView;
    @BindView(R.id.localShotsTextView)
    TextView localShotsTextView;
    @BindView(R.id.localShotsOnTargetTextView)
    TextView localShotsOnTargetTextView;
    @BindView(R.id.localPossessionTextView)
    TextView localPossessionTextView;
    @BindView(R.id.localPassesTextView)
    TextView localPassesTextView;
    @BindView(R.id.localPassAccurasyTextView)
    TextView localPassAccurasyTextView;
    @BindView(R.id.localFoulsTextView)
    TextView localFoulsTextView;
    @BindView(R.id.localYellowCardsTextView)
    TextView localYellowCardsTextView;
    @BindView(R.id.localRedCardsTextView)
    TextView localRedCardsTextView;
    @BindView(R.id.localOffsidesTextView)
    TextView localOffsidesTextView;
    @BindView(R.id.localCornersTextView)
    TextView localCornersTextView;
    @BindView(R.id.visitorTeamNameTextView)
    TextView visitorTeamNameTextView;
    @BindView(R.id.visitorShotsTextView)
    TextView visitorShotsTextView;
    @BindView(R.id.visitorShotsOnTargetTextView)
    TextView visitorShotsOnTargetTextView;
    @BindView(R.id.visitorPossessionTextView)
    TextView visitorPossessionTextView;
    @BindView(R.id.visitorPassesTextView)
    TextView visitorPassesTextView;
    @BindView(R.id.visitorPassAccurasyTextView)
    TextView visitorPassAccurasyTextView;
    @BindView(R.id.visitorFoulsTextView)
    TextView visitorFoulsTextView;
    @BindView(R.id.visitorYellowCardsTextView)
    TextView visitorYellowCardsTextView;
    @BindView(R.id.visitorRedCardsTextView)
    TextView visitorRedCardsTextView;
    @BindView(R.id.visitorOffsidesTextView)
    TextView visitorOffsidesTextView;
    @BindView(R.id.visitorCornersTextView)
    TextView visitorCornersTextView;
    /**
     * onAdLoaded checks this for null and for loaded state before showing it.
     */
    private InterstitialAd interstitialAd;
    InterstitialAd.InterstitialLoadAdConfig loadAdConfig;
    public static boolean isAdShown = false;

    /**
     * The Bundle key "fixture" must match the key read back in onViewCreated. Keeping the fixture
     * in the arguments, not a static field, gives each instance its own fixture.
     */
    public static StatsFragment newInstance(Fixture fixture) {
        Bundle args = new Bundle();
        args.putSerializable("fixture", fixture);
        StatsFragment fragment = new StatsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fixture_lineup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set, for example when
        // the fragment is built without newInstance. A missing key gives null, and the first
        // getLocalTeam() call then throws outside any try block.
        passedFixture = (Fixture) requireArguments().getSerializable("fixture");
        setTitle(R.string.details);
        setLeftImageButtonIcon(R.drawable.ic_back_white);
        // The two arrays are read as parallel. The id at index i in team_ids names the team at
        // teams_names[i].
        teams_ids = getResources().getIntArray(R.array.team_ids);
        teams_names = getResources().getStringArray(R.array.teams_names);
        // Example: if team_ids is {10, 25} and the local team id is 25, the index is 1 and the
        // name is teams_names[1]. An id of 99 gives -1, so the fixture's own name is used.
        String localTeamName;
        // A listed id takes the resource name at the same index. An unlisted id falls back to the
        // name carried by the fixture. Each lookup scans the array twice.
        if (passedFixture.getLocalTeam() == null || passedFixture.getLocalTeam().getData() == null)
            localTeamName = null;
        else if (getTeamNamesIndex(passedFixture.getLocalTeam().getData().getId()) != -1)
            localTeamName = teams_names[getTeamNamesIndex(passedFixture.getLocalTeam().getData().getId())];
        else
            localTeamName = passedFixture.getLocalTeam().getData().getName();

        String visitorTeamName;
        // Same rules as the local side. The null assigned here is never shown, because the setText
        // call below repeats the same presence check.
        if (passedFixture.getVisitorTeam() == null || passedFixture.getVisitorTeam().getData() == null)
            visitorTeamName = null;
        else if (getTeamNamesIndex(passedFixture.getVisitorTeam().getData().getId()) != -1)
            visitorTeamName = teams_names[getTeamNamesIndex(passedFixture.getVisitorTeam().getData().getId())];
        else
            visitorTeamName = passedFixture.getVisitorTeam().getData().getName();
        AudienceNetworkInitializeHelper.initialize(getActivity());
        // ic_default shows while the logo loads and stays if loading fails.
        Glide.with(getContext())
                .load(passedFixture.getLocalTeam() != null && passedFixture.getLocalTeam().getData() != null ? passedFixture.getLocalTeam().getData().getLogoPath() : null)
                .centerCrop()
                .placeholder(R.drawable.ic_default)
                .into(localTeamImageView);

        Glide.with(getContext())
                .load(passedFixture.getVisitorTeam() != null && passedFixture.getVisitorTeam().getData() != null ? passedFixture.getVisitorTeam().getData().getLogoPath() : null)
                .centerCrop()
                .placeholder(R.drawable.ic_default)
                .into(visitorTeamImageView);
        // A name is set only when the team and its data are present. Any exception here is
        // printed, and the stats block below still runs.
        try {
            // These checks match the ones that produced the names, so a name set to null above
            // never reaches setText.
            if (passedFixture.getLocalTeam() != null && passedFixture.getLocalTeam().getData() != null)
                localTeamNameTextView.setText(localTeamName);
            if (passedFixture.getVisitorTeam() != null && passedFixture.getVisitorTeam().getData() != null)
                visitorTeamNameTextView.setText(visitorTeamName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If getStats() itself returns null, the condition throws NullPointerException, which is
        // caught below, and no stat view changes.
        try {
            // Entry 0 holds the local team's stats and entry 1 the visitor's. A null or empty list
            // skips the block and leaves the layout's defaults. With only one entry, the local
            // views fill and then get(1) throws, which is caught below.
            if (passedFixture.getStats().getData() != null && !passedFixture.getStats().getData().isEmpty()) {
                // The views are filled in order. If a nested object such as getShots() is null,
                // the exception stops the rest, so earlier views keep their new values and later
                // ones keep the layout's defaults.
                localShotsTextView.setText(String.valueOf(passedFixture.getStats().getData().get(0).getShots().getTotal()));
                localShotsOnTargetTextView.setText(String.valueOf(passedFixture.getStats().getData().get(0).getShots().getOngoal()));
                // Possession time is shown as the raw value, with no unit or percent sign added.
                localPossessionTextView.setText(String.valueOf(passedFixture.getStats().getData().get(0).getPossessiontime()));
                localPassesTextView.setText(String.valueOf(passedFixture.getStats().getData().get(0).getPasses().getTotal()));
                localPassAccurasyTextView.setText(String.valueOf(passedFixture.getStats().getData().get(0).getPasses().getAccurate()));
                localFoulsTextView.setText(String.valueOf(passedFixture.getStats().getData().get(0).getFouls()));
                localYellowCardsTextView.setText(String.valueOf(passedFixture.getStats().getData().get(0).getYellowcards()));
                localRedCardsTextView.setText(String.valueOf(passedFixture.getStats().getData().get(0).getRedcards()));
                localOffsidesTextView.setText(String.valueOf(passedFixture.getStats().getData().get(0).getOffsides()));
                localCornersTextView.setText(String.valueOf(passedFixture.getStats().getData().get(0).getCorners()));

                // Index 1 is the visitor side. It is read only after all ten local views are
                // filled.
                visitorShotsTextView.setText(String.valueOf(passedFixture.getStats().getData().get(1).getShots().getTotal()));
                visitorShotsOnTargetTextView.setText(String.valueOf(passedFixture.getStats().getData().get(1).getShots().getOngoal()));
                visitorPossessionTextView.setText(String.valueOf(passedFixture.getStats().getData().get(1).getPossessiontime()));
                visitorPassesTextView.setText(String.valueOf(passedFixture.getStats().getData().get(1).getPasses().getTotal()));
                visitorPassAccurasyTextView.setText(String.valueOf(passedFixture.getStats().getData().get(1).getPasses().getAccurate()));
                visitorFoulsTextView.setText(String.valueOf(passedFixture.getStats().getData().get(1).getFouls()));
                visitorYellowCardsTextView.setText(String.valueOf(passedFixture.getStats().getData().get(1).getYellowcards()));
                visitorRedCardsTextView.setText(String.valueOf(passedFixture.getStats().getData().get(1).getRedcards()));
                visitorOffsidesTextView.setText(String.valueOf(passedFixture.getStats().getData().get(1).getOffsides()));
                visitorCornersTextView.setText(String.valueOf(passedFixture.getStats().getData().get(1).getCorners()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search that returns the index of the first matching id, or -1 if there is none. The
     * int array entries widen to long, so an id outside int range never matches.
     */
    private int getTeamNamesIndex(long id) {
        for (int ints = 0; ints < teams_ids.length; ints++) {
            if (teams_ids[ints] == id)
                return ints;
        }
        // Callers compare against -1 before indexing teams_names. That comparison keeps the lookup
        // inside the array.
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onListSuccess(int requestCode, List<?> list) {
    }

    @Override
    public void onLeftIconClicked() {
        // Passes the toolbar's back icon to the hosting activity's normal back handling.
        getActivity().onBackPressed();
    }

    /**
     * A failed load changes nothing on this screen, and the shared flag stays false.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * Once the ad has loaded, it is shown 5000 ms later. The shared flag is set only if show()
     * does not throw.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // The no-argument Handler posts to the Looper of the thread that runs onAdLoaded. The
            // Handler is not stored in a field, so the post is never removed and runs after 5000
            // ms.
            new Handler().postDelayed(() -> {
                try {
                    interstitialAd.show();
                    // The static flag is shared with the other screens that check it before
                    // requesting their own interstitial, so once it is set, they skip their ads.
                    FixturesContainerFragment.isFacebookAdShown = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 5000);
        }
        else {
            // Reached when the load callback arrives but interstitialAd is null or reports that it
            // is not loaded. Nothing is scheduled and the flag stays unchanged.
            Log.e("Ad Error", "Can't display the interstitial Ad");
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Nothing to update on display, because this screen shows no loading spinner for the ad.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Dismissal needs no handling here, because the shared flag was already set when show()
     * returned.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
