/*
 * Shows one match: a header with team names, score and a status or time cell, plus a list of match
 * events, with pull-to-refresh and an optional full-screen ad. The fixture comes from the fragment
 * arguments. onViewCreated fills the header through handlesubtitle and picks an events adapter
 * based on isLocalFixture. A refresh asks monitorPresenter for new data, and onListSuccess swaps
 * in the matching fixture, then redraws the header and rebuilds the list. Separately, unless
 * FixturesContainerFragment.isFacebookAdShown is already set, an interstitial is loaded on a
 * main-looper Handler after a delay and shown after a second delay; onDestroyView cancels both
 * delays and destroys the ad.
 */
package com.caldetor.footballscores.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.caldetor.footballscores.data.entity.LocalFixture;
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

public class MatchDetaillsFragment extends MonitorBaseFragment implements InterstitialAdListener {
   @BindView(R.id.refreshLayout)
   SwipeRefreshLayout refreshLayout;

   @BindView(R.id.itemsRecyclerView)
   RecyclerView itemsRecyclerView;

   @BindView(R.id.home_team_name)
   TextView home_team_name;

   @BindView(R.id.status)
   TextView status;

   /**
    * Central cell whose text and background depend on the status: the done label, the half-time
    * label, the live minute, the start time, or a status label or code.
    */
   @BindView(R.id.match_time)
   TextView match_time;

   @BindView(R.id.visitor_team_name)
   TextView visitor_team_name;

   @BindView(R.id.home_team_result)
   TextView home_team_result;

   @BindView(R.id.visitor_team_result)
   TextView visitor_team_result;

    /**
     * Shown when an ad load is scheduled and hidden by onAdLoaded, onError or
     * onInterstitialDisplayed, whichever runs first.
     */
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;

    /**
     * Read from the arguments when the view is created. A single-fixture refresh result replaces
     * it in both, and every method here assumes it is non-null.
     */
    private Fixture passedFixture;

   /**
    * Parallel to teams_names: entry i of one matches entry i of the other, so both resource arrays
    * must keep the same order and length. getTeamNamesIndex searches this array.
    */
   private int[] teams_ids;

   /**
    * Display names that handlesubtitle prefers over the API names for non-local fixtures, looked
    * up with the index found in teams_ids.
    */
   private String[] teams_names;

   /**
    * Only one of these two adapters is set on the RecyclerView, chosen by isLocalFixture. Each
    * refresh builds a new adapter instead of updating the old one.
    */
   EventsAdapter eventsAdapter;
   LocalEventsAdapter localEventsAdapter;


