/*
 * Drives the lineup tab, the player and coach details and both club pages through Robolectric,
 * reaching them as a user would, and checks each shown text against the JSON the football test
 * server returns for the same fixture. setUp starts the servers, stores first=false, lang=2 and
 * locale "en" in the langSh preferences, and picks today's first fixture whose league_id is 8.
 * Each test first calls openMatch, which builds a new activity and taps that fixture's row. The
 * tests then move through the screens with openTab, page, showing and the waiting helpers. The
 * JSON readers team, lineups, starters, bench and coach derive the expected values from that one
 * fixture object.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.TestServers
import com.caldetor.footballscores.texts
import com.caldetor.footballscores.restoredAfterProcessDeath
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.MainContainerFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.HomeFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.club.ClubDetailsFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.LineupFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.coachDetails.CoachFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.coachDetails.detailsTab.CoachDetailsTabFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.homeTeamLineUp.HomeTeamLineUpFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails.PlayerDetailsFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails.detailsTab.PlayerDetailsTabFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.visitorTeamLineUp.VisitorTeamLineUpFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.seasonStanding.SeasonStandingFragment
import com.caldetor.footballscores.waitUntil
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.Period

/**
 * Line-ups, player, coach and club screens, opened as the user does: a fixture row of today's list,
 * then the match tabs and header.
 */
@RunWith(RobolectricTestRunner::class)
class LineupAndClubTest : ServerTest() {

    /**
     * Replaced by every openMatch call, so restoredAfterProcessDeath always works on the activity
     * most recently opened.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The activity of controller; showing and the back press read its fragment manager, so
     * openMatch must run before them.
     */
    private lateinit var main: MainActivity
    /** Today's first fixture of league 8 as the replacement server holds it. */
    private lateinit var fixture: JsonObject

    @Before
    fun setUp() {
        // The servers must be up before api runs below, because api opens a URL on
        // TestServers.football.
        TestServers.start()
        // Written with commit, so the preferences are stored before any MainActivity built later
        // reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("langSh", Context.MODE_PRIVATE).edit()
            .putBoolean("first", false).putInt("lang", 2).putString("locale", "en").commit()
        // The include list asks for the participants, formations, lineups and coaches that the
        // JSON helpers read; first throws if today has no league 8 fixture, which fails every test
        // at setup.
        fixture = api("fixtures/date/${LocalDate.now()}?include=participants;formations;lineups;coaches")
            .asJsonArray.map { it.asJsonObject }.first { it["league_id"].asInt == 8 }
    }

