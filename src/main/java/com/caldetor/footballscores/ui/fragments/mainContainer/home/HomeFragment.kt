/*
 * Shows one day's football fixtures in a pull-to-refresh list, picking the day from a fragment
 * argument and turning it into a yyyy-MM-dd date. onViewCreated asks the presenter for page 1, and
 * onListSuccess keeps asking for the next page until pagination reports no more. Then it sorts the
 * gathered rows, keeps only configured leagues, inserts league headers and installs a new adapter.
 * Other service results either append local fixtures to the current adapter or update live scores
 * and local rows in place. isLoadingPages is shared between the refresh handler, onError and
 * onListSuccess so that a refresh does not start a second page chain while one runs.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.data.entity.LocalFixture
import com.caldetor.footballscores.data.structure.Fixtures
import com.caldetor.footballscores.databinding.FragmentHomeBinding
import com.caldetor.footballscores.presenters.monitor.MonitorPresenter
import com.caldetor.footballscores.ui.base.MonitorBaseFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HomeFragment : MonitorBaseFragment(), FixturesAdapter.OnItemClickListener {
    /**
     * Kept so the finished list can be scrolled to positionOfLeague once all pages are in.
     */
    private var fixturesLayoutManager: LinearLayoutManager? = null
    /**
     * Replaced by a new instance when the last fixtures page arrives, so results for service 2, 3
     * and 5 only reach the adapter current at that moment.
     */
    private var itemsAdapter: FixturesAdapter? = null

    private var binding: FragmentHomeBinding? = null
    /**
     * Gathers the rows of every page of the current chain; it is cleared before the first request
     * and before each refresh of today.
     */
    private var fixtureArrayList: ArrayList<Fixture>? = ArrayList()
    /**
     * True while a page chain is in flight; every fixtures response or error clears it, and
     * requesting a further page sets it again.
     */
    private var isLoadingPages = false


    private var date: String? = null
    /**
     * One of the day codes below; read from the arguments in onViewCreated.
     */
    private var day = 0

    companion object {
        const val DAY_KEY = "key"
        /**
         * Day codes map to offsets from today: 0 is -2, 1 is -1, 2 is 0, 3 is +1 and 4 is +2 days.
         */
        const val PAST_YESTERDAY = 0
        const val YESTERDAY = 1
        const val TODAY = 2
        const val TOMORROW = 3
        const val AFTER_TOMORROW = 4

        @JvmField
        var positionOfLeague = 0
        /**
         * Holds the last non-empty fixtures response from any instance.
         */
        var staticFixtures = ArrayList<Fixtures>()

        @JvmStatic
        fun newInstance(day: Int): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            args.putInt(DAY_KEY, day)


            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding!!.root.also {
            // Fills the base class's progress bar field from the freshly inflated layout.
            loadingProgressBar = it.findViewById(R.id.loadingProgressBar)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // requireArguments throws if the fragment was built without arguments, which newInstance
        // always supplies.
        day = requireArguments().getInt(DAY_KEY)
        // Locale.ENGLISH keeps the digits of the formatted date ASCII whatever the device locale
        // is.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        // Calendar.add carries over month and year ends: day 3 on the last day of a month formats
        // the first of the next month.
        date = when (day) {
            PAST_YESTERDAY -> {
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                calendar.add(Calendar.DAY_OF_YEAR, -2)
                df.format(calendar.time)
            }

            TOMORROW -> {
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                df.format(calendar.time)
            }

            TODAY -> {
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                df.format(calendar.time)
            }

            AFTER_TOMORROW -> {
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                calendar.add(Calendar.DAY_OF_YEAR, 2)
                df.format(calendar.time)
            }

            else -> {
                // Covers YESTERDAY and any code other than 0, 2, 3 and 4.
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                calendar.add(Calendar.DAY_OF_YEAR, -1)
                df.format(calendar.time)
            }
        }


        fixtureArrayList!!.clear()
        binding!!.refreshLayout.setOnRefreshListener {
            // Only today's list is fetched again on pull-to-refresh, gathering its pages from an
            // empty list unless its pages are still arriving, and its live scores update the rows
            // shown meanwhile; other days just stop the spinner.
            if (day == TODAY) {
                if (!isLoadingPages) {
                    fixtureArrayList!!.clear()
                    isLoadingPages = true
                    monitorPresenter?.getFixtures(
                        date!!,
                        MonitorPresenter.FIXTURE_INCLUDES,
                        1
                    )
                }
                monitorPresenter?.getLivescores()
                binding!!.refreshLayout.isRefreshing = false

            } else {
                binding!!.refreshLayout.isRefreshing = false
            }

        }
        // Request the first page only when nothing is loaded yet
        if (fixtureArrayList!!.isEmpty()) {
            isLoadingPages = true
            monitorPresenter?.getFixtures(
                date!!,
                MonitorPresenter.FIXTURE_INCLUDES,
                1
            )

        }

        fixturesLayoutManager = LinearLayoutManager(activity)
        fixturesLayoutManager?.orientation = LinearLayoutManager.VERTICAL


        binding!!.itemsRecyclerView.layoutManager = fixturesLayoutManager
        binding!!.itemsRecyclerView.itemAnimator = DefaultItemAnimator()
        // Starts empty; rows appear only when the last page arrives or local fixtures are
        // appended.
        itemsAdapter = FixturesAdapter(
            layoutInflater,
            ArrayList(),
            this
        )

        binding!!.itemsRecyclerView.adapter = itemsAdapter


    }


    /**
     * Service 1 is the paged fixtures request. Clearing the flag lets a later refresh of today
     * start again, while the rows gathered so far stay until that refresh clears them.
     */
    override fun onError(serviceID: Int, errorMessage: String) {
        if (serviceID == 1) {
            isLoadingPages = false
            Log.e("devFI", "the error in GET_FIXTURES is $errorMessage ")

        }
    }

    /**
     * Service IDs: 1 is paged fixtures, 2 is local fixtures, 3 is live scores and 5 is changed
     * local fixtures.
     */
    override fun onListSuccess(serviceID: Int, response: List<*>) {


        when (serviceID) {
            1 -> {
                // Pages add up in fixtureArrayList, and the list replaces the adapter's rows only
                // after the last page arrives.
                val fixtures = response as ArrayList<Fixtures>
                // Cleared first; it is set again only if another page is requested below.
                isLoadingPages = false


                // An empty response ends the chain without touching the adapter.
                if (fixtures.isNotEmpty()) {
                    staticFixtures = fixtures

                    val fix = fixtures[0]

                    // Only the first element of the response carries rows; its data is appended to
                    // the pages gathered so far.
                    fixtureArrayList!!.addAll(fix.data)

                    Log.e("devFIl", "size now: ${fixtureArrayList!!.size}")

                    // Only an explicit false ends the chain; a null has_more takes the else branch
                    // and asks for another page.
                    if (fix.pagination.has_more == false) {
                        try {
                            Log.e("devFFII", "finish ")

                            // Uses Fixture's own ordering. addHeaders inserts a header wherever
                            // adjacent leagueIds differ, so a league split by this order gets more
                            // than one header.
                            fixtureArrayList?.sort()
                            // filterLeagues returns null when it throws, and the list then becomes
                            // empty.
                            fixtureArrayList = filterLeagues(fixtureArrayList!!) ?: ArrayList()

                            itemsAdapter = FixturesAdapter(layoutInflater, ArrayList(addHeaders(fixtureArrayList)), this)
                            binding!!.itemsRecyclerView.adapter = itemsAdapter


                            // Runs after the adapter swap so the position counts the inserted
                            // header rows.
                            fixturesLayoutManager!!.scrollToPosition(positionOfLeague)
                        } catch (e: Exception) {
                            Log.e("devFFII", "Error: ${e.message}")
                            e.printStackTrace()
                        }


                    } else {
                        Log.e("devFF", "has more: ${fix.pagination.currentPage + 1}")
                        isLoadingPages = true
                        // Requests currentPage + 1; for example, page 3 of a chain leads to a
                        // request for page 4.
                        monitorPresenter?.getFixtures(
                            date!!,
                            MonitorPresenter.FIXTURE_INCLUDES,
                            fix.pagination.currentPage + 1
                        )

                    }
                }
            }

            3 -> {
                // Stops the spinner that the refresh handler may already have stopped.
                binding!!.refreshLayout.isRefreshing = false

                val liveScores = response as ArrayList<Fixtures>
                if (liveScores.isNotEmpty()) {
                    val liveScore = liveScores[0]
                    Log.i("devFI", "the response is $liveScore")


                    // Applies the live rows to whatever adapter is current, which is the empty
                    // initial one until the last fixtures page has arrived.
                    itemsAdapter!!.updateLiveScores(liveScore.data as ArrayList<Fixture>)
                }

            }

            2 -> {

                // Headers are computed for this batch alone and appended after the adapter's
                // existing rows.
                val fixtures = response as ArrayList<LocalFixture>

                if (fixtures.isNotEmpty()) {

                    try {

                        fixtures.sort()

                        val fix = filterLocalLeagues(fixtures)

                        if (fix.isNotEmpty()) {
                            val withHeaders = addLocalHeaders(fix)
                            itemsAdapter!!.addItems(convertLocalFixtures(withHeaders))

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            }

            5 -> {

                // Changed local rows are passed through unsorted and unfiltered for the adapter to
                // match.
                val changedFixtures = response as ArrayList<LocalFixture>
                if (changedFixtures.isNotEmpty()) {
                    try {
                        itemsAdapter!!.updateLocalFixtures(changedFixtures)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

        }


    }

    /**
     * Mutates the given list in place and returns it. Int ids from resources are widened to Long
     * before they are compared with leagueId. The method returns null if anything throws, for
     * example requireActivity when the fragment is detached.
     */
    private fun filterLeagues(data: ArrayList<Fixture>): ArrayList<Fixture>? {
        try {
            val leagues = requireActivity().resources.getIntArray(R.array.leagues_ids)

            val iterator = data.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                val isMatchFound = leagues.any { it.toLong() == element.leagueId }
                if (!isMatchFound) {
                    iterator.remove()
                }
            }
            return data
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Keeps only rows whose thirdCompId is in local_leagues_ids and mutates the input in place.
     * resources throws when detached, and the calling try block catches that.
     */
    private fun filterLocalLeagues(data: ArrayList<LocalFixture>): ArrayList<LocalFixture> {
        val leagues = resources.getIntArray(R.array.local_leagues_ids)

        val iterator = data.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            val isMatchFound = leagues.any { it == element.thirdCompId }
            if (!isMatchFound) {
                iterator.remove()
            }
        }
        return data
    }


    /**
     * Example with leagueIds [A, A, B]: header A goes to index 0. At i = 2, A and B differ, so
     * header B goes to index 2 + 1 = 3, which gives [hA, A, A, hB, B]. The method mutates and
     * returns the input, or returns a new empty list for null or empty input.
     */
    private fun addHeaders(data: ArrayList<Fixture>?): ArrayList<Fixture> {
        if (!data.isNullOrEmpty()) {
            // The copy keeps the original indices readable while insertions shift the positions in
            // data.
            val dataCopy: ArrayList<Fixture> = ArrayList(data)

            // The first header is already inserted, so original items are shifted by one
            var counter = 1

            val firstHeader = Fixture()
            // data[0] is still the first original row here, because the header has not been
            // inserted yet.
            firstHeader.league = data[0].league
            firstHeader.leagueId = dataCopy[0].leagueId
            firstHeader.seasonId = dataCopy[0].seasonId
            firstHeader.isHeader = true
            data.add(0, firstHeader)

            for (i in 1 until dataCopy.size) {
                if (dataCopy[i - 1].leagueId != dataCopy[i].leagueId) {
                    val tempFixture = Fixture()
                    tempFixture.league = dataCopy[i].league
                    tempFixture.leagueId = dataCopy[i].leagueId
                    tempFixture.seasonId = dataCopy[i].seasonId
                    tempFixture.isHeader = true

                    // i is the original index and counter is the number of headers already
                    // inserted before it.
                    data.add(i + counter, tempFixture)

                    counter += 1
                }
            }
            return data
        }
        return arrayListOf()
    }

    /**
     * Wraps each local row in a Fixture flagged isLocalFixture, so the adapter's Fixture list can
     * hold both kinds and keep header rows marked.
     */
    private fun convertLocalFixtures(localFixtures: ArrayList<LocalFixture>): ArrayList<Fixture> {

        if (localFixtures.isNotEmpty()) {
            val result = ArrayList<Fixture>(localFixtures.size)
            localFixtures.forEach { localFixture ->
                val fixture = Fixture()
                fixture.isLocalFixture = true
                fixture.localFixture = localFixture
                fixture.isHeader = localFixture.isHeader

                result.add(fixture)
            }
            return result
        }
        return arrayListOf()


    }


    /**
     * Same header scheme as addHeaders, keyed by thirdCompId; each header carries only the id and
     * the header flag.
     */
    private fun addLocalHeaders(data: ArrayList<LocalFixture>): ArrayList<LocalFixture> {
        if (data.isNotEmpty()) {
            val dataCopy: ArrayList<LocalFixture> = ArrayList(data)
            // The first header is already inserted, so original items are shifted by one
            var counter = 1

            val firstHeader = LocalFixture()
            firstHeader.thirdCompId = data[0].thirdCompId
            firstHeader.isHeader = true
            data.add(0, firstHeader)

            for (i in 1 until dataCopy.size) {
                if (dataCopy[i - 1].thirdCompId != dataCopy[i].thirdCompId) {
                    val tempFixture = LocalFixture().apply {
                        thirdCompId = dataCopy[i].thirdCompId
                        isHeader = true
                    }
                    data.add(i + counter, tempFixture)
                    counter++
                }
            }
            return data
        }
        return arrayListOf()
    }


}
