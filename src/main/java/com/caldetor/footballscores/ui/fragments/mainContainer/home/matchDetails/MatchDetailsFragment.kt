/*
 * Shows one football fixture: a header with team names, logos, score, penalty shoot-out and
 * status, and a tabbed pager of per-match pages below it. The fixture is held in the companion's
 * passedFixture. newInstance sets it, onViewCreated restores it from the instance's arguments, and
 * the header and pager code read it from there. onViewCreated starts a stadium request and a
 * top-scorers request, fills the header through handlesubtitle, then builds the pager with
 * setupViewPager. Results arrive later in onListSuccess, which can swap in a new fixture and
 * rebuilds the pager when the top-scorers list changes. The team arrays must be loaded before
 * handlesubtitle runs, and tabLayout must be found before setupViewPager runs.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.caldetor.footballscores.R
import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.data.entity.StadiumResponse
import com.caldetor.footballscores.data.entity.TopScoresResponse
import com.caldetor.footballscores.data.entity.topScorers.TopScorersResponseData
import com.caldetor.footballscores.data.structure.OneFixture
import com.caldetor.footballscores.databinding.FragmentMatchDetailsBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.base.MonitorBaseFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.club.ClubDetailsFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.fixtureEvents.FixtureEventsFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.headToHead.Head2HeadFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.LineupFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.MatchCommentsFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchDetailsPage.MatchDetailsPageFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.stats.StatsFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.topScorers.TopScorersFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.seasonStanding.SeasonStandingFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The header and tabs are drawn when the view is created. Later data only changes the pager, so a
 * fixture replaced in onListSuccess shows in the header only after the view is created again.
 */
class MatchDetailsFragment : MonitorBaseFragment() {

    /**
     * Set in onCreateView. Each !! on it assumes the view exists, which onListSuccess checks
     * before it rebuilds the pager.
     */
    private var binding: FragmentMatchDetailsBinding? = null
    /**
     * Found in onViewCreated before setupViewPager, which links it to the pager and spaces its
     * tabs.
     */
    var tabLayout: TabLayout? = null
    /**
     * Parallel to teams_names: the name at index i belongs to the id at index i. Both are loaded
     * in onViewCreated before handlesubtitle, which would otherwise hit an uninitialized lateinit
     * inside its try.
     */
    private lateinit var teams_ids: IntArray
    private lateinit var teams_names: Array<String>
    /**
     * Filled asynchronously by callStadiumApi on a successful response. It stays null until then,
     * and also after a failure.
     */
    var stadiumResponse: StadiumResponse? = null
    /**
     * Read from the arguments on every access, so it follows a fixture that onListSuccess writes
     * back. It is null when the fragment has no arguments.
     */
    private val ownFixture get() = arguments?.getSerializable("fixture") as Fixture?

