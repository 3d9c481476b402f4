/*
 * Tests MainActivity's bottom navigation and back handling once the language is already chosen.
 * setUp writes the preferences before building the activity, so it opens the main container rather
 * than the language screen. currentTab walks from the activity's content fragment to the nested
 * NavHostFragment and takes its primary navigation fragment, which is the tab on screen.
 * ServerTest answers any requests the tabs started before the next test begins.
 */
package com.caldetor.footballscores.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.TestServers
import com.caldetor.footballscores.ui.fragments.mainContainer.home.MainFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.leagues.LeaguesFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.more.MoreFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.news.NewsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainContainerTest : ServerTest() {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestServers.start()
        // commit() is synchronous, so the values exist before MainActivity reads them. lang 2 with
        // locale "en" is what choosing English stores (see StartTest), and "first" false skips the
        // first-run language screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("langSh", Context.MODE_PRIVATE).edit()
            .putInt("lang", 2).putString("locale", "en").putBoolean("first", false).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val bottomNav get() = activity.findViewById<BottomNavigationView>(R.id.bottomNav)

    /**
     * The !! calls fail the test if any step of the fragment chain is missing.
     */
    private fun currentTab(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.content)!!
            .childFragmentManager.findFragmentById(R.id.nested_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun select(itemId: Int) {
        // Clicking the item's view goes through BottomNavigationView's listener as a tap would,
        // and idling runs the navigation transaction it queues.
        bottomNav.findViewById<android.view.View>(itemId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bottomNavigationOpensEachTab() {
        assertTrue(currentTab() is MainFragment)
        select(R.id.newsFragment)
        assertTrue(currentTab() is NewsFragment)
        select(R.id.leaguesFragment)
        assertTrue(currentTab() is LeaguesFragment)
        select(R.id.moreFragment)
        assertTrue(currentTab() is MoreFragment)
        select(R.id.mainFragment)
        assertTrue(currentTab() is MainFragment)
    }

    @Test
    fun backOnAnotherTabSelectsMainAndBackOnMainAsksForARating() {
        select(R.id.leaguesFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mainFragment, bottomNav.selectedItemId)
        assertTrue(currentTab() is MainFragment)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog gives the most recently shown dialog; the cast fails if it is not an
        // android.app.AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Rate", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        assertEquals("No thanks", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).text.toString())
    }
}
