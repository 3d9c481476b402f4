/*
 * Shows a match's lineups as two swipeable tabs, one per team, built from a Fixture carried in the
 * fragment arguments. newInstance stores the fixture, onCreateView inflates the binding, and
 * onViewCreated picks each tab's title through getTeamNamesIndex and fills the TabLayoutAdapter.
 * The fragment also listens for Audience Network interstitial events and, once an ad reports
 * loaded, shows it five seconds later.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.material.tabs.TabLayout
import com.caldetor.footballscores.AudienceNetworkInitializeHelper
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.databinding.FragmentFixtureLineupTempBinding
import com.caldetor.footballscores.ui.base.MonitorBaseFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.MainFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.homeTeamLineUp.HomeTeamLineUpFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails.TabLayoutAdapter
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.visitorTeamLineUp.VisitorTeamLineUpFragment

class LineupFragment : MonitorBaseFragment(), InterstitialAdListener {

    private var binding: FragmentFixtureLineupTempBinding? = null
    /**
     * Parallel arrays where index i of teams_ids belongs to index i of teams_names; both are
     * filled in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var teams_ids: IntArray
    private lateinit var teams_names: Array<String>

    lateinit var lineUpTabLayout: TabLayout
    lateinit var viewPager: ViewPager
    var tabLayoutAdapter: TabLayoutAdapter? = null
    /**
     * Read on first access; requireArguments throws if the fragment was built without arguments,
     * and the later non-null assertions crash if the "fixture" entry is missing.
     */
    private val passedFixture by lazy { requireArguments().getSerializable("fixture") as Fixture? }



    companion object {
        /**
         * Kept in the companion, so one value is shared by every LineupFragment instance.
         */
        var isAdShown = false
        /**
         * Putting the fixture in the arguments Bundle lets it be restored when the system
         * recreates the fragment.
         */
        fun newInstance(fixture: Fixture): LineupFragment {
            val args = Bundle()
            args.putSerializable("fixture", fixture)
            val fragment = LineupFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFixtureLineupTempBinding.inflate(inflater, container, false)
        val rootView = binding!!.root
        // Hands the layout's progress bar to the loadingProgressBar property inherited from
        // MonitorBaseFragment.
        loadingProgressBar = rootView.findViewById(R.id.loadingProgressBar)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arrays must be loaded before getTeamNamesIndex runs below.
        teams_ids = resources.getIntArray(R.array.team_ids)
        teams_names = resources.getStringArray(R.array.teams_names)
        AudienceNetworkInitializeHelper.initialize(context = activity as Context)
        // If the home team ID is found in team_ids, its title comes from the same index in
        // teams_names; for example, an ID at index 3 gives teams_names[3]. Otherwise the fixture's
        // own home team name is used.
        val homeTeamKey: String = if (getTeamNamesIndex(passedFixture!!.homeTeamID) != -1)
            teams_names.get(
                getTeamNamesIndex(
                    passedFixture!!.homeTeamID
                )
            ) else passedFixture!!.homeTeamName
        val visitorTeamKey: String =
            if (getTeamNamesIndex(passedFixture!!.visitorTeamID) != -1) teams_names.get(
                getTeamNamesIndex(
                    passedFixture!!.visitorTeamID
                )
            ) else passedFixture!!.visitorTeamName

        viewPager = view.findViewById(R.id.lineUpViewpager)
        lineUpTabLayout = view.findViewById(R.id.lineUpTabLayout)

        tabLayoutAdapter = TabLayoutAdapter(childFragmentManager)

        // When the fixture has no lineup entries, no fragments are added, so the pager and tab bar
        // stay empty.
        if (passedFixture!!.lineups.isNotEmpty()) {
            // Counts starters of both teams, where a starter is any entry with a non-null
            // position.
            val lineUpSize =
                passedFixture!!.lineups.filter { it.position != null }.size

            Log.e("debugLLI", "lineUpSize: " + lineUpSize)

            // Bench players are the entries with a null position, split here by team ID.
            val benchVisitorTeamSize = passedFixture!!.lineups.filter {
                it.teamId == passedFixture!!.visitorTeamID && it.position == null
            }
                .size

            val benchHomeTeamSize = passedFixture!!.lineups.filter {
                it.teamId == passedFixture!!.homeTeamID && it.position == null
            }
                .size

            Log.e("debugLLI", "benchVisitorTeamSize: " + benchVisitorTeamSize)
            Log.e("debugLLI", "benchHomeTeamSize: " + benchHomeTeamSize)

            val visitorLineUp = passedFixture!!.visitorTeamName

            val visitorTeamLineUp = passedFixture!!.lineups.filter {
                it.teamId == passedFixture!!.visitorTeamID && it.position != null
            }

            // Added home first, so tab 0 is the home team and tab 1 the visitor.
            tabLayoutAdapter!!.addFragment(
                HomeTeamLineUpFragment(passedFixture!!),
                homeTeamKey
            )
            tabLayoutAdapter!!.addFragment(
                VisitorTeamLineUpFragment(passedFixture!!),
                visitorTeamKey
            )
        }

        viewPager.adapter = tabLayoutAdapter

        // Keep both team pages alive off-screen
        viewPager.offscreenPageLimit = 2

        lineUpTabLayout.setupWithViewPager(viewPager)

        // Request a new layout pass for every tab view
        for (i in 0 until lineUpTabLayout.tabCount) {
            // The TabLayout's first child is the strip that holds the tab views, so child i of
            // that strip is the view for tab i.
            val tab = (lineUpTabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            tab.requestLayout()
        }
    }

    fun getLoadAdConfig(): InterstitialAd.InterstitialLoadAdConfig? {
        return loadAdConfig
    }

    fun setLoadAdConfig(loadAdConfig: InterstitialAd.InterstitialLoadAdConfig?) {
        this.loadAdConfig = loadAdConfig
    }

    private var interstitialAd: InterstitialAd? = null
    private var loadAdConfig: InterstitialAd.InterstitialLoadAdConfig? = null

    /**
     * Linear scan that returns the first matching index, or -1 when the ID is absent. The Int
     * entry is widened to Long before it is compared.
     */
    private fun getTeamNamesIndex(teamId: Long): Int {
        for (index in teams_ids.indices) {
            if (teams_ids[index].toLong() == teamId)
                return index
        }

        return -1
    }

    override fun onListSuccess(serviceID: Int, list: List<*>) {
    }

    override fun onAdLoaded(ad: Ad) {
        // Shows the ad only when an interstitial exists and reports itself loaded; otherwise the
        // failure is only logged.
        if (interstitialAd == null || !interstitialAd!!.isAdLoaded) {
            Log.e("Ad Error", "Can't display the interstitial Ad")
        } else {
            // Waits 5000 ms before showing. The flag is set after show(), so if show() throws, the
            // exception is printed and MainFragment.isFacebookAdShown stays unchanged.
            Handler().postDelayed(
                {
                    try {
                        interstitialAd!!.show()
                        MainFragment.isFacebookAdShown = true
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }, 5000)
        }
    }

    override fun onError(ad: Ad, adError: AdError) {
    }

    override fun onInterstitialDisplayed(ad: Ad) {

    }

    override fun onLoggingImpression(ad: Ad) {
    }

    override fun onAdClicked(ad: Ad) {
    }

    override fun onInterstitialDismissed(ad: Ad) {
    }
}
