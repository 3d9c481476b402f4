/*
 * Shows one fixture's line-ups: team names and logos, coaches, formations, both starting elevens
 * and up to seven substitutes per side. newInstance stores the fixture in the arguments, and
 * onViewCreated reads it back. It then resolves display names through two parallel resource arrays
 * via getTeamNamesIndex and fills the bound views in separate guarded sections, so a failure in
 * one section leaves the others populated. The class also listens for interstitial ad events, but
 * only onAdLoaded acts: it shows the ad after a delay and records that on a static flag of
 * FixturesContainerFragment.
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
import com.caldetor.footballscores.data.entity.Lineup;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;

import java.util.List;

/**
 * Fragment for the line-up screen; besides the base fragment's callbacks, it receives interstitial
 * ad events as its own listener.
 */
public class LineupFragment extends MonitorBaseFragment implements InterstitialAdListener {
    /**
     * This is the only source of fixture data for this screen, read from the arguments when the
     * view is created. onViewCreated returns early when it is null.
     */
    private Fixture passedFixture;
    /**
     * Starting eleven of the local side, one view per slot; onViewCreated fills these from lineup
     * entries 0 to 10 in order.
     */
    @BindView(R.id.localPOneTextView)
    TextView localPOneTextView;
    @BindView(R.id.localPTwoTextView)
    TextView localPTwoTextView;
    @BindView(R.id.localPThreeTextView)
    TextView localPThreeTextView;
    @BindView(R.id.localPFourTextView)
    TextView localPFourTextView;
    @BindView(R.id.localPFiveTextView)
    TextView localPFiveTextView;
    @BindView(R.id.localPSixTextView)
    TextView localPSixTextView;
    @BindView(R.id.localPSevenTextView)
    TextView localPSevenTextView;
    @BindView(R.id.localPEightTextView)
    TextView localPEightTextView;
    @BindView(R.id.localPNineTextView)
    TextView localPNineTextView;
    @BindView(R.id.localPTenTextView)
    TextView localPTenTextView;
    @BindView(R.id.localPElevenTextView)
    TextView localPElevenTextView;
    /**
     * Visitor starting eleven, filled from lineup entries 11 to 21 of the same flat list.
     */
    @BindView(R.id.visitorPOneTextView)
    TextView visitorPOneTextView;
    @BindView(R.id.visitorPTwoTextView)
    TextView visitorPTwoTextView;
    @BindView(R.id.visitorPThreeTextView)
    TextView visitorPThreeTextView;
    @BindView(R.id.visitorPFourTextView)
    TextView visitorPFourTextView;
    @BindView(R.id.visitorPFiveTextView)
    TextView visitorPFiveTextView;
    @BindView(R.id.visitorPSixTextView)
    TextView visitorPSixTextView;
    @BindView(R.id.visitorPSevenTextView)
    TextView visitorPSevenTextView;
    @BindView(R.id.visitorPEightTextView)
    TextView visitorPEightTextView;
    @BindView(R.id.visitorPNineTextView)
    TextView visitorPNineTextView;
    @BindView(R.id.visitorPTenTextView)
    TextView visitorPTenTextView;
    @BindView(R.id.visitorPElevenTextView)
    TextView visitorPElevenTextView;
    /**
     * Team logos, loaded asynchronously with Glide; the default drawable shows until each image
     * arrives.
     */
    @BindView(R.id.visitorTeamImageView)
    ImageView visitorTeamImageView;
    @BindView(R.id.localTeamImageView)
    ImageView localTeamImageView;
    @BindView(R.id.localTeamNameTextView)
    TextView localTeamNameTextView;
    @BindView(R.id.visitorTeamNameTextView)
    TextView visitorTeamNameTextView;
    @BindView(R.id.localTeamCoachesTextView)
    TextView localTeamCoachesTextView;
    @BindView(R.id.visitorTeamCoachTextView)
    TextView visitorTeamCoachTextView;
    @BindView(R.id.localformationsTextView)
    TextView localformationsTextView;
    @BindView(R.id.visitorformationsTextView)
    TextView visitorformationsTextView;
    /**
     * Seven substitute slots per side. The bench loop fills them in the order that side's players
     * appear in the bench list, and an eighth or later player has no slot and is not shown.
     */
    @BindView(R.id.localBenchOneTextView)
    TextView localBenchOneTextView;
    @BindView(R.id.localBenchTwoTextView)
    TextView localBenchTwoTextView;
    @BindView(R.id.localBenchThreeTextView)
    TextView localBenchThreeTextView;
    @BindView(R.id.localBenchFourTextView)
    TextView localBenchFourTextView;
    @BindView(R.id.localBenchFiveTextView)
    TextView localBenchFiveTextView;
    @BindView(R.id.localBenchSixTextView)
    TextView localBenchSixTextView;
    @BindView(R.id.localBenchSevenTextView)
    TextView localBenchSevenTextView;
    @BindView(R.id.visitorBenchOneTextView)
    TextView visitorBenchOneTextView;
    @BindView(R.id.visitorBenchTwoTextView)
    TextView visitorBenchTwoTextView;
    @BindView(R.id.visitorBenchThreeTextView)
    TextView visitorBenchThreeTextView;
    @BindView(R.id.visitorBenchFourTextView)
    TextView visitorBenchFourTextView;
    @BindView(R.id.visitorBenchFiveTextView)
    TextView visitorBenchFiveTextView;
    @BindView(R.id.visitorBenchSixTextView)
    TextView visitorBenchSixTextView;
    @BindView(R.id.visitorBenchSevenTextView)
    TextView visitorBenchSevenTextView;

