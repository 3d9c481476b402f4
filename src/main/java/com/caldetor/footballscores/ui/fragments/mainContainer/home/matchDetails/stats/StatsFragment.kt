/*
 * Shows per-type match statistics and a ball possession bar for one fixture, and receives
 * interstitial ad events. A fixture goes in through newInstance as a serializable argument and is
 * read lazily on first use. onViewCreated folds the fixture's stats into one StatsItem per type,
 * hands them to StatsAdapter through its differ, then fills the possession views. When there are
 * no stats, or anything in that work throws, the stats container is hidden and the empty-state
 * text is shown.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.stats

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.caldetor.footballscores.AudienceNetworkInitializeHelper
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.data.entity.StatsItem
import com.caldetor.footballscores.databinding.FragmentFixtureStatsBinding
import com.caldetor.footballscores.ui.base.MonitorBaseFragment
import com.caldetor.footballscores.ui.customview.ProgressBar
import com.caldetor.footballscores.ui.fragments.mainContainer.home.MainFragment

class StatsFragment : MonitorBaseFragment(), InterstitialAdListener {
    private var interstitialAd: InterstitialAd? = null
    var loadAdConfig: InterstitialAd.InterstitialLoadAdConfig? = null
    private lateinit var teams_names: Array<String>
    private lateinit var teams_ids: IntArray
    private lateinit var binding: FragmentFixtureStatsBinding
    /**
     * Read from arguments only on first access, after newInstance has set them. requireArguments
     * throws if the fragment has no arguments, and a missing key casts to null.
     */
    private val passedFixture by lazy { requireArguments().getSerializable("fixture") as Fixture? }

    companion object {
        var isAdShown = false
        fun newInstance(fixture: Fixture): StatsFragment {
            val args = Bundle()
            args.putSerializable("fixture", fixture)
            val fragment = StatsFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFixtureStatsBinding.inflate(inflater, container, false)
        val view =  binding.root
        // loadingProgressBar is a field declared outside this class; it is assigned before the
        // view is returned.
        loadingProgressBar = view.findViewById(R.id.loadingProgressBar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        teams_ids = resources.getIntArray(R.array.team_ids)
        teams_names = resources.getStringArray(R.array.teams_names)
        AudienceNetworkInitializeHelper.initialize(activity)


        // Any failure in this block, including a null fixture reaching !!, is printed. The
        // empty-state message is then shown.
        try {
            if (passedFixture!!.stats.isNotEmpty()){

                val statsItems = mutableListOf<StatsItem>()
                // Each distinct type id yields exactly one row. A type present for only one side
                // still yields a row, with 0 for the missing side.
                val statsGroupedByType = passedFixture!!.stats.groupBy { it.type.id }

                for ((typeId, statsList) in statsGroupedByType) {
                    // Entries are matched by the location strings "home" and "away". find keeps
                    // the first match, so a second entry for the same side and type is ignored.
                    val homeStats = statsList.find { it.location == "home" }
                    val visitorStats = statsList.find { it.location == "away" }

                    // Title and id come from the home entry first, then from the visitor entry,
                    // and finally fall back to an empty string and 0L.
                    val title = homeStats?.type?.name ?: visitorStats?.type?.name ?: ""
                    val homeResult = homeStats?.data?.value ?: 0
                    val visitorResult = visitorStats?.data?.value ?:0
                    val id  = homeStats?.type?.id ?: visitorStats?.type?.id ?: 0L
                    statsItems.add(StatsItem(homeResult,title,visitorResult,id))
                }
                Log.e("statsDebugSSS", statsItems.map { "${it.typeID} ==> ${it.title}" }.toString())
                val statsAdapter = StatsAdapter()
                // On a first submission with no previous list, AsyncListDiffer publishes the list
                // at once without a background diff.
                statsAdapter.differ.submitList(statsItems)
                binding.statsRecyclerView.adapter = statsAdapter

                //setPossession percentage for progress bar
                setPossessionBallPercentage()

            }else{
                //no stats for this fixture
                val statsViewContainer: ScrollView = view.findViewById(R.id.statsFragmentContainer)
                statsViewContainer.visibility = View.GONE
                val emptyTextView: TextView = view.findViewById(R.id.emptyTextView)
                emptyTextView.visibility = View.VISIBLE
            }
        }catch (e:Exception){
            e.printStackTrace()
            view.findViewById<ScrollView>(R.id.statsFragmentContainer).visibility = View.GONE
            view.findViewById<TextView>(R.id.emptyTextView).visibility = View.VISIBLE
        }

    }

    private fun setPossessionBallPercentage() {
        // Possession is read from the raw stats rather than from the grouped rows, taking the
        // first entry with type_id 45 for each side.
        val localPossession = passedFixture!!.stats.find { it.type_id == 45 && it.location == "home" }?.data?.value
        val visitorPossession = passedFixture!!.stats.find { it.type_id == 45 && it.location == "away" }?.data?.value

        // If either side has no value, the possession views keep whatever the layout gave them.
        if (localPossession != null && visitorPossession != null) {
            binding.localPossessionTextView.text = "$localPossession%"
            binding.visitorPossessionTextView.text = "$visitorPossession%"
            // The bar's progress is the visitor value, for example visitor 42 sets progress 42.
            binding.possessionProgressBar.progress = visitorPossession
        }
    }

    override fun onAdLoaded(ad: Ad) {
        // Showing is put off by 5000 ms through a Handler on the current thread's looper. The show
        // call and the MainFragment.isFacebookAdShown flag sit inside a try, so a failed show only
        // prints the stack trace and leaves the flag unchanged.
        if (interstitialAd?.isAdLoaded == true) {
            Handler().postDelayed(Runnable {
                try {
                    interstitialAd!!.show()
                    MainFragment.isFacebookAdShown = true
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }, 5000)
        }else {
            Log.e("Ad Error", "Can't display the interstitial Ad")
        }

    }
    /**
     * The remaining ad listener callbacks take no action.
     */
    override fun onInterstitialDisplayed(ad: Ad) {
    }

    override fun onInterstitialDismissed(ad: Ad) {
    }

    override fun onError(ad: Ad, 
adError: AdError) {
    }

    override fun onAdClicked(ad: Ad) {
    }

    override fun onLoggingImpression(ad: Ad) {
    }

    /**
     * Required by the base fragment; it does nothing here.
     */
    override fun onListSuccess(serviceID: Int, result: List<Any?>) {
    }
}
