/*
 * Shows a lineup player's basic facts from the PlayerMainInfo it is given, fetches the player's
 * full details to fill the photo and one tab, and may show a full-screen interstitial ad.
 * newInstance stores the info in the arguments bundle. onViewCreated then initializes the ad
 * network, schedules an ad load if no ad has been shown yet, binds the views, fills the texts and
 * calls callPlayerApi. A successful response leads to setUpTabLayout and the image load. As the ad
 * listener, onAdLoaded schedules the ad to show and sets the flag in MainFragment, so later
 * screens skip their ad. adHandler and interstitialAd are shared between the view lifecycle and
 * the ad callbacks, and onDestroyView clears both.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.material.tabs.TabLayout
import com.caldetor.footballscores.AudienceNetworkInitializeHelper
import com.caldetor.footballscores.R
import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.PlayerDetailsResponse
import com.caldetor.footballscores.data.entity.PlayerMainInfo
import com.caldetor.footballscores.ui.fragments.mainContainer.home.MainFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails.detailsTab.PlayerDetailsTabFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PlayerDetailsFragment : Fragment(), InterstitialAdListener {


    /**
     * These view references are assigned only in onViewCreated through findViewById, so they are
     * unset before then.
     */
    var playerViewpager: ViewPager? = null
    var playertabLayout: TabLayout? = null
    var playerTabsAdapter: TabLayoutAdapter? = null
    lateinit var playerNameTextView: TextView
    var playerimageView: ImageView? = null
    var playerPositionTextView: TextView? = null
    lateinit var playerNumberTextView: TextView

    private var interstitialAd : InterstitialAd? = null
    var loadAdConfig: InterstitialAd.InterstitialLoadAdConfig? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the delayed ad load and show both run there.
     */
    private val adHandler = Handler()
    /**
     * The nullable cast gives null for a missing key instead of throwing here; the non-null
     * assertions in onViewCreated throw instead.
     */
    private val passedLineup by lazy { requireArguments().getSerializable("lineup") as PlayerMainInfo? }

    companion object{
        var isAdShown = false
        /**
         * JvmStatic exposes newInstance as a static method for Java callers.
         */
        @JvmStatic
        fun newInstance(playerMainInfo: PlayerMainInfo) =
            PlayerDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("lineup", playerMainInfo)
                }
            }
    }

    private var teams_ids : IntArray? = null
    private var teams_names : Array<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_player_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading teams ids
        teams_ids = resources.getIntArray(R.array.team_ids)
        teams_names = resources.getStringArray(R.array.teams_names)


        // The ad network is initialized before the interstitial is created below.
        AudienceNetworkInitializeHelper.initialize(activity)


        // The flag in MainFragment is shared across screens and is set only after an ad shows, so
        // once one has shown, later player screens create no ad at all.
        if (MainFragment.isFacebookAdShown == false) {
            interstitialAd = InterstitialAd(activity,
                getString(R.string.fullScreen)
            )
            // Registering this fragment as the listener routes load events to onAdLoaded and the
            // other callbacks below.
            loadAdConfig = interstitialAd!!.buildLoadAdConfig().withAdListener(this).build()
            // The load waits 2000 ms; if the view is destroyed first, onDestroyView removes this
            // pending runnable.
            adHandler.postDelayed(Runnable {
                // An exception from loading is only printed, and the screen carries on without an
                // ad.
                try {
                    interstitialAd!!.loadAd(loadAdConfig)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 2000)
        }


        playerViewpager = view.findViewById(R.id.playerViewpager)
        playertabLayout = view.findViewById(R.id.playerTabLayout)

        playerNameTextView = view.findViewById(R.id.playerDetailsNameTextView)
        playerimageView = view.findViewById(R.id.playerDetailsImageView)
        playerPositionTextView = view.findViewById(R.id.playerDetailsPositionTextView)
        playerNumberTextView = view.findViewById(R.id.gj)

        // A NullPointerException here only leaves the name, position and number texts unset.
        try {
            playerNameTextView.text = passedLineup!!.playerName
            playerPositionTextView?.text = passedLineup!!.playerPosition
            playerNumberTextView.text = passedLineup!!.playerNum
        } catch (e: NullPointerException){

        }

        // The player id comes from the passed info; if that info is null, this line throws.
        callPlayerApi(passedLineup!!.playerId)

    }

    private fun callPlayerApi(playerId: Int){
        Log.i("hamzaC","the id is $playerId")
        val retrofit = Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(NetworkAPI::class.java)

        service.getPlayerDetails(playerId, Api.api_key).enqueue(object : Callback<PlayerDetailsResponse> {
            override fun onResponse(call: Call<PlayerDetailsResponse>, response: Response<PlayerDetailsResponse>) {
                // The response may arrive after the view is gone, and the tabs and image need it.
                if (!isAdded || view == null) return
                if(response.isSuccessful){
                    response.body()?.let {
                        Log.i("hamzaC", "the response is $it")

                        setUpTabLayout(it)

                        Glide.with(this@PlayerDetailsFragment.context!!).load(it.data?.imagePath?: "")
                            .placeholder(R.drawable.ic_default).into(playerimageView!!)

                    }
                }
            }

            // Failures are only logged, so the screen keeps just the name, position and number
            // from the passed info.
            override fun onFailure(call: Call<PlayerDetailsResponse>, t: Throwable) {
                Log.i("hamzaC", "the error is ${t.message}")
            }

        })

    }



    private fun setUpTabLayout(playerDetailsResponse: PlayerDetailsResponse){

        // A single tab with an empty title holds the detail page, fed with both the fetched
        // response and the passed lineup info.
        playerTabsAdapter = TabLayoutAdapter(childFragmentManager)
        playerTabsAdapter!!.addFragment(PlayerDetailsTabFragment(playerDetailsResponse, passedLineup!!), "")

        playerViewpager!!.adapter = playerTabsAdapter
        // Pages within two positions of the current one are kept alive instead of being destroyed.
        playerViewpager!!.offscreenPageLimit = 2
        playertabLayout!!.setupWithViewPager(playerViewpager)

    }

    /**
     * The ad is shown 5000 ms after loading, and the shared flag is set only if show() returns
     * without an exception.
     */
    override fun onAdLoaded(ad: Ad) {

        if(interstitialAd != null) {
            if (interstitialAd!!.isAdLoaded) {
                adHandler.postDelayed(Runnable {
                    try {
                        interstitialAd!!.show()
                        MainFragment.isFacebookAdShown = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 5000)
                return
            }
        }
        // Reached when the ad object has already been destroyed and cleared, or reports that it is
        // not loaded.
        Log.e("Ad Error", "Can't display the interstitial Ad")

    }

    override fun onAdClicked(ad: Ad) {
    }

    /**
     * A load error is ignored, so the shared flag stays false and the next player screen tries
     * again.
     */
    override fun onError(ad: Ad, adError: AdError) {

    }

    override fun onInterstitialDismissed(ad: Ad) {
    }

    override fun onInterstitialDisplayed(ad: Ad) {
    }

    override fun onLoggingImpression(ad: Ad) {
    }

    /**
     * Pending load and show runnables are removed before the ad is destroyed, so none runs on a
     * destroyed ad; after the ad is nulled, a late onAdLoaded only logs.
     */
    override fun onDestroyView() {
        adHandler.removeCallbacksAndMessages(null)
        interstitialAd?.destroy()
        interstitialAd = null
        super.onDestroyView()
    }

}
