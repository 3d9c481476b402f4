/*
 * Covers the start of the app. The splash shows the version full screen and, after a delay,
 * launches MainActivity, which shows LanguageFragment on a first run. Picking a language stores
 * its code and locale in "langSh", recreates the activity in that locale and direction, and shows
 * MainContainerFragment. A later start applies the stored language directly. prefs is a getter on
 * the current application's preferences; Robolectric gives each test a fresh application, so each
 * test starts as a first run unless it writes the preferences itself.
 */
package com.caldetor.footballscores.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.TestServers
import com.caldetor.footballscores.ui.fragments.mainContainer.MainContainerFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.more.language.LanguageFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest : ServerTest() {

    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("langSh", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        TestServers.start()
    }

    @Test
    fun splashShowsVersionThenMainActivityAsksForTheLanguageOnFirstRun() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals("Version 5.2", splash.findViewById<TextView>(R.id.appVersion).text.toString())
        // The window flags must include FLAG_FULLSCREEN; the bitwise and is non-zero only when
        // that bit is set.
        assertTrue(splash.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)

        // Advancing the main looper's clock by 1200 ms runs the splash's delayed start.
        // nextStartedActivity then returns the Intent the splash launched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // MainActivity is built from the splash's own Intent, as in a real launch; with nothing
        // stored yet, it shows LanguageFragment.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content) is LanguageFragment)
    }

    @Test
    fun backOnTheSplashOpensNothingAfterwards() {
        // Back is pressed and the splash destroyed before the delay ends. The check is that no
        // activity is started once the delay's time has passed.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        splash.get().onBackPressed()
        splash.pause().stop().destroy()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun choosingArabicStoresItAndLaysTheAppOutRightToLeft() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Selecting the card alone stores nothing; the continue button saves the choice, and
        // idling lets the activity recreate.
        controller.get().findViewById<View>(R.id.cardArabic).performClick()
        controller.get().findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The stored lang code is 1 for Arabic and 2 for English, as the two language tests
        // assert.
        assertEquals(1, prefs.getInt("lang", 0))
        assertEquals("ar", prefs.getString("locale", null))
        // After the recreation, the controller's activity must use the "ar" locale, lay out
        // right-to-left and show the container.
        val recreated = controller.get()
        assertEquals("ar", recreated.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, recreated.window.decorView.layoutDirection)
        assertTrue(recreated.supportFragmentManager.findFragmentById(R.id.content) is MainContainerFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = recreated.findViewById<TabLayout>(R.id.homeTabLayout)
        // The selected home tab's label must match the Arabic resource text, which shows the
        // fragments inflated under the new configuration.
        assertEquals("اليوم", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
    }

    @Test
    fun choosingEnglishStoresItAndOpensTheMainContainerLeftToRight() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.cardEnglish).performClick()
        controller.get().findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, prefs.getInt("lang", 0))
        assertEquals("en", prefs.getString("locale", null))
        val recreated = controller.get()
        assertEquals("en", recreated.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_LTR, recreated.window.decorView.layoutDirection)
        assertTrue(recreated.supportFragmentManager.findFragmentById(R.id.content) is MainContainerFragment)
    }

    @Test
    fun nextStartAppliesTheStoredLanguage() {
        // Preferences are preset as after an earlier choice of Arabic, with "first" false so the
        // language screen is skipped.
        prefs.edit().putInt("lang", 1).putString("locale", "ar").putBoolean("first", false).commit()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("ar", main.resources.configuration.locales[0].language)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content) is MainContainerFragment)
    }
}
