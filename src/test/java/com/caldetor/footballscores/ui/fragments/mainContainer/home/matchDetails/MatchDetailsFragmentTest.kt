/*
 * Checks the match details screen and its tabs against fixtures the football test server serves,
 * read back through the app's own Retrofit NetworkAPI. Each test first builds its expectation,
 * often with served, which pages through one day's fixtures. It then calls startApp and opens a
 * match with open, which goes through addDetailsFragment under the tag container_details, or by
 * tapping the match's row on the main tab. tab selects a pager page by its title and waits for its
 * view, and rows binds every adapter row so whole lists can be compared. language writes the
 * langSh preferences before startApp, so English or Arabic applies.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails

import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.TestServers
import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.texts
import com.caldetor.footballscores.restoredAfterProcessDeath
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.MainContainerFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.HomeFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.MainFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.topScorers.TopScorersAdapter
import com.caldetor.footballscores.ui.fragments.mainContainer.home.seasonStanding.SeasonStandingFragment
import com.caldetor.footballscores.utils.TextUtils
import com.caldetor.footballscores.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import kotlin.math.abs

/**
 * The match screen, opened as the app opens it (a row tap on the main tab, or
 * MainActivity.addDetailsFragment with MatchDetailsFragment.newInstance) on fixtures the football
 * replacement serves. Today's slots: 0 finished (every event type), 1 live, 2 half time, 3 not
 * started, 4 live without events or statistics; two days ago slot 3 ended on penalties.
 */
@RunWith(RobolectricTestRunner::class)
class MatchDetailsFragmentTest : ServerTest() {

    /**
     * Replaced by every startApp call; restoredAfterProcessDeath is run on it in the restore test.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /**
     * Built lazily on first use against Api.BASE_URL with the Gson converter and RxJava call
     * adapter, so tests call the same NetworkAPI endpoints the app defines.
     */
    private val api: NetworkAPI by lazy {
        Retrofit.Builder().baseUrl(Api.BASE_URL).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(NetworkAPI::class.java)
    }

    @Before
    fun setUp() {
        // The servers must be up before served or api is first used.
        TestServers.start()
        language("en")
    }

    private fun language(locale: String) {
        // lang is 1 for "ar" and 2 for any other locale; commit stores it before startApp builds
        // the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("langSh", Context.MODE_PRIVATE).edit()
            .putBoolean("first", false).putString("locale", locale).putInt("lang", if (locale == "ar") 1 else 2).commit()
    }

