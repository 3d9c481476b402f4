/*
 * Opens the top-scorers screen from a league header and checks its Goals and Assists tabs against
 * the server's rankings for one season. Each tab's list lives in a ViewPager2 page fragment, found
 * by the tag "f" plus its position, which is the default tag FragmentStateAdapter gives its pages.
 * The second page is only waited on after the pager has moved to it.
 */
package com.caldetor.footballscores.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.home.HomeFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.topScorers.TopScorerContainerFragment
import com.caldetor.footballscores.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TopScorersTest : ServerTest() {

    /** Rank, player, team, total, as the server ranks a season's scorers of one type. */
    private fun serverRanking(seasonId: Long, type: Int): List<List<String>> =
        FootballServer.get("topscorers/seasons/$seasonId?filters=seasontopscorerTypes:$type&include=player;participant").getAsJsonArray("data")
            .mapIndexed { i, it ->
                val o = it.asJsonObject
                // Rank is the 1-based index in server order, so the screen must keep that order;
                // the third entry, for example, gets "3".
                listOf("${i + 1}", o.getAsJsonObject("player").get("display_name").asString,
                    o.getAsJsonObject("participant").get("name").asString, o.get("total").asString)
            }

    /**
     * Waits until the page fragment for this position exists and its list has rows, then reads
     * them. The cast fails if the top-scorers container is not the current content.
     */
    private fun MainActivity.pageList(position: Int): List<List<String>> {
        val container = supportFragmentManager.findFragmentById(R.id.content) as TopScorerContainerFragment
        waitUntil("page $position") {
            // Elvis binds tighter than >, so a missing page, view or adapter counts as 0 rows.
            container.childFragmentManager.findFragmentByTag("f$position")?.view?.findViewById<RecyclerView>(R.id.teamsRecyclerView)?.adapter?.itemCount ?: 0 > 0
        }
        return container.childFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById<RecyclerView>(R.id.teamsRecyclerView).rows()
    }

    @Test
    fun aLeagueHeadersTopScorersIconOpensItsGoalsAndAssistsTabs() {
        val main = startOnMainTab()
        // Today's Bundes Division header holds the top-scorers icon that opens the screen.
        main.dayTab(HomeFragment.TODAY).tapLeagueHeaderIcon("Bundes Division", R.id.leagueTopScorersImage)
        waitUntil("the top scorers screen") { main.supportFragmentManager.findFragmentById(R.id.content) is TopScorerContainerFragment }
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // The tabs can appear after the screen itself, so the test waits until both exist.
        waitUntil("the tabs") { tabs.tabCount == 2 }

        assertEquals("Bundes Division", main.findViewById<TextView>(R.id.leagueNameTextView).text.toString())
        assertEquals(listOf("Goals", "Assists"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        // Season 2082 uses type 208 for the first tab and 209 for the second.
        assertEquals(serverRanking(2082, 208), main.pageList(0))
        // Moving the pager brings up page 1, which pageList then waits for.
        main.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        assertEquals(serverRanking(2082, 209), main.pageList(1))
    }
}