    @Test
    fun lineupTabShowsEachTeamsStartersBenchAndCoach() {
        val match = openMatch()
        val lineup = openTab<LineupFragment>(match, "lineup")

        val pager = lineup.requireView().findViewById<ViewPager>(R.id.lineUpViewpager)
        // The inner pager's page titles must match the header's home and visitor names, in that
        // order.
        assertEquals(listOf(match.text(R.id.homeTeamNameTextView), match.text(R.id.visitorTeamNameTextView)),
            (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // Runs the same checks on both pages, pairing each page with the location string that
        // team() matches in the participant meta.
        for ((side, page) in listOf("home" to lineup.page<HomeTeamLineUpFragment>(), "away" to lineup.page<VisitorTeamLineUpFragment>())) {
            val team = team(side)
            val pitch = waitForPitch(page)
            // The pitch texts alternate jersey number and name for the starters in
            // formation_position order; for example positions 1 and 2 give number1, name1,
            // number2, name2.
            assertEquals(starters(team).flatMap { listOf(it["jersey_number"].asString, it["player_name"].asString) },
                pitch.texts())
            // Bench rows can appear after the pitch, so this waits while advancing the clock.
            waitShown("$side bench") { page.requireView().textsOf(R.id.playerNameTextView).isNotEmpty() }
            assertEquals(bench(team).map { it["player_name"].asString },
                page.requireView().textsOf(R.id.playerNameTextView))
            assertEquals(coach(team)["display_name"].asString, page.requireView().text(R.id.coachNameTextView))
        }
    }

    @Test
    fun pitchRowsFollowEachTeamsFormationWithStartersInPositionOrder() {
        val lineup = openTab<LineupFragment>(openMatch(), "lineup")

        for ((side, page) in listOf("home" to lineup.page<HomeTeamLineUpFragment>(), "away" to lineup.page<VisitorTeamLineUpFragment>())) {
            val formation = fixture["formations"].asJsonArray.map { it.asJsonObject }
                .first { it["location"].asString == side }["formation"].asString
            // The formation string leaves out the keeper, so a row of 1 is put first; for example
            // "4-4-2" gives rows of 1, 4, 4 and 2, eleven in all.
            val rowSizes = listOf(1) + formation.split("-").map { it.toInt() }
            val numbers = starters(team(side)).map { it["jersey_number"].asString }.toMutableList()
            // Cuts the position-ordered jersey numbers into those rows in order: with "4-3-3" the
            // first number fills row one, the next four fill row two, and so on. removeAt throws
            // if the team has fewer starters than the rows add up to.
            val expected = rowSizes.map { size -> List(size) { numbers.removeAt(0) } }

            val pitch = waitForPitch(page)
            // Each child of the pitch container is one row, and its txtNumber texts are read in
            // view order.
            val rows = (0 until pitch.childCount).map { pitch.getChildAt(it).textsOf(R.id.txtNumber) }
            assertEquals("$side $formation", expected, rows)
        }
    }

    @Test
    fun startingPlayerOpensHisDetailsWithSeasonGoals() {
        val match = openMatch()
        // Waits until the top scorers kept in MatchDetailsFragment's companion hold this fixture's
        // season, because the goals figure on the player tab is checked against that season.
        waitUntil("season top scorers") { MatchDetailsFragment.topscores.any { it.season_id == fixture["season_id"].asInt } }
        val team = team("home")
        // The home starter at formation position 9; first throws if no home starter holds that
        // position.
        val scorer = starters(team).first { it["formation_position"].asInt == 9 }
        val pitch = waitForPitch(openTab<LineupFragment>(match, "lineup").page<HomeTeamLineUpFragment>())

        (pitch.allWithId(R.id.txtName).first { (it as TextView).text == scorer["player_name"].asString }.parent as View).performClick()
        // The click above lands on the parent row of the name view, and this waits for
        // PlayerDetailsFragment in the content container.
        val details = showing<PlayerDetailsFragment>()
        val tab = waitForTab<PlayerDetailsTabFragment>(details, R.id.playerViewpager)

        val player = api("players/${scorer["player_id"].asInt}").asJsonObject
        // The expected goals are the total of this player's row among the season's top scorers of
        // type 208, read as a string; first fails if the player has no such row.
        val goals = api("topscorers/seasons/${fixture["season_id"].asInt}?filters=seasontopscorerTypes:208")
            .asJsonArray.map { it.asJsonObject }.first { it["player_id"] == scorer["player_id"] }["total"].asString
        // The first three texts of the details screen are the name, the formation position and the
        // jersey number.
        assertEquals(listOf(scorer["player_name"].asString, scorer["formation_position"].asString, scorer["jersey_number"].asString),
            details.requireView().texts().take(3))
        // Tab texts in order: club, number, age in whole years, weight with "KG", height with
        // "cm", goals.
        assertEquals(listOf(team["name"].asString, scorer["jersey_number"].asString, "${age(player["date_of_birth"].asString)} years",
            "${player["weight"].asInt} KG", "${player["height"].asInt} cm", goals), tab.requireView().texts())
    }

    @Test
    fun benchRowOpensTheSubstitutesDetailsAndTheBenchIsListedOnceOnReturn() {
        val match = openMatch()
        // Substitutes are the away lineup rows with a JSON null formation_position, kept in the
        // order the server lists them.
        val substitutes = bench(team("away")).map { it["player_name"].asString }
        val page = openTab<LineupFragment>(match, "lineup").page<VisitorTeamLineUpFragment>()
        waitShown("bench") { page.requireView().textsOf(R.id.playerNameTextView).size >= substitutes.size }

        // Taps the bench row at index 1, so the away side needs at least two substitutes; the
        // check below uses the same index.
        page.requireView().findViewById<RecyclerView>(R.id.benchPlayersRecyclerView).getChildAt(1).performClick()
        assertEquals(substitutes[1], showing<PlayerDetailsFragment>().text(R.id.playerDetailsNameTextView))

        main.onBackPressedDispatcher.onBackPressed()
        // showing() takes MatchDetailsFragment as its type from openTab's parameter, so this waits
        // for the match screen to be back in content.
        val again = openTab<LineupFragment>(showing(), "lineup").page<VisitorTeamLineUpFragment>()
        // view is read through ?. because the page may have no view right after the return; the
        // check stays false until the bench shows at least as many names as there are substitutes.
        waitShown("bench again") { again.view?.textsOf(R.id.playerNameTextView)?.size?.let { it >= substitutes.size } == true }
        // Exact equality fails on a bench listed twice after the return, which the >= wait above
        // would let through.
        assertEquals(substitutes, again.requireView().textsOf(R.id.playerNameTextView))
    }

    @Test
    fun coachRowOpensTheCoachsDetails() {
        val page = openTab<LineupFragment>(openMatch(), "lineup").page<HomeTeamLineUpFragment>()
        // Uses plain waitUntil without advancing the clock, so it holds once the coach name text
        // is set.
        waitUntil("coach row") { page.view?.text(R.id.coachNameTextView)?.isNotEmpty() == true }

        page.requireView().findViewById<View>(R.id.coachLinearLayout).performClick()
        val coachScreen = showing<CoachFragment>()
        val tab = waitForTab<CoachDetailsTabFragment>(coachScreen, R.id.coachViewpager)

        // The coach id comes from the fixture's coach entry for the home team; the coaches
        // endpoint supplies the birth date, weight and height compared below.
        val coach = api("coaches/${coach(team("home"))["id"].asLong}").asJsonObject
        assertEquals(coach["display_name"].asString, coachScreen.requireView().text(R.id.coachNameTextView))
        // The coach tab writes weight with lower-case "kg", while the player tab uses "KG".
        assertEquals(listOf(team("home")["name"].asString, "${age(coach["date_of_birth"].asString)} years",
            "${coach["weight"].asInt} kg", "${coach["height"].asInt} cm"), tab.requireView().texts())
    }

    @Test
    fun homeClubPageShowsRankSquadTournamentsAndStadiumAndOpensItsCoach() {
        val match = openMatch()
        val team = team("home")
        // Opens standings first and waits for the shared SeasonStandingFragment.groupStandingRows
        // to hold the home team, so the club page is checked only after those rows exist.
        openTab<SeasonStandingFragment>(match, "standings")
        waitUntil("standings") { SeasonStandingFragment.groupStandingRows?.any { it.participant_id == team["id"].asInt } == true }

        match.requireView().findViewById<View>(R.id.homeTeamLogoImageView).performClick()
        val club = showing<ClubDetailsFragment>().requireView()
        val stadium = api("venues/${fixture["venue_id"].asInt}").asJsonObject
        // The stadium and the tournaments load on their own, so both must be filled before any
        // text is compared.
        waitShown("stadium and tournaments") {
            club.text(R.id.stadiumNameTextView).isNotEmpty() && club.textsOf(R.id.tournamentNameTextView).isNotEmpty()
        }

        // The live league 8 standings with details; the home team's row supplies its position and
        // points.
        val row = api("standings/live/leagues/8?include=details").asJsonArray.map { it.asJsonObject }
            .first { it["participant_id"] == team["id"] }
        // Maps each detail type_id to its value; if a type_id repeats, the last value wins.
        val detail = row["details"].asJsonArray.associate { it.asJsonObject["type_id"].asInt to it.asJsonObject["value"].asInt }
        assertEquals(team["name"].asString, club.text(R.id.teamTitleNameTextView))
        assertEquals(coach(team)["display_name"].asString, club.text(R.id.coachNameTextView))
        // The expected goal difference is detail 139 plus 145 minus 140 minus 146; for example 10,
        // 5, 4 and 3 give 8. Each !! throws if that type id is missing from the row.
        assertEquals(listOf(row["position"].asString, row["points"].asString, "${detail[129]}", "${detail[130]}",
            "${detail[131]}", "${detail[132]}", "${detail[139]!! + detail[145]!! - detail[140]!! - detail[146]!!}"),
            listOf(R.id.positionTextView, R.id.pointsTextView, R.id.playedMatchesTextView, R.id.winMatchesTextView,
                R.id.drawMatchesTextView, R.id.loseMatchesTextView, R.id.goalDifferencesTextView).map { club.text(it) })
        // The squad is every lineup row of the team, starters and bench, in the order the server
        // lists them.
        assertEquals(lineups(team).map { it["player_name"].asString }, club.textsOf(R.id.playerNameTextView))
        assertEquals(api("leagues/teams/${team["id"].asInt}/current").asJsonArray.map { it.asJsonObject["name"].asString },
            club.textsOf(R.id.tournamentNameTextView))
        assertEquals(listOf(stadium["name"].asString, stadium["capacity"].asString, stadium["city_name"].asString),
            listOf(R.id.stadiumNameTextView, R.id.stadiumCapacityTextView, R.id.countryNameTextView).map { club.text(it) })

        club.findViewById<View>(R.id.coachLinearLayout).performClick()
        assertEquals(coach(team)["display_name"].asString, showing<CoachFragment>().requireView().text(R.id.coachNameTextView))
    }

    @Test
    fun visitorClubPageShowsTheVisitorsOwnStadiumAndCoach() {
        val match = openMatch()
        val team = team("away")

        match.requireView().findViewById<View>(R.id.visitorTeamLogoImageView).performClick()
        val club = showing<ClubDetailsFragment>().requireView()
        // The visitor's stadium comes from the team's own venue_id, while the home club test uses
        // the fixture's venue_id.
        val stadium = api("venues/${team["venue_id"].asInt}").asJsonObject
        waitShown("stadium") { club.text(R.id.stadiumNameTextView).isNotEmpty() }

        assertEquals(team["name"].asString, club.text(R.id.teamTitleNameTextView))
        assertEquals(stadium["name"].asString, club.text(R.id.stadiumNameTextView))
        club.findViewById<View>(R.id.coachLinearLayout).performClick()
        assertEquals(coach(team)["display_name"].asString, showing<CoachFragment>().requireView().text(R.id.coachNameTextView))
    }

    @Test
    fun playerCoachAndClubScreensAreRebuiltWhenTheProcessIsRestored() {
        // Opens the details of the first name found on the home pitch.
        val pitch = waitForPitch(openTab<LineupFragment>(openMatch(), "lineup").page<HomeTeamLineUpFragment>())
        (pitch.allWithId(R.id.txtName).first().parent as View).performClick()
        waitForTab<PlayerDetailsTabFragment>(showing<PlayerDetailsFragment>(), R.id.playerViewpager)
        // MainActivity starts again on the main container, in place of the rebuilt screens.
        assertTrue(controller.restoredAfterProcessDeath().get().supportFragmentManager.findFragmentById(R.id.content) is MainContainerFragment)

        // openMatch builds a new controller, so the second restore starts from the coach screen
        // rather than the first restored activity.
        openMatch().requireView().findViewById<View>(R.id.homeTeamLogoImageView).performClick()
        showing<ClubDetailsFragment>().requireView().findViewById<View>(R.id.coachLinearLayout).performClick()
        waitForTab<CoachDetailsTabFragment>(showing<CoachFragment>(), R.id.coachViewpager)
        assertTrue(controller.restoredAfterProcessDeath().get().supportFragmentManager.findFragmentById(R.id.content) is MainContainerFragment)
    }

    @Test
    fun ageCountsTheYearOnlyFromTheBirthdayOn() {
        val today = LocalDate.now()
        // Birthday exactly thirty years ago counts as 30, and a day earlier is still 30. One day
        // or one month later, the birthday has not come yet, so the age is 29.
        assertEquals(30, PlayerDetailsTabFragment.calculateAge(today.minusYears(30).toString()))
        assertEquals(30, PlayerDetailsTabFragment.calculateAge(today.minusYears(30).minusDays(1).toString()))
        assertEquals(29, PlayerDetailsTabFragment.calculateAge(today.minusYears(30).plusDays(1).toString()))
        assertEquals(29, PlayerDetailsTabFragment.calculateAge(today.minusYears(30).plusMonths(1).toString()))
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the app, waits for today's fixtures and taps the row of [fixture]. */
    private fun openMatch(): MatchDetailsFragment {
        // setup runs the activity through its start-up steps, replacing controller and main for
        // the rest of the test.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        val names = fixture["participants"].asJsonArray.map { it.asJsonObject["name"].asString }
        lateinit var row: View
        waitUntil("today's fixture row") {
            // Searches every fragment, nested ones too, for the HomeFragment whose DAY_KEY
            // argument equals TODAY; returns false to keep waiting while that fragment or its list
            // is missing.
            val list = main.supportFragmentManager.fragments.flatMap { it.withChildren() }.filterIsInstance<HomeFragment>()
                .firstOrNull { it.arguments?.getInt(HomeFragment.DAY_KEY) == HomeFragment.TODAY }
                ?.view?.findViewById<RecyclerView>(R.id.itemsRecyclerView) ?: return@waitUntil false
            // Measuring and laying out at 1080 by 4000 pixels on each try makes the list bind
            // child rows that getChildAt can reach.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            // A row matches when any of its texts equals either participant name.
            val found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> names.any { it in v.texts() } }
            // row is set only when found is not null, and the expression is then true, which ends
            // the wait.
            found?.let { row = it } != null
        }
        row.performClick()
        // The type argument comes from the return type, so this waits for a MatchDetailsFragment.
        return showing()
    }

    private inline fun <reified T : Fragment> openTab(match: MatchDetailsFragment, title: String): T {
        val pager = match.requireView().findViewById<ViewPager>(R.id.viewpager)
        // Selects the tab by page title; first throws if no page has that title.
        pager.currentItem = (0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == title }
        lateinit var tab: T
        waitUntil("$title tab") {
            // Only a T from the match's child fragment manager that already has a view counts.
            match.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }?.also { tab = it } != null
        }
        return tab
    }

    private inline fun <reified T : Fragment> LineupFragment.page(): T =
        childFragmentManager.fragments.filterIsInstance<T>().first()

    private inline fun <reified T : Fragment> showing(): T {
        // Waits until the fragment in R.id.content is a T with a view; the unchecked cast below
        // then returns it.
        waitUntil("${T::class.simpleName} shown") {
            (main.supportFragmentManager.findFragmentById(R.id.content) as? T)?.view != null
        }
        return main.supportFragmentManager.findFragmentById(R.id.content) as T
    }

    private inline fun <reified T : Fragment> waitForTab(screen: Fragment, pagerId: Int): T {
        waitUntil("${T::class.simpleName}") {
            // Needs both the pager's adapter and a T with a view before returning.
            screen.requireView().findViewById<ViewPager>(pagerId).adapter != null &&
                screen.childFragmentManager.fragments.filterIsInstance<T>().any { it.view != null }
        }
        return screen.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** Like waitUntil, but also lets the clock run, for layout passes and the app's delayed posts. */
    private fun waitShown(message: String, condition: () -> Boolean) = waitUntil(message) {
        // Advances the main looper's clock by 100 ms before each check, so delayed posts run
        // between waitUntil's tries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    /** The pitch once its eleven players are in; they come in one by one on delayed posts. */
    private fun waitForPitch(page: Fragment): ViewGroup {
        // Counts txtName views anywhere under llContainer, treating a missing page or container as
        // 0, and waits for exactly 11.
        waitShown("pitch") { (page.view?.findViewById<ViewGroup>(R.id.llContainer)?.allWithId(R.id.txtName)?.size ?: 0) == 11 }
        return page.requireView().findViewById(R.id.llContainer)
    }

    /**
     * Depth first: the fragment, then each child's whole subtree.
     */
    private fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }

    /**
     * Depth first, with a view listed before its children, so the result follows the order of the
     * view tree.
     */
    private fun View.allWithId(id: Int): List<View> =
        (if (this.id == id) listOf(this) else emptyList()) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allWithId(id) } else emptyList())