    /**
     * Parallel arrays from resources: teams_names[i] is the display name for the team whose id is
     * teams_ids[i]. Both are loaded in onViewCreated before getTeamNamesIndex is called.
     */
    private String[] teams_names;
    private int[] teams_ids;
    /**
     * onAdLoaded reads this; while it holds no loaded ad, that callback only logs an error.
     */
    private InterstitialAd interstitialAd;
    InterstitialAd.InterstitialLoadAdConfig loadAdConfig;
    public static boolean isAdShown = false;

    /**
     * Stores the fixture as a Serializable under the key "fixture". onViewCreated reads the same
     * key, so the two must stay in step.
     */
    public static LineupFragment newInstance(Fixture fixture) {
        Bundle args = new Bundle();
        args.putSerializable("fixture", fixture);
        LineupFragment fragment = new LineupFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_fixture_lineup_temp, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment has no arguments, so the fragment must come from
        // newInstance or be given an equivalent bundle.
        passedFixture = (Fixture) requireArguments().getSerializable("fixture");
        setTitle(R.string.details);
        setLeftImageButtonIcon(R.drawable.ic_back_white);

        teams_ids = getResources().getIntArray(R.array.team_ids);
        teams_names = getResources().getStringArray(R.array.teams_names);

        // Calls the app's ad initializer with the hosting activity; this comes before the fixture
        // null check, so it runs even when there is nothing to show.
        AudienceNetworkInitializeHelper.initialize(getActivity());
        String localTeamName = "";
        String visitorTeamName = "";

        // Everything below dereferences the fixture, so without one the screen keeps only its
        // title and back icon.
        if (passedFixture == null) {
            return;
        }

        // A team listed in the resource arrays gets its name from teams_names; otherwise the
        // fixture's own team name is used. For example, with teams_ids {10, 25}, a local team id
        // of 25 gives index 1 and the name teams_names[1].
        if(getTeamNamesIndex(passedFixture.getLocalTeam().getData().getId()) != -1){
            localTeamName = teams_names[getTeamNamesIndex(passedFixture.getLocalTeam().getData().getId())];
        }else{
            localTeamName = passedFixture.getLocalTeam().getData().getName();
        }

        if(getTeamNamesIndex(passedFixture.getVisitorTeam().getData().getId()) != -1){
            visitorTeamName = teams_names[getTeamNamesIndex(passedFixture.getVisitorTeam().getData().getId())];
        }else{
            visitorTeamName = passedFixture.getVisitorTeam().getData().getName();
        }

        // View teams logos
        Glide.with(getContext())
                .load(passedFixture.getLocalTeam().getData().getLogoPath())
                .centerCrop()
                .placeholder(R.drawable.ic_default)
                .into(localTeamImageView);

        Glide.with(getContext())
                .load(passedFixture.getVisitorTeam().getData().getLogoPath())
                .centerCrop()
                .placeholder(R.drawable.ic_default)
                .into(visitorTeamImageView);

        // Each name, coach and formation check guards its own parts against null. This try keeps
        // any other exception from stopping the line-up and bench sections below.
        try {
            if (passedFixture.getLocalTeam() != null && passedFixture.getLocalTeam().getData() != null ) {
                localTeamNameTextView.setText(localTeamName);
            }

            if (passedFixture.getVisitorTeam() != null && passedFixture.getVisitorTeam().getData() != null ) {
                visitorTeamNameTextView.setText(visitorTeamName);
            }

            if (passedFixture.getLocalCoach() != null && passedFixture.getLocalCoach().getData() != null ) {
                localTeamCoachesTextView.setText(passedFixture.getLocalCoach().getData().getFullname());
            }
            if (passedFixture.getVisitorCoach() != null && passedFixture.getVisitorCoach().getData() != null ) {
                visitorTeamCoachTextView.setText(passedFixture.getVisitorCoach().getData().getFullname());
            }

            if(passedFixture.getFormations() != null){
                localformationsTextView.setText(passedFixture.getFormations().getLocalteamFormation());
                visitorformationsTextView.setText(passedFixture.getFormations().getVisitorteamFormation());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Relies on one flat list holding the local eleven at indexes 0 to 10 and the visitor
            // eleven at 11 to 21. A shorter list raises IndexOutOfBoundsException at the first
            // missing index, and the catch prints it. Slots before that index keep their names,
            // and later ones stay as the layout left them.
            if (passedFixture.getLineup().getData() != null && !passedFixture.getLineup().getData().isEmpty()) {
                // Local Team
                localPOneTextView.setText(passedFixture.getLineup().getData().get(0).getPlayerName());
                localPTwoTextView.setText(passedFixture.getLineup().getData().get(1).getPlayerName());
                localPThreeTextView.setText(passedFixture.getLineup().getData().get(2).getPlayerName());
                localPFourTextView.setText(passedFixture.getLineup().getData().get(3).getPlayerName());
                localPFiveTextView.setText(passedFixture.getLineup().getData().get(4).getPlayerName());
                localPSixTextView.setText(passedFixture.getLineup().getData().get(5).getPlayerName());
                localPSevenTextView.setText(passedFixture.getLineup().getData().get(6).getPlayerName());
                localPEightTextView.setText(passedFixture.getLineup().getData().get(7).getPlayerName());
                localPNineTextView.setText(passedFixture.getLineup().getData().get(8).getPlayerName());
                localPTenTextView.setText(passedFixture.getLineup().getData().get(9).getPlayerName());
                localPElevenTextView.setText(passedFixture.getLineup().getData().get(10).getPlayerName());

                // Visitor team
                visitorPOneTextView.setText(passedFixture.getLineup().getData().get(11).getPlayerName());
                visitorPTwoTextView.setText(passedFixture.getLineup().getData().get(12).getPlayerName());
                visitorPThreeTextView.setText(passedFixture.getLineup().getData().get(13).getPlayerName());
                visitorPFourTextView.setText(passedFixture.getLineup().getData().get(14).getPlayerName());
                visitorPFiveTextView.setText(passedFixture.getLineup().getData().get(15).getPlayerName());
                visitorPSixTextView.setText(passedFixture.getLineup().getData().get(16).getPlayerName());
                visitorPSevenTextView.setText(passedFixture.getLineup().getData().get(17).getPlayerName());
                visitorPEightTextView.setText(passedFixture.getLineup().getData().get(18).getPlayerName());
                visitorPNineTextView.setText(passedFixture.getLineup().getData().get(19).getPlayerName());
                visitorPTenTextView.setText(passedFixture.getLineup().getData().get(20).getPlayerName());
                visitorPElevenTextView.setText(passedFixture.getLineup().getData().get(21).getPlayerName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Bench entries are sorted to a side by team id, and each side has its own running
            // slot counter.
            if (passedFixture.getBench() != null && passedFixture.getBench().getData() != null && !passedFixture.getBench().getData().isEmpty()) {
                // Each counter counts only its own side's entries, so the two teams' substitutes
                // may be interleaved in the list. For a bench of [local A, visitor B, local C], A
                // fills local slot one, B fills visitor slot one and C fills local slot two.
                int home_index =0;
                int away_index =0;
                for (Lineup data : passedFixture.getBench().getData()) {
                    // The ids are compared through longValue because == on two boxed Long objects
                    // would compare references, not values. An entry whose team id matches neither
                    // side fills no slot.
                    if(passedFixture.getLocalTeam().getData().getId().longValue() == data.getTeamId().longValue()){
                        switch (home_index){
                            case 0:
                                localBenchOneTextView.setText(data.getPlayerName());
                                break;
                            case 1:
                                localBenchTwoTextView.setText(data.getPlayerName());
                                break;
                            case 2:
                                localBenchThreeTextView.setText(data.getPlayerName());
                                break;
                            case 3:
                                localBenchFourTextView.setText(data.getPlayerName());
                                break;
                            case 4:
                                localBenchFiveTextView.setText(data.getPlayerName());
                                break;
                            case 5:
                                localBenchSixTextView.setText(data.getPlayerName());
                                break;
                            case 6:
                                localBenchSevenTextView.setText(data.getPlayerName());
                                break;
                        }
                        // The counter keeps rising past 6, so later entries of that side match no
                        // case and are dropped.
                        home_index++;
                    }

                    if(passedFixture.getVisitorTeam().getData().getId().longValue() == data.getTeamId().longValue()){
                        switch (away_index){
                            case 0:
                                visitorBenchOneTextView.setText(data.getPlayerName());
                                break;
                            case 1:
                                visitorBenchTwoTextView.setText(data.getPlayerName());
                                break;
                            case 2:
                                visitorBenchThreeTextView.setText(data.getPlayerName());
                                break;
                            case 3:
                                visitorBenchFourTextView.setText(data.getPlayerName());
                                break;
                            case 4:
                                visitorBenchFiveTextView.setText(data.getPlayerName());
                                break;
                            case 5:
                                visitorBenchSixTextView.setText(data.getPlayerName());
                                break;
                            case 6:
                                visitorBenchSevenTextView.setText(data.getPlayerName());
                                break;
                        }
                        away_index++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search for the first position in teams_ids equal to team_id, with each int widened to
     * long for the comparison. Returns -1 when the id is absent, which includes an empty
     * teams_ids.
     */
    private int getTeamNamesIndex(long team_id) {
        for (int i = 0; i < teams_ids.length; i++) {
            if (teams_ids[i] == team_id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the base class's onResume.
        super.onResume();
    }

    @Override
    public void onLeftIconClicked() {
        // Hands the click to the hosting activity's back handling, so the fragment must be
        // attached when the icon is clicked.
        getActivity().onBackPressed();
    }

    /**
     * Runs when the ad library reports a loaded ad. The ad is shown only if the held interstitial
     * itself reports loaded; otherwise an error is logged and nothing is shown.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // To facebook inter ads
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            Log.e("Ad Error", "Can't display the interstitial Ad");
        } else {
            // A Handler built without a Looper uses the calling thread's looper, and the show is
            // posted 5000 ms, that is five seconds, later.
            Handler handler = new Handler();

            handler.postDelayed(() -> {
                try {
                    interstitialAd.show();
                    // The flag is set only after show returns without throwing; if show fails, the
                    // exception is printed and the flag keeps its previous value.
                    FixturesContainerFragment.isFacebookAdShown = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 5000);
        }
    }

    /**
     * These remaining ad callbacks are empty, so errors, impressions, display, dismissal and
     * clicks have no effect on this screen.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * Override of the base fragment's list callback, left empty; this screen takes its data from
     * the arguments, so list results do nothing here.
     */
    @Override
    public void onListSuccess(int requestCode, List<?> list) {

    }
}
