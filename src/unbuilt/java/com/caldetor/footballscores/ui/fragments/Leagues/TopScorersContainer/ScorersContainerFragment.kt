/*
 * Shows the top scorers of one league in two tabs. The league arrives as a Serializable fragment
 * argument. On view creation, the fragment scans FixturesFragment.staticFixtures for fixtures
 * whose league name matches and asks monitorPresenter for top scorers by that fixture's season.
 * The presenter answers through onListSuccess with service ID 8. There the goal and assist lists
 * are sorted, and the goal list is handed to the tab pager. Nothing is requested unless
 * staticFixtures already holds a fixture of this league when the view is created.
 */
package com.caldetor.footballscores.ui.fragments.Leagues.TopScorersContainer

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.DataItem
import com.caldetor.footballscores.data.entity.LeagueData
import com.caldetor.footballscores.data.entity.TopScoresResponse
import com.caldetor.footballscores.databinding.FragmentScorersContainerBinding
import com.caldetor.footballscores.ui.base.MonitorBaseFragment
import com.caldetor.footballscores.ui.fragments.Home.FixturesFragment
import com.caldetor.footballscores.ui.fragments.Leagues.TopScorersContainer.TopMakers.TopGoalMakersFragment
import com.caldetor.footballscores.ui.fragments.Leagues.TopScorersContainer.TopScorers.TopScorersFragment
import com.caldetor.footballscores.ui.fragments.playerDetails.TabLayoutAdapter
import java.util.Collections

class ScorersContainerFragment() : MonitorBaseFragment() {
    /**
     * Storing the league in arguments lets the system recreate the fragment through the
     * no-argument constructor and still find it.
     */
    constructor(league: LeagueData) : this() {
        arguments = bundleOf("league" to league)
    }
    /**
     * Read lazily on first use; requireArguments throws IllegalStateException if the fragment was
     * built without the league constructor.
     */
    val league by lazy { requireArguments().getSerializable("league") as LeagueData }

    lateinit var binding: FragmentScorersContainerBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScorersContainerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The break only leaves the inner loop, so every fixtures entry containing a match sends
        // its own request; for example, two entries with this league give two getTopScorers calls.
        for(fixures in FixturesFragment.staticFixtures) {
            for (i in 0 until fixures.data.size) {
                // Leagues are matched by name, not by id.
                if (fixures.data[i].league.data.name == league.name) {
                    Log.i(
                        "alexSC",
                        fixures.data[i].league.data.name + " is equal " + league.name
                    )
                    //call API
                    monitorPresenter.getTopScorers(fixures.data[i].seasonId!!)
                    break
                }
            }
        }
    }
    /**
     * Only service ID 8 is handled; every other ID is ignored.
     */
    override fun onListSuccess(serviceID: Int, result: MutableList<*>) {
        // 8: top scorers request
        if (serviceID == 8){
            // An unchecked cast; it throws ClassCastException if the presenter passes anything
            // other than an ArrayList.
            var response: List<TopScoresResponse> = result as ArrayList<TopScoresResponse>
            Log.i("alexSC", "the response is " + response.size)
            if(response.isNotEmpty()) {
                // Only the first response is used; the ArrayList casts let Collections.sort
                // reorder the lists in place.
                var scorersList= response[0].data.goalscorers.data as ArrayList<DataItem>
                var assistsList= response[0].data.assistscorers.data as ArrayList<DataItem>

                //sort here
                Collections.sort(scorersList, DataItem.topscorersComparator)
                Collections.sort(assistsList, DataItem.assistsComparator)
                setUpViewPager(scorersList)
            }
        }
    }

    private fun setUpViewPager(scorersList: ArrayList<DataItem>) {
        // Tab order is the order of addFragment calls. The first tab shows TopGoalMakersFragment
        // under the player_assists title, and the second shows the sorted scorers.
        val adapter = TabLayoutAdapter(childFragmentManager)
        adapter.addFragment(TopGoalMakersFragment(), getString(R.string.player_assists))
        adapter.addFragment(TopScorersFragment(scorersList), getString(R.string.top_scorers))
        binding.scorersViewpager.adapter = adapter
        // A limit of 2 keeps both pages alive instead of recreating them on swipe.
        binding.scorersViewpager.offscreenPageLimit = 2
        // This creates one tab per adapter page from its title, so tabCount below is 2.
        binding.scorersTabLayout.setupWithViewPager(binding.scorersViewpager)
        val tabLayout = binding.scorersTabLayout
        // Set the tab margins here
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            // Child 0 of the TabLayout is taken as the strip that holds the tab views. setMargins
            // takes pixels, so the 8 is not scaled by screen density.
            val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(8, 0, 8, 0)
            tab.requestLayout()
        }
    }
}
