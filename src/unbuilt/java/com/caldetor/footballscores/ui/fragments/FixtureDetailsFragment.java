/*
 * Shows the details of one football fixture: a header with both team names, scores and a status or
 * time label, and below it a list of match events. onViewCreated reads the fixture from the
 * fragment arguments, fills the header through handlesubtitle and builds an EventsAdapter from its
 * events. onListSuccess swaps in a newer fixture and repeats both steps. handlesubtitle reads
 * either the API fields or the local third* fields and maps each status string to label text,
 * colors, visibility and background. Separately, an interstitial ad is requested 2 s after the
 * view is created, only while the static FixturesContainerFragment.isFacebookAdShown flag is
 * false, and shown 5 s after it loads.
 */
package com.caldetor.footballscores.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.caldetor.footballscores.data.enums.FixtureStatusEnum;
import com.caldetor.footballscores.data.structure.OneFixture;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;
import com.caldetor.footballscores.ui.customview.ProgressBar;
import com.caldetor.footballscores.utils.SystemUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Listens to its own interstitial ad, so every ad callback below arrives on this instance and
 * mainly drives loadingProgressBar.
 */
public class FixtureDetailsFragment extends MonitorBaseFragment implements InterstitialAdListener {

    /**
     * Assigned by FixtureDetailsFragment_ViewBinding and set back to null by its unbind, so these
     * view fields are only usable while the view exists.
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

    /**
     * Made visible only for half-time and live statuses, and hidden for every other status that
     * handlesubtitle handles.
     */
    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.itemsRecyclerView)
    RecyclerView itemsRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Shown when an ad request is scheduled, and hidden again on load, on display or on error.
     */
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;

    /**
     * Replaced with a new instance, not updated, whenever the fixture changes.
     */
    EventsAdapter eventsAdapter;
    LocalEventsAdapter localEventsAdapter;

    /**
     * Read from the arguments when the view is created. A fixture loaded in onListSuccess replaces
     * it in both.
     */
    private Fixture passedFixture;
    /**
     * Parallel to teams_names: the id at index i belongs to the name at index i. Both arrays are
     * loaded in onViewCreated before handlesubtitle first runs, because getTeamNamesIndex reads
     * them.
     */
    private int[] teams_ids;
    private String[] teams_names;

    /**
     * Stays null when the ad flag was already set, and is set back to null in onDestroyView;
     * onAdLoaded checks for null before showing.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment. It carries both the delayed load and the delayed show.
     */
    private final Handler adHandler = new Handler();
    public static boolean isAdShown;
    /**
     * Built once in onViewCreated with this fragment as listener, and reused by the delayed load.
     */
    InterstitialAd.InterstitialLoadAdConfig loadAdConfig;


    /**
     * Stores the fixture under the key "fixture", the same key that onViewCreated reads and
     * onListSuccess overwrites, so Fixture must be Serializable.
     */
    public static FixtureDetailsFragment newInstance(Fixture fixture) {

        Bundle args = new Bundle();
        args.putSerializable("fixture", fixture);
        FixtureDetailsFragment fragment = new FixtureDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fixture_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // instances must come from newInstance or carry the same key.
        passedFixture = (Fixture) requireArguments().getSerializable("fixture");

        setTitle(R.string.details);
        setLeftImageButtonIcon(R.drawable.ic_back_white);
        // Loaded before handlesubtitle, whose name lookup indexes teams_names with positions found
        // in teams_ids.
        teams_ids = getResources().getIntArray(R.array.team_ids);
        teams_names = getResources().getStringArray(R.array.teams_names);

        // Initializes the ad SDK before an InterstitialAd is created further down.
        AudienceNetworkInitializeHelper.initialize(getActivity());

        // Any exception from the header code, such as a missing nested field, is printed and
        // dropped, so the event list and ad setup still run; the header may be left partly filled.
        try {
            handlesubtitle();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        itemsRecyclerView.setLayoutManager(layoutManager);
        itemsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        try {
            // Builds the adapter from the raw event list and the local team id. If anything fails,
            // for example the events are missing, the recycler is left without an adapter.
            eventsAdapter = new EventsAdapter(getLayoutInflater(), (ArrayList) passedFixture.getEvents().getData(), (passedFixture.getLocalteamId()));
            itemsRecyclerView.setAdapter(eventsAdapter);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // The flag is static and is only set after an ad is actually shown, so once one ad has
        // been shown in the process, later instances skip the request entirely.
        if (!FixturesContainerFragment.isFacebookAdShown) {

            interstitialAd = new InterstitialAd(getActivity(),
                    getString(R.string.facebook_interstitial));
            loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(this).build();
            // The bar stays visible until onAdLoaded, onInterstitialDisplayed or onError hides it.
            loadingProgressBar.setVisibility(View.VISIBLE);
            // Load an ad
            adHandler.postDelayed(() -> {
                try {
                    interstitialAd.loadAd(loadAdConfig);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 2000);

        }

    }

    /**
     * Linear search that returns the first index whose id equals id_team, or -1. Each int is
     * widened to long for the comparison. Example: teams_ids {10, 20} with id 20 returns 1, and id
     * 30 returns -1, so the caller falls back to the name in the data.
     */
    private int getTeamNamesIndex(long id_team) {
        for (int i = 0; i < teams_ids.length; i++) {
            if (teams_ids[i] == id_team) {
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
        // Pending load and show runnables are removed before the ad is destroyed, so neither can
        // run against a destroyed or null ad.
        adHandler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLeftIconClicked() {
        // The back icon defers to the activity's normal back handling.
        getActivity().onBackPressed();
    }

    /**
     * Chooses the data source with isLocalFixture. API fixtures use getTime, getScores and team
     * data; local fixtures use the third* fields. Both branches map the same status strings to the
     * same look. Both callers catch anything this throws.
     */
    private void handlesubtitle() {
        if (!passedFixture.isLocalFixture()) {
            // Each name comes from teams_names when the team id appears in teams_ids, and
            // otherwise from the name in the fixture data. The lookup runs twice per team, once to
            // test and once to index.
            String home_team = getTeamNamesIndex((passedFixture.getLocalTeam().getData().getId())) != -1 ? teams_names[getTeamNamesIndex((passedFixture.getLocalTeam().getData().getId()))] : passedFixture.getLocalTeam().getData().getName();
            String visitor_team = getTeamNamesIndex((passedFixture.getVisitorTeam().getData().getId())) != -1 ? teams_names[getTeamNamesIndex((passedFixture.getVisitorTeam().getData().getId()))] : passedFixture.getVisitorTeam().getData().getName();

            visitor_team_name.setText(visitor_team);
            home_team_name.setText(home_team);

            /////////////////////////////The Condition for finished match
            if (passedFixture.getTime().getStatus().equals("FT") || passedFixture.getTime().getStatus().equals("AET") || passedFixture.getTime().getStatus().equals("FT_PEN")) {

                visitor_team_result.setText(String.valueOf(passedFixture.getScores().getVisitorTeamScore()));
                home_team_result.setText(String.valueOf(passedFixture.getScores().getLocalTeamScore()));

                if (passedFixture.getScores().getVisitorTeamScore().equals(passedFixture.getScores().getLocalTeamScore())) {
                    visitor_team_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
                    home_team_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
                    visitor_team_result.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
                    home_team_result.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
                } else {

                    if (passedFixture.getScores().getVisitorTeamScore() > passedFixture.getScores().getLocalTeamScore()) {
                        visitor_team_name.setTextColor(Color.RED);
                        home_team_name.setTextColor(Color.GRAY);
                        visitor_team_result.setTextColor(Color.RED);
                        home_team_result.setTextColor(Color.GRAY);
                    } else if (passedFixture.getScores().getVisitorTeamScore() < passedFixture.getScores().getLocalTeamScore()) {
                        visitor_team_name.setTextColor(Color.GRAY);
                        home_team_name.setTextColor(Color.RED);
                        visitor_team_result.setTextColor(Color.GRAY);
                        home_team_result.setTextColor(Color.RED);
                    }

                }

                // Finished matches show the done label with the finished background, and status is
                // hidden.
                match_time.setText(R.string.done);

                status.setVisibility(View.INVISIBLE);
                visitor_team_result.setText(String.valueOf(passedFixture.getScores().getVisitorTeamScore()));
                visitor_team_result.setVisibility(View.VISIBLE);
                home_team_result.setVisibility(View.VISIBLE);

                match_time.setBackgroundResource(R.drawable.fixture_finished_bg);
            }
            /////////////////////////////The Condition for Half Time match
            else if (passedFixture.getTime().getStatus().equals("HT")) {
                visitor_team_result.setText(String.valueOf(passedFixture.getScores().getVisitorTeamScore()));
                home_team_result.setText(String.valueOf(passedFixture.getScores().getLocalTeamScore()));
                status.setVisibility(View.VISIBLE);
                match_time.setText(R.string.ht);
                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);
                visitor_team_result.setVisibility(View.VISIBLE);
                home_team_result.setVisibility(View.VISIBLE);
                visitor_team_result.setTextColor(Color.BLUE);
                home_team_result.setTextColor(Color.BLUE);
                match_time.setBackgroundResource(R.drawable.fixture_live_bg);
            }
            /////////////////////////////The Condition for live match is a1 - a2 // //live,et,pen_live
            else if (passedFixture.getTime().getStatus().equals("LIVE") || passedFixture.getTime().getStatus().equals("ET") || passedFixture.getTime().getStatus().equals("PEN_LIVE")) {

                visitor_team_result.setText(String.valueOf(passedFixture.getScores().getVisitorTeamScore()));
                home_team_result.setText(String.valueOf(passedFixture.getScores().getLocalTeamScore()));

                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);
                visitor_team_result.setTextColor(Color.BLUE);
                home_team_result.setTextColor(Color.BLUE);

                status.setVisibility(View.VISIBLE);
                match_time.setText(String.valueOf(passedFixture.getTime().getMinute()));
                visitor_team_result.setVisibility(View.VISIBLE);
                home_team_result.setVisibility(View.VISIBLE);

                match_time.setBackgroundResource(R.drawable.fixture_live_bg);
            } else if ((passedFixture.getTime().getStatus().equals("NS")) || passedFixture.getTime().getStatus().equals("TBA")) {

                // The kickoff time string from the fixture's starting time, used as the raw
                // fallback text.
                String current_time = passedFixture.getTime().getStartingAt().getTime();
                String changed_time = "";

                try {

                    if (SystemUtils.LANGUAGE == 1) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", new Locale("ar"));
                        String timeZone = TimeZone.getDefault().getDisplayName();
                        Log.v("Time zone is", "" + timeZone);
                        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
                        Date date = sdf.parse(current_time);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        changed_time = new SimpleDateFormat("h:mma", new Locale("ar")).format(calendar.getTime()).toLowerCase();
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
                        String timeZone = TimeZone.getDefault().getDisplayName();
                        Log.v("Time zone is", "" + timeZone);
                        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
                        Date date = sdf.parse(current_time);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        changed_time = new SimpleDateFormat("h:mma", Locale.US).format(calendar.getTime()).toLowerCase();
                    }

                    // On a successful parse the status view is hidden and the reformatted time
                    // replaces the label.
                    status.setVisibility(View.INVISIBLE);
                    match_time.setText(changed_time);

                }
                catch (ParseException pe) {
                    status.setVisibility(View.INVISIBLE);
                    match_time.setText(current_time);

                }


                // These lines run even when parsing failed. In that case match_time shows the raw
                // kickoff value.
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);

                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);

                // time_bg marks fixtures that have not started, unlike the finished, live and
                // canceled backgrounds.
                match_time.setBackgroundResource(R.drawable.time_bg);

            }
            else if (passedFixture.getTime().getStatus().equals(FixtureStatusEnum.CANCL.name())) {
                //CANCL
                match_time.setText(R.string.cancel);
                // Compared against FixtureStatusEnum.CANCL.name(), so the status text must equal
                // the constant's name exactly, including case. Scores are hidden, names turn black
                // and the canceled background is used.
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);

                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);

                status.setVisibility(View.INVISIBLE);
                match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
            } else if (passedFixture.getTime().getStatus().equals(FixtureStatusEnum.POSTP.name())) {
                //POSTP
                match_time.setText(R.string.postponed);
                // Postponed fixtures share the canceled look; only the label text differs.
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);

                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);

                status.setVisibility(View.INVISIBLE);
                match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
            } else if (passedFixture.getTime().getStatus().equals(FixtureStatusEnum.BREAK.name())) {
                // Break also uses the canceled background and hides the scores; only the label
                // differs.
                match_time.setText(R.string.match_break);
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);

                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);

                status.setVisibility(View.INVISIBLE);
                match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
            } else {

                // Any other status string is shown as-is in match_time, with the same
                // hidden-score, canceled-background look.
                match_time.setText(passedFixture.getTime().getStatus());
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);

                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);

                status.setVisibility(View.INVISIBLE);
                match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
            }
        } else 
        {

            
            // Names and scores are set before the status is examined, so they appear even when the
            // status is null or unknown. A failure here is printed and the status handling still
            // runs.
            try {
                visitor_team_name.setText(passedFixture.getLocalFixture().getThirdVisitorteamName());
                home_team_name.setText(passedFixture.getLocalFixture().getThirdLocalteamName());
                visitor_team_result.setText(String.valueOf(passedFixture.getLocalFixture().getThirdVisitorteamScore()));
                home_team_result.setText(String.valueOf(passedFixture.getLocalFixture().getThirdLocalteamScore()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With a null status the method returns after names and scores are set, leaving
            // colors, visibility and the time label as the layout or an earlier call left them.
            if (passedFixture.getLocalFixture().getThirdStatus() == null) {
                return;
            }
            /////////////////////////////The Condition for finished match
            if (passedFixture.getLocalFixture().getThirdStatus().equals("FT") || passedFixture.getLocalFixture().getThirdStatus().equals("AET") || passedFixture.getLocalFixture().getThirdStatus().equals("FT_PEN")) {

                // Same draw and winner coloring as the API branch, but using the third* scores.
                // The result text is not set again here because it was set above.
                if (passedFixture.getLocalFixture().getThirdVisitorteamScore() == passedFixture.getLocalFixture().getThirdLocalteamScore()) {
                    visitor_team_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
                    home_team_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
                    visitor_team_result.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
                    home_team_result.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
                } else {

                    if (passedFixture.getLocalFixture().getThirdVisitorteamScore() > passedFixture.getLocalFixture().getThirdLocalteamScore()) {
                        visitor_team_name.setTextColor(Color.RED);
                        home_team_name.setTextColor(Color.GRAY);
                        visitor_team_result.setTextColor(Color.RED);
                        home_team_result.setTextColor(Color.GRAY);
                    } else if (passedFixture.getLocalFixture().getThirdVisitorteamScore() < passedFixture.getLocalFixture().getThirdLocalteamScore()) {
                        visitor_team_name.setTextColor(Color.GRAY);
                        home_team_name.setTextColor(Color.RED);
                        visitor_team_result.setTextColor(Color.GRAY);
                        home_team_result.setTextColor(Color.RED);
                    }

                }

                match_time.setText(R.string.done);

                status.setVisibility(View.INVISIBLE);
                visitor_team_result.setVisibility(View.VISIBLE);
                home_team_result.setVisibility(View.VISIBLE);

                match_time.setBackgroundResource(R.drawable.fixture_finished_bg);
            }
            /////////////////////////////The Condition for Half Time match
            else if (passedFixture.getLocalFixture().getThirdStatus().equals("HT")) {
                status.setVisibility(View.VISIBLE);
                match_time.setText(R.string.ht);
                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);
                visitor_team_result.setVisibility(View.VISIBLE);
                home_team_result.setVisibility(View.VISIBLE);
                visitor_team_result.setTextColor(Color.BLUE);
                home_team_result.setTextColor(Color.BLUE);
                match_time.setBackgroundResource(R.drawable.fixture_live_bg);
            }
            /////////////////////////////The Condition for live match is a1 - a2 // //live,et,pen_live
            else if (passedFixture.getLocalFixture().getThirdStatus().equals("LIVE") || passedFixture.getLocalFixture().getThirdStatus().equals("ET") || passedFixture.getLocalFixture().getThirdStatus().equals("PEN_LIVE")) {


                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);
                visitor_team_result.setTextColor(Color.BLUE);
                home_team_result.setTextColor(Color.BLUE);

                status.setVisibility(View.VISIBLE);
                // match_time shows getThirdTime, the same field that the NS/TBA case below parses
                // as a kickoff time.
                match_time.setText(String.valueOf(passedFixture.getLocalFixture().getThirdTime()));
                visitor_team_result.setVisibility(View.VISIBLE);
                home_team_result.setVisibility(View.VISIBLE);

                match_time.setBackgroundResource(R.drawable.fixture_live_bg);
            } else if ((passedFixture.getLocalFixture().getThirdStatus().equals("NS")) || passedFixture.getLocalFixture().getThirdStatus().equals("TBA")) {

                // The kickoff text comes from getThirdTime and goes through the same HH:mm to
                // h:mma conversion and raw-text fallback as the API branch.
                String current_time = passedFixture.getLocalFixture().getThirdTime();
                String changed_time ="";

                try{

                    if (SystemUtils.LANGUAGE == 1) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", new Locale("ar"));
                        String timeZone = TimeZone.getDefault().getDisplayName();
                        Log.v("Time zone is", "" + timeZone);
                        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
                        Date date = sdf.parse(current_time);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        changed_time = new SimpleDateFormat("h:mma", new Locale("ar")).format(calendar.getTime()).toLowerCase();
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
                        String timeZone = TimeZone.getDefault().getDisplayName();
                        Log.v("Time zone is", "" + timeZone);
                        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
                        Date date = sdf.parse(current_time);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        changed_time = new SimpleDateFormat("h:mma", Locale.US).format(calendar.getTime()).toLowerCase();
                    }

                    status.setVisibility(View.INVISIBLE);
                    match_time.setText(changed_time);

                } catch (ParseException pe) {
                    status.setVisibility(View.INVISIBLE);
                    match_time.setText(current_time);

                }


                // Runs whether or not parsing succeeded, hiding the scores for a fixture that has
                // not started.
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);

                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);

                match_time.setBackgroundResource(R.drawable.time_bg);

            } else if (passedFixture.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.CANCL.name())) {
                //CANCL
                match_time.setText(R.string.cancel);
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);

                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);

                status.setVisibility(View.INVISIBLE);
                match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
            } else if (passedFixture.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.POSTP.name())) {
                //POSTP
                match_time.setText(R.string.postponed);
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);

                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);

                status.setVisibility(View.INVISIBLE);
                match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
            } else if (passedFixture.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.BREAK.name())) {
                //BREAK
                match_time.setText(R.string.match_break);
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);

                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);

                status.setVisibility(View.INVISIBLE);
                match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
            } else {

                // An unknown local status is shown as raw text with the canceled look.
                match_time.setText(passedFixture.getLocalFixture().getThirdStatus());
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);

                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);

                status.setVisibility(View.INVISIBLE);
                match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
            }
        }

    }


    /**
     * Only request 4 is handled. The refresh spinner stops, and if the first result holds a
     * fixture, that fixture replaces the one in use and the header and event list are rebuilt. A
     * null or empty result, or one without data, keeps the current display.
     */
    @Override
    public void onListSuccess(int Request_ID, List<?> objects) {
        if (Request_ID == 4) {
            // The spinner stops before the result is checked, so it also stops when nothing usable
            // came back.
            refreshLayout.setRefreshing(false);
            // Casting to ArrayList throws ClassCastException if objects is another List
            // implementation. Element types are only checked when get(0) is used.
            ArrayList<OneFixture> fixtures = (ArrayList<OneFixture>) objects;
            if (fixtures == null || fixtures.isEmpty() || fixtures.get(0).getData() == null) {

            }
            else {
                passedFixture = fixtures.get(0).getData();
                // Writing the new fixture back to the arguments means a recreated view, which
                // reads this key in onViewCreated, shows the refreshed fixture instead of the one
                // first passed in.
                requireArguments().putSerializable("fixture", passedFixture);

                try {
                    handlesubtitle();
                }
                catch (Exception exception) {

                    exception.printStackTrace();
                }

                try {
                    // A fresh adapter replaces the old one rather than updating it in place.
                    eventsAdapter = new EventsAdapter(getLayoutInflater(), (ArrayList) passedFixture.getEvents().getData(), (passedFixture.getLocalteamId()));
                    itemsRecyclerView.setAdapter(eventsAdapter);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The bar is hidden as soon as loading finishes, whether or not the ad can be shown.
        loadingProgressBar.setVisibility(View.GONE);
        // interstitialAd is null after onDestroyView, and isAdLoaded guards against a load
        // callback with nothing to show.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            Log.e("Ad Error", "Can't display the interstitial Ad");
        } else {
            // Shows the ad 5000 ms after loading. The static flag is set only when show does not
            // throw, which stops every later instance from requesting ads. onDestroyView removes
            // this callback if the view is destroyed first.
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
    public void onInterstitialDisplayed(Ad ad) {
        // Hides the bar here too, the same as on load and on error.
        loadingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load only hides the bar; the flag stays false, so the next instance tries
        // again.
        loadingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }


}
