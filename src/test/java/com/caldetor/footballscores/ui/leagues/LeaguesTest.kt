/*
 * Walks from the leagues tab to a league's seasons and checks both lists against the test football
 * server's leagues and seasons data, in server order. Tapping a season only raises a toast, and
 * the test checks that toast as the end of the path.
 */
package com.caldetor.footballscores.ui.leagues

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.home.FootballServer
import com.caldetor.footballscores.ui.home.rows
import com.caldetor.footballscores.ui.home.startOnMainTab
import com.caldetor.footballscores.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LeaguesTest : ServerTest() {

    /**
     * Waits until the list with this id has rows and then returns it, so its row views exist to be
     * clicked.
     */
    private fun MainActivity.loadedList(id: Int): RecyclerView {
        waitUntil("the list") { (findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0) > 0 }
        return findViewById(id)
    }

    @Test
    fun theLeaguesTabListsTheLeaguesAndATapShowsTheSeasonsWhoseTapIsNotAvailable() {
        val main = startOnMainTab()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.leaguesFragment

        val leagues = main.loadedList(R.id.leaguesRecyclerView)
        // Each league row shows only the league's name.
        assertEquals(FootballServer.get("leagues").getAsJsonArray("data").map { listOf(it.asJsonObject.get("name").asString) }, leagues.rows())

        // Clicking the second league row opens the seasons list.
        leagues.layoutManager!!.findViewByPosition(1)!!.performClick()
        val seasons = main.loadedList(R.id.seasonsRecyclerView)
        assertEquals("Seasons", main.findViewById<Toolbar>(R.id.toolbar).title.toString())
        // Each season row shows its name, start and end as the raw strings from the server.
        assertEquals(FootballServer.get("seasons").getAsJsonArray("data").map { it.asJsonObject }
            .map { listOf(it.get("name").asString, it.get("starting_at").asString, it.get("ending_at").asString) }, seasons.rows())

        seasons.layoutManager!!.findViewByPosition(0)!!.performClick()
        // A season tap opens nothing and only shows this toast.
        assertEquals("Not available yet", ShadowToast.getTextOfLatestToast())
    }
}
