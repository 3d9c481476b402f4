/*
 * Tests the news details screen under Robolectric: opening a row from the news tab, the counts,
 * comments and image slide show it shows, and how likes, comments, replies and deletions reach the
 * backend test server. Tests compare the screen with the server's own copy, read over HTTP by call
 * and stored with the logged-in user's token, and with the last body recorded for a path. Tests
 * that act as a user call logIn first, which stores fan1's token and id through AuthUtils before
 * the activity is built. openRow then opens a row and returns the details view, and each later
 * step waits on the screen or the server before asserting.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.details

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.TestServers
import com.caldetor.footballscores.texts
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.auth.login.LoginFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.news.details.repliesBottomSheet.RepliesBottomSheet
import com.caldetor.footballscores.utils.AuthUtils
import com.caldetor.footballscores.waitUntil
import com.google.gson.JsonElement
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewsDetailsTest : ServerTest() {
    private val backend get() = TestServers.backend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServers.start()
        // commit() stores the language synchronously, before the activity reads it.
        app.getSharedPreferences("langSh", Context.MODE_PRIVATE).edit()
            .putBoolean("first", false).putInt("lang", 2).putString("locale", "en").commit()
    }

    @Test
    fun aRowOpensTheStoryWithItsCountsAndCommentsAndTheSlidesAdvanceOnlyWhileShown() {
        val main = openNewsTab()
        val details = openRow(main, 0) // news 1: two images, two comments (one with two replies)
        val comments = details.findViewById<RecyclerView>(R.id.commentsRecyclerView)
        // Waiting for both comment rows ensures the details answer has been bound before the texts
        // are read.
        waitUntil("comments") { comments.childCount == 2 }

        assertEquals("Northbridge FC complete the signing of a new striker", text(details, R.id.titleTextView))
        assertEquals("Premier Division", text(details, R.id.categoryTextView))
        assertEquals("2025-06-01 18:00:00", text(details, R.id.metaTextView))
        assertTrue(text(details, R.id.contentTextView).startsWith("Northbridge FC: complete the signing of a new striker."))
        // Counts are shown as "<n> likes" and "<n> comments", even for one.
        assertEquals("1 likes", text(details, R.id.likeCountTextView))
        assertEquals("2 comments", text(details, R.id.commentCountTextView))
        assertTrue(comments.getChildAt(0).texts().containsAll(listOf("fan1", "Can't wait for the weekend.", "2")))
        // The second comment's row shows a link to its replies instead of the replies themselves.
        assertTrue(comments.getChildAt(1).texts().containsAll(listOf("fan2", "Great news for the club!", "View 2 replies")))

        // One slide every 4 s, round the two images, however often the details were set.
        val slider = details.findViewById<ViewPager2>(R.id.imageSliderViewPager)
        assertEquals(0, slider.currentItem)
        // Four seconds of idled clock move the slider to the second image, and the next four wrap
        // it back to the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, slider.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0, slider.currentItem)

        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The back press removes the fragment tagged newsDetails.
        assertNull(main.supportFragmentManager.findFragmentByTag("newsDetails"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The slider stays at 0 after the details are gone, so the slide timer no longer runs.
        assertEquals(0, slider.currentItem)
    }

    @Test
    fun likeWhileLoggedOutAsksToLogInAndLeadsToTheLoginScreen() {
        val main = openNewsTab()
        val details = openRow(main, 1)
        // Counts the like requests recorded before the tap; this count must not change.
        val likes = backend.queries("users/like").size

        details.findViewById<View>(R.id.likeIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Login required", dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
        dialog.findViewById<View>(R.id.btn_login).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog's login button leads to the fragment tagged login.
        assertTrue(main.supportFragmentManager.findFragmentByTag("login") is LoginFragment)
        // No like was sent while logged out.
        assertEquals(likes, backend.queries("users/like").size)
    }

    @Test
    fun likingTheNewsIsStoredAndTheReloadedCountFollowsIt() {
        logIn()
        val main = openNewsTab()
        val details = openRow(main, 2) // news 3
        // The server's copy before the tap, read as fan1, so is_liked is that user's state.
        val before = stored(3)

        details.findViewById<View>(R.id.likeIcon).performClick()
        // Waits for any change in the shown count, which works whether the tap likes or unlikes.
        waitUntil("like count") { text(details, R.id.likeCountTextView) != "${before["likes_count"].asInt} likes" }
        // user_id 1 is the id that logIn stored for fan1.
        assertEquals("{\"type\":\"news\",\"id\":3,\"user_id\":1}", backend.lastBody("users/like"))
        val after = stored(3)
        // The tap flips is_liked on the server, and the shown count must equal the server's new
        // count.
        assertEquals(!before["is_liked"].asBoolean, after["is_liked"].asBoolean)
        assertEquals("${after["likes_count"].asInt} likes", text(details, R.id.likeCountTextView))
    }

    @Test
    fun aCommentIsSentAndShownAfterTheReload() {
        logIn()
        val main = openNewsTab()
        val details = openRow(main, 3) // news 4
        // Takes the number before the first space, so "2 comments" gives 2.
        val count = text(details, R.id.commentCountTextView).substringBefore(" ").toInt()

        comment(details, "Four stars from me")
        assertEquals("{\"news_id\":4,\"user_id\":1,\"body\":\"Four stars from me\"}", backend.lastBody("users/comments/add"))
        // For example, 2 becomes "3 comments" once the reload shows the new comment.
        assertEquals("${count + 1} comments", text(details, R.id.commentCountTextView))
        // The input field is emptied after sending.
        assertEquals("", text(details, R.id.commentEditText))
    }

    @Test
    fun aReplyFromTheSheetAndLikesOfACommentAndAReplyAreStored() {
        logIn()
        val main = openNewsTab()
        val details = openRow(main, 4) // news 5
        // The comment just sent becomes both the first row and the first stored comment, which are
        // what newest and newestStored read.
        comment(details, "Who starts up front?")

        newest(details).findViewById<View>(R.id.likeImage).performClick()
        // Waits on the server first, then on the row, because the shown count changes only after a
        // reload.
        waitUntil("comment like stored") { newestStored(5)["likes_count"].asInt == 1 }
        waitUntil("comment like count") { text(newest(details), R.id.likesCountTextView) == "1" }

        newest(details).findViewById<View>(R.id.replyImage).performClick()
        var sheet = repliesSheet(main)
        // The comment has no replies yet, so the sheet shows its empty text.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.noCommentsTextView).visibility)
        sheet.findViewById<EditText>(R.id.commentEditText).setText("The new striker, surely")
        sheet.findViewById<View>(R.id.sendCommentButton).performClick()
        // The new reply appears as the comment row's link text, with its count.
        waitUntil("reply shown") { text(newest(details), R.id.viewRepliesTextView) == "View 1 replies" }

        newest(details).findViewById<View>(R.id.viewRepliesTextView).performClick()
        // The sheet is looked up again after this tap rather than reused.
        sheet = repliesSheet(main)
        val replies = sheet.findViewById<RecyclerView>(R.id.repliesRecyclerView)
        waitUntil("reply row") { replies.childCount == 1 }
        // A reply row shows the author, the text and a like count starting at 0.
        assertTrue(replies.getChildAt(0).texts().containsAll(listOf("fan1", "The new striker, surely", "0")))
        replies.getChildAt(0).findViewById<View>(R.id.likeImage).performClick()
        // The reply's like is stored on the first reply of the newest comment.
        waitUntil("reply like stored") { newestStored(5)["replies"].asJsonArray[0].asJsonObject["likes_count"].asInt == 1 }
        waitUntil("reply like count") { text(replies.getChildAt(0), R.id.likesCountTextView) == "1" }
    }

    @Test
    fun onlyOwnCommentsAndRepliesHaveTheDeleteMenuAndDeletingRemovesThem() {
        logIn()
        // Posts a comment as fan2 straight to the server before the tab opens, so it is part of
        // the first load.
        call("POST", "users/comments/add", "{\"news_id\":6,\"user_id\":2,\"body\":\"Not mine\"}", tokenOf("fan2", "secret2"))
        val main = openNewsTab()
        val details = openRow(main, 5) // news 6
        comment(details, "Posted by mistake")
        val comments = details.findViewById<RecyclerView>(R.id.commentsRecyclerView)
        // fan1's new comment is at position 0, so fan2's older one sits at position 1.
        assertEquals("Not mine", text(comments.getChildAt(1), R.id.commentTextView))
        // Rows of other users show no more icon.
        assertEquals(View.GONE, comments.getChildAt(1).findViewById<View>(R.id.moreImage).visibility)

        newest(details).findViewById<View>(R.id.replyImage).performClick()
        repliesSheet(main).let {
            it.findViewById<EditText>(R.id.commentEditText).setText("This too")
            it.findViewById<View>(R.id.sendCommentButton).performClick()
        }
        waitUntil("reply shown") { text(newest(details), R.id.viewRepliesTextView) == "View 1 replies" }
        newest(details).findViewById<View>(R.id.viewRepliesTextView).performClick()
        val replies = repliesSheet(main).findViewById<RecyclerView>(R.id.repliesRecyclerView)
        waitUntil("reply row") { replies.childCount == 1 }
        deleteFromMenu(replies.getChildAt(0))
        // Waits for the server to drop the reply, then for the row to clear its replies link.
        waitUntil("reply deleted") { newestStored(6)["replies"].asJsonArray.isEmpty }
        waitUntil("row without replies") { text(newest(details), R.id.viewRepliesTextView) == "" }

        deleteFromMenu(newest(details))
        waitUntil("comment deleted") { comments.texts().none { it == "Posted by mistake" } }
        // After the deletion the server holds only fan2's comment, which requires news 6 to start
        // with no comments.
        assertEquals(listOf("Not mine"), stored(6)["comments"].asJsonArray.map { it.asJsonObject["body"].asString })
        assertEquals("1 comments", text(details, R.id.commentCountTextView))
    }

    // ---------------------------------------------------------------- helpers

    /** A request to the backend replacement; returns the "data" of its answer. */
    private fun call(method: String, path: String, body: String? = null, token: String = ""): JsonElement {
        // Goes straight to the backend test server's base URL, outside the app's own client.
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The default empty token is sent as an empty Authorization header.
        connection.setRequestProperty("Authorization", token)
        connection.setRequestProperty("Content-Type", "application/json")
        if (body != null) {
            // doOutput must be set before the output stream is opened; requests without a body
            // write nothing.
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // inputStream throws for error statuses, which ends the test; otherwise the answer's data
        // member is returned.
        return connection.inputStream.use { JsonParser.parseString(it.reader().readText()) }.asJsonObject["data"]
    }

    private fun tokenOf(user: String, password: String) =
        "Bearer " + call("POST", "users/login", "{\"email\":\"$user\",\"password\":\"$password\"}").asJsonObject["token"].asString

    /** Logs fan1 in through the backend and stores the answer as the login screen does. */
    private fun logIn() {
        val data = call("POST", "users/login", "{\"email\":\"fan1\",\"password\":\"secret1\"}").asJsonObject
        // Stores the token, id and name where the app reads them, so tests skip the login screen.
        AuthUtils.saveToken(app, data["token"].asString)
        AuthUtils.saveUserID(app, data["user"].asJsonObject["id"].asInt)
        AuthUtils.saveUserName(app, data["user"].asJsonObject["username"].asString)
    }

    /** The news item as the server stores it, seen by the logged-in user. */
    private fun stored(id: Int) = call("GET", "users/news/$id", token = AuthUtils.getToken(app)).asJsonObject

    private fun openNewsTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.newsFragment).performClick()
        // The second idle commits the tab switch before callers look up the list.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Taps the news row at position and returns the details view once the server copy is shown. */
    private fun openRow(main: MainActivity, position: Int): View {
        val list = main.findViewById<RecyclerView>(R.id.newsRecyclerView)
        // Scrolls first, because a view holder exists only for positions that are laid out.
        list.scrollToPosition(position)
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        // Row position p shows news p + 1; the requests for that item are counted so the wait sees
        // the one the tap sends.
        val details = backend.queries("users/news/${position + 1}").size
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil("details") { backend.queries("users/news/${position + 1}").size > details }
        val view = main.supportFragmentManager.findFragmentByTag("newsDetails")!!.requireView()
        // Lets pending main-thread work, such as binding the answer, run before the view is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Sends a comment and waits until the reload shows it. */
    private fun comment(details: View, body: String) {
        details.findViewById<EditText>(R.id.commentEditText).setText(body)
        details.findViewById<View>(R.id.sendCommentButton).performClick()
        // The comment appears only after the reload, as the first row.
        waitUntil("comment shown") { text(newest(details), R.id.commentTextView) == body }
    }

    /** The row of the newest comment (shown first); each reload of the details rebinds the rows. */
    private fun newest(details: View): View {
        val comments = details.findViewById<RecyclerView>(R.id.commentsRecyclerView)
        waitUntil("comment rows") { comments.childCount > 0 }
        // getChildAt(0) is the first laid-out row, which is the newest only while the list is at
        // its top.
        return comments.getChildAt(0)
    }

    /**
     * Index 0 of the server's comments is read as the newest, matching the row order the tests
     * rely on.
     */
    private fun newestStored(news: Int) = stored(news)["comments"].asJsonArray[0].asJsonObject

    private fun repliesSheet(main: MainActivity): View {
        // Lets the sheet's fragment transaction commit first.
        shadowOf(Looper.getMainLooper()).idle()
        val details = main.supportFragmentManager.findFragmentByTag("newsDetails")!!
        // The sheet is a child of the details fragment; if none is attached, the cast fails the
        // test.
        return (details.childFragmentManager.findFragmentByTag("repliesSheet") as RepliesBottomSheet).requireView()
    }

    private fun deleteFromMenu(row: View) {
        val more = row.findViewById<View>(R.id.moreImage)
        // Only the user's own comments and replies show the more icon, so its visibility is
        // asserted before use.
        assertEquals(View.VISIBLE, more.visibility)
        more.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's listener with the delete item directly; no menu tap is simulated.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_delete))
        // Lets the delete request start and the menu close before callers wait on the result.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
