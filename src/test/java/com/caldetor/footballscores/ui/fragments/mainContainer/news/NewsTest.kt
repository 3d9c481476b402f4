/*
 * Drives the news tab of MainActivity under Robolectric against the backend test server, and
 * checks what the list shows against the queries the server records for "users/news". Each test
 * builds the activity, opens the tab through openNewsTab, and then waits on rows or recorded
 * queries, because answers arrive off the main thread and land only once the main looper is idled.
 * The tests cover paging, swipe-to-refresh, the championship and club filter dialogs, the league
 * news icon and leaving the tab early. setUp must run before any activity is built, since the
 * activity reads the stored language when it starts.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ServerTest
import com.caldetor.footballscores.TestServers
import com.caldetor.footballscores.texts
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsTest : ServerTest() {
    private val backend get() = TestServers.backend

    @Before
    fun setUp() {
        TestServers.start()
        // commit() writes synchronously, unlike apply(), so the values are stored before the
        // activity reads them; the locale "en" matches the English texts asserted below.
        RuntimeEnvironment.getApplication().getSharedPreferences("langSh", Context.MODE_PRIVATE).edit()
            .putBoolean("first", false).putInt("lang", 2).putString("locale", "en").commit()
    }

    @Test
    fun newsTabShowsRowsAndLoadsTheNextPagesWhileScrollingUpToTheLast() {
        val main = openNewsTab()
        val list = main.findViewById<RecyclerView>(R.id.newsRecyclerView)
        // childCount counts laid-out rows, so it stays 0 until the first answer has been bound.
        waitUntil("first rows") { list.childCount > 0 }

        val first = list.getChildAt(0)
        // The first row's texts in view order: title, championship, club, date.
        assertEquals(
            listOf("Northbridge FC complete the signing of a new striker", "Premier Division", "Northbridge FC",
                "2025-06-01 18:00:00"),
            first.texts()
        )
        // Only the first pages are there until the list is scrolled.
        assertTrue(list.adapter!!.itemCount < 27)

        // Counts the queries recorded so far, so that only later ones are checked for a fourth
        // page.
        val sent = backend.queries("users/news").size
        scrollToEnd(list)
        assertEquals(27, list.adapter!!.itemCount)
        // Page 3 is the last one asked for, and it holds the 27th row.
        assertEquals("page=3", backend.lastQuery("users/news"))
        // The last page stops the paging: no page after it is asked for.
        assertTrue(backend.queries("users/news").drop(sent).none { it == "page=4" })
        // Position 26 is the last of the 27 rows, and it is bound because scrollToEnd left the
        // list at its end.
        assertEquals("Northbridge FC give an injury update before the derby", titleAt(list, 26))
    }

    @Test
    fun swipeToRefreshReloadsThePageOfTheShownRowsAndKeepsTheList() {
        val main = openNewsTab()
        val list = main.findViewById<RecyclerView>(R.id.newsRecyclerView)
        waitUntil("first rows") { list.childCount > 0 }
        // Starts from the end, so the rows shown come from the last page.
        scrollToEnd(list)

        val sent = backend.queries("users/news").size
        // Calls the layout's refresh listener directly; no gesture is simulated.
        swipeToRefresh(main.findViewById(R.id.swipeRefreshLayout))
        waitUntil("reload") { backend.queries("users/news").size > sent }
        // The rows shown are on page 3, so the refresh asks for that page (not a row's index)
        // and the earlier pages come back as the list is scrolled up.
        assertEquals("page=3", backend.queries("users/news")[sent])
        scrollToEnd(list, top = true)
        // The exact list of later queries shows that nothing else was requested while going back
        // up.
        assertEquals(listOf("page=3", "page=2", "page=1"), backend.queries("users/news").drop(sent))
        // The reload replaced rows rather than adding them, so there are still 27.
        assertEquals(27, list.adapter!!.itemCount)
        list.scrollToPosition(0)
        // titleAt is null until position 0 has a bound view holder, so the wait also covers the
        // layout pass after scrollToPosition.
        waitUntil("first row") { titleAt(list, 0) == "Northbridge FC complete the signing of a new striker" }
    }

    @Test
    fun championshipAndClubFiltersNarrowTheListThroughTheirParameters() {
        val main = openNewsTab()
        val list = main.findViewById<RecyclerView>(R.id.newsRecyclerView)
        waitUntil("first rows") { list.childCount > 0 }
        val championship = main.findViewById<TextView>(R.id.championshipFilterTextView)
        val club = main.findViewById<TextView>(R.id.clubFilterTextView)
        assertEquals(View.GONE, club.visibility)

        championship.performClick()
        val categories = filterDialog()
        // The dialog lists "All" first, then each championship.
        assertEquals(listOf("All", "Premier Division", "Bundes Division", "Primera Division"), rows(categories))
        search(categories, "bundes")
        // The lower-case "bundes" leaves only "Bundes Division", so the search ignores case and
        // drops "All".
        waitUntil("searched championships") { rows(categories) == listOf("Bundes Division") }
        tapRow(categories, "Bundes Division")
        // A choice restarts paging at page 1 with the championship's category_id, which comes from
        // the server's data.
        waitUntil("championship query") { backend.lastQuery("users/news") == "page=1&category_id=82" }
        waitUntil("5 Bundes news") { list.adapter!!.itemCount == 5 }
        assertEquals("Bundes Division", championship.text.toString())
        assertEquals(View.VISIBLE, club.visibility)

        club.performClick()
        val clubs = filterDialog()
        assertEquals(listOf("All", "SV Lindenau", "FC Rheinhafen", "Borussia Waldheim", "TSV Bergstadt"), rows(clubs))
        search(clubs, "HAFEN")
        // The upper-case "HAFEN" still finds "FC Rheinhafen".
        waitUntil("searched clubs") { rows(clubs) == listOf("FC Rheinhafen") }
        tapRow(clubs, "FC Rheinhafen")
        // Both filters are sent together, with sub_category_id after category_id.
        waitUntil("club query") { backend.lastQuery("users/news") == "page=1&category_id=82&sub_category_id=202" }
        waitUntil("Rheinhafen news only") { list.adapter!!.itemCount == 1 }
        assertEquals("FC Rheinhafen", club.text.toString())
        assertTrue(list.getChildAt(0).texts().containsAll(listOf("Bundes Division", "FC Rheinhafen")))
    }

    @Test
    fun allEntriesClearTheirFilterAndTheClubFilterGoesWithTheChampionship() {
        val main = openNewsTab()
        val list = main.findViewById<RecyclerView>(R.id.newsRecyclerView)
        waitUntil("first rows") { list.childCount > 0 }
        val championship = main.findViewById<TextView>(R.id.championshipFilterTextView)
        val club = main.findViewById<TextView>(R.id.clubFilterTextView)

        championship.performClick()
        tapRow(filterDialog(), "Primera Division")
        club.performClick()
        tapRow(filterDialog(), "UD Valle Alto")
        // The query is checked only after both a championship and a club are chosen.
        waitUntil("club query") { backend.lastQuery("users/news") == "page=1&category_id=564&sub_category_id=304" }

        // "All" clubs keeps the championship.
        club.performClick()
        tapRow(filterDialog(), "All")
        waitUntil("championship only") { backend.lastQuery("users/news") == "page=1&category_id=564" }
        waitUntil("5 Primera news") { list.adapter!!.itemCount == 5 }
        // The club label goes back to its placeholder text.
        assertEquals("Club", club.text.toString())

        // "All" championships drops both filters and the club filter.
        val sent = backend.queries("users/news").size
        championship.performClick()
        tapRow(filterDialog(), "All")
        // Checks the first query after the tap, not the latest one, so an early request that still
        // carried either id would fail here.
        waitUntil("no filter") { backend.queries("users/news").drop(sent).firstOrNull() == "page=1" }
        assertEquals("Championship", championship.text.toString())
        assertEquals(View.GONE, club.visibility)
    }

    @Test
    fun leagueNewsIconOpensTheNewsOfThatLeagueWithItsNameAndLogo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The icon sits in the league headers of the main tab, which appear only once fixtures are
        // loaded; findViewById returns the first one in view order.
        waitUntil("league headers") { main.findViewById<View>(R.id.leagueNewsImage) != null }
        val icon = main.findViewById<View>(R.id.leagueNewsImage)
        var header = icon.parent as View
        // Walks up from the icon until an ancestor holds the league name; that ancestor is the
        // header row.
        while (header.findViewById<TextView>(R.id.championNameTextView) == null) header = header.parent as View
        val leagueName = header.findViewById<TextView>(R.id.championNameTextView).text.toString()
        // The id sits in leagues_ids at the index of the name in leagues_localizable_names; a name
        // that is not found gives -1, and the lookup throws.
        val leagueId = main.resources.getIntArray(R.array.leagues_ids)[
            main.resources.getStringArray(R.array.leagues_localizable_names).indexOf(leagueName)]

        val sent = backend.queries("users/news").size
        icon.performClick()
        // Runs the fragment transaction started by the click, so the fragment tagged
        // newsByCategory can be found.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.findFragmentByTag("newsByCategory") as NewsFragment
        val view = fragment.requireView()
        assertEquals(leagueName, view.findViewById<TextView>(R.id.leagueNameTextView).text.toString())
        // The filters are hidden when the news are for one league.
        assertEquals(View.GONE, view.findViewById<View>(R.id.filterLayout).visibility)
        val list = view.findViewById<RecyclerView>(R.id.newsRecyclerView)
        waitUntil("league news") { list.childCount > 0 }
        // The league id is sent as the news category.
        assertEquals("page=1&category_id=$leagueId", backend.queries("users/news")[sent])
        assertTrue((0 until list.childCount).all { list.getChildAt(it).texts().contains(leagueName) })
        // The toolbar shows the logo the league header shows.
        val headerLogo = header.findViewById<ImageView>(R.id.championImageView)
        val logo = view.findViewById<ImageView>(R.id.logoImageView)
        // Compares the two images by one pixel rather than by drawable object; corner stays null
        // until a bitmap is set, so the wait cannot pass on two empty views.
        waitUntil("league logo") { corner(logo) != null && corner(logo) == corner(headerLogo) }
    }

    @Test
    fun leavingTheNewsTabBeforeTheCategoriesArriveShowsNoError() {
        // The server answers under its own lock, so holding it keeps the categories on their way.
        synchronized(backend) {
            // Opens the news tab and at once taps the main tab while the answers are held by the
            // lock; the idle completes the switch before any answer arrives.
            openNewsTab().findViewById<View>(R.id.mainFragment).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Runs after the lock is released, so the held answers can be sent before the toast is
        // read.
        finishRequests()
        // Passes when no toast was shown (null), or when the latest toast has other text.
        assertNotEquals("Error fetching categories", ShadowToast.getTextOfLatestToast())
    }

    // ---------------------------------------------------------------- helpers

    private fun openNewsTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.newsFragment).performClick()
        // The second idle commits the tab switch, so the news fragment exists before callers look
        // up its views.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** The colour near the top left corner of an image view's bitmap (null before one is set). */
    private fun corner(view: ImageView): Int? = (view.drawable as? BitmapDrawable)?.bitmap?.getPixel(1, 1)

    /**
     * Null while the row at that position has no bound view holder, for example before a scroll to
     * it has been laid out.
     */
    private fun titleAt(list: RecyclerView, position: Int): String? =
        list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.titleTextView)?.text?.toString()

    /** Scrolls to the last (or first) row until no more rows arrive. */
    private fun scrollToEnd(list: RecyclerView, top: Boolean = false) {
        // Starting at -1 makes the loop run at least once, even for an empty list.
        var count = -1
        // Stops after a round that adds no rows; for example, counts of 10, 20, 27 and 27 take
        // four rounds, and the last round confirms that no page follows.
        while (count != list.adapter!!.itemCount) {
            count = list.adapter!!.itemCount
            list.scrollToPosition(if (top) 0 else count - 1)
            // Gives each round about 300 ms of idling and sleeping, so answers from other threads
            // are posted and bound before the count is read again.
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
    }

    private fun swipeToRefresh(layout: SwipeRefreshLayout) {
        // SwipeRefreshLayout keeps its listener in the private field mListener, read here by
        // reflection.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun filterDialog(): View {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Returns the decor view so callers can find the dialog's own views.
        return dialog.window!!.decorView
    }

    private fun rows(dialog: View): List<String> = dialog.findViewById<RecyclerView>(R.id.filterRecyclerView).texts()

    private fun search(dialog: View, query: String) {
        dialog.findViewById<EditText>(R.id.searchEditText).setText(query)
        // Lets the text change be handled; callers still wait, because the filtered rows can
        // arrive later.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapRow(dialog: View, name: String) {
        val rows = dialog.findViewById<RecyclerView>(R.id.filterRecyclerView)
        // Filter rows are TextViews and the match is exact; the wait covers a list that is still
        // filling.
        waitUntil("row $name") { (0 until rows.childCount).any { (rows.getChildAt(it) as TextView).text == name } }
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == name }.performClick()
        // Lets the dialog close and the new query start.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
