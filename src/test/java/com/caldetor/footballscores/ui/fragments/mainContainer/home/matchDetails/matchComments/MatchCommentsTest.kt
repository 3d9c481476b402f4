/*
 * Drives the match comments tab through its views under Robolectric against the test servers, then
 * checks both the rows on screen and what the backend stored. Each test starts MainActivity and
 * reaches a MatchCommentsFragment, either through the match screen or by adding it directly. It
 * then types, clicks send, like, reply or menu items, and idles the main looper so the queued work
 * runs. Fixtures are fetched through the football API client, so the ids match the ones the app
 * shows. A session stored in AuthUtils before the fragment is created decides whose rows are one's
 * own. Every started controller goes into a shared list that tearDown runs down.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.TestServers
import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.texts
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.auth.login.LoginFragment
import com.caldetor.footballscores.ui.fragments.auth.models.body.LoginBody
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.MatchDetailsFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.Comment
import com.caldetor.footballscores.ui.fragments.mainContainer.news.details.repliesBottomSheet.RepliesBottomSheet
import com.caldetor.footballscores.utils.ApiClient
import com.caldetor.footballscores.utils.AuthUtils
import com.caldetor.footballscores.waitUntil
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.time.LocalDate

/**
 * The comments tab of the match screen against the replacement servers. The backend seeds today's
 * first fixture (finished) with 12 comments on two pages, and today's second (live) with one thread:
 * "Come on, let's go!" by fan1 with the reply "Not today." by fan2; other fixtures start with none.
 * The backend keeps what each test posts for the whole run, so tests find their rows by text and
 * each changes a thread no other test reads.
 */
@RunWith(RobolectricTestRunner::class)
class MatchCommentsTest : ServerTest() {

    /**
     * A getter rather than a stored value, so the application is read at each use and not once
     * when the test instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val backend get() = TestServers.backend

    /**
     * Lazy, so the Retrofit client is only built by tests that call served. It targets
     * Api.BASE_URL, the same base URL the app's own client reads.
     */
    private val footballApi: NetworkAPI by lazy {
        Retrofit.Builder().baseUrl(Api.BASE_URL).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(NetworkAPI::class.java)
    }

    /**
     * Filled by startMain. tearDown destroys every entry whose activity is not already destroyed.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        // The servers are started before any activity, because the activity begins loading as soon
        // as startMain sets it up.
        TestServers.start()
        // commit writes synchronously, so the language values are stored before the activity reads
        // them during setup.
        app.getSharedPreferences("langSh", Context.MODE_PRIVATE).edit()
            .putBoolean("first", false).putInt("lang", 2).putString("locale", "en").commit()
    }

    @After
    fun tearDown() {
        finishRequests()
        // Skips controllers whose activity is already destroyed. It takes the rest through pause,
        // stop and destroy, in that order.
        started.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    }

    /**
     * Runs what is queued on the main looper now, such as click handlers and fragment
     * transactions. Work still running off the main thread is not awaited, which is why tests poll
     * with waitUntil.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup drives the activity to resumed and visible. The controller is recorded so tearDown can
     * destroy it.
     */
    private fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()

    /** Fixture [slot] of the day [days] from today as the football replacement serves it (4 a page). */
    private fun served(days: Long, slot: Int): Fixture {
        val date = LocalDate.now().plusDays(days)
        // The page comes from the slot: slot 5 gives 5 / 4 + 1 = 2. The fixture is then picked by
        // id, the day's epoch number times ten plus the slot, so epoch day 20000, slot 1 is
        // 200001. first throws if that page lacks the id.
        return footballApi.getFixtures(date.toString(), token = Api.api_key, page = slot / 4 + 1)
            .toBlocking().first().data.first { it.id == date.toEpochDay() * 10 + slot }
    }

    /** Logs in through the backend and stores the session as LoginFragment does. */
    private fun logIn(username: String, password: String) {
        // With Retrofit, body() is null on a refused login, so !! fails the test at this line.
        val data = runBlocking { ApiClient.authService.login(LoginBody(username, password)) }.body()!!.data
        // The session is only read by fragments created after this. The second-user test relies on
        // that: it logs in again, then opens a fresh tab on the same activity.
        AuthUtils.saveToken(app, data.token)
        AuthUtils.saveUserID(app, data.user.id)
        AuthUtils.saveUserName(app, data.user.username)
    }