    companion object {
        /**
         * The fixture is held in the companion. Each instance also keeps its own copy in its
         * arguments and puts it back here when its view is created while another fixture is held.
         * Every !! on it below needs it to be set before the view is created.
         */
        private var passedFixture: Fixture? = null

         /**
          * Read when the pager is built. onListSuccess replaces it with the season's list when that
          * differs, and then builds the pager again so the top scorers tab shows it. Another
          * fixture starts it empty.
          */
         var topscores:List<TopScorersResponseData> = ArrayList()
        var currentTabIndex=0

        // Sets the shared fixture at once, so creating a new instance changes what an existing one
        // reads until that one's view is created again. It also clears topscores so another
        // fixture's scorers don't show. The fixture goes into the Bundle as a Serializable.
        fun newInstance(fixture: Fixture?): MatchDetailsFragment {
            val args = Bundle()
            passedFixture = fixture
            args.putSerializable("fixture", fixture)
            topscores = ArrayList()
            val fragment = MatchDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchDetailsBinding.inflate(inflater, container, false)
        val view = binding!!.root
        loadingProgressBar = view.findViewById(R.id.loadingProgressBar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Compared by identity. The same object set by newInstance leaves the list alone. A
        // fixture restored from saved arguments is a different object, and so is another
        // instance's fixture, so either one resets the list.
        ownFixture?.let {
            if (it !== passedFixture) {
                passedFixture = it
                topscores = ArrayList()
            }
        }
        // Runs in the background. Its result only lands in stadiumResponse.
        callStadiumApi()

        // Without a seasonId no request is made, and the top scorers tab appears only if topscores
        // already holds a list.
        passedFixture!!.seasonId?.let { monitorPresenter?.getTopScorers(it) }
        // Must come before handlesubtitle, which looks names up in these arrays.
        teams_ids = resources.getIntArray(R.array.team_ids)
        teams_names = resources.getStringArray(R.array.teams_names)
        tabLayout = view.findViewById(R.id.tabLayout)

        // An exception while filling the header is logged and the rest of the setup still runs,
        // leaving the unset header fields as inflated.
        try {
            handlesubtitle()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A shoot-out shows both teams' penalty scores under the result, home on the home side.
        val homePenScore = passedFixture!!.scores?.firstOrNull { it.description == "PENALTY_SHOOTOUT" && it.participant_id == passedFixture!!.homeTeamID }?.score?.goals
        val visitorPenScore = passedFixture!!.scores?.firstOrNull { it.description == "PENALTY_SHOOTOUT" && it.participant_id == passedFixture!!.visitorTeamID }?.score?.goals
        // Both sides must be present and at least one must be above zero. A 0 and 0 record, or a
        // missing side, leaves the penalty views as inflated.
        if (homePenScore != null && visitorPenScore != null && (homePenScore > 0 || visitorPenScore > 0)) {
            binding!!.homePenGoals.text = homePenScore.toString()
            binding!!.visitorPenGoals.text = visitorPenScore.toString()
            binding!!.homePenGoals.visibility = View.VISIBLE
            binding!!.penGoals.visibility = View.VISIBLE
            binding!!.visitorPenGoals.visibility = View.VISIBLE
        }

        Glide.with(requireContext()).load(passedFixture!!.homeTeamLogo)
            .placeholder(R.drawable.logo).into(binding!!.homeTeamLogoImageView)
        Glide.with(requireContext()).load(passedFixture!!.visitorTeamLogo)
            .placeholder(R.drawable.logo)
            .into(binding!!.visitorTeamLogoImageView)

        binding!!.homeTeamLogoImageView.setOnClickListener {
            // The cast needs the hosting activity to be MainActivity. passedFixture is read at
            // click time, so it is whatever fixture the companion holds then.
            val mainActivity = layoutInflater.context as MainActivity

            // The flag is false for the home logo and true for the visitor logo.
            mainActivity.addDetailsFragment(ClubDetailsFragment(passedFixture!!, false), true, "club", true)
        }

        binding!!.visitorTeamLogoImageView.setOnClickListener {
            val mainActivity = layoutInflater.context as MainActivity

            mainActivity.addDetailsFragment(ClubDetailsFragment(passedFixture!!, true), true, "club", true)
        }

        binding!!.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // tabLayout was found above, and setupViewPager needs it.
        setupViewPager(binding!!.viewpager)
    }

    private fun callStadiumApi() {

        // With no fixture or no venue id, no request is made.
        if (passedFixture?.venueId==null){return}
        // A new Retrofit instance with a Gson converter is built on every call.
        var retrofit = Retrofit.Builder().baseUrl(Api.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()).build()

        var networkApi: NetworkAPI = retrofit.create(NetworkAPI::class.java)

        val call: retrofit2.Call<StadiumResponse> =
            networkApi.getStadiums(passedFixture!!.venueId!!, Api.api_key)

        // calling the api.
        call.enqueue(object : Callback<StadiumResponse> {
            // Only a successful response replaces the field. Nothing here redraws when it arrives.
            override fun onResponse(
                call: retrofit2.Call<StadiumResponse>,
                response: Response<StadiumResponse>
            ) {
                // this method is called when we get response from our api.
                if (response.isSuccessful) {
                    stadiumResponse = response.body()
                }
            }

            // Failures are dropped, and stadiumResponse keeps its last value.
            override fun onFailure(call: retrofit2.Call<StadiumResponse>, t: Throwable) {}
        })
    }

    /**
     * Keeps pages and titles in two lists that addFragment fills together, so index i of each
     * belongs to the same page. Pages are served in the order they were added.
     */
    class Adapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val mFragments: MutableList<Fragment> = ArrayList()
        private val mFragmentTitles: MutableList<String> = ArrayList()
        fun addFragment(fragment: Fragment, title: String) {
            mFragments.add(fragment)
            // Titles are lowercased here with the default locale, so a caller's own lowercase call
            // changes nothing further.
            mFragmentTitles.add(title.lowercase(Locale.getDefault()))
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitles[position]
        }

        // Each page gets its own id, so a pager built again never reattaches a page of the
        // previous adapter that sat at the same position.
        override fun getItemId(position: Int): Long {
            return System.identityHashCode(mFragments[position]).toLong()
        }
    }

    /**
     * Builds a fresh adapter on the child fragment manager on every call, so onListSuccess can
     * call it again to add the top scorers tab. The page order is head-to-head, top scorers,
     * lineup, events, comments, standing, stats, details. Top scorers, lineup, events and stats
     * appear only when their data is non-empty.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = Adapter(childFragmentManager)
        val fragmentList =ArrayList<Triple<Fragment, String, Int>>()


        val head2head = Head2HeadFragment(passedFixture!!)
         fragmentList. add(Triple(head2head, getString(R.string.head2_head),0))

        var indexOfCurrentTab=0

        // For example, with scorers and lineups but no events or stats, the pages are
        // head-to-head, top scorers, lineup, comments, standing and details, six in all.
        if (topscores.isNotEmpty()) {
            fragmentList.add(Triple(TopScorersFragment.newInstance(topscores), getString(R.string.top_scorers),1))
            indexOfCurrentTab = 2
        }else{
            indexOfCurrentTab = 1
        }

        if (passedFixture!!.lineups.isNotEmpty()) {
          fragmentList.  add(
              Triple(
                  LineupFragment.newInstance(passedFixture!!)  ,   getString(R.string.lineup).lowercase(Locale.getDefault())
            ,indexOfCurrentTab))
            indexOfCurrentTab += 1
        }

        if (passedFixture!!.events.isNotEmpty()) {
          fragmentList.  add(Triple(FixtureEventsFragment.newInstance(passedFixture!!),getString(R.string.events),indexOfCurrentTab))
            indexOfCurrentTab += 1
        }

        fragmentList. add(Triple(MatchCommentsFragment(passedFixture!!),  getString(R.string.comments),indexOfCurrentTab))
        fragmentList. add(Triple(SeasonStandingFragment(passedFixture!!.seasonId, passedFixture!!.league), getString(R.string.standing_table),indexOfCurrentTab+1))


        var indexOfCurrentTab2=indexOfCurrentTab+2
        if (passedFixture!!.stats.isNotEmpty()) {
            val stats = StatsFragment.newInstance(passedFixture!!)
            fragmentList.  add(Triple(stats,
                getString(R.string.stats).lowercase(Locale.getDefault()),indexOfCurrentTab2))
            indexOfCurrentTab2=indexOfCurrentTab+3
        }



        fragmentList. add(Triple(MatchDetailsPageFragment.newInstance(passedFixture),getString(R.string.details),indexOfCurrentTab2))


        // In right-to-left locales the list is reversed, so the details page comes first there and
        // last otherwise.
        val isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        // Reversing the order of list
        var reversedFragmentList: List<Triple<Fragment, String, Int>> =fragmentList
        if (isRTL) {
            reversedFragmentList = fragmentList.reversed()
        }

        for (fragment in reversedFragmentList) {
            adapter.addFragment(fragment.first, fragment.second)
        }
        viewPager.adapter = adapter

        tabLayout!!.setupWithViewPager(viewPager)

        // Either way the first page shown is the details page, which is built last and moved to
        // index 0 by the reversal. With six pages in a left-to-right locale it is index 5.
        viewPager.currentItem = (if (!isRTL) reversedFragmentList.size-1 else 0)

        val tabCount = tabLayout!!.tabCount
        // make space between tabs.
        for (i in 0 until tabCount) {
            // Child 0 of the TabLayout is the strip that holds the tab views. The margins are 8
            // raw pixels on each side, not scaled by density.
            val tab = (tabLayout!!.getChildAt(0) as ViewGroup).getChildAt(i)
            val p = tab.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(8, 0, 8, 0)
            tab.requestLayout()
        }
    }

    /**
     * Results are told apart by serviceID, and any other id is ignored.
     */
    override fun onListSuccess(serviceID: Int, result: List<*>?) {

        if (serviceID == 4) {
            // Only the first element is read, and it must be a OneFixture or the cast throws.
            val list = result as ArrayList<*>?
            if (list != null && list.isNotEmpty()) {
                if ((list[0] as OneFixture).data != null) {
                    // Writing it back to the arguments keeps ownFixture identical, so
                    // onViewCreated won't reset topscores. The header and pager are not redrawn
                    // here.
                    passedFixture = (list[0] as OneFixture).data
                    arguments?.putSerializable("fixture", passedFixture)
                }
            }
        }


        if (serviceID == 8) {
            // Null or empty data leaves the previous list in place. Otherwise the highest total
            // comes first, and a list other than the one the pager was built with rebuilds it.
            val topScorers: List<TopScorersResponseData>? = (result!![0] as TopScoresResponse).data?.sortedByDescending { it.total }
            if (!topScorers.isNullOrEmpty() && topScorers != topscores) {
                topscores=topScorers
                // Without a view the list is only kept, and the next pager build in onViewCreated
                // uses it.
                if (view != null) setupViewPager(binding!!.viewpager)
            }

        }

    }

    /**
     * Fills the header from the fixture's own fields, or from its localFixture's third* fields
     * when isLocalFixture is set. In the first branch the status code picks the views. Finished,
     * live and half-time keep the scores shown. Not started swaps the status for the kickoff time.
     * Any other status hides the scores.
     */
    private fun handlesubtitle() {
        if (!passedFixture!!.isLocalFixture) {

            // A team id found in the resource arrays takes the name from there, otherwise the
            // fixture's own name is used. getTeamNamesIndex runs twice per team.
            val _homeTeamName = if (getTeamNamesIndex(passedFixture!!.homeTeamID) != -1) teams_names[getTeamNamesIndex(passedFixture!!.homeTeamID)] else passedFixture!!.homeTeamName
            val _visitorTeamName= if (getTeamNamesIndex(passedFixture!!.visitorTeamID) != -1) teams_names[getTeamNamesIndex(passedFixture!!.visitorTeamID)] else passedFixture!!.visitorTeamName
            binding!!.visitorTeamNameTextView.text = _visitorTeamName
            binding!!.homeTeamNameTextView.text = _homeTeamName
            val awayTeamGoal = passedFixture!!.visitorTeamGoals.toString()
            val homeTeamGoal = passedFixture!!.homeTeamGoals.toString()
            binding!!.visitorTeamScoreTextView.text = awayTeamGoal
            binding!!.homeTeamScoreTextView.text = homeTeamGoal
            Log.e("alexDEE",passedFixture?.fixtureStatus.toString())
            when (passedFixture!!.fixtureStatus) {
                "LIVE", "ET", "PEN_LIVE" ->

                    binding!!.matchStatusTextView.text=com.caldetor.footballscores.utils.TextUtils.getLiveMatchMinute(passedFixture!!.starting_at_timestamp)

                "FT", "AET", "FT_PEN" ->  binding!!.matchStatusTextView.setText(R.string.done)

                "HT" -> binding!!.matchStatusTextView.setText(R.string.ht)

                "NS", "TBA" -> {
                    try {
                        val sfd = SimpleDateFormat("HH:mm", Locale.getDefault())
                        sfd.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
                        val utcZoned = Calendar.getInstance()

                        val formatedDate = SimpleDateFormat("HH:mm",Locale.getDefault()).format(utcZoned.time)
                        formatedDate.lowercase(Locale.getDefault())
                        // The result line gets the kickoff clock and the time view gets the match
                        // date, and the status view is hidden.
                        binding!!.matchResultDetailsTextView.text = getDate(_visitorTeamName,_homeTeamName,passedFixture!!.starting_at_timestamp)
                        binding!!.matchTimeTextView.text = com.caldetor.footballscores.utils.TextUtils.getMatchDate(passedFixture!!.starting_at_timestamp)
                        binding!!.matchTimeTextView.visibility=View.VISIBLE
                        binding!!.matchStatusTextView.visibility=View.GONE

                    } catch (_: Exception) {

                    }
                    // This sits outside the try, so the scores are hidden even when building the
                    // time text throws.
                    binding!!.visitorTeamScoreTextView.setVisibility(View.INVISIBLE)
                    binding!!.homeTeamScoreTextView.setVisibility(View.INVISIBLE)
                }

                else -> {
                    // Unknown codes fall back to the no-data text.
                    val strRes = when (passedFixture!!.fixtureStatus) {
                        "BREAK" -> R.string.match_break
                        "POSTPONED" -> R.string.postponed
                        "CANCELED" -> R.string.cancel
                        else -> null
                    }

                    if (strRes!=null) binding!!.matchStatusTextView.setText(strRes) else  binding!!.matchStatusTextView.text = getString(R.string.no_data_found)
                    binding!!.visitorTeamScoreTextView.visibility = View.INVISIBLE
                    binding!!.homeTeamScoreTextView.visibility = View.INVISIBLE
                    binding!!.matchResultDetailsTextView.visibility = View.INVISIBLE
                }
            }
        } else {
            try {
                // The visitor score comes first: visitor 1 and local 2 give "1 : 2". An exception
                // here is logged and the rest still runs.
                binding!!.matchResultDetailsTextView.text = passedFixture!!.localFixture!!.thirdVisitorteamScore.toString() + " : " + passedFixture!!.localFixture!!.thirdLocalteamScore
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each matched case returns, so the fallback below runs only for a null or unmatched
            // status.
            if (passedFixture!!.localFixture!!.thirdStatus != null) {
                when (passedFixture!!.localFixture!!.thirdStatus) {
                    "LIVE", "ET", "PEN_LIVE" -> {
                        binding!!.matchStatusTextView.text = passedFixture!!.localFixture!!.thirdTime.toString()
                        return
                    }
                    "FT", "AET", "FT_PEN" -> {
                        binding!!.matchStatusTextView.setText(R.string.done)
                        return
                    }
                    "HT" -> {
                        binding!!.matchStatusTextView.setText(R.string.ht)
                        return
                    }
                    "NS", "TBA" -> {
                        try {
                            // thirdTime is parsed and formatted again as HH:mm in the default
                            // zone, so "9:05" becomes "09:05" with no zone shift. A ParseException
                            // leaves the status view shown and the result line holding the score
                            // text.
                            val time_Start = passedFixture!!.localFixture!!.thirdTime
                            val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                            dateFormat.timeZone = TimeZone.getDefault()
                            Log.v("Time zone is", "" + TimeZone.getDefault().displayName)
                            val d: Date
                            d = dateFormat.parse(time_Start)
                            val utcZoned = Calendar.getInstance()
                            utcZoned.time = d
                            val formatedDate =
                                SimpleDateFormat("HH:mm", Locale.getDefault()).format(
                                    utcZoned.time
                                )
                            val videoTime = formatedDate.lowercase(Locale.getDefault())

                            binding!!.matchStatusTextView.visibility = View.GONE
                            binding!!.matchResultDetailsTextView.text = videoTime
                        }catch (_: ParseException){

                        }
                        return
                    }
                }


            }

             // Known codes map to string resources, and any other status is shown as its raw text.
             if (passedFixture!!.localFixture!!.thirdStatus == "CANCELED") binding!!.matchStatusTextView.setText(R.string.cancel) else if (passedFixture!!.localFixture!!.thirdStatus == "POSTPONED") binding!!.matchStatusTextView.setText(R.string.postponed) else if (passedFixture!!.localFixture!!.thirdStatus == "BREAK") binding!!.matchStatusTextView.setText(R.string.match_break) else binding!!.matchStatusTextView.setText(passedFixture!!.localFixture!!.thirdStatus)
            // Hides the score line for every status that reaches this point.
            binding!!.matchResultDetailsTextView.visibility = View.INVISIBLE
        }
    }

    private fun getDate(team_1: String?, team_2: String?, dateTime: Long): String {
        // dateTime is in seconds. "HH:mm" is a 24-hour clock. For example, 1800 seconds in a UTC
        // zone gives "00:30". Locale.ENGLISH keeps the digits Latin.
        var date = Date(dateTime * 1000L)
        val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        // The device's current zone is used, so the same timestamp gives a different clock
        // elsewhere: 1800 s under UTC+3 gives "03:30".
        sdf.timeZone = TimeZone.getDefault()
        return sdf.format(date)
    }

    /**
     * A linear search that returns the first index whose id, widened to Long, equals teamId, or -1
     * when none does.
     */
    private fun getTeamNamesIndex(teamId: Long): Int {

            for (i in teams_ids.indices) {
                if (teams_ids[i].toLong() == teamId) return i
            }
            return -1

    }

}
