/*
 * Binds a flat list of Fixture objects to a RecyclerView. Rows flagged as headers show a
 * competition image, and every other row shows one match. The constructor loads parallel id/name
 * resource arrays once, and onBindViewHolder uses them to map league and team ids to drawable
 * names and display names. It then styles the row from the match status string, reading either the
 * fixture's own nested objects or its attached LocalFixture. The list is shared state that the
 * add, clear and update methods change in place, and each change ends with a full
 * notifyDataSetChanged. Taps on rows and header menus open detail, standings or top-scorer
 * fragments through LauncherActivity.
 */
package com.caldetor.footballscores.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.adapter.holder.ChampionViewHolder;
import com.caldetor.footballscores.adapter.holder.FixtureViewHolder;
import com.caldetor.footballscores.data.entity.Fixture;
import com.caldetor.footballscores.data.entity.LocalFixture;
import com.caldetor.footballscores.data.enums.FixtureStatusEnum;
import com.caldetor.footballscores.ui.activities.LauncherActivity;
import com.caldetor.footballscores.ui.fragments.FixtureDetailsContainerFragment;
import com.caldetor.footballscores.ui.fragments.SeasonStandingFragment;
import com.caldetor.footballscores.ui.fragments.TopScorerContainerFragment;
import com.caldetor.footballscores.utils.SystemUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FixturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * FIXTURE as a header, so only these two codes are expected.
     */
    private static final int FIXTURE = 2;
    private static final int HEADER = 1;
    private Context context;
    private ArrayList<Fixture> data;
    private OnItemClickListener onItemClickListener;
    private LayoutInflater mLayoutInflater;
    /**
     * Parallel arrays: leaguesID[i] is the id whose drawable name is leagues_names[i]. The same
     * pairing holds for the local league arrays and for teams_ids and teams_names, so each pair
     * must stay in the same order and length for the index lookups below to land on the right
     * name.
     */
    private int[] leaguesID;
    private String[] leagues_names;
    private int[] local_leaguesID;
    private String[] local_leagues_names;
    private int[] teams_ids;
    private String[] teams_names;

    /**
     * Constructor for FixturesAdapter.
     *
     * @param inflater          The LayoutInflater for this Adapter.
     * @param fixtures          A list of Fixtures to be bound to the ViewHolder.
     * @param onItemClickListener The OnItemClickListener for this Adapter.
     */
    public FixturesAdapter(LayoutInflater inflater, ArrayList<Fixture> fixtures, OnItemClickListener onItemClickListener) {
        mLayoutInflater = inflater;
        // The list passed in is stored as is, not copied, so the adapter and the caller share one
        // list. Changes through either side are visible to both, but RecyclerView is only notified
        // by this adapter's own methods.
        data = fixtures;
        this.onItemClickListener = onItemClickListener;
        // All resource lookups use the inflater's context, and the click handlers later cast this
        // same context to LauncherActivity.
        context = inflater.getContext();
        // The resource arrays are read once here, so binding a row does not reread resources.
        leaguesID = context.getResources().getIntArray(R.array.leagues_ids);
        leagues_names = context.getResources().getStringArray(R.array.leagues_images);
        local_leaguesID = context.getResources().getIntArray(R.array.local_leagues_ids);
        local_leagues_names = context.getResources().getStringArray(R.array.local_leagues_images);
        teams_ids = context.getResources().getIntArray(R.array.team_ids);
        teams_names = context.getResources().getStringArray(R.array.teams_names);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, and list_item rows get a FixtureViewHolder.
        if (viewType == FIXTURE) {
            View view = mLayoutInflater.inflate(R.layout.list_item, parent, false);
            return new FixtureViewHolder(view);
        } else {
            // Header rows use the champion layout, which holds the competition image and the more
            // button bound below.
            View view = mLayoutInflater.inflate(R.layout.champion_list_itsm, parent, false);
            return new ChampionViewHolder(view);
        }
    }

    /**
     * Branches on the holder's class rather than the view type. The fixture at this position
     * supplies either match data or, for a header, the competition id and season used for the
     * image and menu.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String awayTeamName = null;
        String homeTeamName = null;
        // Declared final so the click lambdas below capture this row's fixture, not whatever later
        // occupies the position.
        final Fixture fixture = data.get(position);
        if (holder instanceof FixtureViewHolder) {
            FixtureViewHolder holder1 = (FixtureViewHolder) holder;
            // Fixtures without a LocalFixture read teams, scores, status and time from the
            // fixture's own nested objects. The else branch reads the same information from the
            // LocalFixture's third-prefixed fields.
            if (fixture.isLocalFixture() == false) {
                // prefer the bundled team name when the team id is known
                if (getTeamNamesIndex(fixture.getLocalTeam().getData().getId()) != -1) {
                    // getTeamNamesIndex returns -1 for an id absent from team_ids, so only known
                    // ids index into teams_names; other teams fall back to the name sent with the
                    // fixture.
                    homeTeamName = teams_names[getTeamNamesIndex(fixture.getLocalTeam().getData().getId())];
                } else {
                    homeTeamName = fixture.getLocalTeam().getData().getName();
                }
                if (getTeamNamesIndex(fixture.getVisitorTeam().getData().getId()) != -1) {
                    awayTeamName = teams_names[getTeamNamesIndex(fixture.getVisitorTeam().getData().getId())];
                } else {
                    awayTeamName = fixture.getVisitorTeam().getData().getName();
                }
                holder1.visitor_team_name.setText(awayTeamName);
                holder1.home_team_name.setText(homeTeamName);
                // Finished matches (FT, AET, FT_PEN) show both scores and color the winner red and
                // the loser gray. For example, visitor 2 and home 1 makes the visitor name and
                // score red and the home ones gray. A draw uses live_color on all four fields.
                if (fixture.getTime().getStatus().equals("FT") || fixture.getTime().getStatus().equals("AET") ||
                        fixture.getTime().getStatus().equals("FT_PEN")) {
                    holder1.visitor_team_result.setText(String.valueOf(fixture.getScores().getVisitorTeamScore()));
                    holder1.home_team_result.setText(String.valueOf(fixture.getScores().getLocalTeamScore()));
                    // The draw test uses equals, and the next two tests use > and <, so for two
                    // present scores exactly one of the three color branches runs.
                    if (fixture.getScores().getVisitorTeamScore().equals(fixture.getScores().getLocalTeamScore())) {
                        holder1.visitor_team_name.setTextColor(ContextCompat.getColor(context, R.color.live_color));
                        holder1.home_team_name.setTextColor(ContextCompat.getColor(context, R.color.live_color));
                        holder1.visitor_team_result.setTextColor(ContextCompat.getColor(context, R.color.live_color));
                        holder1.home_team_result.setTextColor(ContextCompat.getColor(context, R.color.live_color));
                    } else if (fixture.getScores().getVisitorTeamScore() > fixture.getScores().getLocalTeamScore()) {
                        holder1.visitor_team_name.setTextColor(Color.RED);
                        holder1.home_team_name.setTextColor(Color.GRAY);
                        holder1.visitor_team_result.setTextColor(Color.RED);
                        holder1.home_team_result.setTextColor(Color.GRAY);
                    } else if (fixture.getScores().getVisitorTeamScore() < fixture.getScores().getLocalTeamScore()) {
                        holder1.visitor_team_name.setTextColor(Color.GRAY);
                        holder1.home_team_name.setTextColor(Color.RED);
                        holder1.visitor_team_result.setTextColor(Color.GRAY);
                        holder1.home_team_result.setTextColor(Color.RED);
                    }
                    holder1.match_time.setText(R.string.done);
                    // Each status branch sets result visibility, name colors and the time
                    // background again, because a recycled holder keeps whatever the previous row
                    // it showed had set.
                    holder1.status.setVisibility(View.INVISIBLE);
                    holder1.visitor_team_result.setText(String.valueOf(fixture.getScores().getVisitorTeamScore()));
                    holder1.visitor_team_result.setVisibility(View.VISIBLE);
                    holder1.home_team_result.setVisibility(View.VISIBLE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_finished_bg);
                } else if (fixture.getTime().getStatus().equals("HT")) {
                    holder1.visitor_team_result.setText(String.valueOf(fixture.getScores().getVisitorTeamScore()));
                    holder1.home_team_result.setText(String.valueOf(fixture.getScores().getLocalTeamScore()));
                    holder1.status.setVisibility(View.VISIBLE);
                    holder1.match_time.setText(R.string.ht);
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.visitor_team_result.setVisibility(View.VISIBLE);
                    holder1.home_team_result.setVisibility(View.VISIBLE);
                    holder1.visitor_team_result.setTextColor(Color.BLUE);
                    holder1.home_team_result.setTextColor(Color.BLUE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_live_bg);
                } else if (fixture.getTime().getStatus().equals("LIVE") || fixture.getTime().getStatus().equals("ET")
                        || fixture.getTime().getStatus().equals("PEN_LIVE")) {
                    // In-play states (LIVE, ET, PEN_LIVE) show the current minute from the
                    // fixture's time object where a clock time would otherwise be.
                    holder1.visitor_team_result.setText(String.valueOf(fixture.getScores().getVisitorTeamScore()));
                    holder1.home_team_result.setText(String.valueOf(fixture.getScores().getLocalTeamScore()));
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.visitor_team_result.setTextColor(Color.BLUE);
                    holder1.home_team_result.setTextColor(Color.BLUE);
                    holder1.status.setVisibility(View.VISIBLE);
                    holder1.match_time.setText(String.valueOf(fixture.getTime().getMinute()));
                    holder1.visitor_team_result.setVisibility(View.VISIBLE);
                    holder1.home_team_result.setVisibility(View.VISIBLE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_live_bg);
                } else if (fixture.getTime().getStatus().equals("NS") || fixture.getTime().getStatus().equals("TBA")) {
                    // Not started and to-be-announced matches hide the scores and show the kickoff
                    // clock time taken from startingAt.
                    String time = fixture.getTime().getStartingAt().getTime();
                    try {
                        // The kickoff time is read as 24-hour HH:mm and rewritten as h:mma in
                        // lower case. For example, 19:30 becomes 7:30PM and then 7:30pm under
                        // Locale.US, when the parse and format zones agree.
                        final String OLD_FORMAT = "HH:mm";
                        String NEW_FORMAT = "h:mma";
                        // A LANGUAGE value of 1 switches both parsing and formatting to the Arabic
                        // locale, and any other value uses Locale.US. The two branches differ only
                        // in locale.
                        if (SystemUtils.LANGUAGE == 1) {
                            final SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT, new Locale("ar"));
                            String zone = TimeZone.getDefault().getDisplayName();
                            Log.v("Time zone is", "" + zone);
                            // The parser uses the zone looked up by the default zone's display
                            // name, while the formatter below keeps the default zone. The printed
                            // hour therefore shifts by any offset between those two zones.
                            sdf.setTimeZone(TimeZone.getTimeZone(zone));
                            // Only hours and minutes are parsed; the date part is the parser's
                            // default day, which the h:mma pattern does not print.
                            Date d = sdf.parse(time);
                            Calendar c = Calendar.getInstance();
                            c.setTime(d);
                            time = new SimpleDateFormat(NEW_FORMAT, new Locale("ar")).format(c.getTime());
                            time = time.toLowerCase();
                        } else {
                            final SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT, Locale.US);
                            String zone = TimeZone.getDefault().getDisplayName();
                            Log.v("Time zone is", "" + zone);
                            sdf.setTimeZone(TimeZone.getTimeZone(zone));
                            Date d = sdf.parse(time);
                            Calendar c = Calendar.getInstance();
                            c.setTime(d);
                            time = new SimpleDateFormat(NEW_FORMAT, Locale.US).format(c.getTime());
                            time = time.toLowerCase();
                        }
                        holder1.status.setVisibility(View.INVISIBLE);
                        holder1.match_time.setText(time);
                    } catch (ParseException e) {
                    }
                    // If parsing throws, match_time keeps its earlier text and status keeps its
                    // earlier visibility. The lines from here still run, hiding both scores and
                    // resetting colors and background.
                    holder1.visitor_team_result.setVisibility(View.INVISIBLE);
                    holder1.home_team_result.setVisibility(View.INVISIBLE);
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.match_time.setBackgroundResource(R.drawable.time_bg);
                } else if (fixture.getTime().getStatus().equals(FixtureStatusEnum.CANCL.name())) {
                    holder1.match_time.setText(R.string.cancel);
                    holder1.visitor_team_result.setVisibility(View.INVISIBLE);
                    holder1.home_team_result.setVisibility(View.INVISIBLE);
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.status.setVisibility(View.INVISIBLE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
                } else if (fixture.getTime().getStatus().equals(FixtureStatusEnum.POSTP.name())) {
                    holder1.match_time.setText(R.string.postponed);
                    holder1.visitor_team_result.setVisibility(View.INVISIBLE);
                    holder1.home_team_result.setVisibility(View.INVISIBLE);
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.status.setVisibility(View.INVISIBLE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
                } else if (fixture.getTime().getStatus().equals(FixtureStatusEnum.BREAK.name())) {
                    holder1.match_time.setText(R.string.match_break);
                    holder1.visitor_team_result.setVisibility(View.INVISIBLE);
                    holder1.home_team_result.setVisibility(View.INVISIBLE);
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.status.setVisibility(View.INVISIBLE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
                } else {
                    // Any other status code is shown as raw text on the canceled background, with
                    // the scores hidden.
                    holder1.match_time.setText(fixture.getTime().getStatus());
                    holder1.visitor_team_result.setVisibility(View.INVISIBLE);
                    holder1.home_team_result.setVisibility(View.INVISIBLE);
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.status.setVisibility(View.INVISIBLE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
                }
            } else {
                // Names and scores come from the LocalFixture. An exception here is printed and
                // binding continues, so those views keep the text of the row this holder last
                // showed.
                try {
                    holder1.visitor_team_name.setText(fixture.getLocalFixture().getThirdVisitorteamName());
                    holder1.home_team_name.setText(fixture.getLocalFixture().getThirdLocalteamName());
                    holder1.visitor_team_result.setText(String.valueOf(fixture.getLocalFixture().getThirdVisitorteamScore()));
                    holder1.home_team_result.setText(String.valueOf(fixture.getLocalFixture().getThirdLocalteamScore()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The same status mapping as the branch above, reading getThirdStatus. Here the
                // scores are set once before the chain instead of inside each branch.
                if (fixture.getLocalFixture().getThirdStatus().equals("FT") || fixture.getLocalFixture().getThirdStatus().equals("AET") ||
                        fixture.getLocalFixture().getThirdStatus().equals("FT_PEN")) {
                    if (fixture.getLocalFixture().getThirdVisitorteamScore() == fixture.getLocalFixture().getThirdLocalteamScore()) {
                        holder1.visitor_team_name.setTextColor(ContextCompat.getColor(context, R.color.live_color));
                        holder1.home_team_name.setTextColor(ContextCompat.getColor(context, R.color.live_color));
                        holder1.visitor_team_result.setTextColor(ContextCompat.getColor(context, R.color.live_color));
                        holder1.home_team_result.setTextColor(ContextCompat.getColor(context, R.color.live_color));
                    } else if (fixture.getLocalFixture().getThirdVisitorteamScore() > fixture.getLocalFixture().getThirdLocalteamScore()) {
                        holder1.visitor_team_name.setTextColor(Color.RED);
                        holder1.home_team_name.setTextColor(Color.GRAY);
                        holder1.visitor_team_result.setTextColor(Color.RED);
                        holder1.home_team_result.setTextColor(Color.GRAY);
                    } else if (fixture.getLocalFixture().getThirdVisitorteamScore() < fixture.getLocalFixture().getThirdLocalteamScore()) {
                        holder1.visitor_team_name.setTextColor(Color.GRAY);
                        holder1.home_team_name.setTextColor(Color.RED);
                        holder1.visitor_team_result.setTextColor(Color.GRAY);
                        holder1.home_team_result.setTextColor(Color.RED);
                    }
                    holder1.match_time.setText(R.string.done);
                    holder1.status.setVisibility(View.INVISIBLE);
                    holder1.visitor_team_result.setVisibility(View.VISIBLE);
                    holder1.home_team_result.setVisibility(View.VISIBLE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_finished_bg);
                } else if (fixture.getLocalFixture().getThirdStatus().equals("HT")) {
                    holder1.status.setVisibility(View.VISIBLE);
                    holder1.match_time.setText(R.string.ht);
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.visitor_team_result.setVisibility(View.VISIBLE);
                    holder1.home_team_result.setVisibility(View.VISIBLE);
                    holder1.visitor_team_result.setTextColor(Color.BLUE);
                    holder1.home_team_result.setTextColor(Color.BLUE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_live_bg);
                } else if (fixture.getLocalFixture().getThirdStatus().equals("LIVE") || fixture.getLocalFixture().getThirdStatus().equals("ET")
                        || fixture.getLocalFixture().getThirdStatus().equals("PEN_LIVE")) {
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.visitor_team_result.setTextColor(Color.BLUE);
                    holder1.home_team_result.setTextColor(Color.BLUE);
                    holder1.status.setVisibility(View.VISIBLE);
                    // The live label is getThirdTime, the same field that the not-started branch
                    // below parses as a clock time.
                    holder1.match_time.setText(String.valueOf(fixture.getLocalFixture().getThirdTime()));
                    holder1.visitor_team_result.setVisibility(View.VISIBLE);
                    holder1.home_team_result.setVisibility(View.VISIBLE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_live_bg);
                } else if (fixture.getLocalFixture().getThirdStatus().equals("NS") || fixture.getLocalFixture().getThirdStatus().equals("TBA")) {
                    // Same HH:mm to lower-case h:mma conversion as the branch above, applied to
                    // getThirdTime, with the same zone handling and the same behavior on a parse
                    // failure.
                    String time = fixture.getLocalFixture().getThirdTime();
                    try {
                        final String OLD_FORMAT = "HH:mm";
                        String NEW_FORMAT = "h:mma";
                        if (SystemUtils.LANGUAGE == 1) {
                            final SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT, new Locale("ar"));
                            String zone = TimeZone.getDefault().getDisplayName();
                            Log.v("Time zone is", "" + zone);
                            sdf.setTimeZone(TimeZone.getTimeZone(zone));
                            Date d = sdf.parse(time);
                            Calendar c = Calendar.getInstance();
                            c.setTime(d);
                            time = new SimpleDateFormat(NEW_FORMAT, new Locale("ar")).format(c.getTime());
                            time = time.toLowerCase();
                        } else {
                            final SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT, Locale.US);
                            String zone = TimeZone.getDefault().getDisplayName();
                            Log.v("Time zone is", "" + zone);
                            sdf.setTimeZone(TimeZone.getTimeZone(zone));
                            Date d = sdf.parse(time);
                            Calendar c = Calendar.getInstance();
                            c.setTime(d);
                            time = new SimpleDateFormat(NEW_FORMAT, Locale.US).format(c.getTime());
                            time = time.toLowerCase();
                        }
                        holder1.status.setVisibility(View.INVISIBLE);
                        holder1.match_time.setText(time);
                    } catch (ParseException e) {
                    }
                    holder1.visitor_team_result.setVisibility(View.INVISIBLE);
                    holder1.home_team_result.setVisibility(View.INVISIBLE);
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.match_time.setBackgroundResource(R.drawable.time_bg);
                } else if (fixture.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.CANCL.name())) {
                    holder1.match_time.setText(R.string.cancel);
                    holder1.visitor_team_result.setVisibility(View.INVISIBLE);
                    holder1.home_team_result.setVisibility(View.INVISIBLE);
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.status.setVisibility(View.INVISIBLE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
                } else if (fixture.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.POSTP.name())) {
                    holder1.match_time.setText(R.string.postponed);
                    holder1.visitor_team_result.setVisibility(View.INVISIBLE);
                    holder1.home_team_result.setVisibility(View.INVISIBLE);
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.status.setVisibility(View.INVISIBLE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
                } else if (fixture.getLocalFixture().getThirdStatus().equals(FixtureStatusEnum.BREAK.name())) {
                    holder1.match_time.setText(R.string.match_break);
                    holder1.visitor_team_result.setVisibility(View.INVISIBLE);
                    holder1.home_team_result.setVisibility(View.INVISIBLE);
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.status.setVisibility(View.INVISIBLE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
                } else {
                    holder1.match_time.setText(fixture.getLocalFixture().getThirdStatus());
                    holder1.visitor_team_result.setVisibility(View.INVISIBLE);
                    holder1.home_team_result.setVisibility(View.INVISIBLE);
                    holder1.visitor_team_name.setTextColor(Color.BLACK);
                    holder1.home_team_name.setTextColor(Color.BLACK);
                    holder1.status.setVisibility(View.INVISIBLE);
                    holder1.match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
                }
            }
            // A new click listener is set on every bind, so the captured fixture always matches
            // the row now shown. The inflater's context must be a LauncherActivity, or the cast
            // fails when the row is tapped.
            holder1.rootView.setOnClickListener((View view) -> {
                ((LauncherActivity) context).addDetailsFragment(FixtureDetailsContainerFragment.newInstance(fixture), true, "container_details", true);
            });
        } else if (holder instanceof ChampionViewHolder) {
            ChampionViewHolder holder2 = (ChampionViewHolder) holder;
            if (fixture.isLocalFixture()) {
                // Local headers hide the menu button and show only the image looked up by
                // competition id.
                holder2.moreImageButton.setVisibility(View.GONE);
                try {
                    // getLocalResourceIndex returns 0 for an unknown id, so an unmatched
                    // competition shows the first local image name. Any exception from the lookup
                    // is printed and the image is left as it was.
                    int resourceId = context.getResources().getIdentifier(local_leagues_names[getLocalResourceIndex(fixture.getLocalFixture().getThirdCompId())], "drawable", context.getPackageName());
                    holder2.championImageView.setImageResource(resourceId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // The button is made visible again because a recycled holder may have been hidden
                // while showing a local header.
                holder2.moreImageButton.setVisibility(View.VISIBLE);
                try {
                    // Same drawable lookup against the league arrays, falling back to index 0
                    // through getResourceIndex.
                    int resourceId = context.getResources().getIdentifier(leagues_names[getResourceIndex(fixture.getLeagueId())], "drawable", context.getPackageName());
                    holder2.championImageView.setImageResource(resourceId);
                    // The popup is built on each tap and anchored to the more button. Both menu
                    // items pass the fixture's season id to the fragment they open, under the tags
                    // standings and topscorer.
                    holder2.moreImageButton.setOnClickListener((View view) -> {
                        PopupMenu popupMenu = new PopupMenu(mLayoutInflater.getContext(), ((ChampionViewHolder) holder).moreImageButton);
                        popupMenu.inflate(R.menu.champions_details_menu);
                        popupMenu.setOnMenuItemClickListener((MenuItem item) -> {
                            switch (item.getItemId()) {
                                case R.id.standings:
                                    ((LauncherActivity) mLayoutInflater.getContext()).addDetailsFragment(SeasonStandingFragment.newInstance(fixture.getSeasonId()), true, "standings", true);
                                    break;
                                case R.id.topscorer:
                                    ((LauncherActivity) mLayoutInflater.getContext()).addDetailsFragment(TopScorerContainerFragment.newInstance(fixture.getSeasonId()), true, "topscorer", true);

                                    break;
                            }
                            return false;
                        });
                        popupMenu.show();
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    /**
     * Linear search of leaguesID that returns the first matching index, or 0 when nothing matches.
     * Comparing an int with the Long argument unboxes it, so a null id throws
     * NullPointerException, which the caller's catch prints.
     */
    private int getResourceIndex(Long leagueId) {
        int index = 0;
        for (int i = 0; i < leaguesID.length; i++) {
            if (leaguesID[i] == leagueId) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Same search over local_leaguesID, with the same fallback to index 0 when no id matches.
     */
    private int getLocalResourceIndex(int leagueId) {
        int index = 0;
        for (int i = 0; i < local_leaguesID.length; i++) {
            if (local_leaguesID[i] == leagueId) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Unlike the league searches, this returns -1 when the team id is absent, and onBindViewHolder
     * checks for that before indexing teams_names.
     */
    private int getTeamNamesIndex(long team_id) {
        int index = -1;
        for (int i = 0; i < teams_ids.length; i++) {
            if (teams_ids[i] == team_id) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public int getItemViewType(int position) {
        // Header-flagged entries map to HEADER and bind a ChampionViewHolder; everything else maps
        // to FIXTURE.
        if (data.get(position).isHeader()) {
            return HEADER;
        } else {
            return FIXTURE;
        }
    }

    /**
     * Add a list of Fixtures to the Adapter.
     *
     * @param fixtures A list of fixtures to be added.
     */
    public void addItems(ArrayList<Fixture> fixtures) {
        // Null or empty input changes nothing and sends no notification.
        if (fixtures == null || fixtures.isEmpty()) {
            return;
        }

        // The list is created here because the constructor may have stored a null list.
        if (data == null) {
            data = new ArrayList<>();

        }

        data.addAll(fixtures);
        // A full data-set refresh is sent instead of a range insert, so every visible row rebinds.
        notifyDataSetChanged();
    }

    /**
     * Add a list of Fixtures to the top of the Adapter.
     *
     * @param fixtures A list of fixtures to be added.
     */
    public void addItemsFromTop(ArrayList<Fixture> fixtures) {
        if (fixtures == null || fixtures.isEmpty()) {
            return;
        }

        if (data == null) {
            data = new ArrayList<>();

        }

        // The batch keeps its own order ahead of the existing rows: adding [A, B] to [C] gives [A,
        // B, C].
        data.addAll(0, fixtures);
        notifyDataSetChanged();
    }

    /**
     * Add a Fixture to the top or the bottom of the Adapter.
     *
     * @param fixture A Fixture to be added.
     * @param top     If true, add fixture at the top of the adapter; otherwise, add at the bottom.
     */
    public void addItem(Fixture fixture, boolean top) {
        if (fixture == null) {
            return;
        }

        if (data == null) {
            data = new ArrayList<>();

        }

        // When top is true, the fixture is inserted at index 0 and every existing row moves down
        // one position; otherwise it is appended at the end.
        if (top) {
            data.add(0, fixture);
        } else {
            data.add(fixture);
        }

        notifyDataSetChanged();
    }


    /**
     * Remove all of the Fixtures from the adapter.
     */
    public void clearData() {
        // A null or already empty list returns early without notifying.
        if (data == null || data.isEmpty()) {
            return;
        }

        // This empties the list held in data, which may be the same list the caller passed to the
        // constructor.
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * For every update, scans every row and replaces each non-header, non-local fixture whose id
     * matches. Rows keep their positions, and an update with no matching id is dropped.
     */
    public void updateLiveScores(ArrayList<Fixture> newData) {
        for (Fixture fixtureUpdate : newData) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isHeader() || data.get(i).isLocalFixture()) {
                    continue;
                } else {
                    // If the same id appears in more than one row, each of those rows is replaced
                    // by the same update object.
                    if (data.get(i).getId().equals(fixtureUpdate.getId()))
                        data.set(i, fixtureUpdate);
                }
            }
        }
        // Notifies once after all updates, even when nothing matched.
        notifyDataSetChanged();
    }

    /**
     * Unlike updateLiveScores, the Fixture row itself stays in place and only its LocalFixture is
     * replaced, matched by getThirdId, with headers and API fixtures skipped.
     */
    public void updateLocalFixtures(ArrayList<LocalFixture> localFixtures) {
        for (LocalFixture fixtureUpdate : localFixtures) {
            for (int i = 0; i < data.size(); i++) {
                // skip headers and non-local fixtures
                if (data.get(i).isHeader() || !data.get(i).isLocalFixture()) {
                    continue;
                } else {
                    if (data.get(i).getLocalFixture().getThirdId() == fixtureUpdate.getThirdId()) {
                        // setLocalFixture changes the Fixture object already held in the list, so
                        // any other holder of that object sees the new LocalFixture too.
                        data.get(i).setLocalFixture(fixtureUpdate);
                    }

                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts header rows and fixture rows alike, since both live in the one list.
        return data.size();
    }

    // interface for listening for item clicks.
    public interface OnItemClickListener {
    }

}
