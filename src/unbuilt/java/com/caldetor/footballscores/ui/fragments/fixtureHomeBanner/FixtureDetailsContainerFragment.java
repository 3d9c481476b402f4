/*
 * Shows one football fixture as a header (team logos, names, score or kick-off time, status,
 * penalty result) above a pager of per-fixture tabs. The fixture arrives serialized in the
 * arguments and is read in onCreate. Every later step reads it from passedFixture. onViewCreated
 * fills the header at once and starts two asynchronous requests: a venue lookup that stores its
 * reply in stadiumResponse, and the season's top scorers. The tabs are built only when that
 * top-scorer reply comes back through onListSuccess, so the pager stays empty until then. The
 * static topscores and currentTabIndex are shared by every instance of the class.
 */
package com.caldetor.footballscores.ui.fragments.fixtureHomeBanner;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.business.network.Api;
import com.caldetor.footballscores.business.network.NetworkAPI;
import com.caldetor.footballscores.data.entity.DataItem;
import com.caldetor.footballscores.data.entity.Fixture;
import com.caldetor.footballscores.data.entity.StadiumResponse;
import com.caldetor.footballscores.data.entity.TopScoresResponse;
import com.caldetor.footballscores.data.enums.FixtureStatusEnum;
import com.caldetor.footballscores.data.structure.OneFixture;
import com.caldetor.footballscores.ui.activities.LauncherActivity;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;
import com.caldetor.footballscores.ui.customview.ProgressBar;
import com.caldetor.footballscores.ui.fragments.Club.ClubDetailsFragment;
import com.caldetor.footballscores.ui.fragments.H2H.Head2HeadFragment;
import com.caldetor.footballscores.ui.fragments.Home.FixturesAdapter;
import com.caldetor.footballscores.ui.fragments.SeasonStandingFragment;
import com.caldetor.footballscores.ui.fragments.TopScorersFragment;
import com.caldetor.footballscores.ui.fragments.fixtureDetails.FixtureDetailsFragment;
import com.caldetor.footballscores.ui.fragments.fixtureEvents.FixtureEventsFragment;
import com.caldetor.footballscores.ui.fragments.lineUp.HomeTeamLineUp.HomeTeamLineUpFragment;
import com.caldetor.footballscores.ui.fragments.lineUp.LineupFragment;
import com.caldetor.footballscores.ui.fragments.lineUp.VisitorTeamLineUp.VisitorTeamLineUpFragment;
import com.caldetor.footballscores.ui.fragments.stats.StatsFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FixtureDetailsContainerFragment extends MonitorBaseFragment {

    /**
     * These view fields are assigned by FixtureDetailsContainerFragment_ViewBinding after
     * inflation and set back to null on unbind, so code that can run later, like onListSuccess,
     * has to check them for null.
     */
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.homeTeamLogoImageView)
    ImageView homeTeamImageView;
    @BindView(R.id.visitorTeamLogoImageView)
    ImageView visitorTeamImageView;
    @BindView(R.id.visitorTeamNameTextView)
    TextView visitorTeamNameTextView;
    @BindView(R.id.homeTeamNameTextView)
    TextView homeTeamNameTextView;
    @BindView(R.id.matchResultDetailsTextView)
    TextView matchResultDetailsTextView;
    @BindView(R.id.matchStatusTextView)
    TextView matchStatusTextView;
    @BindView(R.id.penGoals)
    TextView penGoalsTextView;
    private static final boolean isAdded = false;
    /**
     * Read from the arguments in onCreate. Request type 4 in onListSuccess can replace it in both.
     */
    private Fixture passedFixture;
    /**
     * Static, so the last top-scorer list loaded by any instance stays here for the next one.
     * setupViewPager adds the top scorers tab only when this list is non-empty.
     */
    public static ArrayList<DataItem> topscores = new ArrayList<>();
    /**
     * Static index of the selected tab. setupViewPager sets it to the position of the last tab it
     * adds, and the page-change listener overwrites it whenever another page is selected.
     */
    public static int currentTabIndex = 0;
    /**
     * Filled from resources in onViewCreated. A position found in teams_ids is used to index
     * teams_names, so the two arrays are read as parallel.
     */
    private int[] teams_ids;
    private String[] teams_names;

    TabLayout tabLayout;
    StadiumResponse stadiumResponse;


    /**
     * Stores the fixture under the key "fixture", which onCreate reads and request type 4 in
     * onListSuccess overwrites.
     */
    public static FixtureDetailsContainerFragment newInstance(Fixture mPassedFixture) {
        Bundle args = new Bundle();
        args.putSerializable("fixture", mPassedFixture);
        FixtureDetailsContainerFragment fragment = new FixtureDetailsContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was not created through newInstance, because
        // then no arguments bundle is set.
        passedFixture = (Fixture) requireArguments().getSerializable("fixture");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fixtures_details_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both requests are asynchronous. The pager is filled only when onListSuccess later
        // receives request type 8 with top scorers.
        callStadiumApi();
        monitorPresenter.getTopScorers(passedFixture.getSeasonId());


        // Must be loaded before handlesubtitle runs, because getTeamNamesIndex loops over
        // teams_ids and would fail on a null array.
        teams_ids = getResources().getIntArray(R.array.team_ids);
        teams_names = getResources().getStringArray(R.array.teams_names);

        tabLayout = view.findViewById(R.id.tabLayout);
        // An exception while filling the header, such as a null nested field or status, is only
        // printed. The logos, penalty line and click listeners below are still set up.
        try {
            handlesubtitle();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Glide.with(getContext()).load(passedFixture.getLocalTeam().getData().getLogoPath()).centerCrop().into(homeTeamImageView);
        Glide.with(getContext()).load(passedFixture.getVisitorTeam().getData().getLogoPath()).centerCrop().into(visitorTeamImageView);
        // The penalty line appears only when both penalty scores are present and at least one is
        // above zero. It lists the visitor first to match the visitor : home order of the main
        // score: home 4 and visitor 3 give "Pen (3:4)". Otherwise the view keeps its layout
        // visibility.
        Integer homePenScore = passedFixture.getScores().getLocalTeamPenScore();
        Integer visitorPenScore = passedFixture.getScores().getVisitorTeamPenScore();
        if (homePenScore != null && visitorPenScore!= null) {
            if (homePenScore > 0 || visitorPenScore > 0) {
                penGoalsTextView.setVisibility(View.VISIBLE);
                penGoalsTextView.setText("Pen (" + visitorPenScore + ":" + homePenScore + ")");

            }
        }else {
            Log.e("devPENN", "null bro");
        }
        // Tapping a logo opens the club screen through the host activity. The flag is false for
        // the home team and true for the visitor, and the cast requires the inflater's context to
        // be a LauncherActivity.
        homeTeamImageView.setOnClickListener(v1 ->
                ((LauncherActivity) getLayoutInflater().getContext()).addDetailsFragment(new ClubDetailsFragment(passedFixture, false), true, "club", true)
        );
        visitorTeamImageView.setOnClickListener(v1 ->
                ((LauncherActivity) getLayoutInflater().getContext()).addDetailsFragment(new ClubDetailsFragment(passedFixture, true), true, "club", true)
        );

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Builds a new Retrofit client on each call and requests the fixture's venue. A successful
     * reply is stored in stadiumResponse from the callback; a failed or unsuccessful one leaves
     * the field unchanged.
     */
    private void callStadiumApi() {
        NetworkAPI stadiumInstance = new Retrofit.Builder()
                .baseUrl("https://api.sportmonks.com/v3/football/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(NetworkAPI.class);

        Call stadium = stadiumInstance.getStadiums(passedFixture.getVenueId(), Api.api_key);

        stadium.enqueue(new Callback<StadiumResponse>() {
            @Override
            public void onResponse(Call<StadiumResponse> call, Response<StadiumResponse> response) {
                if (response.isSuccessful()) {

                    stadiumResponse = response.body();

                    Log.i("devRES", response.body().toString());
                }
            }

            @Override
            public void onFailure(Call<StadiumResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Rebuilds the pager with a new adapter each time it is called. Head 2 Head is always first
     * and Details is always present, while each other tab is added only when its data exists.
     */
    private void setupViewPager(ViewPager viewPager) {
        // The static lineup lists of both teams are emptied before any tab is created, so the
        // lineup screens start from empty lists for this fixture.
        VisitorTeamLineUpFragment.Companion.getVisitorPlayerList().clear();
        VisitorTeamLineUpFragment.Companion.getVisitorBenchPlayerList().clear();
        HomeTeamLineUpFragment.Companion.getHomePlayerList().clear();
        HomeTeamLineUpFragment.Companion.getHomeBenchPlayerList().clear();
        Adapter adapter = new Adapter(getChildFragmentManager());
        // The index counts the optional tabs added so far, and the extra increment before Details
        // makes it equal to Details' position. For example, with top scorers and lineup the tabs
        // are H2H 0, top scorers 1, lineup 2 and Details 3, and the index is 2 + 1 = 3. Events, if
        // present, move it to 4, so the pager opens on the last tab.
        currentTabIndex = 0;
        adapter.addFragment(new Head2HeadFragment(passedFixture), getString(R.string.head2_head));
        if (topscores != null && topscores.size() > 0) {
            adapter.addFragment(TopScorersFragment.newInstance(topscores), getString(R.string.top_scorers));
            currentTabIndex++;
        }

        // both teams' entries (index 0 and 1) are read below
        if (passedFixture.getStats() != null && passedFixture.getStats().getData() != null && passedFixture.getStats().getData().size() > 1
                && passedFixture.getStats().getData().get(0).getPossessiontime() != null && passedFixture.getStats().getData().get(1).getPossessiontime() != null && passedFixture.getStats().getData().get(1).getOffsides() != null) {
            Log.i("devST", passedFixture.getStats().getData().get(1).getPossessiontime().toString());
            adapter.addFragment(StatsFragment.newInstance(passedFixture),
                    getString(R.string.stats).toLowerCase());
            currentTabIndex++;
        }
        if (passedFixture.getLineup() != null && passedFixture.getLineup().getData() != null && passedFixture.getLineup().getData().size() > 0) {
            adapter.addFragment(LineupFragment.newInstance(passedFixture), getString(R.string.lineup));
            currentTabIndex++;
        }

        // This tab depends on SeasonStandingFragment's static groupStandingRows having been filled
        // already; this method does not load them.
        if (passedFixture.getSeasonId() != null && SeasonStandingFragment.groupStandingRows != null
                && SeasonStandingFragment.groupStandingRows.size() > 0) {
            adapter.addFragment(SeasonStandingFragment.newInstance(passedFixture.getSeasonId()), getString(R.string.standing_table));
            currentTabIndex++;
        }
        currentTabIndex++;
        adapter.addFragment(FixtureDetailsFragment.newInstance(passedFixture), getString(R.string.details));

        if (passedFixture.getEvents() != null && passedFixture.getEvents().getData() != null) {
            if (passedFixture.getEvents().getData().size() > 0) {
                adapter.addFragment(FixtureEventsFragment.Companion.newInstance(passedFixture), getString(R.string.events));
                currentTabIndex++;
            }
        }


        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, so the labels
        // appear lowercase.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentTabIndex);

        // add horizontal spacing around each tab view
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        // Walks the tab strip (the TabLayout's first child), taking one child view per tab.
        // setMargins takes pixels, so the 8 is not scaled by screen density.
        for (int j = 0; j < tabLayout.getTabCount(); j++) {
            View vgTab = vg.getChildAt(j);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) vgTab.getLayoutParams();
            p.setMargins(8, 0, 8, 0);
            vgTab.requestLayout();

        }
    }

    /**
     * Dispatches list replies by request type. The casts assume each type's list holds that type's
     * entities, and other types are ignored.
     */
    @Override
    public void onListSuccess(int requestType, List<?> responseList) {
        // extended fixture by id
        if (requestType == 4) {
            ArrayList<OneFixture> mOneFixtureArrayList = (ArrayList<OneFixture>) responseList;
            if (mOneFixtureArrayList != null && !mOneFixtureArrayList.isEmpty() && mOneFixtureArrayList.get(0).getData() != null) {
                // Writing back into the arguments means a recreated fragment reads this newer
                // fixture in onCreate. The header and tabs already on screen are not refreshed
                // here.
                passedFixture = mOneFixtureArrayList.get(0).getData();
                requireArguments().putSerializable("fixture", passedFixture);
            }
        }
        // top scorers
        if (requestType == 8) {
            ArrayList<TopScoresResponse> topScorersResponses = (ArrayList<TopScoresResponse>) responseList;
            if (topScorersResponses != null && !topScorersResponses.isEmpty()) {
                // Only the first response's goalscorers are used, and the cast needs that list to
                // be an ArrayList. The result replaces the shared static list.
                topscores = (ArrayList<DataItem>) topScorersResponses.get(0).getData().getGoalscorers().getData();

                // Sorted in place before the pager is built, so TopScorersFragment receives the
                // list already in comparator order.
                Collections.sort(topscores, DataItem.topscorersComparator);

                // viewPager is null once the binding is cleared. A reply arriving after the view
                // is gone still updates topscores but builds no tabs.
                if (viewPager != null)
                    setupViewPager(viewPager);
            }
        }
    }

    /**
     * Keeps fragments and titles in two lists that addFragment grows together, so one position
     * indexes both. The fragments are all created before they are added, and getItem only hands
     * them out.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(final FragmentManager fm) {
            super(fm);
        }

        public void addFragment(final Fragment fragment, final String title) {
            mFragments.add(fragment);
            // Titles are stored lowercase, so every tab label is lowercase whatever the string
            // resource holds.
            mFragmentTitles.add(title.toLowerCase());
        }

        @NonNull
        @Override
        public Fragment getItem(final int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return mFragmentTitles.get(position);
        }
    }

    /**
     * Fills the header texts from the API fixture fields when isLocalFixture() is false, or from
     * getLocalFixture() otherwise. In both branches the score reads visitor first, and the status
     * switch decides whether the large text shows a time, a score or nothing.
     */
    private void handlesubtitle() {
        if (!passedFixture.isLocalFixture()) {
            String homeTeamName;
            // A name from the teams_names resource wins over the API name when the team id is
            // listed in teams_ids. The same lookup runs twice, once to test and once to index.
            if (getTeamNamesIndex(passedFixture.getLocalTeam().getData().getId()) != -1) {
                homeTeamName = teams_names[getTeamNamesIndex(passedFixture.getLocalTeam().getData().getId())];
            } else {
                homeTeamName = passedFixture.getLocalTeam().getData().getName();
            }

            String awayTeamName;
            if (getTeamNamesIndex(passedFixture.getVisitorTeam().getData().getId()) != -1) {
                awayTeamName = teams_names[getTeamNamesIndex(passedFixture.getVisitorTeam().getData().getId())];
            } else {
                awayTeamName = passedFixture.getVisitorTeam().getData().getName();
            }

            visitorTeamNameTextView.setText(awayTeamName);
            homeTeamNameTextView.setText(homeTeamName);

            String score = passedFixture.getScores().getVisitorTeamScore() + " : " + passedFixture.getScores().getLocalTeamScore();

            switch (passedFixture.getTime().getStatus()) {
                case "NS":
                case "TBA":

                    String getStartingTime = String.valueOf(passedFixture.getTime().getStartingAt().getTime());
                    DateFormat dateFormat;
                    try {
                        dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        TimeZone tz = TimeZone.getTimeZone("Asia/Riyadh");
                        dateFormat.setTimeZone(tz);
                        Calendar cal = Calendar.getInstance();
                        dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        String dateString = dateFormat.format(cal.getTime()).toLowerCase();
                        // The displayed kick-off time comes only from this call. The starting
                        // timestamp, in seconds, goes to getDate, and the status view is hidden
                        // because the match has not started.
                        matchResultDetailsTextView.setText(getDate(awayTeamName, homeTeamName, passedFixture.getTime().getStartingAt().getTimestamp().intValue()));

                        matchStatusTextView.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }
                    break;
                case "FT_PEN":
                case "FT":
                case "AET":

                    matchResultDetailsTextView.setText(score);
                    matchStatusTextView.setText(R.string.done);
                    break;
                case "LIVE":
                case "PEN_LIVE":
                case "ET":
                    matchResultDetailsTextView.setText(score);
                    // Live statuses show the current minute followed by an apostrophe, for example
                    // 67'.
                    matchStatusTextView.setText(passedFixture.getTime().getMinute() + "'");
                    break;
                case "HT":
                    matchResultDetailsTextView.setText(score);
                    matchStatusTextView.setText(R.string.ht);
                    break;
                // Known enum names get translated labels, and any other status code is shown as it
                // is. INVISIBLE hides the score but keeps its space in the layout.
                default:
                    if (passedFixture.getTime().getStatus().equals(FixtureStatusEnum.CANCL.name()))
                        matchStatusTextView.setText(R.string.cancel);
                    else if (passedFixture.getTime().getStatus().equals(FixtureStatusEnum.POSTP.name()))
                        matchStatusTextView.setText(R.string.postponed);
                    else if (passedFixture.getTime().getStatus().equals(FixtureStatusEnum.BREAK.name()))
                        matchStatusTextView.setText(R.string.match_break);
                    else
                        matchStatusTextView.setText(passedFixture.getTime().getStatus());

                    matchResultDetailsTextView.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            // Local fixtures write names and score first, inside a try so a missing local record
            // only prints its error. The status switch below then hides or keeps that score text.
            try {
                visitorTeamNameTextView.setText(passedFixture.getLocalFixture().getThirdVisitorteamName());
                homeTeamNameTextView.setText(passedFixture.getLocalFixture().getThirdLocalteamName());
                matchResultDetailsTextView.setText(passedFixture.getLocalFixture().getThirdVisitorteamScore() + " : " + passedFixture.getLocalFixture().getThirdLocalteamScore());
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (passedFixture.getLocalFixture().getThirdStatus()) {
                case "NS":
                case "TBA":

                    String getStartingTime = passedFixture.getLocalFixture().getThirdTime();
                    DateFormat dateFormat;
                    try {
                        dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        String displayName = TimeZone.getDefault().getDisplayName();

                        Log.v("Time zone is", "" + displayName);
                        dateFormat.setTimeZone(TimeZone.getDefault());
                        // The local start time is an HH:mm string, parsed and re-formatted in the
                        // default zone, so "19:30" stays "19:30". An unparseable string reaches
                        // the empty catch, and the status view stays visible.
                        Date date = dateFormat.parse(getStartingTime);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        String dateString = dateFormat.format(cal.getTime()).toLowerCase();

                        matchStatusTextView.setVisibility(View.GONE);
                        matchResultDetailsTextView.setText(dateString);
                    } catch (ParseException e) {

                    }
                    break;
                case "FT_PEN":
                case "FT":
                case "AET":
                    matchStatusTextView.setText(R.string.done);
                    break;
                case "LIVE":
                case "PEN_LIVE":
                case "ET":
                    matchStatusTextView.setText(String.valueOf(passedFixture.getLocalFixture().getThirdTime()));
                    break;
                case "HT":
                    matchStatusTextView.setText(R.string.ht);
                    break;
                default:
                    if (passedFixture.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.CANCL.name()))
                        matchStatusTextView.setText(R.string.cancel);
                    else if (passedFixture.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.POSTP.name()))
                        matchStatusTextView.setText(R.string.postponed);
                    else if (passedFixture.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.BREAK.name()))
                        matchStatusTextView.setText(R.string.match_break);
                    else
                        matchStatusTextView.setText(passedFixture.getLocalFixture().getThirdStatus());
                    matchResultDetailsTextView.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Multiplies the Unix time in seconds by 1000 to get milliseconds and formats it as 12-hour
     * hh:mm in the device zone, with no AM/PM. A start at 15:45 local time returns "03:45". The
     * team names are used only in the printed lines.
     */
    private String getDate(String away, String home, long dateVal) {
        Date date = new Date(1000L * dateVal);

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MMM-dd hh:mm", Locale.ENGLISH);

        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getDefault());
        System.out.println("iiiiii----a: " + sdf2.format(date) + "  " + away + "  " + home);
        System.out.println("iiiiii----b--UTC: " + sdf.format(date) + "  " + away + "  " + home);
        System.out.println("iiiiii----getUtcOffset " + FixturesAdapter.getUtcOffset());
        System.out.println("iiiiii----getUtcOffset " + TimeZone.getDefault().getID());
        return sdf.format(date);
    }

    /**
     * Linear search that returns the first position whose id equals the given one, or -1 when the
     * id is absent.
     */
    private int getTeamNamesIndex(long id) {
        for (int i = 0; i < teams_ids.length; i++) {
            if (teams_ids[i] == id)
                return i;
        }
        return -1;
    }
}
