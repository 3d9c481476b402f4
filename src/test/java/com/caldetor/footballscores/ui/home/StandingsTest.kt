/*
 * Checks that the standings screen shows the same table the test football server returns, whether
 * the screen is opened from a league header icon or pushed directly. Expected rows are built from
 * the raw standings JSON. The team name comes from the bundled team_ids and teams_names resources
 * when the id is there, and the numeric columns come from details entries keyed by type_id. For a
 * grouped league, each group's name comes first as a one-cell row, followed by its teams in
 * position order.
 */
package com.caldetor.footballscores.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.TestServers
import com.caldetor.footballscores.data.structure.FixtureLeague
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.home.HomeFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.seasonStanding.SeasonStandingFragment
import com.caldetor.footballscores.waitUntil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class StandingsTest : ServerTest() {

    /**
     * Returns the live standings for the league, with participant, group and details included, in
     * the server's own order.
     */
    private fun serverStandings(leagueId: Int): List<JsonObject> =
        FootballServer.get("standings/live/leagues/$leagueId?include=participant;group;details").getAsJsonArray("data").map { it.asJsonObject }

    /** A table row as the screen shows it: position, team, played, won, drawn, lost, goal difference, points. */
    private fun expectedRow(row: JsonObject): List<String> {
        val res = RuntimeEnvironment.getApplication().resources
        // Pairs the two resource arrays by index. If one array is shorter, the extra entries of
        // the longer one are dropped.
        val teamNames = res.getIntArray(R.array.team_ids).zip(res.getStringArray(R.array.teams_names)).toMap()
        val team = row.getAsJsonObject("participant")
        // Maps each detail's type_id to its value. The getValue calls below throw if a needed type
        // is missing.
        val detail = row.getAsJsonArray("details").map { it.asJsonObject }.associate { it.get("type_id").asInt to it.get("value").asInt }
        // Types 129 to 132 fill played, won, drawn and lost, in that order. The goal difference is
        // 139 + 145 − 140 − 146; for example, values 10, 8, 4 and 6 give 8.
        return listOf(row.get("position").asString, teamNames[team.get("id").asInt] ?: team.get("name").asString) +
            listOf(129, 130, 131, 132).map { detail.getValue(it).toString() } +
            listOf((detail.getValue(139) + detail.getValue(145) - detail.getValue(140) - detail.getValue(146)).toString(), row.get("points").asString)
    }

    private fun MainActivity.table(): List<List<String>> {
        // Waits for at least one row, so rows() does not read the list before data arrives.
        waitUntil("the standings") { (findViewById<RecyclerView>(R.id.teamsRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        return findViewById<RecyclerView>(R.id.teamsRecyclerView).rows()
    }

    @Test
    fun aLeagueHeadersStandingsIconOpensItsTable() {
        val main = startOnMainTab()
        // Tapping the standings icon in today's Premier Division header should open the table for
        // league 8.
        main.dayTab(HomeFragment.TODAY).tapLeagueHeaderIcon("Premier Division", R.id.leagueStandingImage)
        waitUntil("the standings screen") { main.supportFragmentManager.findFragmentById(R.id.content) is SeasonStandingFragment }

        assertEquals("Premier Division", main.findViewById<TextView>(R.id.leagueNameTextView).text.toString())
        // Sorted by position, which is the order a single ungrouped table is expected in.
        assertEquals(serverStandings(8).sortedBy { it.get("position").asInt }.map(::expectedRow), main.table())
    }

    @Test
    fun groupsComeInGroupOrderEachWithItsRowsByPosition() {
        TestServers.start()
        // Started without startOnMainTab, because this test pushes the standings screen directly.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = serverStandings(564)
        // The server lists the last group's last place first.
        assertNotEquals(rows.sortedWith(compareBy({ it.getAsJsonObject("group").get("id").asLong }, { it.get("position").asInt })), rows)

        // Pushes the standings for league 564, season 2564, under the "standings" tag.
        main.addDetailsFragment(SeasonStandingFragment(2564, FixtureLeague(id = 564, name = "Primera Division")), true, "standings", true)

        // Groups are sorted by group id. Each becomes a one-cell row with its name, followed by
        // its rows by position, so the first row must be the Group A header.
        val expected = rows.groupBy { it.getAsJsonObject("group") }.toSortedMap(compareBy { it.get("id").asLong })
            .flatMap { (group, inGroup) -> listOf(listOf(group.get("name").asString)) + inGroup.sortedBy { it.get("position").asInt }.map(::expectedRow) }
        assertEquals(listOf("Group A"), expected.first())
        assertEquals(expected, main.table())
    }
}
