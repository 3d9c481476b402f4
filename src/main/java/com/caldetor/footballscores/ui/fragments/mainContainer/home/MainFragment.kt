/*
 * Shows a five-page pager of HomeFragment day views with a tab strip and a date line, and may show
 * a full-screen interstitial ad when the view is created. onCreateView inflates the binding.
 * onViewCreated then looks up the views, attaches the adapter, opens the middle page and syncs the
 * date text with each page change. The companion fields are shared by all instances. `times` gates
 * the ad load and is increased only when an ad is dismissed.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.tabs.TabLayout
import com.caldetor.footballscores.R
import com.caldetor.footballscores.databinding.FragmentMainBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class MainFragment : Fragment() {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so the fragment holds no
     * view hierarchy between those calls.
     */
    var binding: FragmentMainBinding? = null
    lateinit var dateTextView: TextView
    lateinit var homeTablayout: TabLayout
    lateinit var viewPager: ViewPager
    companion object {
        fun newInstance(): MainFragment {
            val args = Bundle()
            val fragment = MainFragment()
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Stays at zero until an interstitial is dismissed, so a failed or unshown load lets the
         * next view creation try again.
         */
        var times = 0
        var isAdShown = false
        @JvmField
        var isFacebookAdShown = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context
        // The ad is requested only while no ad has been dismissed in this process.
        if (context != null && times == 0) {
            showAd()
        }

        homeTablayout = view.findViewById(R.id.homeTabLayout)
        viewPager = view.findViewById(R.id.fixturesViewpager)
        dateTextView = view.findViewById(R.id.dateTextView)

        // The adapter is attached first, so setupWithViewPager builds its tabs from the adapter's
        // getPageTitle values.
        setupViewPager(viewPager)
        viewPager.currentItem = 2 // Set initial position to "TODAY"
        // With five pages and a limit of 4, every page stays within range of any selected page, so
        // all five HomeFragments are kept created.
        viewPager.offscreenPageLimit = 4 // Set offscreen page limit to 4
        homeTablayout.setupWithViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                updateDateText(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The listener is added after currentItem is set, so that initial selection does not reach
        // onPageSelected and the text is filled here.
        updateDateText(2) // Initialize the date text view with today's date
    }

    /**
     * Shifts the current date by the page's offset from the middle page; for example, position 0
     * moves back two days. DAY_OF_YEAR addition rolls over month and year ends, and any position
     * outside 0..4 shows today.
     */
    private fun updateDateText(position: Int) {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault())

        when (position) {
            0 -> calendar.add(Calendar.DAY_OF_YEAR, -2) // PAST YESTERDAY
            1 -> calendar.add(Calendar.DAY_OF_YEAR, -1) // YESTERDAY
            2 -> { } // TODAY
            3 -> calendar.add(Calendar.DAY_OF_YEAR, 1) // TOMORROW
            4 -> calendar.add(Calendar.DAY_OF_YEAR, 2) // AFTER TOMORROW
        }

        dateTextView.text = dateFormat.format(calendar.time)
    }

    /**
     * Holds the most recently loaded ad so its callback and show call can be reached from
     * onAdLoaded.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Loading is asynchronous; the ad is shown from onAdLoaded rather than here, and a failed load
     * does nothing.
     */
    private fun showAd() {
        MobileAds.initialize(requireContext()) {}
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireContext(), this@MainFragment.getString(R.string.fullScreen), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAdd: InterstitialAd) {
                interstitialAd = interstitialAdd
                interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        times++
                    }
                }
                // If the fragment is no longer attached when loading finishes, the ad is not shown
                // and `times` stays unchanged.
                if (activity != null) {
                    interstitialAd!!.show(activity!!)
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            }
        })
    }

    /**
     * The order of addFragment calls fixes each page's index, which must match the offsets in
     * updateDateText and the starting position 2. trimIndent removes the raw string's surrounding
     * line breaks and indentation, leaving only the resource text as the title.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = Adapter(childFragmentManager)
        adapter.addFragment(HomeFragment.newInstance(HomeFragment.PAST_YESTERDAY), """
                ${getString(R.string.past_yesterday)}
                """.trimIndent())
        adapter.addFragment(HomeFragment.newInstance(HomeFragment.YESTERDAY), """
                ${getString(R.string.yesterday)}
                """.trimIndent())
        adapter.addFragment(HomeFragment.newInstance(HomeFragment.TODAY), """
                ${getString(R.string.today)}
                """.trimIndent())
        adapter.addFragment(HomeFragment.newInstance(HomeFragment.TOMORROW), """
                ${getString(R.string.tommorow)}
                """.trimIndent())
        adapter.addFragment(HomeFragment.newInstance(HomeFragment.AFTER_TOMORROW), """
                ${getString(R.string.after_tommorow)}
                """.trimIndent())
        viewPager.adapter = adapter
    }

    /**
     * Keeps two parallel lists that addFragment always extends together, so index i in both lists
     * describes the same page.
     */
    class Adapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val mFragments: MutableList<Fragment> = ArrayList()
        private val mFragmentTitles: MutableList<String> = ArrayList()
        fun addFragment(fragment: Fragment, title: String) {
            mFragments.add(fragment)
            mFragmentTitles.add(title)
        }

        /**
         * Returns the stored instance instead of creating a new one; the pager asks only for
         * positions below getCount.
         */
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitles[position]
        }
    }
}