    /** The comments tab of [fixture] on its own, on the activity's content like the match screen. */
    private fun MainActivity.openComments(fixture: Fixture): MatchCommentsFragment =
        MatchCommentsFragment(fixture).also {
            // Added on its own, without MatchDetailsFragment and its tabs. idle runs the
            // transaction so the view and the first load request exist on return.
            addDetailsFragment(it, true, "comments", false)
            idle()
        }

    /** The thread the backend serves for a match (first page). */
    private fun serverThread(matchId: Long): List<Comment> =
        runBlocking { ApiClient.authService.getMatchComments(matchId.toInt()) }.body()!!.data.data

    /**
     * Only the children the RecyclerView has laid out, so rows scrolled off screen are absent
     * until the list scrolls to them.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    /**
     * Matches a whole text of the row, not a substring. It returns null while the row is not laid
     * out.
     */
    private fun RecyclerView.row(text: String): View? = rows().find { text in it.texts() }

    private fun MatchCommentsFragment.waitForRow(text: String): View {
        waitUntil("row $text") { binding.commentsRecyclerView.row(text) != null }
        // The row is found again after the wait rather than kept from inside the condition. The !!
        // holds because the wait just saw it.
        return binding.commentsRecyclerView.row(text)!!
    }

    private fun MatchCommentsFragment.post(text: String) {
        binding.commentEditText.setText(text)
        // The server's answer may arrive after this idle, so callers wait for the row instead of
        // checking at once.
        binding.sendIcon.performClick()
        idle()
    }

    /**
     * Null when no sheet is shown or after it was dismissed. Tests use that to check the sheet
     * closed itself.
     */
    private fun MatchCommentsFragment.sheet() =
        childFragmentManager.findFragmentByTag("repliesSheet") as RepliesBottomSheet?

    private fun MatchCommentsFragment.openSheet(row: View, via: Int): View {
        // via chooses the control that opens the sheet, the replies link or the reply icon.
        // requireView throws if the click showed no sheet.
        row.findViewById<View>(via).performClick()
        idle()
        return sheet()!!.requireView()
    }

    private fun View.sheetRow(text: String): View? =
        findViewById<RecyclerView>(R.id.repliesRecyclerView).row(text)

    private fun deleteThroughMenu(more: View) {
        // The click must open a popup, since the latest popup menu shown is the one used.
        more.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's item listener with the delete item, as tapping that item would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.action_delete))
        idle()
    }