    public static boolean isAdShown=false;
    /**
     * Built once in onViewCreated with this fragment as listener and reused by the delayed load
     * runnable.
     */
    InterstitialAd.InterstitialLoadAdConfig loadAdConfig;
    /**
     * Non-null only between ad setup and onDestroyView. onAdLoaded checks for null because the
     * view may already be gone when the callback arrives.
     */
    private InterstitialAd interstitialAd;
    /**
     * Bound to the main looper, so the delayed load and show runnables touch the ad and views on
     * the UI thread. Both are posted here, so one removeCallbacksAndMessages(null) cancels both.
     */
    private final Handler adHandler = new Handler(Looper.getMainLooper());
/**
 * Fragments need a public no-argument constructor so the system can recreate them; the fixture
 * comes back from the arguments, not from a constructor.
 */
public MatchDetaillsFragment(){

}
   /**
    * Stores the fixture under the "fixture" key that onViewCreated reads back. putSerializable
    * means Fixture must be Serializable, and arguments outlive recreation of the fragment.
    */
   public static MatchDetaillsFragment newInstance(Fixture fixture) {
      Bundle extras = new Bundle();
      extras.putSerializable("fixture", fixture);
      MatchDetaillsFragment fragment = new MatchDetaillsFragment();
      fragment.setArguments(extras);
      return fragment;
   }

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return inflater.inflate(R.layout.fragment_fixture_details, container, false);
   }


   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Read on every view creation. Case 4 of onListSuccess writes the refreshed fixture back
      // under this key, so a recreated view starts from the latest data.
      passedFixture = (Fixture) requireArguments().getSerializable("fixture");

      setTitle(R.string.details);
      setLeftImageButtonIcon(R.drawable.ic_back_white);

      // Loaded before handlesubtitle runs, because it looks team names up in these arrays.
      teams_ids = getResources().getIntArray(R.array.team_ids);
      teams_names = getResources().getStringArray(R.array.teams_names);
      // Runs before the InterstitialAd is built further down.
      AudienceNetworkInitializeHelper.initialize(getActivity());


      // Any exception from missing nested data (no team, time or score object) is printed and
      // setup continues, so the header can be left partly filled while the list is still set up.
      try {
         handlesubtitle();
      }catch (Exception e){
         e.printStackTrace();
      }


      // API fixtures are reloaded by id. Local fixtures have no single-item request, so all of
      // today's local fixtures are fetched and the right one is picked by id in onListSuccess. The
      // spinner is stopped there.
      refreshLayout.setOnRefreshListener(() -> {
         if (!passedFixture.isLocalFixture())
            monitorPresenter.getOneFixture(passedFixture.getId());
         else {
            // English locale keeps the digits Latin whatever the device language: a four-digit
            // year, then two-digit month and day, joined by hyphens. Calendar.getInstance uses the
            // device time zone, so "today" is the local date.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            String todayDate = dateFormat.format(cal.getTime());
            monitorPresenter.getLocalFixtures(todayDate);
         }
      });



      LinearLayoutManager llm = new LinearLayoutManager(getActivity());
      llm.setOrientation(RecyclerView.VERTICAL);
      itemsRecyclerView.setLayoutManager(llm);
      itemsRecyclerView.setItemAnimator(new DefaultItemAnimator());



      // Local and API fixtures keep events in different shapes, so each gets its own adapter. If
      // building it throws, no adapter is set and the list stays empty.
      if (passedFixture.isLocalFixture()) {
         try {
            localEventsAdapter = new LocalEventsAdapter(getLayoutInflater(), passedFixture.getLocalFixture().getThirdEvents());
            itemsRecyclerView.setAdapter(localEventsAdapter);


         }catch (Exception e){
            e.printStackTrace();
         }

      } else {
         try {
            // The events list is passed as a raw ArrayList together with the home team id.
            eventsAdapter = new EventsAdapter(getLayoutInflater(), (ArrayList) passedFixture.getEvents().getData(), passedFixture.getLocalteamId());
            itemsRecyclerView.setAdapter(eventsAdapter);

         }catch (Exception e){
            e.printStackTrace();
         }

      }



      // The flag is static and is set only after an ad has been shown, so once one ad appears,
      // later detail screens in the same process skip the ad code.
      if(!FixturesContainerFragment.isFacebookAdShown){
         interstitialAd = new InterstitialAd(getActivity(), getString(R.string.facebook_interstitial));
         loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(this).build();
         // Shown at once, although loading only starts after the 2000 ms delay below.
         loadingProgressBar.setVisibility(View.VISIBLE);
         // adHandler is bound to the main looper. Loading starts
         // 2000 ms after the view is created, and the spinner stays up until a listener callback
         // hides it.
         adHandler.postDelayed(new Runnable(){
            @Override
            public void run(){
               try{
                  interstitialAd.loadAd(loadAdConfig);
               }catch (Exception e){
                  e.printStackTrace();
               };//This method executes in main thread

            }
         }, 2000);
      }
   }



   /**
    * Linear scan that returns the first position whose id equals teamId, or -1 if there is none;
    * the int entries widen to long for the comparison. With ids {10, 20, 30} and teamId 20 the
    * result is 1, and with 40 it is -1.
    */
   private int getTeamNamesIndex(long teamId) {
      int index = -1;

      for (int i = 0; i < teams_ids.length; i++) {
         if (teams_ids[i] == teamId) {
            index = i;
            break;
         }
      }

      return index;
   }


   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onDestroyView() {
      // Pending runnables are removed before the ad is destroyed, so neither a delayed loadAd nor
      // a delayed show can run after the view is gone.
      adHandler.removeCallbacksAndMessages(null);
      if (interstitialAd != null) {
         interstitialAd.destroy();
         interstitialAd = null;
      }
      super.onDestroyView();
   }

   @Override
   public void onLeftIconClicked() {
      getActivity().onBackPressed();
   }


   /**
    * Fills the header from passedFixture. The API branch and the local branch do the same job on
    * differently named fields. The status string picks one of five modes: finished (FT, AET,
    * FT_PEN), half time (HT), live (LIVE, ET, PEN_LIVE), not started (NS, TBA) or anything else.
    * Each mode sets colours, score visibility and the match_time background. Callers wrap it in
    * try/catch because null nested data throws here.
    */
   private void handlesubtitle() {

      if (!passedFixture.isLocalFixture()) {
         String home, visit;
         // Uses the name from the resource arrays when the team id is listed, otherwise the name
         // from the API. getTeamNamesIndex runs twice per team, once for the test and once for the
         // lookup.
         home = (getTeamNamesIndex(passedFixture.getLocalTeam().getData().getId()) != -1) ? teams_names[getTeamNamesIndex(passedFixture.getLocalTeam().getData().getId())] : passedFixture.getLocalTeam().getData().getName();
         visit = (getTeamNamesIndex(passedFixture.getVisitorTeam().getData().getId()) != -1) ? teams_names[getTeamNamesIndex(passedFixture.getVisitorTeam().getData().getId())] : passedFixture.getVisitorTeam().getData().getName();

         visitor_team_name.setText(visit);
         home_team_name.setText(home);

         // Finished match: a draw colours all four views with live_color; otherwise the winner is
         // red and the loser gray. With visitor 2 and home 1, the visitor name and score turn red
         // and the home ones gray.
         if (passedFixture.getTime().getStatus().equals("FT") || passedFixture.getTime().getStatus().equals("AET") || passedFixture.getTime().getStatus().equals("FT_PEN")) {
            visitor_team_result.setText(String.valueOf(passedFixture.getScores().getVisitorTeamScore()));
            home_team_result.setText(String.valueOf(passedFixture.getScores().getLocalTeamScore()));

            // The scores are boxed, since they are compared with equals here and unboxed by the
            // comparisons below. == would compare references, not values.
            if (passedFixture.getScores().getVisitorTeamScore().equals(passedFixture.getScores().getLocalTeamScore())) {
               visitor_team_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
               home_team_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
               visitor_team_result.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
               home_team_result.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
            }
            else if (passedFixture.getScores().getVisitorTeamScore() > passedFixture.getScores().getLocalTeamScore()) {
               visitor_team_name.setTextColor(Color.RED);
               home_team_name.setTextColor(Color.GRAY);
               visitor_team_result.setTextColor(Color.RED);
               home_team_result.setTextColor(Color.GRAY);
            }
            else if (passedFixture.getScores().getVisitorTeamScore() < passedFixture.getScores().getLocalTeamScore()) {
               visitor_team_name.setTextColor(Color.GRAY);
               home_team_name.setTextColor(Color.RED);
               visitor_team_result.setTextColor(Color.GRAY);
               home_team_result.setTextColor(Color.RED);
            }

            match_time.setText(R.string.done);
            status.setVisibility(View.INVISIBLE);
            visitor_team_result.setText(String.valueOf(passedFixture.getScores().getVisitorTeamScore()));
            visitor_team_result.setVisibility(View.VISIBLE);
            home_team_result.setVisibility(View.VISIBLE);
            match_time.setBackgroundResource(R.drawable.fixture_finished_bg);
         } else if (passedFixture.getTime().getStatus().equals("HT")) {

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

         } else if (passedFixture.getTime().getStatus().equals("LIVE") || passedFixture.getTime().getStatus().equals("ET") || passedFixture.getTime().getStatus().equals("PEN_LIVE")) {
            visitor_team_result.setText(String.valueOf(passedFixture.getScores().getVisitorTeamScore()));
            home_team_result.setText(String.valueOf(passedFixture.getScores().getLocalTeamScore()));


            visitor_team_name.setTextColor(Color.BLACK);
            home_team_name.setTextColor(Color.BLACK);
            visitor_team_result.setTextColor(Color.BLUE);
            home_team_result.setTextColor(Color.BLUE);


            status.setVisibility(View.VISIBLE);
            // The live minute is shown as plain text in the same cell that shows the start time
            // before kickoff.
            match_time.setText(String.valueOf(passedFixture.getTime().getMinute()));
            visitor_team_result.setVisibility(View.VISIBLE);
            home_team_result.setVisibility(View.VISIBLE);
            match_time.setBackgroundResource(R.drawable.fixture_live_bg);


         } else if (passedFixture.getTime().getStatus().equals("NS") || passedFixture.getTime().getStatus().equals("TBA")) {

            // Not started: the start time is parsed as 24-hour HH:mm and printed as 12-hour h:mma
            // in lower case, with an Arabic locale when SystemUtils.LANGUAGE is 1 and US
            // otherwise. In the US case "19:30" becomes "7:30pm". If parsing fails, match_time and
            // status keep their previous state, but the scores are still hidden below.
            String str = passedFixture.getTime().getStartingAt().getTime();
            try {
               SimpleDateFormat df;
               String time2, result;
               if (SystemUtils.LANGUAGE == 1) {
                  df = new SimpleDateFormat("HH:mm", new Locale("ar"));
                  String timezone = TimeZone.getDefault().getDisplayName();
                  Log.v("Time zone is", "" + timezone);
                  df.setTimeZone(TimeZone.getTimeZone(timezone));
                  Date d = df.parse(str);
                  Calendar cal = Calendar.getInstance();
                  cal.setTime(d);
                  SimpleDateFormat sdf = new SimpleDateFormat("h:mma", new Locale("ar"));
                  time2 = sdf.format(cal.getTime());
                  result = time2.toLowerCase();
               } else {
                  df = new SimpleDateFormat("HH:mm", Locale.US);
                  String timezone = TimeZone.getDefault().getDisplayName();
                  Log.v("Time zone is", "" + timezone);
                  df.setTimeZone(TimeZone.getTimeZone(timezone));
                  Date d = df.parse(str);
                  Calendar cal = Calendar.getInstance();
                  cal.setTime(d);
                  SimpleDateFormat sdf = new SimpleDateFormat("h:mma", Locale.US);
                  time2 = sdf.format(cal.getTime());
                  result = time2.toLowerCase();
               }

               status.setVisibility(View.INVISIBLE);

               match_time.setText(result);

            } catch (ParseException pe) {

            }

            visitor_team_result.setVisibility(View.INVISIBLE);
            home_team_result.setVisibility(View.INVISIBLE);
            visitor_team_name.setTextColor(Color.BLACK);
            home_team_name.setTextColor(Color.BLACK);
            match_time.setBackgroundResource(R.drawable.time_bg);

         } else {

            // The status is compared with the enum constant names. Cancelled, postponed and break
            // get translated labels, and any other code is shown raw. All of them use the
            // cancelled background.
            if (passedFixture.getTime().getStatus().equals(FixtureStatusEnum.CANCL.name()))
               match_time.setText(R.string.cancel);
            else if (passedFixture.getTime().getStatus().equals(FixtureStatusEnum.POSTP.name()))
               match_time.setText(R.string.postponed);
            else if (passedFixture.getTime().getStatus().equals(FixtureStatusEnum.BREAK.name()))
               match_time.setText(R.string.match_break);
            else
               match_time.setText(passedFixture.getTime().getStatus());

            visitor_team_result.setVisibility(View.INVISIBLE);
            home_team_result.setVisibility(View.INVISIBLE);
            visitor_team_name.setTextColor(Color.BLACK);
            home_team_name.setTextColor(Color.BLACK);
            status.setVisibility(View.INVISIBLE);

            match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);


         }


      } else {
         try {
            // Local fixtures show their own team names, with no lookup in the resource arrays. A
            // failure here is caught, so the status handling below still runs.
            visitor_team_name.setText(passedFixture.getLocalFixture().getThirdVisitorteamName());
            home_team_name.setText(passedFixture.getLocalFixture().getThirdLocalteamName());

            visitor_team_result.setText(String.valueOf(passedFixture.getLocalFixture().getThirdVisitorteamScore()));
            home_team_result.setText(String.valueOf(passedFixture.getLocalFixture().getThirdLocalteamScore()));
         }catch (Exception e){
            e.printStackTrace();
         }

          // With no status, nothing else changes: colours and visibility stay as the layout or a
          // previous render left them.
          if(passedFixture.getLocalFixture().getThirdStatus()==null){

             return;
          }
         // Same five modes as the API branch. The score texts were already set above, so this part
         // only sets colours, visibility and the status cell.
         if (passedFixture.getLocalFixture().getThirdStatus().equals("FT") || passedFixture.getLocalFixture().getThirdStatus().equals("AET") || passedFixture.getLocalFixture().getThirdStatus().equals("FT_PEN")) {
            if (passedFixture.getLocalFixture().getThirdVisitorteamScore() == passedFixture.getLocalFixture().getThirdLocalteamScore()) {
               visitor_team_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
               home_team_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
               visitor_team_result.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
               home_team_result.setTextColor(ContextCompat.getColor(getActivity(), R.color.live_color));
            }
            else if (passedFixture.getLocalFixture().getThirdVisitorteamScore() > passedFixture.getLocalFixture().getThirdLocalteamScore()) {
               visitor_team_name.setTextColor(Color.RED);
               home_team_name.setTextColor(Color.GRAY);
               visitor_team_result.setTextColor(Color.RED);
               home_team_result.setTextColor(Color.GRAY);
            }
            else if (passedFixture.getLocalFixture().getThirdVisitorteamScore() < passedFixture.getLocalFixture().getThirdLocalteamScore()) {
               visitor_team_name.setTextColor(Color.GRAY);
               home_team_name.setTextColor(Color.RED);
               visitor_team_result.setTextColor(Color.GRAY);
               home_team_result.setTextColor(Color.RED);
            }
            match_time.setText(R.string.done);
            status.setVisibility(View.INVISIBLE);

            visitor_team_result.setVisibility(View.VISIBLE);
            home_team_result.setVisibility(View.VISIBLE);
            match_time.setBackgroundResource(R.drawable.fixture_finished_bg);

         } else if (passedFixture.getLocalFixture().getThirdStatus().equals("HT")) {

            status.setVisibility(View.VISIBLE);
            match_time.setText(R.string.ht);
            visitor_team_name.setTextColor(Color.BLACK);
            home_team_name.setTextColor(Color.BLACK);
            visitor_team_result.setVisibility(View.VISIBLE);
            home_team_result.setVisibility(View.VISIBLE);
            visitor_team_result.setTextColor(Color.BLUE);
            home_team_result.setTextColor(Color.BLUE);
            match_time.setBackgroundResource(R.drawable.fixture_live_bg);

         } else if (passedFixture.getLocalFixture().getThirdStatus().equals("LIVE") || passedFixture.getLocalFixture().getThirdStatus().equals("ET") || passedFixture.getLocalFixture().getThirdStatus().equals("PEN_LIVE")) {


            visitor_team_name.setTextColor(Color.BLACK);
            home_team_name.setTextColor(Color.BLACK);
            visitor_team_result.setTextColor(Color.BLUE);
            home_team_result.setTextColor(Color.BLUE);


            status.setVisibility(View.VISIBLE);
            // getThirdTime serves as the live minute here and as the start time in the not-started
            // case below.
            match_time.setText(String.valueOf(passedFixture.getLocalFixture().getThirdTime()));
            visitor_team_result.setVisibility(View.VISIBLE);
            home_team_result.setVisibility(View.VISIBLE);
            match_time.setBackgroundResource(R.drawable.fixture_live_bg);


         }else if (passedFixture.getLocalFixture().getThirdStatus().equals("NS")||passedFixture.getLocalFixture().getThirdStatus().equals("TBA")) {

            // Same 12-hour conversion as the API branch, except that the parser is given the
            // default time zone object directly.
            String str = passedFixture.getLocalFixture().getThirdTime();
            try {
               SimpleDateFormat df;
               String time2, result;
               if (SystemUtils.LANGUAGE == 1) {
                  df = new SimpleDateFormat("HH:mm", new Locale("ar"));
                  String timezone = TimeZone.getDefault().getDisplayName();
                  Log.v("Time zone is", "" + timezone);
                  df.setTimeZone(TimeZone.getDefault());
                  Date d = df.parse(str);
                  Calendar cal = Calendar.getInstance();
                  cal.setTime(d);
                  SimpleDateFormat sdf = new SimpleDateFormat("h:mma", new Locale("ar"));
                  time2 = sdf.format(cal.getTime());
                  result = time2.toLowerCase();
               } else {
                  df = new SimpleDateFormat("HH:mm", Locale.US);
                  String timezone = TimeZone.getDefault().getDisplayName();
                  Log.v("Time zone is", "" + timezone);
                  df.setTimeZone(TimeZone.getDefault());
                  Date d = df.parse(str);
                  Calendar cal = Calendar.getInstance();
                  cal.setTime(d);
                  SimpleDateFormat sdf = new SimpleDateFormat("h:mma", Locale.US);
                  time2 = sdf.format(cal.getTime());
                  result = time2.toLowerCase();
               }

               status.setVisibility(View.INVISIBLE);

               match_time.setText(result);

            } catch (ParseException pe) {

            }

            visitor_team_result.setVisibility(View.INVISIBLE);
            home_team_result.setVisibility(View.INVISIBLE);
            visitor_team_name.setTextColor(Color.BLACK);
            home_team_name.setTextColor(Color.BLACK);
            match_time.setBackgroundResource(R.drawable.time_bg);

         } else {
            if (passedFixture.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.CANCL.name()))
               match_time.setText(R.string.cancel);
            else if (passedFixture.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.POSTP.name()))
               match_time.setText(R.string.postponed);
            else if (passedFixture.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.BREAK.name()))
               match_time.setText(R.string.match_break);
            else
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
    * Handles refresh results by request code: 2 brings local fixtures and 4 brings a single API
    * fixture. Any other code leaves the view untouched.
    */
   @Override
   public void onListSuccess(int requestCode, List<?> responseItems) {
      switch (requestCode) {
         case 2:
            // The refresh spinner is stopped before any checks, so it also stops when the list is
            // empty or has no match.
            refreshLayout.setRefreshing(false);
            ArrayList<LocalFixture> localFixtures = (ArrayList<LocalFixture>) responseItems;
            if (localFixtures != null && !localFixtures.isEmpty()) {
               for (int i = 0; i < localFixtures.size(); i++) {
                  // The loop does not stop at the first match. If several entries share the id,
                  // each one is applied in turn and the last one wins.
                  if (localFixtures.get(i) != null && localFixtures.get(i).getThirdId() == passedFixture.getLocalFixture().getThirdId()) {
                     passedFixture.setLocalFixture(localFixtures.get(i));

                     try {
                        // The header is redrawn and the adapter rebuilt because the new object
                        // replaces the old events list as well as the score.
                        handlesubtitle();
                     }catch (Exception e){
                        e.printStackTrace();
                     }


                     {

                        try {

                           localEventsAdapter = new LocalEventsAdapter(getLayoutInflater(), passedFixture.getLocalFixture().getThirdEvents());
                           itemsRecyclerView.setAdapter(localEventsAdapter);

                        }catch (Exception e){
                           e.printStackTrace();
                        }

                     }
                  }
               }
            }
            break;
         case 4:
            refreshLayout.setRefreshing(false);
            ArrayList<OneFixture> oneFixtures = (ArrayList<OneFixture>) responseItems;
            // Only the first element is used, and a null getData() leaves the current fixture in
            // place.
            if (oneFixtures != null && !oneFixtures.isEmpty() && oneFixtures.get(0).getData() != null) {
               passedFixture = oneFixtures.get(0).getData();
               // Written back so that onViewCreated, when the view is recreated, reads this
               // fixture and not the one passed to newInstance.
               requireArguments().putSerializable("fixture", passedFixture);

               try {
                  handlesubtitle();
               }catch (Exception e){
                  e.printStackTrace();
               }

               {

                  try {
                     eventsAdapter = new EventsAdapter(getLayoutInflater(), (ArrayList) passedFixture.getEvents().getData(), passedFixture.getLocalteamId());
                     itemsRecyclerView.setAdapter(eventsAdapter);
                  }catch (Exception e){
                     e.printStackTrace();
                  }

               }
            }
            break;
      }
   }


   @Override
   public void onInterstitialDisplayed(Ad ad) {
      // Displaying also hides the spinner, so it comes down whichever callback arrives first.
      loadingProgressBar.setVisibility(View.GONE);
   }

   /**
    * Nothing to undo on dismissal: the spinner is already hidden and the shown flag is already
    * set.
    */
   @Override
   public void onInterstitialDismissed(Ad ad) {
   }

   @Override
   public void onError(Ad ad, AdError adError) {
      // No retry. The shared flag stays unset, so the next detail screen tries again.
      loadingProgressBar.setVisibility(View.GONE);
   }

   @Override
   public void onAdLoaded(Ad ad) {
      // The spinner is hidden at once, but the ad itself appears only after a further 5000 ms on
      // adHandler. Leaving the screen in that time cancels the show.
      loadingProgressBar.setVisibility(View.GONE);
      // interstitialAd is null if onDestroyView has already run.
      if ((interstitialAd == null || !interstitialAd.isAdLoaded())) {
         Log.e("Ad Error", "Can't display the interstitial Ad");
      } else {
         adHandler.postDelayed(new Runnable(){
            @Override
            public void run(){
               try{
                  interstitialAd.show();
                  // Set only after show() returns without throwing, so a failed show lets a later
                  // screen try again.
                  FixturesContainerFragment.isFacebookAdShown=true;
               }catch (Exception e){
                  e.printStackTrace();
               };//This method executes in main thread

            }
         }, 5000);

      }
   }

   /**
    * Clicks and impressions need no handling here; these are empty to satisfy the listener
    * interface.
    */
   @Override
   public void onAdClicked(Ad ad) {
   }

   @Override
   public void onLoggingImpression(Ad ad) {

   }

}
