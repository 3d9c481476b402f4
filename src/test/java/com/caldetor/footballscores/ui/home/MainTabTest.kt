/*
 * Drives the main tab against the test football server and compares each day tab's rows with rows
 * built from the server's own fixtures. The checks cover the five tab titles and the shared date
 * line, paging until has_more is false while unlisted leagues are dropped, pull-to-refresh
 * followed by the live-score update, and the interstitial counter. That counter lives on
 * MainFragment, so it must be reset before the activity starts. Comparisons for today go through
 * withoutClock(), whose output holds the placeholders "<n>'" and "<time>" where minutes and
 * kick-off times were.
 */
package com.caldetor.footballscores.ui.home

import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.ui.fragments.mainContainer.home.HomeFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.MainFragment
import com.caldetor.footballscores.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class MainTabTest : ServerTest() {

    /**
     * Formats the full weekday, the unpadded day, the full month name and a four-digit year, using
     * the default locale and zone at the start of that day. The result therefore does not depend
     * on the current time of day.
     */
    private fun dateLine(date: LocalDate): String =
        SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault()).format(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()))

    @Test
    fun mainTabOpensOnTodayAndEachDayTabListsItsDaysMatchesUnderTheirLeagues() {
        val main = startOnMainTab()
        val tabs = main.findViewById<TabLayout>(R.id.homeTabLayout)
        val today = LocalDate.now()

        assertEquals(listOf("Before yesterday", "Yesterday", "Today", "Tomorrow", "After tomorrow"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Position 2 is Today, the middle of the five tabs.
        assertEquals(2, tabs.selectedTabPosition)
        assertEquals(dateLine(today), main.findViewById<TextView>(R.id.dateTextView).text.toString())
        val todayRows = main.dayTab(HomeFragment.TODAY).loadedRows()
        assertEquals(FootballServer.expectedRows(FootballServer.fixturesOn(today)).withoutClock(), todayRows.withoutClock())
        // Today has finished, live, half-time and coming matches.
        assertTrue(todayRows.withoutClock().flatten().containsAll(listOf("FT", "Live", "<n>'", "HT", "<time>")))

        // Moving the pager to the first tab must change the shared date line to two days back.
        main.findViewById<ViewPager>(R.id.fixturesViewpager).currentItem = 0
        assertEquals(dateLine(today.minusDays(2)), main.findViewById<TextView>(R.id.dateTextView).text.toString())
        // A tab's index minus 2 is its day offset: tab 0 is two days back and tab 4 is two days
        // ahead. Tab 2 was checked above, and these days are compared without withoutClock().
        for (day in listOf(0, 1, 3, 4))
            assertEquals("day tab $day", FootballServer.expectedRows(FootballServer.fixturesOn(today.plusDays(day - 2L))),
                main.dayTab(day).loadedRows())
    }

    @Test
    fun aDayTabGathersEveryPageUntilHasMoreIsFalseAndKeepsOnlyTheListedLeagues() {
        val tomorrow = LocalDate.now().plusDays(1)
        val main = startOnMainTab()
        val rows = main.dayTab(HomeFragment.TOMORROW).loadedRows()

        // The server splits the day over two pages; the second holds a listed league and the unlisted one.
        val first = FootballServer.page(tomorrow, 1)
        val second = FootballServer.page(tomorrow, 2)
        // Page 1 says has_more is true and page 2 says false. The tab can only show page 2's teams
        // if it kept fetching after the first page.
        assertTrue(first.getAsJsonObject("pagination").get("has_more").asBoolean)
        assertFalse(second.getAsJsonObject("pagination").get("has_more").asBoolean)
        val lastPage = second.getAsJsonArray("data").map { it.asJsonObject }
        // A fixture counts as listed when its league_id is among FootballServer.leagueIds(). Both
        // groups must be non-empty, or the checks below would prove nothing.
        val (listed, unlisted) = lastPage.partition { it.get("league_id").asLong in FootballServer.leagueIds() }
        assertTrue(listed.isNotEmpty() && unlisted.isNotEmpty())

        val shownTeams = rows.flatten()
        for (f in listed) for (p in f.getAsJsonArray("participants")) assertTrue(p.asJsonObject.get("name").asString in shownTeams)
        for (f in unlisted) for (p in f.getAsJsonArray("participants")) assertFalse(p.asJsonObject.get("name").asString in shownTeams)
        // The unlisted league's own name must not appear either, so no header row was made for it.
        assertFalse(unlisted.first().getAsJsonObject("league").get("name").asString in shownTeams)
    }

    @Test
    fun pullToRefreshReloadsTodayWithoutDuplicatesAndAppliesTheLiveScores() {
        val main = startOnMainTab()
        val todayTab = main.dayTab(HomeFragment.TODAY)
        val before = todayTab.loadedRows()
        // Keeps the adapter instance, so the wait below notices either a new adapter or a changed
        // row count.
        val shownBefore = todayTab.list().adapter
        // Clearing the log means only messages from this refresh can satisfy the live-score wait.
        ShadowLog.clear()

        pullToRefresh(todayTab)
        waitUntil("today's list reloaded") { todayTab.list().adapter.let { it !== shownBefore || it!!.itemCount != before.size } }
        // The live-score handler logs the fixtures it applies: today's live matches.
        val live = FootballServer.get("livescores/latest").getAsJsonArray("data").map { it.asJsonObject.get("id").asLong }
        assertTrue(live.isNotEmpty())
        waitUntil("the live scores") {
            // Looks for one devFI log line starting with "the response is" that contains
            // "Fixture(id=<id>," for every live id.
            ShadowLog.getLogsForTag("devFI").any { log -> log.msg.startsWith("the response is") && live.all { "Fixture(id=$it," in log.msg } }
        }

        val after = todayTab.list().rows()
        // The same rows as before the refresh show the reload replaced the list rather than
        // appending to it. The rows must also still match the server's fixtures for today.
        assertEquals(before.withoutClock(), after.withoutClock())
        assertEquals(FootballServer.expectedRows(FootballServer.fixturesOn(LocalDate.now())).withoutClock(), after.withoutClock())
        assertFalse(todayTab.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing)
    }

    @Test
    fun theMainTabShowsItsInterstitialOnceAProcess() {
        // times is read through the MainFragment class, not an instance, so it is reset before the
        // activity starts.
        MainFragment.times = 0
        val main = startOnMainTab()
        // times reaches 1 once the interstitial has been dismissed.
        waitUntil("the interstitial dismissed") { MainFragment.times == 1 }

        // Away to the leagues tab and back: the main tab's view is made again, with no second ad.
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        bottomNav.selectedItemId = R.id.leaguesFragment
        // Waiting for the main fragment to disappear makes sure the return below builds a new
        // view.
        waitUntil { main.mainFragmentOrNull() == null }
        bottomNav.selectedItemId = R.id.mainFragment
        waitUntil("the main tab again") { main.mainFragmentOrNull()?.view != null }
        // Loading today's rows confirms the new view is fully working before the count is checked.
        main.dayTab(HomeFragment.TODAY).loadedRows()
        assertEquals(1, MainFragment.times)
    }

    /** What SwipeRefreshLayout does at the end of a pull: calls the listener the fragment set. */
    private fun pullToRefresh(tab: HomeFragment) {
        val layout = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        layout.isRefreshing = true
        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read by reflection. getDeclaredField throws NoSuchFieldException if the library names
        // the field differently.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