    /**
     * Depth-first search of the tree, the view itself included, returning every match.
     * findViewById would stop at the first match, and several item lists share one id.
     */
    private fun View.all(id: Int): List<View> =
        (if (this.id == id) listOf(this) else emptyList()) +
                ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(id) } } ?: emptyList())

    /**
     * The body of the last request the backend received on that path, parsed as a JSON object. It
     * throws if that body is not an object.
     */
    private fun lastMatchCommentBody() = JsonParser.parseString(backend.lastBody("users/match-comments")).asJsonObject

    @Test
    fun commentsTabOfAMatchTappedOnTheMainScreenShowsItsThread() {
        val main = startMain()
        // Today's list is the one with live matches; its only finished match is the first fixture.
        waitUntil("today's matches") {
            main.window.decorView.all(R.id.itemsRecyclerView).any { (it as RecyclerView).rows().any { r -> "Live" in r.texts() } }
        }
        val today = main.window.decorView.all(R.id.itemsRecyclerView)
            .map { it as RecyclerView }.first { it.rows().any { r -> "Live" in r.texts() } }
        // The row showing FT is the finished fixture; tapping it opens the match screen.
        today.rows().first { "FT" in it.texts() }.performClick()
        idle()
        // The tab is found by its text, which depends on the English locale set in setUp.
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "comments" }.select()
        idle()

        // The tab's fragment is a child of whatever screen sits in R.id.content. single fails if
        // none or more than one was created.
        val comments = main.supportFragmentManager.findFragmentById(R.id.content)!!
            .childFragmentManager.fragments.filterIsInstance<MatchCommentsFragment>().single()
        assertEquals(backend.seedMatchIds[0].toLong(), comments.match.id)
        // 12 items means both pages have been loaded.
        waitUntil("12 comments") { comments.binding.commentsRecyclerView.adapter!!.itemCount == 12 }
        val list = comments.binding.commentsRecyclerView
        val newest = comments.waitForRow("Match comment 12").texts()
        // user, time ago, text, likes (comment 12 is liked by fan1); no replies, so no replies link
        assertEquals(listOf("fan3", "Match comment 12", "1"), newest.filterIndexed { i, _ -> i != 1 })
        // The time-ago text depends on when the backend seeded the comment, so it is left out of
        // the list above and matched by pattern instead.
        assertTrue(newest[1], newest[1].matches(Regex("\\d+ h")))
        // Position 11 is the last of the 12, so the oldest comment's row gets laid out.
        list.scrollToPosition(11)
        val oldest = comments.waitForRow("Match comment 1").texts()
        assertEquals(listOf("fan1", "Match comment 1", "0", "View 2 replies"), oldest.filterIndexed { i, _ -> i != 1 })
        // Logged out, no row is one's own: no delete menu.
        assertTrue(list.rows().all { it.findViewById<View>(R.id.moreImage).visibility == View.GONE })
    }

    @Test
    fun pagesLoadInTurnUpToTheLastOnceEvenWhenTheTabIsShownAgain() {
        val main = startMain()
        // Today's first fixture, the finished one seeded with 12 comments.
        val fixture = served(0, 0)
        // Opened through MatchDetailsFragment, so the tab layout exists and switching tabs can be
        // exercised.
        main.addDetailsFragment(MatchDetailsFragment.newInstance(fixture), true, "container_details", true)
        idle()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        val commentsTab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "comments" }
        commentsTab.select()
        idle()
        val comments = main.supportFragmentManager.findFragmentById(R.id.content)!!
            .childFragmentManager.fragments.filterIsInstance<MatchCommentsFragment>().single()
        val adapter = comments.binding.commentsRecyclerView.adapter as MatchCommentsAdapter
        waitUntil("both pages") { adapter.itemCount == 12 }
        // The last comments request asked for page 2, the last page.
        assertEquals("page=2", backend.lastQuery("users/matches/${fixture.id}/comments"))
        // The adapter's list is newest first: comment 12 down to comment 1.
        assertEquals((12 downTo 1).map { "Match comment $it" }, adapter.differ.currentList.map { it.body })

        // The details tab takes the comments tab's view away; showing it again keeps the same thread.
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        idle()
        commentsTab.select()
        // About 300 ms of short sleeps, each followed by idle, so any request the reselection
        // starts has time to land before the list is compared again.
        repeat(30) { idle(); Thread.sleep(10) }
        assertEquals((12 downTo 1).map { "Match comment $it" }, adapter.differ.currentList.map { it.body })
    }

    @Test
    fun aMatchWithoutCommentsShowsTheNoCommentsText() {
        // The fixture two days ahead, which the backend seeds with no comments.
        val comments = startMain().openComments(served(2, 0))
        waitUntil("no comments text") { comments.binding.noCommentsTextView.visibility == View.VISIBLE }
        assertEquals(View.GONE, comments.binding.commentsRecyclerView.visibility)
        assertTrue("No comments yet" in comments.binding.root.texts())
    }

    @Test
    fun postingOnALiveMatchAddsTheCommentOnTopAndASecondUserSeesIt() {
        // Today's second fixture, the live one that holds the seeded thread.
        val fixture = served(0, 1)
        // Logged in before startMain, so the fragment sees fan1 as the current user.
        logIn("fan1", "secret1")
        val main = startMain()
        val comments = main.openComments(fixture)
        comments.waitForRow("Come on, let's go!")

        comments.post("What a pressing game")
        val row = comments.waitForRow("What a pressing game")
        // Adapter position 0 means the new comment is on top.
        assertEquals(0, comments.binding.commentsRecyclerView.getChildAdapterPosition(row))
        assertEquals(listOf("fan1", "now", "What a pressing game", "0"), row.texts())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.moreImage).visibility)
        // The input is cleared only after a successful post; the logged-out test shows the text
        // staying.
        assertEquals("", comments.binding.commentEditText.text.toString())
        assertEquals("Comment added", ShadowToast.getTextOfLatestToast())
        val body = lastMatchCommentBody()
        assertEquals(fixture.id, body["match_id"].asLong)
        // 1 is fan1's user id, as saved by logIn.
        assertEquals(1, body["user_id"].asInt)
        assertEquals("What a pressing game", body["body"].asString)
        assertEquals(fixture.homeTeamName, body["team_1"].asString)
        assertEquals(fixture.visitorTeamName, body["team_2"].asString)
        assertEquals(fixture.starting_at, body["match_date"].asString)
        assertEquals("live", body["status"].asString)
        assertEquals("fan1", serverThread(fixture.id).first().user.username)

        // Replaces the saved session. The tab opened next on the same activity renders for fan2.
        logIn("fan2", "secret2")
        val seen = main.openComments(fixture).waitForRow("What a pressing game")
        assertEquals("fan1", seen.texts().first())
        // Not fan2's row, so its menu stays hidden.
        assertEquals(View.GONE, seen.findViewById<View>(R.id.moreImage).visibility)
    }

    @Test
    fun theStatusSentIsUpcomingBeforeKickOffAndFinishedTwoHoursAfter() {
        logIn("fan3", "secret3")
        val main = startMain()
        // Tomorrow's first fixture, not yet started.
        val upcoming = served(1, 0)
        main.openComments(upcoming).apply {
            // The empty-thread text shows the first load finished before posting.
            waitUntil("empty thread") { binding.noCommentsTextView.visibility == View.VISIBLE }
            post("See you tomorrow")
            waitForRow("See you tomorrow")
        }
        assertEquals(upcoming.id, lastMatchCommentBody()["match_id"].asLong)
        assertEquals("upcoming", lastMatchCommentBody()["status"].asString)

        // Yesterday's first fixture.
        val finished = served(-1, 0)
        main.openComments(finished).apply {
            waitUntil("empty thread") { binding.noCommentsTextView.visibility == View.VISIBLE }
            post("Deserved win")
            waitForRow("Deserved win")
        }
        assertEquals(finished.id, lastMatchCommentBody()["match_id"].asLong)
        assertEquals("finished", lastMatchCommentBody()["status"].asString)
    }

    @Test
    fun postingLoggedOutAsksToLogInAndSendsNothing() {
        val fixture = served(0, 1)
        val main = startMain()
        val comments = main.openComments(fixture)
        comments.waitForRow("Come on, let's go!")

        // No token is saved in this test, so sending asks to log in.
        comments.post("Anyone there?")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue("Login required" in dialog.window!!.decorView.texts())
        // The typed text is kept, and the backend has no such comment.
        assertEquals("Anyone there?", comments.binding.commentEditText.text.toString())
        assertTrue(serverThread(fixture.id).none { it.body == "Anyone there?" })

        // The dialog's login button puts LoginFragment in the content container.
        dialog.findViewById<View>(R.id.btn_login).performClick()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content) is LoginFragment)
    }

    @Test
    fun aPostTheServerRefusesAddsNoRowAndShowsItsMessage() {
        // A token the backend rejects, plus a user id, so the app sends the post and the server
        // refuses it.
        AuthUtils.saveToken(app, "expired")
        AuthUtils.saveUserID(app, 1)
        val fixture = served(0, 1)
        val comments = startMain().openComments(fixture)
        comments.waitForRow("Come on, let's go!")
        val before = comments.binding.commentsRecyclerView.adapter!!.itemCount

        comments.post("Is this on?")
        // The toast carries the server's refusal message.
        waitUntil("the server's answer") { ShadowToast.getTextOfLatestToast()?.contains("Unauthenticated.") == true }
        // The row count is unchanged and no row holds the text.
        assertEquals(before, comments.binding.commentsRecyclerView.adapter!!.itemCount)
        assertNull(comments.binding.commentsRecyclerView.row("Is this on?"))
    }

    @Test
    fun replyingInTheSheetAddsTheReplyToTheCommentOfAnotherUser() {
        val fixture = served(0, 1)
        logIn("fan2", "secret2")
        val comments = startMain().openComments(fixture)
        val row = comments.waitForRow("Come on, let's go!")
        // The seeded thread has one reply, so the link reads "View 1 replies".
        assertTrue("View 1 replies" in row.texts())

        var sheet = comments.openSheet(row, R.id.viewRepliesTextView)
        val existing = sheet.sheetRow("Not today.")!!
        assertEquals("fan2", existing.texts().first())
        // fan2 wrote "Not today.", so its menu is shown.
        assertEquals(View.VISIBLE, existing.findViewById<View>(R.id.moreImage).visibility)
        sheet.findViewById<EditText>(R.id.commentEditText).setText("Next week then")
        sheet.findViewById<View>(R.id.sendCommentButton).performClick()
        idle()
        // Sending a reply dismisses the sheet.
        assertNull(comments.sheet())

        waitUntil("two replies") { "View 2 replies" in comments.waitForRow("Come on, let's go!").texts() }
        // The newest reply is last in the stored list; 2 is fan2's id.
        val stored = serverThread(fixture.id).first { it.body == "Come on, let's go!" }.replies.last()
        assertEquals("Next week then" to 2, stored.body to stored.user.id)
        // Opened through the reply icon this time rather than the replies link.
        sheet = comments.openSheet(comments.waitForRow("Come on, let's go!"), R.id.replyImage)
        assertEquals(listOf("fan2", "now", "Next week then", "0"), sheet.sheetRow("Next week then")!!.texts())
    }

    @Test
    fun likingACommentOrAReplyTogglesItOnTheServer() {
        val fixture = served(0, 1)
        logIn("fan3", "secret3")
        val comments = startMain().openComments(fixture)
        // Both helpers look the row and the thread up again at each call, so every check reads the
        // current state.
        fun comment() = comments.waitForRow("Come on, let's go!")
        fun stored() = serverThread(fixture.id).first { it.body == "Come on, let's go!" }

        comment().findViewById<View>(R.id.likeImage).performClick()
        waitUntil("liked") { comment().findViewById<TextView>(R.id.likesCountTextView).text == "1" }
        // The like reached the server, not only the row's count.
        assertEquals(1, stored().likes_count)
        comment().findViewById<View>(R.id.likeImage).performClick()
        waitUntil("unliked") { comment().findViewById<TextView>(R.id.likesCountTextView).text == "0" }
        assertEquals(0, stored().likes_count)

        var sheet = comments.openSheet(comment(), R.id.viewRepliesTextView)
        sheet.sheetRow("Not today.")!!.findViewById<View>(R.id.likeImage).performClick()
        waitUntil("reply liked") { stored().replies.first { it.body == "Not today." }.likes_count == 1 }
        // Lets the like's main-thread work finish before the sheet is dismissed.
        idle()
        comments.sheet()!!.dismiss()
        idle()
        // Opened again, the sheet shows the like the server stored.
        sheet = comments.openSheet(comment(), R.id.viewRepliesTextView)
        assertTrue("1" in sheet.sheetRow("Not today.")!!.texts())
        sheet.sheetRow("Not today.")!!.findViewById<View>(R.id.likeImage).performClick()
        waitUntil("reply unliked") { "0" in sheet.sheetRow("Not today.")!!.texts() }
        // The unlike is checked both in the sheet and on the server.
        waitUntil("reply unliked on the server") { stored().replies.first { it.body == "Not today." }.likes_count == 0 }
    }

    @Test
    fun ownReplyAndCommentAreDeletedThroughTheirMenuOnAFinishedMatch() {
        // Yesterday's second fixture, a thread no other test posts to.
        val fixture = served(-1, 1)
        logIn("fan1", "secret1")
        val comments = startMain().openComments(fixture)
        // The thread must be empty before posting, so serverThread(...).single() below sees only
        // this comment.
        waitUntil("empty thread") { comments.binding.noCommentsTextView.visibility == View.VISIBLE }
        comments.post("Good result")
        var sheet = comments.openSheet(comments.waitForRow("Good result"), R.id.replyImage)
        // The comment was just posted, so the sheet shows the no-replies text.
        assertTrue("No replies yet" in sheet.texts())
        sheet.findViewById<EditText>(R.id.commentEditText).setText("Agreed")
        sheet.findViewById<View>(R.id.sendCommentButton).performClick()
        // The reply count on the comment row rises to one after the reply is sent from the sheet.
        waitUntil("one reply") { "View 1 replies" in comments.waitForRow("Good result").texts() }

        sheet = comments.openSheet(comments.waitForRow("Good result"), R.id.viewRepliesTextView)
        deleteThroughMenu(sheet.sheetRow("Agreed")!!.findViewById(R.id.moreImage))
        // Deleting a reply closes the sheet.
        assertNull(comments.sheet())
        // With the count back at zero, the replies link no longer reads "View 1 replies".
        waitUntil("reply deleted") { "View 1 replies" !in comments.waitForRow("Good result").texts() }
        assertEquals("Comment deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), serverThread(fixture.id).single().replies)

        deleteThroughMenu(comments.waitForRow("Good result").findViewById(R.id.moreImage))
        // Deleting the only comment brings back the empty-thread text and hides the list.
        waitUntil("comment deleted") { comments.binding.noCommentsTextView.visibility == View.VISIBLE }
        assertEquals(View.GONE, comments.binding.commentsRecyclerView.visibility)
        assertEquals(emptyList<Comment>(), serverThread(fixture.id))
    }
}