    /**
     * The cast throws if a view with that id is not a TextView.
     */
    private fun View.textsOf(id: Int): List<String> = allWithId(id).map { (it as TextView).text.toString() }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun Fragment.text(id: Int): String = requireView().text(id)

    /**
     * Matches meta.location against the value the tests pass, "home" or "away"; first throws if
     * neither participant has it.
     */
    private fun team(location: String): JsonObject = fixture["participants"].asJsonArray.map { it.asJsonObject }
        .first { it["meta"].asJsonObject["location"].asString == location }

    /**
     * Lineup rows whose team_id equals the team's id as JSON values, in server order.
     */
    private fun lineups(team: JsonObject) = fixture["lineups"].asJsonArray.map { it.asJsonObject }.filter { it["team_id"] == team["id"] }

    /**
     * Starters are rows with a non-null formation_position, sorted by it in ascending order.
     */
    private fun starters(team: JsonObject) = lineups(team).filter { !it["formation_position"].isJsonNull }
        .sortedBy { it["formation_position"].asInt }

    private fun bench(team: JsonObject) = lineups(team).filter { it["formation_position"].isJsonNull }

    private fun coach(team: JsonObject): JsonObject = fixture["coaches"].asJsonArray.map { it.asJsonObject }
        .first { it["meta"].asJsonObject["participant_id"] == team["id"] }

    /**
     * Whole years between the ISO birth date and today, the rule the age test checks in the app.
     */
    private fun age(birthDate: String) = Period.between(LocalDate.parse(birthDate), LocalDate.now()).years

    /** The data of a football API answer, read straight from the replacement server. */
    private fun api(path: String): JsonElement {
        // Appends api_token with "&" when the path already has a query and "?" otherwise; for
        // example "players/5" becomes "players/5?api_token=" followed by the token.
        val url = TestServers.football.baseUrl() + path + (if ('?' in path) "&" else "?") + "api_token=" + TestServers.TOKEN
        // Parses the whole response body as JSON and returns only its data member; use closes the
        // reader.
        return URL(url).openStream().reader().use { JsonParser.parseReader(it) }.asJsonObject["data"]
    }
}
