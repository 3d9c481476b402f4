/*
 * Binds a flat list of Fixture items to a RecyclerView, where header items show a league badge and
 * the rest show one match each. Each Fixture is either an API fixture (team logos, scores and
 * status from nested data) or a local fixture whose fields come from its LocalFixture. The bind
 * switches on the status string to choose between live minute, half-time, finished score with
 * optional penalties, kickoff time, or a status label. Badge and team-name lookups use parallel
 * resource arrays loaded once in the constructor. Taps open detail, standings or top-scorer
 * fragments on the hosting LauncherActivity. The list is changed through addItems, clearData,
 * updateLiveScores and updateLocalFixtures, each ending in notifyDataSetChanged.
 */
package com.caldetor.footballscores.ui.fragments.Home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.adapter.holder.ChampionViewHolder;
import com.caldetor.footballscores.adapter.holder.FixtureViewHolder;
import com.caldetor.footballscores.data.entity.Fixture;
import com.caldetor.footballscores.data.entity.LocalFixture;
import com.caldetor.footballscores.data.enums.FixtureStatusEnum;
import com.caldetor.footballscores.ui.activities.LauncherActivity;
import com.caldetor.footballscores.ui.fragments.SeasonStandingFragment;
import com.caldetor.footballscores.ui.fragments.TopScorerContainerFragment;
import com.caldetor.footballscores.ui.fragments.fixtureHomeBanner.FixtureDetailsContainerFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class FixturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Backing list shared by every bind; headers and fixtures are interleaved in display order, so
     * a position maps straight to one item.
     */
    private ArrayList<Fixture> data;

    private final OnItemClickListener onItemClickListener;
    private final LayoutInflater mLayoutInflater;
    private static final int HEADER = 1;
    private static final int FIXTURE = 2;
    /**
     * leaguesID and leagues_names are parallel arrays: the id at index i pairs with the drawable
     * name at index i.
     */
    private final int[] leaguesID;
    private final String[] leagues_names;
    /**
     * Same index pairing as the league arrays, but keyed by the local fixture's competition id.
     */
    private final int[] local_leaguesID;
    private final String[] local_leagues_names;
    /**
     * teams_ids and teams_names are parallel, so a matching id at index i selects the display name
     * at index i.
     */
    private final String[] teams_names;
    private final int[] teams_ids;


    /**
     * Taken from the inflater and later cast to LauncherActivity in click handlers, so the
     * inflater must come from that activity.
     */
    private Context context;
    ArrayList<Long> leagueIds = new ArrayList<>();

    /**
     * Loads all six resource arrays once, so each bind only does array scans and no resource
     * reads.
     */
    public FixturesAdapter(LayoutInflater mLayoutInflater, ArrayList<Fixture> data, OnItemClickListener onItemClickListener) {
        this.mLayoutInflater = mLayoutInflater;
        this.data = data;
        this.onItemClickListener = onItemClickListener;

        this.context = mLayoutInflater.getContext();
        this.leaguesID = context.getResources()
                .getIntArray(R.array.leagues_ids);

        this.leagues_names = context.getResources()
                .getStringArray(R.array.leagues_images);

        this.local_leaguesID = context.getResources()
                .getIntArray(R.array.local_leagues_ids);

        this.local_leagues_names = context.getResources()
                .getStringArray(R.array.local_leagues_images);


        this.teams_ids = context.getResources()
                .getIntArray(R.array.team_ids);

        this.teams_names = context.getResources()
                .getStringArray(R.array.teams_names);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than FIXTURE, including HEADER, gets the league header layout.
        if (viewType == FIXTURE) {
            return new FixtureViewHolder(mLayoutInflater.inflate(R.layout.list_item, parent, false));
        } else {
            return new ChampionViewHolder(mLayoutInflater.inflate(R.layout.champion_list_itsm, parent, false));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Fixture item = data.get(position);

        if (holder instanceof FixtureViewHolder) {

            FixtureViewHolder on_item_holder = ((FixtureViewHolder) holder);
            // Views are recycled, so the penalty label is hidden first and shown again only by the
            // finished branch below; otherwise a reused row could keep an older shootout score.
            on_item_holder.penGoals.setVisibility(View.GONE);

            Glide.with(on_item_holder.rootView.getContext()).load(item.getLocalTeam().getData().getLogoPath()).centerCrop()
                    .into(on_item_holder.homeTeamImageView);

            Glide.with(on_item_holder.rootView.getContext()).load(item.getVisitorTeam().getData().getLogoPath()).centerCrop()
                    .into(on_item_holder.visitor_team_image);

            // API fixtures take names from the team data, using the resource-array name when the
            // team id is listed there. Local fixtures use the plain string fields of LocalFixture.
            if (!item.isLocalFixture()) {
                String home_team_name;
                // A return of -1 means the id is not in teams_ids, so the name from the API data
                // is used instead.
                if (getTeamNamesIndex(
                        item.getLocalTeam().getData().getId()) != -1) {
                    home_team_name = teams_names[getTeamNamesIndex(
                            item.getLocalTeam().getData().getId())];
                } else {
                    home_team_name = item.getLocalTeam().getData().getName();
                }

                String visitor_team_name;
                if (getTeamNamesIndex(
                        item.getVisitorTeam().getData().getId()) != -1) {
                    visitor_team_name = teams_names[getTeamNamesIndex(
                            item.getVisitorTeam().getData().getId())];
                } else {
                    visitor_team_name = item.getVisitorTeam().getData().getName();
                }
                on_item_holder.visitor_team_name.setText(visitor_team_name);
                on_item_holder.home_team_name.setText(home_team_name);

                // The visitor score comes first, so visitor 2 and home 1 gives "2 : 1"; the team
                // name, score and penalty text all follow that order.
                String result = item.getScores().getVisitorTeamScore() + " : " +
                        item.getScores().getLocalTeamScore();
                switch (item.getTime().getStatus())
                {
                    case "LIVE":
                    case "ET":
                    case "PEN_LIVE":
                        on_item_holder.match_result.setText(result);
                        on_item_holder.status.setVisibility(View.VISIBLE);
                        on_item_holder.status
                                .setText(on_item_holder.itemView.getContext().getString(R.string.live));
                        // Live and extra-time states show the current minute, while the score and
                        // the live badge stay visible.
                        on_item_holder.match_time.setText("" + item.getTime().getMinute());
                        on_item_holder.match_result.setVisibility(View.VISIBLE);
                        break;
                    case "HT":
                        on_item_holder.match_result.setText(result);
                        on_item_holder.status.setVisibility(View.VISIBLE);
                        on_item_holder.status
                                .setText(on_item_holder.itemView.getContext().getString(R.string.live));
                        on_item_holder.match_time.setText(R.string.ht);
                        on_item_holder.match_result.setVisibility(View.VISIBLE);

                        break;
                    case "FT":
                    case "AET":
                    case "FT_PEN":
                        on_item_holder.match_result.setText(result);

                        Integer localTeamPenScore = item.getScores().getLocalTeamPenScore();
                        Integer visitorTeamPenScore = item.getScores().getVisitorTeamPenScore();

                        // If either penalty score is null, penGoals stays hidden. It is shown
                        // only when at least one side scored in a shootout.
                        if (localTeamPenScore == null || visitorTeamPenScore == null  ){
                            Log.e("devPENN","null bro");
                        } else if ((localTeamPenScore > 0 ) || (visitorTeamPenScore > 0 ) ) {
                            on_item_holder.penGoals.setVisibility(View.VISIBLE);
                            String message = "Pen (" + visitorTeamPenScore + ":" +localTeamPenScore + ")" ;
                            on_item_holder.penGoals.setText(message);
                        }

                        // Finished states of every kind show the same "done" label. The status
                        // text is cleared, but its visibility is not changed here.
                        on_item_holder.match_time.setText(R.string.done);
                        on_item_holder.status.setText("");
                        on_item_holder.match_result.setVisibility(View.VISIBLE);

                        break;
                    case "NS":
                    case "TBA":
                        // The kickoff timestamp is in seconds. getDate turns it into the device's
                        // local "HH:mm", and that text replaces the current-time value written
                        // just before it.
                        long fixtureDateTime = item.getTime().getStartingAt().getTimestamp() ;

                            DateFormat df = null;
                            try {

                                df = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                String timezone = TimeZone.getDefault().getDisplayName();
                                Log.e("Time zone is", "" + timezone);
                                df.setTimeZone(TimeZone.getTimeZone(timezone));

                                Calendar cal2 = Calendar.getInstance();
                                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

                                String formatedDate = dateFormat.format(cal2.getTime()).toLowerCase();


                                // This current-time text is overwritten a few lines later by the
                                // getDate result, unless an exception is thrown in between.
                                on_item_holder.match_time.setText(formatedDate);

                                System.out.println("iiiiii----- "+getDate(visitor_team_name, home_team_name, item.getTime().getStartingAt().getTimestamp().intValue()));


                                on_item_holder.status.setText("");
                                on_item_holder.match_time.setText(getDate(visitor_team_name, home_team_name, item.getTime().getStartingAt().getTimestamp().intValue()));

                            } catch (Exception e) {

                            }
                            // Runs even if the formatting above threw, so a not-started match
                            // never shows a score.
                            on_item_holder.match_result.setVisibility(View.GONE);
                            break;

                    default:

                        // Known status names map to localized strings, and any other status code
                        // is shown as raw text.
                        if (item.getTime().getStatus().equals(FixtureStatusEnum.CANCL.name() )) {
                            on_item_holder.match_time.setText(R.string.cancel);
                        } else if (item.getTime().getStatus().equals(FixtureStatusEnum.POSTP.name() )) {
                            on_item_holder.match_time.setText(R.string.postponed);
                        } else if (item.getTime().getStatus().equals(FixtureStatusEnum.BREAK.name() )) {
                            on_item_holder.match_time.setText(R.string.match_break);
                        } else {
                            on_item_holder.match_time.setText(item.getTime().getStatus());
                        }
                        on_item_holder.match_result.setVisibility(View.GONE);
                        on_item_holder.status.setText("");
                        break;
                }
            } else {

                // A failure while reading the local names or score is printed, and binding goes on
                // so the status switch still runs.
                try {
                    on_item_holder.visitor_team_name.setText(item.getLocalFixture().getThirdVisitorteamName());
                    on_item_holder.home_team_name.setText(item.getLocalFixture().getThirdLocalteamName());
                    String result = item.getLocalFixture().getThirdVisitorteamScore() + " : " +
                            item.getLocalFixture().getThirdLocalteamScore();
                    on_item_holder.match_result.setText(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Local fixtures use the same status codes as API ones, but read the live minute
                // and kickoff time from the LocalFixture string fields.
                switch (item.getLocalFixture().getThirdStatus()) {
                    case "FT":
                    case "AET":
                    case "FT_PEN":
                        on_item_holder.match_time.setText(R.string.done);
                        on_item_holder.status.setText("");
                        on_item_holder.match_result.setVisibility(View.VISIBLE);

                        break;
                    case "HT":
                        on_item_holder.status.setVisibility(View.VISIBLE);
                        on_item_holder.status
                                .setText(on_item_holder.itemView.getContext().getString(R.string.live));
                        on_item_holder.match_time.setText(R.string.ht);
                        on_item_holder.match_result.setVisibility(View.VISIBLE);
                        break;
                    case "LIVE":
                    case "ET":
                    case "PEN_LIVE":
                        on_item_holder.status.setVisibility(View.VISIBLE);
                        on_item_holder.status
                                .setText(on_item_holder.itemView.getContext().getString(R.string.live));
                        on_item_holder.match_time.setText(String.valueOf(item.getLocalFixture().getThirdTime()));
                        on_item_holder.match_result.setVisibility(View.VISIBLE);
                        break;
                    case "NS":
                    case "TBA":
                        // For a kickoff such as "9:05", the value is parsed as HH:mm and formatted
                        // again, showing "09:05". If parsing fails, match_time keeps the text the
                        // recycled view already had.
                        String input = (item.getLocalFixture().getThirdTime());
                        Date date = null;
                        try {
                            DateFormat df;

                            df = new SimpleDateFormat("HH:mm", Locale.getDefault());

                            String timezone = TimeZone.getDefault().getDisplayName();
                            Log.v("Timezoneis",""+timezone);
                            df.setTimeZone(TimeZone.getDefault());

                            date = df.parse(input);


                            java.util.Calendar cal2 = java.util.Calendar.getInstance();

                            cal2.setTime(date);

                            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());


                            String formatedDate = dateFormat.format(cal2.getTime()).toLowerCase();

                            on_item_holder.status.setText("");
                            on_item_holder.match_time.setText(formatedDate);

                           Log.i("devTime ", " "+ TimeZone.getTimeZone(timezone));

                        } catch (ParseException e) {

                        }
                        on_item_holder.match_result.setVisibility(View.GONE);
                        break;

                    default:

                        if (item.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.CANCL.name())) {
                            on_item_holder.match_time.setText(R.string.cancel);
                        } else if (item.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.POSTP.name())) {
                            on_item_holder.match_time.setText(R.string.postponed);
                        } else if (item.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.BREAK.name())) {
                            on_item_holder.match_time.setText(R.string.match_break);
                        } else {
                            on_item_holder.match_time.setText(item.getLocalFixture().getThirdStatus());
                        }
                        // Unlike the API path, this branch clears the score text as well as hiding
                        // nothing; the score view's visibility stays as bound before.
                        on_item_holder.match_result.setText("");
                        on_item_holder.status.setText("");
                        break;
                }
            }
            // The adapter position is read when the row is clicked, not when it was bound, so the
            // stored position follows inserts made since.
            on_item_holder.rootView.setOnClickListener(v -> {
                // Stored in a static field of FixturesFragment, which other code can read to
                // restore the list position after returning from details.
                FixturesFragment.positionOfLeague =   holder.getAdapterPosition();

                ((LauncherActivity) context).addDetailsFragment(
                        FixtureDetailsContainerFragment.newInstance(item),
                        true, "container_details",
                        true);
            });
        } else if (holder instanceof ChampionViewHolder) {
            ChampionViewHolder header_holder = ((ChampionViewHolder) holder);
            // Local league headers show only the badge. The menu button is hidden because there is
            // no season id for standings or top scorers.
            if (item.isLocalFixture()) {
                header_holder.moreImageButton.setVisibility(View.GONE);

                try {
                    // getLocalResourceIndex returns 0 for an unknown competition id, so an
                    // unmatched id shows the first local badge rather than failing.
                    int resId = context.getResources().getIdentifier(local_leagues_names[getLocalResourceIndex(item.getLocalFixture().getThirdCompId())], "drawable", context.getPackageName());
                    header_holder.championImageView.setImageResource(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {

                    leagueIds.add( item.getLeagueId()) ;
                    if (item.getLeagueId() == 3270 ){
                        Log.i("devdev","founded bro: " + item.getLeagueId());
                    }

                    header_holder.moreImageButton.setVisibility(View.VISIBLE);
                    // The drawable is found by name at runtime. An unknown league id falls back to
                    // index 0 in getResourceIndex, so the first league's badge is used.
                    int resId = context.getResources().getIdentifier(leagues_names[getResourceIndex(item.getLeagueId())], "drawable", context.getPackageName());
                    header_holder.championImageView.setImageResource(resId);
                    header_holder.moreImageButton.setOnClickListener(v -> {
                        // The popup is anchored to the header's menu button and built anew on each
                        // tap.
                        PopupMenu popup = new PopupMenu(mLayoutInflater.getContext(), ((ChampionViewHolder) holder).moreImageButton);
                        //Inflating the Popup using xml file
                        popup.inflate(R.menu.champions_details_menu);
                        //registering popup with OnMenuItemClickListener
                        popup.setOnMenuItemClickListener(item1 -> {
                            switch (item1.getItemId()) {
                                case R.id.standings:

                                    FixturesFragment.positionOfLeague =   holder.getAdapterPosition();

                                    // Both menu actions need a season id. When it is null the tap
                                    // only records the position and opens nothing.
                                    if (item.getSeasonId() != null){
                                        ((LauncherActivity) mLayoutInflater.getContext()).addDetailsFragment(
                                                SeasonStandingFragment.newInstance(item.getSeasonId()),
                                                true,
                                                "standings",
                                                true);
                                    }
                                    break;

                                case R.id.topscorer:

                                    FixturesFragment.positionOfLeague =   holder.getAdapterPosition();

                                    if (item.getSeasonId() != null) {
                                        ((LauncherActivity) mLayoutInflater.getContext()).addDetailsFragment(
                                                TopScorerContainerFragment.newInstance(item.getSeasonId()),
                                                true,
                                                "topscorer",
                                                true);
                                    }
                                    break;
                            }
                            // Returns false for every item, so the menu item is not reported as
                            // consumed.
                            return false;
                        });
                        popup.show();//showing popup menu
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Linear scan over leaguesID. The int entry is widened to long for the comparison, and an id
     * not found gives index 0, not -1.
     */
    private int getResourceIndex(Long id) {
        for (int i = 0; i < leaguesID.length; i++) {
            if (leaguesID[i] == id) {
                return i;
            }
        }
        return 0;
    }

    // Formats a Unix timestamp in seconds as a local "HH:mm" time.
    private String getDate(String visitor_team_name, String home_team_name, long time) {

        // The argument is in seconds, so it is multiplied by 1000 for the millisecond-based Date
        // constructor.
        Date date = new java.util.Date(time * 1000L);
        SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MMM-dd hh:mm", Locale.ENGLISH);
        // "HH" is the 24-hour clock, so a 15:30 kickoff renders as "15:30".
        SimpleDateFormat sdf3 = new java.text.SimpleDateFormat("HH:mm", Locale.ENGLISH);
        // Formats in the device's default zone. For example, timestamp 3600 is 01:00 UTC and shows
        // as "03:00" on a device set to UTC+2.
        sdf3.setTimeZone(TimeZone.getDefault());



        System.out.println("iiiiii----a: " + sdf.format(date)+"  "+ visitor_team_name+"  "+home_team_name);
        System.out.println("iiiiii----b--UTC: " + sdf3.format(date)+"  "+ visitor_team_name+"  "+home_team_name);

         System.out.println("iiiiii----getUtcOffset "+getUtcOffset());

        System.out.println("iiiiii----getUtcOffset "+ TimeZone.getDefault().getID());
        Log.i("timezone", TimeZone.getDefault().getDisplayName());
        // Only the 24-hour sdf3 result is returned; the 12-hour "yyyy-MMM-dd hh:mm" form is used
        // only for console output.
        return sdf3.format(date);
    }

    /**
     * Converts the zone's raw offset, which excludes daylight saving, from milliseconds to whole
     * hours, truncating. For example, +5:30 is 19800000 ms and gives "5".
     */
    public static String getUtcOffset() {
        final Calendar cal = new GregorianCalendar();
        int offset = cal.getTimeZone().getRawOffset();
        final long hours = TimeUnit.HOURS.convert(offset, TimeUnit.MILLISECONDS);

        return "" + hours;
    }


    /**
     * Same fallback as getResourceIndex: an unmatched local competition id maps to index 0.
     */
    private int getLocalResourceIndex(int id) {
        for (int i = 0; i < local_leaguesID.length; i++) {
            if (local_leaguesID[i] == id) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns -1 when the id is absent, which callers use as the signal to keep the API team name.
     */
    private int getTeamNamesIndex(long id) {
        for (int i = 0; i < teams_ids.length; i++) {
            if (teams_ids[i] == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the header and fixture layouts chosen in onCreateViewHolder.
        return data.get(position).isHeader() ? HEADER : FIXTURE;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
    }


    /**
     * Null or empty input returns early without a notify. Existing entries are skipped by
     * Fixture.equals via contains, and contains looks only at the current data. Two equal fixtures
     * inside the same incoming list are therefore both appended.
     */
    public void addItems(ArrayList<Fixture> fixtures) {
        if (fixtures == null || fixtures.isEmpty()) {
            return;
        }
        if (data == null) {
            // Creates the list lazily so adding to an adapter built with null data still works.
            data = new ArrayList<>();
        }
        ArrayList<Fixture> items = new ArrayList<>();
        for (Fixture fixture :
                fixtures) {
            if (!data.contains(fixture)) {
                items.add(fixture);
            }
        }
        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Notifies only when something was removed, so clearing an empty list causes no redraw.
     */
    public void clearData() {
        if (data != null && !data.isEmpty()) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Each incoming fixture replaces every API fixture with an equal id, so all fields, not just
     * the score, come from the new object. Headers and local fixtures are never touched, and the
     * cost is incoming times existing items.
     */
    public void updateLiveScores(ArrayList<Fixture> fixturesLiveScores) {
        for (Fixture fixtureNew :
                fixturesLiveScores) {
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).isHeader() && !data.get(i).isLocalFixture()) {
                    if (data.get(i).getId().equals(fixtureNew.getId())) {
                        data.set(i, fixtureNew);
                    }
                }
            }
        }
        // Notifies even when nothing matched, so every call redraws the full list.
        notifyDataSetChanged();
    }

    /**
     * Unlike updateLiveScores, only the LocalFixture inside the existing Fixture is swapped. The
     * wrapper, including its header flag and position, stays in place.
     */
    public void updateLocalFixtures(ArrayList<LocalFixture> localFixtures) {
        for (LocalFixture newLocalFixture :
                localFixtures) {
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).isHeader() && data.get(i).isLocalFixture()) {
                    if (data.get(i).getLocalFixture().getThirdId() == newLocalFixture.getThirdId()) {
                        data.get(i).setLocalFixture(newLocalFixture);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }
}
