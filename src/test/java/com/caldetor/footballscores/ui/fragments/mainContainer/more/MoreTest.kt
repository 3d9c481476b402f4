/*
 * Checks the rows of the More screen in MainActivity under Robolectric. Each test starts an
 * activity, switches the bottom navigation to More, clicks a row, and then checks either the
 * fragment now in R.id.content or the intent the activity started. Intents are popped from the
 * shadow activity's queue of started activities rather than launched. The dark mode test destroys
 * its activity, resets AppCompat's default night mode and runs the application's onCreate again,
 * so it checks the choice is applied again at start. Every started controller is kept so tearDown
 * can destroy what is still alive.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.more

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.caldetor.footballscores.FootballApplication
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.TestServers
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.more.language.LanguageFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Runs in a sandbox of its own (a distinct instrumentedPackages gives it one): a night-mode change
 * makes AppCompat recreate every activity alive in the sandbox, and other test classes leave theirs
 * open on screens that can't be recreated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.appcompat.app"])
class MoreTest : ServerTest() {

    /**
     * A getter, so the application is read at each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServers.start()
        // commit writes synchronously, so the English locale is stored before the activity reads
        // it.
        app.getSharedPreferences("langSh", Context.MODE_PRIVATE).edit()
            .putBoolean("first", false).putInt("lang", 2).putString("locale", "en").commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.openMore(): MainActivity {
        // Setting selectedItemId triggers the bottom navigation's selection, as a tap would. idle
        // runs the resulting transaction.
        findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.moreFragment
        idle()
        return this
    }

    /** Activities this test started; AppCompat would otherwise recreate them on a later night mode change. */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        finishRequests()
        // Skips activities already destroyed, such as the one the dark mode test ends itself.
        started.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    }

    /**
     * Returns the controller rather than the activity, because the dark mode test drives its
     * lifecycle directly.
     */
    private fun startMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }

    private fun startAtMore(): MainActivity = startMain().get().openMore()

    private fun MainActivity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.content)
    private fun MainActivity.isNight() =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @Test
    fun languageRowOpensTheLanguageScreenWithTheStoredChoice() {
        val main = startAtMore()
        main.click(R.id.languageLayout)

        assertTrue(main.screen() is LanguageFragment)
        // The English button is checked, matching the "en" locale stored in setUp.
        assertTrue(main.findViewById<RadioButton>(R.id.radioEnglish).isChecked)
        assertFalse(main.findViewById<RadioButton>(R.id.radioArabic).isChecked)
    }

    @Test
    fun privacyRowOpensThePolicyRenderedFromHtml() {
        val main = startAtMore()
        main.click(R.id.privacyLayout)

        assertTrue(main.screen() is PrivacyFragment)
        val policy = main.findViewById<TextView>(R.id.privacyPolicyTextView).text.toString()
        assertTrue(policy, policy.startsWith("Privacy policy\n"))
        // No "<" remains, so the text was converted from HTML rather than shown raw.
        assertTrue(policy, policy.contains("The app shows football results") && !policy.contains("<"))
    }

    @Test
    fun rateRowOpensTheStorePage() {
        val main = startAtMore()
        main.click(R.id.rateLayout)

        // nextStartedActivity removes the intent from the queue and is null when the click started
        // nothing.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.caldetor.footballscores", intent.dataString)
    }

    @Test
    fun shareRowOffersTheAppLinkAsText() {
        val main = startAtMore()
        main.click(R.id.shareLayout)

        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer API levels, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(main.getString(R.string.shareApp), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun socialIconsOpenTheirPages() {
        val main = startAtMore()
        val opened = listOf(R.id.facebookIcon, R.id.instagramIcon, R.id.youtubeIcon, R.id.tiktokIcon, R.id.twitterIcon).map {
            main.click(it)
            // Each click's intent is popped right away, so each entry pairs with the icon that was
            // clicked.
            shadowOf(main).nextStartedActivity.let { intent -> intent.action + " " + intent.dataString }
        }
        assertEquals(listOf(
            "android.intent.action.VIEW https://www.facebook.com/SampleClub/",
            "android.intent.action.VIEW https://www.instagram.com/sampleclub/",
            "android.intent.action.VIEW https://www.youtube.com/@SampleClub",
            "android.intent.action.VIEW https://www.tiktok.com/@sampleclub",
            "android.intent.action.VIEW https://x.com/SampleClub",
        ), opened)
    }

    @Test
    fun darkModeSwitchMakesTheAppDarkAndTheChoiceSurvivesARestart() {
        val controller = startMain()
        // The activity starts in light mode.
        assertFalse(controller.get().openMore().isNight())
        controller.get().click(R.id.darkModeSwitch)
        // The switch applies night mode to the running activity without a restart.
        assertTrue(controller.get().isNight())

        // A restart: the process starts again with AppCompat's default mode, then the application starts.
        controller.pause().stop().destroy()
        // Resets AppCompat's process-wide default, as a new process would start with it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        (app as FootballApplication).onCreate()

        val restarted = startAtMore()
        assertTrue(restarted.isNight())
        // The switch reflects the restored mode.
        assertTrue(restarted.findViewById<Switch>(R.id.darkModeSwitch).isChecked)
    }
}
