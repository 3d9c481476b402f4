package com.caldetor.footballscores.ui.home

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldetor.footballscores.R
import com.caldetor.footballscores.TestServers
import com.caldetor.footballscores.texts
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.MainContainerFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.HomeFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.MainFragment
import com.caldetor.footballscores.waitUntil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.net.URL
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

/** Helpers shared by the tests of the football data screens. */

/** Stores English as the chosen language, so MainActivity opens the main container, and starts it. */
fun startOnMainTab(): MainActivity {
    TestServers.start()
    RuntimeEnvironment.getApplication().getSharedPreferences("langSh", Context.MODE_PRIVATE).edit()
        .putInt("lang", 2).putString("locale", "en").putBoolean("first", false).commit()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil("the main tab") { main.mainFragmentOrNull()?.view != null }
    return main
}

fun MainActivity.container(): MainContainerFragment =
    supportFragmentManager.findFragmentById(R.id.content) as MainContainerFragment

fun MainActivity.mainFragmentOrNull(): MainFragment? =
    (supportFragmentManager.findFragmentById(R.id.content) as? MainContainerFragment)
        ?.childFragmentManager?.findFragmentById(R.id.nested_nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment as? MainFragment

/** The day tab of MainFragment for HomeFragment's day key (0 = before yesterday … 4 = after tomorrow). */
fun MainActivity.dayTab(day: Int): HomeFragment =
    mainFragmentOrNull()!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>()
        .single { it.requireArguments().getInt(HomeFragment.DAY_KEY) == day }

fun HomeFragment.list(): RecyclerView = requireView().findViewById(R.id.itemsRecyclerView)

/** Waits until the tab shows its rows, then returns the texts of each row, in order. */
fun HomeFragment.loadedRows(): List<List<String>> {
    waitUntil("the rows of day tab ${requireArguments().getInt(HomeFragment.DAY_KEY)}") { (list().adapter?.itemCount ?: 0) > 0 }
    return list().rows()
}

fun RecyclerView.rows(): List<List<String>> =
    (0 until adapter!!.itemCount).map { layoutManager!!.findViewByPosition(it)!!.texts() }

/**
 * Live minutes and today's kickoff times move with the clock (the server sets today's kickoffs from the minute
 * it answers): rows are compared with them as "<n>'" and "<time>".
 */
fun List<List<String>>.withoutClock(): List<List<String>> = map { row ->
    row.map { if (it.matches(Regex("\\d+'"))) "<n>'" else if (it.matches(Regex("\\d\\d:\\d\\d [AP]M"))) "<time>" else it }
}

fun View.shows(id: Int): Boolean = findViewById<View>(id).visibility == View.VISIBLE

/** Reads the replacement football server directly, with the token, to know what it holds. */
object FootballServer {
    const val FIXTURE_INCLUDES = "participants;scores;league"

    fun get(path: String): JsonObject {
        val separator = if ('?' in path) '&' else '?'
        val url = URL(TestServers.football.baseUrl() + path + separator + "api_token=" + TestServers.TOKEN)
        return JsonParser.parseString(url.readText()).asJsonObject
    }

    fun page(date: LocalDate, page: Int): JsonObject = get("fixtures/date/$date?include=$FIXTURE_INCLUDES&page=$page")

    /** Every fixture of a day, page after page until has_more is false. */
    fun fixturesOn(date: LocalDate): List<JsonObject> {
        val all = mutableListOf<JsonObject>()
        var page = 1
        do {
            val reply = page(date, page++)
            all += reply.getAsJsonArray("data").map { it.asJsonObject }
        } while (reply.getAsJsonObject("pagination").get("has_more").asBoolean)
        return all
    }

    fun leagueIds(): List<Long> = RuntimeEnvironment.getApplication().resources.getIntArray(R.array.leagues_ids).map { it.toLong() }

    /**
     * What the day tab shows for the server's fixtures: the listed leagues in id order, each under a header
     * with its name, each match as home team, score or kickoff time, status, away team.
     */
    fun expectedRows(fixtures: List<JsonObject>): List<List<String>> {
        val res = RuntimeEnvironment.getApplication().resources
        val leagueNames = res.getIntArray(R.array.leagues_ids).zip(res.getStringArray(R.array.leagues_localizable_names)).toMap()
        val teamNames = res.getIntArray(R.array.team_ids).zip(res.getStringArray(R.array.teams_names)).toMap()
        val time = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        return fixtures.filter { it.get("league_id").asLong in leagueIds() }.sortedBy { it.get("league_id").asLong }
            .groupBy { it.get("league_id").asInt }
            .flatMap { (league, matches) ->
                listOf(listOf(leagueNames.getValue(league))) + matches.map { f ->
                    val sides = listOf("home", "away").map { side ->
                        f.getAsJsonArray("participants").map { it.asJsonObject }
                            .single { it.getAsJsonObject("meta").get("location").asString == side }
                    }
                    val (home, away) = sides.map { teamNames[it.get("id").asInt] ?: it.get("name").asString }
                    val (hg, ag) = sides.map { team ->
                        f.getAsJsonArray("scores").map { it.asJsonObject }.singleOrNull {
                            it.get("description").asString == "CURRENT" && it.get("participant_id").asInt == team.get("id").asInt
                        }?.getAsJsonObject("score")?.get("goals")?.asString
                    }
                    when (val state = f.get("state_id").asInt) {
                        1 -> listOf(home, time.format(Date(f.get("starting_at_timestamp").asLong * 1000)), away)
                        2 -> listOf(home, hg, res.getString(R.string.live), "<n>'", ag, away)
                        3 -> listOf(home, hg, res.getString(R.string.ht), ag, away)
                        5, 7, 8 -> listOf(home, hg, res.getString(R.string.home_full_time), ag, away)
                        10 -> listOf(home, res.getString(R.string.postponed), away)
                        else -> error("state $state is not served")
                    }
                }
            }
    }
}

/** Taps an icon (standings, top scorers) on the header of a league in a day tab. */
fun HomeFragment.tapLeagueHeaderIcon(leagueName: String, icon: Int) {
    loadedRows()
    val header = (0 until list().adapter!!.itemCount).map { list().layoutManager!!.findViewByPosition(it)!! }
        .single { it.findViewById<TextView>(R.id.championNameTextView)?.text == leagueName }
    header.findViewById<View>(icon).performClick()
}
