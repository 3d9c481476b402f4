/*
 * Checks that, with the test football server stopped, each screen settles into an empty list, an
 * error toast or its no-data view. The port is read before the server stops. The test then walks,
 * in order, through the five day tabs, the leagues tab, the seasons list, a standings screen and a
 * top-scorers screen. A finally block starts a server again on that same port, so later tests
 * still find one.
 */
package com.caldetor.footballscores.ui.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.TestServers
import com.caldetor.footballscores.data.structure.FixtureLeague
import com.caldetor.footballscores.stubs.FootballApiServer
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.home.seasonStanding.SeasonStandingFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.topScorers.TopScorerContainerFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.leagues.LeaguesFragment
import com.caldetor.footballscores.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URI

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FootballServerStoppedTest : ServerTest() {

    /** A failed call leaves nothing to wait for on some screens: let the main looper run for a moment. */
    private fun idleAWhile() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * Counts the rows of the RecyclerView with this id. A list with no adapter yet counts as 0, so
     * a screen that never received data reads as empty.
     */
    private fun MainActivity.itemCount(list: Int) = findViewById<RecyclerView>(list).adapter?.itemCount ?: 0

    /**
     * Pushes the fragment as a details screen, then waits until it is the fragment in R.id.content
     * and its view exists. Only after that do lookups by view id reach this screen.
     */
    private fun MainActivity.open(fragment: androidx.fragment.app.Fragment) {
        addDetailsFragment(fragment, true, null, true)
        waitUntil { supportFragmentManager.findFragmentById(R.id.content) === fragment && fragment.view != null }
    }

    @Test
    fun withTheFootballServerStoppedEachScreenShowsItsErrorOrEmptyState() {
        TestServers.start()
        // The port must be taken before stop(), because the finally block needs it to bring a
        // server back at the same address.
        val port = URI(TestServers.football.baseUrl()).port
        TestServers.football.stop()
        try {
            val main = startOnMainTab()
            // Indexes 0 to 4 are the five day tabs of the main tab.
            val days = (0..4).map { main.dayTab(it) }
            // The day lists stay empty and their loading spinners go away.
            waitUntil("the failed day lists") { days.none { it.requireView().shows(R.id.loadingProgressBar) } }
            // A failed call leaves no list change to wait for, so the looper is idled before the
            // lists are checked for emptiness.
            idleAWhile()
            assertTrue(days.all { (it.list().adapter?.itemCount ?: 0) == 0 })

            main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.leaguesFragment
            waitUntil { main.findViewById<View>(R.id.leaguesRecyclerView) != null }
            idleAWhile()
            assertEquals(0, main.itemCount(R.id.leaguesRecyclerView))

            // The leagues screen is two fragment managers deep: first the container's nested nav
            // host, then that host's primary navigation fragment. The cast fails if the leagues
            // tab is not the one showing.
            val leagues = main.container().childFragmentManager.findFragmentById(R.id.nested_nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as LeaguesFragment
            // Called directly instead of tapping a row, because the league list is empty while the
            // server is down.
            leagues.onLeagueClicked()
            waitUntil { main.findViewById<View>(R.id.seasonsRecyclerView) != null }
            idleAWhile()
            assertEquals(0, main.itemCount(R.id.seasonsRecyclerView))

            val league = FixtureLeague(id = 8, name = "Premier Division")
            main.open(SeasonStandingFragment(2008, league))
            // The standings screen reports failure with a toast whose text starts with "Error: ",
            // and the table behind it stays empty.
            waitUntil("the standings error") { ShadowToast.getTextOfLatestToast()?.startsWith("Error: ") == true }
            assertEquals(0, main.itemCount(R.id.teamsRecyclerView))

            val topScorers = TopScorerContainerFragment.newInstance(league, 2008)
            main.open(topScorers)
            // Top scorers fail differently: the no-data view shows, while both the spinner and the
            // pager stay hidden.
            waitUntil("the top scorers' empty state") { topScorers.requireView().shows(R.id.noDataTextView) }
            assertFalse(topScorers.requireView().shows(R.id.loadingProgressBar))
            assertFalse(topScorers.requireView().shows(R.id.viewPager))
        } finally {
            // Runs even when an assertion above fails, restarting the server with the same token
            // on the saved port.
            FootballApiServer.start(TestServers.TOKEN, port)
        }
    }
}
