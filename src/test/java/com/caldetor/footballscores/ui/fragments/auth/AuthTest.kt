/*
 * Tests login and sign-up against the replacement backend. It covers opening login from the More
 * tab's dialog and required-field checks that send no request. It also covers showing the server's
 * error text and successful paths that store the token, user id and name through AuthUtils before
 * restarting MainActivity. Each test starts in English with the first run done. Every activity
 * started is recorded so tearDown can destroy it after pending requests finish. The view helpers
 * look up ids on the activity and idle the main looper after each click, so fragment transactions
 * and dialogs settle before any assertion.
 */
package com.caldetor.footballscores.ui.fragments.auth

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.TestServers
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.auth.login.LoginFragment
import com.caldetor.footballscores.ui.fragments.auth.signUp.SignUpFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.MainContainerFragment
import com.caldetor.footballscores.utils.AuthUtils
import com.caldetor.footballscores.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AuthTest : ServerTest() {

    /**
     * A getter, so each access returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val backend get() = TestServers.backend

    @Before
    fun setUp() {
        TestServers.start()
        app.getSharedPreferences("langSh", Context.MODE_PRIVATE).edit()
            .putBoolean("first", false).putInt("lang", 2).putString("locale", "en").commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Activities this test started; AppCompat would otherwise recreate them on a later night mode change. */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        finishRequests()
        // Only activities not yet destroyed are driven through pause, stop and destroy.
        started.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    }

    /**
     * A null intent builds the default launch. The controller is recorded before the activity is
     * returned, so tearDown reaches it even if an assertion fails later.
     */
    private fun startMain(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it }.get().also { idle() }

    private fun MainActivity.openMore() {
        // Setting selectedItemId navigates as a tap on the item would.
        findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.moreFragment
        idle()
    }

    /** The login screen as the More tab's dialog opens it. */
    private fun startAtLogin(): MainActivity = startMain().also {
        it.addDetailsFragment(LoginFragment(), true, "login", true)
        idle()
    }

    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun MainActivity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * Null when the field shows no error, so assertNull means that field passed validation.
     */
    private fun MainActivity.error(id: Int) = findViewById<EditText>(id).error?.toString()
    /**
     * Null while errorTextView is hidden, which lets waitUntil poll until the server's message
     * appears.
     */
    private fun MainActivity.shownError() = findViewById<TextView>(R.id.errorTextView)
        .takeIf { it.visibility == View.VISIBLE }?.text?.toString()
    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.content)

    @Test
    fun moreLoginButtonAsksInTheLoginRequiredDialogWhoseLoginOpensTheLoginScreen() {
        val main = startMain()
        main.openMore()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.profileLayout).visibility)

        main.click(R.id.btn_login_more)
        // The first dialog is cancelled and must leave the container in place; a second click
        // opens a new dialog, which is used to reach the login screen.
        val cancelled = ShadowDialog.getLatestDialog()
        assertEquals("Login required", cancelled.findViewById<TextView>(R.id.dialog_title).text.toString())
        assertEquals("You need to log in to continue. Would you like to log in now?",
            cancelled.findViewById<TextView>(R.id.dialog_message).text.toString())
        cancelled.findViewById<View>(R.id.btn_cancel).performClick()
        idle()
        assertFalse(cancelled.isShowing)
        assertTrue(main.screen() is MainContainerFragment)

        main.click(R.id.btn_login_more)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Log in", dialog.findViewById<TextView>(R.id.btn_login).text.toString())
        dialog.findViewById<View>(R.id.btn_login).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(main.screen() is LoginFragment)
        assertEquals("Username", main.findViewById<EditText>(R.id.usernameEditText).hint.toString())
    }

    @Test
    fun loginWithAnEmptyFieldShowsRequiredAndSendsNothing() {
        val main = startAtLogin()
        // Compared by identity at the end: the same object means no new login body was recorded.
        val sentBefore = backend.lastBody("users/login")

        main.click(R.id.btnLoginAction)
        assertEquals("Required", main.error(R.id.usernameEditText))
        assertEquals("Required", main.error(R.id.passwordEditText))

        main.type(R.id.usernameEditText, "fan1")
        // A password of spaces counts as empty, while username "fan1" passes and loses its error.
        main.type(R.id.passwordEditText, "   ")
        main.click(R.id.btnLoginAction)
        assertNull(main.error(R.id.usernameEditText))
        assertEquals("Required", main.error(R.id.passwordEditText))

        assertTrue(backend.lastBody("users/login") === sentBefore)
        assertFalse(AuthUtils.isLogin(app))
    }

    @Test
    fun loginWithAWrongPasswordShowsTheServersMessage() {
        val main = startAtLogin()
        // The spaces around the username are trimmed before sending, as the expected body shows.
        // The username goes out under the "email" key.
        main.type(R.id.usernameEditText, " fan1 ")
        main.type(R.id.passwordEditText, "wrong")
        main.click(R.id.btnLoginAction)

        // waitUntil keeps running the main looper while the response arrives on a network thread.
        waitUntil("the error message") { main.shownError() != null }
        assertEquals("Invalid username or password.", main.shownError())
        assertEquals("{\"email\":\"fan1\",\"password\":\"wrong\"}", backend.lastBody("users/login"))
        assertFalse(AuthUtils.isLogin(app))
        assertFalse(main.isFinishing)
        // After a failure the progress bar is hidden again and the activity keeps running.
        assertEquals(View.GONE, main.findViewById<View>(R.id.loadingProgressBar).visibility)
    }

    @Test
    fun loginStoresTheUserAndRestartsMainActivityWhoseMoreTabShowsTheLoggedInState() {
        val main = startAtLogin()
        main.type(R.id.usernameEditText, "fan2")
        main.type(R.id.passwordEditText, "secret2")
        main.click(R.id.btnLoginAction)

        // A successful login finishes the activity, which is how its restart shows up.
        waitUntil("the restart") { main.isFinishing }
        // The stored token is the server's token with a "Bearer " prefix; the backend's reply for
        // fan2 carries user id 2.
        assertTrue(AuthUtils.getToken(app).startsWith("Bearer tok-2-"))
        assertEquals(2, AuthUtils.getUserID(app))
        assertEquals("fan2", AuthUtils.getUserName(app))
        assertEquals("Logged in successfully", ShadowToast.getTextOfLatestToast())

        val next = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The restarted activity is built from the Intent the login started. Its More tab hides
        // profileLayout, which was visible when logged out.
        val restarted = startMain(next)
        restarted.openMore()
        assertEquals(View.GONE, restarted.findViewById<View>(R.id.profileLayout).visibility)
    }

    @Test
    fun signUpIsLinkedWithLoginAndRegistersTheNewUser() {
        val main = startAtLogin()
        // The register and login links each replace the current screen with the other one.
        main.click(R.id.registerTextView)
        assertTrue(main.screen() is SignUpFragment)
        main.click(R.id.loginTextView)
        assertTrue(main.screen() is LoginFragment)
        main.click(R.id.registerTextView)

        main.type(R.id.nameEditText, "New Fan")
        // Spaces are trimmed here as well; the expected body contains "newfan".
        main.type(R.id.usernameEditText, " newfan ")
        main.type(R.id.emailEditText, "newfan@example.com")
        main.type(R.id.passwordEditText, "secret9")
        main.click(R.id.registerButton)

        waitUntil("the restart") { main.isFinishing }
        assertEquals("{\"name\":\"New Fan\",\"username\":\"newfan\",\"email\":\"newfan@example.com\",\"password\":\"secret9\"}",
            backend.lastBody("users/register"))
        assertTrue(AuthUtils.getToken(app).startsWith("Bearer tok-"))
        // The servers live for the whole JVM (TestServers), so the new id is checked only against
        // a lower bound and not an exact value.
        assertTrue(AuthUtils.getUserID(app) > 3)
        assertEquals("newfan", AuthUtils.getUserName(app))
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun signUpShowsRequiredErrorsThenTheServersMessage() {
        val main = startAtLogin()
        main.click(R.id.registerTextView)
        val sentBefore = backend.lastBody("users/register")

        main.type(R.id.usernameEditText, "fan1")
        main.type(R.id.emailEditText, "someone@example.com")
        main.type(R.id.passwordEditText, "secret")
        main.click(R.id.registerButton)
        // Only the empty name gets an error, and no register request is sent while any field is
        // missing.
        assertEquals("Required", main.error(R.id.nameEditText))
        assertNull(main.error(R.id.usernameEditText))
        assertTrue(backend.lastBody("users/register") === sentBefore)

        main.type(R.id.nameEditText, "Someone")
        main.click(R.id.registerButton)
        waitUntil("the error message") { main.shownError() != null }
        // "fan1" already exists on the backend, so the server's rejection text is shown and nobody
        // is logged in.
        assertEquals("The username has already been taken.", main.shownError())
        assertFalse(AuthUtils.isLogin(app))
    }
}