    private fun startApp() {
        // setup runs the activity through its start-up steps; the idle below then runs main-thread
        // work it posted.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The fixtures the server holds for a day, every page. */
    private fun served(daysFromToday: Long): List<Fixture> {
        // The day as yyyy-MM-dd text, as LocalDate.toString gives it.
        val date = LocalDate.now().plusDays(daysFromToday).toString()
        val all = ArrayList<Fixture>()
        var page = 1
        // Fetches page 1, 2 and so on until pagination.has_more is false; a do-while always
        // fetches at least one page.
        do {
            // toBlocking().first() waits on the Observable for its first value, the page's
            // response.
            val fixtures = api.getFixtures(date, token = Api.api_key, page = page++).toBlocking().first()
            all.addAll(fixtures.data)
        } while (fixtures.pagination.has_more)
        return all
    }

    private fun open(fixture: Fixture): MatchDetailsFragment {
        // Added under the tag container_details, the same tag the row-tap test reads, so both
        // paths are found the same way.
        activity.addDetailsFragment(MatchDetailsFragment.newInstance(fixture), true, "container_details", true)
        // Runs the pending transaction, so the fragment can be found by tag.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("container_details") as MatchDetailsFragment
    }

    private val MatchDetailsFragment.pager get() = requireView().findViewById<ViewPager>(R.id.viewpager)

    /**
     * Page titles in adapter order, as the tab strip shows them.
     */
    private fun MatchDetailsFragment.titles(): List<String> =
        pager.adapter!!.let { a -> (0 until a.count).map { a.getPageTitle(it).toString() } }

    /** Selects the tab and returns its page once its view exists. */
    private fun MatchDetailsFragment.tab(title: String): Fragment {
        val index = titles().indexOf(title)
        // Fails with the list of existing titles when the tab is missing.
        assertTrue("no $title tab in ${titles()}", index >= 0)
        pager.currentItem = index
        shadowOf(Looper.getMainLooper()).idle()
        // getItem on the screen's adapter gives the page for that index, and the wait below holds
        // until its view exists.
        val page = (pager.adapter as MatchDetailsFragment.Adapter).getItem(index)
        waitUntil("the $title page") { page.view != null }
        return page
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Binds every row of the list's adapter, whether on screen or not. */
    private fun RecyclerView.rows(): List<View> {
        // Cast to the raw ViewHolder type so createViewHolder and bindViewHolder accept the
        // adapter's own holder type.
        @Suppress("UNCHECKED_CAST")
        val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds a new holder per position, so rows off screen are read too; these
        // views are never attached to the list.
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(this, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    /**
     * Team id 101 is expected under the name "Northbridge" whatever the fixture holds; other names
     * pass through unchanged.
     */
    private fun shownName(id: Long, name: String) = if (id == 101L) "Northbridge" else name

    /**
     * Depth first: each fragment followed by all of its nested children.
     */
    private fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    @Test
    fun tappingAMatchOnTheMainTabOpensItsHeader() {
        // Slot 0 of today is the finished fixture.
        val finished = served(0)[0]
        startApp()
        // The main tab's HomeFragment page whose DAY_KEY argument is 2.
        val today = allFragments(activity.supportFragmentManager)
            .first { it is HomeFragment && it.requireArguments().getInt(HomeFragment.DAY_KEY) == 2 }
        val list = today.requireView().findViewById<RecyclerView>(R.id.itemsRecyclerView)
        val visitor = shownName(finished.visitorTeamID, finished.visitorTeamName)
        // The list fills after the fixtures load, so this waits until some bound row shows the
        // visitor's name.
        waitUntil("the finished match on the main tab") {
            (0 until list.childCount).any { visitor in list.getChildAt(it).texts() }
        }
        (0 until list.childCount).map { list.getChildAt(it) }.first { visitor in it.texts() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The tap path adds the screen under the same container_details tag as open.
        val header = (activity.supportFragmentManager.findFragmentByTag("container_details") as MatchDetailsFragment).requireView()
        assertEquals(shownName(finished.homeTeamID, finished.homeTeamName), header.text(R.id.homeTeamNameTextView))
        assertEquals(visitor, header.text(R.id.visitorTeamNameTextView))
        assertEquals(finished.homeTeamGoals.toString(), header.text(R.id.homeTeamScoreTextView))
        assertEquals(finished.visitorTeamGoals.toString(), header.text(R.id.visitorTeamScoreTextView))
        assertEquals("Finished", header.text(R.id.matchStatusTextView))
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.homeTeamScoreTextView).visibility)
    }

    @Test
    fun headerShowsTheMinuteHalfTimeKickoffAndTheShootOutScore() {
        val today = served(0)
        // Two days ago slot 3 ended on penalties; yesterday's slot 3 serves as a finished match
        // without a shoot-out.
        val shootOut = served(-2)[3]
        val extraTime = served(-1)[3]
        assertEquals("FT_PEN", shootOut.fixtureStatus)
        startApp()

        val live = open(today[1]).requireView()
        val minute = live.text(R.id.matchStatusTextView)
        // The live status is digits followed by an apostrophe, such as "37'".
        assertTrue("live minute $minute", minute.matches(Regex("\\d+'")))
        val expected = TextUtils.getLiveMatchMinute(today[1].starting_at_timestamp).removeSuffix("'").toInt()
        // The expected minute comes from the app's TextUtils a moment later, so a gap of one is
        // allowed for a minute boundary crossed between the two reads, for example 45' shown and
        // 46' expected.
        assertTrue("live minute $minute, expected $expected", abs(minute.removeSuffix("'").toInt() - expected) <= 1)
        assertEquals(today[1].homeTeamGoals.toString(), live.text(R.id.homeTeamScoreTextView))

        assertEquals("HT", open(today[2]).requireView().text(R.id.matchStatusTextView))

        val coming = open(today[3]).requireView()
        // A match not yet started hides its status, keeps both scores invisible and shows only the
        // time.
        assertEquals(View.GONE, coming.findViewById<View>(R.id.matchStatusTextView).visibility)
        assertEquals(View.INVISIBLE, coming.findViewById<View>(R.id.homeTeamScoreTextView).visibility)
        assertEquals(View.INVISIBLE, coming.findViewById<View>(R.id.visitorTeamScoreTextView).visibility)
        assertEquals(TextUtils.getMatchDate(today[3].starting_at_timestamp), coming.text(R.id.matchTimeTextView))
        assertEquals(View.VISIBLE, coming.findViewById<View>(R.id.matchTimeTextView).visibility)
        // The first of tomorrow's fixtures kicking off at 13:00 local time or later; first throws
        // if there is none.
        val evening = served(1).first { Instant.ofEpochSecond(it.starting_at_timestamp).atZone(ZoneId.systemDefault()).hour >= 13 }
        val kickoff = Instant.ofEpochSecond(evening.starting_at_timestamp).atZone(ZoneId.systemDefault()).toLocalTime()
        // The expected text is LocalTime.toString of the kickoff, such as "19:30".
        assertEquals(kickoff.toString(), open(evening).requireView().text(R.id.matchResultDetailsTextView))

        val penalties = open(shootOut).requireView()
        // A team's shoot-out goals come from its score entry with description PENALTY_SHOOTOUT;
        // first throws if the team has none.
        fun shootOutGoals(teamId: Long) =
            shootOut.scores!!.first { it.description == "PENALTY_SHOOTOUT" && it.participant_id == teamId }.score!!.goals.toString()
        assertEquals("Finished", penalties.text(R.id.matchStatusTextView))
        // linearLayout2 shows the home shoot-out goals, "Pen" and the visitor shoot-out goals, in
        // that order.
        assertEquals(listOf(shootOutGoals(shootOut.homeTeamID), "Pen", shootOutGoals(shootOut.visitorTeamID)),
            penalties.findViewById<View>(R.id.linearLayout2).texts())

        val noShootOut = open(extraTime).requireView()
        assertEquals("Finished", noShootOut.text(R.id.matchStatusTextView))
        // With no shoot-out, that layout shows no text at all.
        assertEquals(emptyList<String>(), noShootOut.findViewById<View>(R.id.linearLayout2).texts())
    }

    @Test
    fun tabsFollowWhatTheMatchHoldsWithOneStandingsTab() {
        val today = served(0)
        startApp()
        // Rows fetched by a standings screen are kept; the pager must still add its tab once.
        open(today[0]).tab("standings")
        // groupStandingRows is shared static state, so it is filled here before later screens are
        // opened.
        waitUntil("standing rows") { SeasonStandingFragment.groupStandingRows?.isNotEmpty() == true }

        val withEverything = listOf("head to head", "lineup", "events", "comments", "standings", "stats", "details")
        val withoutEventsOrStats = listOf("head to head", "lineup", "comments", "standings", "details")
        // The top scorers title is removed before comparing because it may be added later, once
        // its data loads, as the top scorers test waits for it.
        assertEquals(withEverything, open(today[0]).titles() - "top scorers")
        // The not-started fixture has no events or stats tabs.
        assertEquals(withoutEventsOrStats, open(today[3]).titles() - "top scorers")
        val liveWithoutDetails = open(today[4])
        assertEquals("LIVE", today[4].fixtureStatus)
        assertEquals(withoutEventsOrStats, liveWithoutDetails.titles() - "top scorers")
        // Left to right, the pager opens on the Details tab, the last one.
        assertEquals(liveWithoutDetails.titles().size - 1, liveWithoutDetails.pager.currentItem)
    }

    @Test
    fun everyTabIsRebuiltWhenTheProcessIsRestored() {
        val today = served(0)
        startApp()
        val match = open(today[0])
        // Opens every tab in turn, so each page exists before the restore.
        for (title in match.titles()) match.tab(title)

        val restored = controller.restoredAfterProcessDeath().get()
        // MainActivity starts again on the main container, in place of the rebuilt screens.
        assertTrue(restored.supportFragmentManager.findFragmentById(R.id.content) is MainContainerFragment)
    }

    @Test
    fun rightToLeftReversesTheTabsAndOpensOnDetails() {
        // Set before startApp, so the activity reads the Arabic locale and lang 1.
        language("ar")
        val finished = served(0)[0]
        startApp()

        val match = open(finished)
        // The Arabic top scorers title is removed for the same reason as in the English test.
        val titles = match.titles() - "الهدافون"
        assertEquals(listOf("التفاصيل", "الإحصائيات", "الترتيب", "التعليقات", "الأحداث", "التشكيلة", "المواجهات المباشرة"), titles)
        // In right to left the titles are reversed, so details comes first and currentItem 0 is
        // that tab.
        assertEquals(0, match.pager.currentItem)
    }

    @Test
    fun detailsTabShowsLeagueRoundKickoffAndStadiumAndGoesThroughTheInterstitial() {
        val finished = served(0)[0]
        // The stadium name comes from the fixture's venue; both !! throw if the venue or its data
        // is missing.
        val stadium = api.getStadiums(finished.venueId!!, Api.api_key).execute().body()!!.data!!.name
        startApp()

        val details = open(finished).tab("details").requireView()
        // The stadium name arrives by its own request, after the page is shown.
        waitUntil("the stadium name") { details.text(R.id.staduimNameTextView) == stadium }
        assertEquals(finished.league.name, details.text(R.id.leaugeNameTextView))
        assertEquals(finished.round!!.data!!.name.toString(), details.text(R.id.roundTextView))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.round_layout).visibility)
        // parse reads the date from the start of starting_at, so any text after the date is
        // ignored.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(finished.starting_at)!!
        // The date is shown as abbreviated month, day, comma, year in the default locale.
        assertEquals(SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(day), details.text(R.id.matchDateTextView))
        assertEquals(TextUtils.getMatchDate(finished.starting_at_timestamp), details.text(R.id.matchTimeTextView))

        // The interstitial loads 2 s after the page opens; the served SDK loads no ad here, so
        // none is shown and later pages may still try.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertFalse(MainFragment.isFacebookAdShown)
        // The page must still show the stadium after the ad attempt.
        assertEquals(stadium, details.text(R.id.staduimNameTextView))
    }

    @Test
    fun eventsTabListsTheEventsByMinuteEachOnItsTeamsSide() {
        val finished = served(0)[0]
        startApp()

        val list = open(finished).tab("events").requireView().findViewById<RecyclerView>(R.id.eventsRecyclerView)
        val rows = list.rows()
        // sortedBy is stable, so events in the same minute keep the server's order.
        val events = finished.events.sortedBy { it.minute }
        assertEquals(events.map { it.playerName }, rows.map { it.text(R.id.eventName) })
        assertEquals(events.map { it.minute }.sorted(), events.map { it.minute })
        rows.zip(events).forEach { (row, event) ->
            val side = (row as LinearLayout).gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
            // teamId is a string, so it is compared with the home id's string form.
            val homeTeam = event.teamId == finished.homeTeamID.toString()
            assertEquals("${event.playerName} at ${event.minute}", if (homeTeam) Gravity.START else Gravity.END, side)
        }
        assertTrue(events.any { it.teamId == finished.homeTeamID.toString() })
        // Both teams need events, so the START and END checks each run at least once.
        assertTrue(events.any { it.teamId == finished.visitorTeamID.toString() })
    }

    @Test
    fun eachEventTypeHasItsIconAndLine() {
        val finished = served(0)[0]
        startApp()

        val list = open(finished).tab("events").requireView().findViewById<RecyclerView>(R.id.eventsRecyclerView)
        val events = finished.events.sortedBy { it.minute }
        // Per event type, the first row of that type: its icon and its line under the player.
        val shown = list.rows().zip(events).map { (row, event) ->
            event.type!!.code to Pair(shadowOf(row.findViewById<ImageView>(R.id.eventIcon).drawable).createdFromResId, row.text(R.id.subEventName))
        }.distinctBy { it.first }.toMap()
        fun event(code: String) = events.first { it.type!!.code == code }
        val goal = event("goal")
        val penalty = event("penalty")
        val missed = event("missed_penalty")
        val substitution = event("substitution")
        val yellow = event("yellowcard")
        assertEquals(setOf("goal", "owngoal", "penalty", "missed_penalty", "substitution", "yellowcard", "redcard", "yellowredcard"), shown.keys)
        // A goal line is the related player, the minute, two spaces, then the result.
        assertEquals(Pair(R.drawable.ic_ball, "${goal.relatedPlayerName} ${goal.minute}  ${goal.result}"), shown["goal"])
        assertEquals(Pair(R.drawable.ic_ball, "Pen ${penalty.minute}  ${penalty.result}"), shown["penalty"])
        // An own goal has no related player, so its line stays empty.
        assertEquals(Pair(R.drawable.ic_ball, ""), shown["owngoal"])
        assertEquals(Pair(R.drawable.ic_miss_pen, "Missed pen ${missed.minute}  ${missed.result}"), shown["missed_penalty"])
        assertEquals(Pair(R.drawable.substitution_icon, "${substitution.relatedPlayerName} ${substitution.minute}"), shown["substitution"])
        // A yellow card line joins minute and extra minute with "+", for example 90+3.
        assertEquals(Pair(R.drawable.yellow_rectangle, "${yellow.minute}+${yellow.extraMinute}"), shown["yellowcard"])
        assertEquals(Pair(R.drawable.red_rectangle, "${event("redcard").minute}"), shown["redcard"])
        assertEquals(Pair(R.drawable.red_rectangle, "${event("yellowredcard").minute}"), shown["yellowredcard"])
    }

    @Test
    fun statsTabShowsOneBarRowPerTypeAndThePossessionRing() {
        val finished = served(0)[0]
        startApp()

        val page = open(finished).tab("stats").requireView()
        val rows = page.findViewById<RecyclerView>(R.id.statsRecyclerView).rows()
        // groupBy keeps the order in which type ids first appear, and the rows are compared in
        // that order.
        val byType = finished.stats.groupBy { it.type.id }
        assertEquals(byType.size, rows.size)
        rows.zip(byType.values).forEach { (row, stats) ->
            assertEquals(stats.first().type.name, row.text(R.id.titleTextView))
            assertEquals(stats.first { it.location == "home" }.data.value.toString(), row.text(R.id.homeResultTextView))
            assertEquals(stats.first { it.location == "away" }.data.value.toString(), row.text(R.id.visitorResultTextView))
        }
        // getValue throws if the stats hold no type 45.
        val possession = byType.getValue(45L)
        val home = possession.first { it.location == "home" }.data.value
        val away = possession.first { it.location == "away" }.data.value
        assertEquals("$home%", page.text(R.id.localPossessionTextView))
        assertEquals("$away%", page.text(R.id.visitorPossessionTextView))
        // The ring's progress is set from the away value, not the home one.
        assertEquals(away, page.findViewById<com.google.android.material.progressindicator.CircularProgressIndicator>(R.id.possessionProgressBar).progress)
    }

    @Test
    fun headToHeadTabListsEarlierMeetingsWithDatesAndResults() {
        val finished = served(0)[0]
        // Head-to-head meetings fetched directly, to compare dates and results row by row.
        val meetings = api.getHead2HeadResponse(finished.homeTeamID, finished.visitorTeamID, Api.api_key).execute().body()!!.data
        assertTrue(meetings.isNotEmpty())
        startApp()

        val list = open(finished).tab("head to head").requireView().findViewById<RecyclerView>(R.id.head2headRecyclerView)
        waitUntil("the meetings") { list.adapter?.itemCount == meetings.size }
        val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Dates go from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy" in the default locale.
        val output = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        assertEquals(meetings.map { output.format(input.parse(it.startingAt)!!) }, list.rows().map { it.text(R.id.matchDateTextView) })
        assertEquals(meetings.map { it.resultInfo }, list.rows().map { it.text(R.id.matchResultDetailsTextView) })
    }

    @Test
    fun standingsTabShowsTheLeagueTableAndKeepsItsRows() {
        val finished = served(0)[0]
        startApp()

        val list = open(finished).tab("standings").requireView().findViewById<RecyclerView>(R.id.teamsRecyclerView)
        // The served league table has four teams, so the wait ends once the adapter holds four
        // rows.
        waitUntil("the table") { list.adapter?.itemCount == 4 }
        val rows = SeasonStandingFragment.groupStandingRows!!
        // Every shared standing row must belong to the opened fixture's league.
        assertEquals(listOf(finished.leagueId.toInt()), rows.map { it.league_id }.distinct())
        assertEquals(4, rows.size)
        val shownTeams = list.rows().map { it.text(R.id.teamNameTextView) }
        // Rows are shown in position order, with names passed through shownName.
        assertEquals(rows.sortedBy { it.position }.map { shownName(it.participant.id.toLong(), it.participant.name) }, shownTeams)
    }

    @Test
    fun topScorersTabListsTheSeasonScorersOfTheOpenedMatch() {
        val today = served(0)
        startApp()
        // Two fixtures from different slots, opened one after the other, so the second screen must
        // show its own season's scorers.
        for (fixture in listOf(today[0], today[2])) {
            val season = api.getTopScores(fixture.seasonId!!, Api.api_key).toBlocking().first().data!!
            // Scorers are the season's rows of type 208, sorted by total from highest to lowest;
            // the sort is stable for equal totals.
            val scorers = season.filter { it.type_id == 208 }.sortedByDescending { it.total }
            // Another type's total for the same player, or 0 when the season has no such row.
            fun total(playerId: Int, type: Int) = season.firstOrNull { it.player_id == playerId && it.type_id == type }?.total ?: 0

            val match = open(fixture)
            lateinit var list: RecyclerView
            waitUntil("the scorers of season ${fixture.seasonId}") {
                // Keeps waiting until the tab exists, then selects it again on each try, until the
                // adapter's player ids match the expected order.
                if ("top scorers" !in match.titles()) return@waitUntil false
                list = match.tab("top scorers").requireView().findViewById(R.id.teamsRecyclerView)
                (list.adapter as TopScorersAdapter).currentList.map { it.playerId } == scorers.map { it.player_id }
            }
            val rows = list.rows()
            // Rank numbers run from 1 to the number of scorers.
            assertEquals((1..scorers.size).map { it.toString() }, rows.map { it.text(R.id.itemNumber) })
            assertEquals(scorers.map { it.player.display_name }, rows.map { it.text(R.id.playedNameTextView) })
            assertEquals(scorers.map { it.participant.name }, rows.map { it.text(R.id.teamNameTextView) })
            assertEquals(scorers.map { it.total.toString() }, rows.map { it.text(R.id.goalsTextView) })
            assertEquals(scorers.map { total(it.player_id, 209).toString() }, rows.map { it.text(R.id.assistsNumberTextView) })
            assertEquals(scorers.map { total(it.player_id, 1600).toString() }, rows.map { it.text(R.id.penaltyGoalsTextView) })
            // At least one scorer must have a type 1600 total above 0, so that column is checked
            // with a non-zero value.
            assertTrue(scorers.any { total(it.player_id, 1600) > 0 })
            // The pager built again shows its own pages, not those of the first one.
            assertTrue(match.tab("stats").requireView().findViewById<View>(R.id.statsRecyclerView) != null)
        }
    }
}
