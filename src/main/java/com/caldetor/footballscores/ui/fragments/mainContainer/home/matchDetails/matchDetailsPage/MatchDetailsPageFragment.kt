/*
 * Fills a match page from one fixture: league name and logo, round, kick-off time, formatted date
 * and stadium name. On the first visit, while MainFragment's flag is still false, it also loads
 * and shows a full-screen interstitial. The fixture comes through a companion field that
 * newInstance sets, not through the arguments Bundle, so every instance shares it and it is not
 * restored with saved state. onViewCreated reads the team arrays, calls updateUI, which may start
 * the stadium request, and then sets up the ad. The ad loads 2 s later and shows 5 s after it
 * loads. onDestroyView cancels both delays.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchDetailsPage

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.caldetor.footballscores.AudienceNetworkInitializeHelper
import com.caldetor.footballscores.R
import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.data.entity.StadiumResponse
import com.caldetor.footballscores.data.structure.OneFixture
import com.caldetor.footballscores.databinding.FragmentFixtureDetailsBinding
import com.caldetor.footballscores.ui.base.MonitorBaseFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.MainFragment
import com.caldetor.footballscores.utils.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MatchDetailsPageFragment : MonitorBaseFragment(), InterstitialAdListener {
    /**
     * Parallel to teams_names: an id at index i names the team at teams_names[i]. Both are
     * lateinit and set in onViewCreated, so handleSubtitle must not run before that.
     */
    private lateinit var teams_ids: IntArray
    private lateinit var teams_names: Array<String>
    private  var interstitialAd: InterstitialAd? = null

    var loadAdConfig: InterstitialAd.InterstitialLoadAdConfig? = null

    companion object {
        /**
         * Shared by all instances; each newInstance call overwrites it, and the Bundle stays
         * empty.
         */
        private var passedFixture: Fixture? = null
        fun newInstance(fixture: Fixture?): MatchDetailsPageFragment {
            val fragment = MatchDetailsPageFragment()
            val args = Bundle()
            passedFixture = fixture
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentFixtureDetailsBinding? = null
    /**
     * Both ad delays are posted here so that onDestroyView can drop them with one
     * removeCallbacksAndMessages(null).
     */
    private val adHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFixtureDetailsBinding.inflate(inflater, container, false)
        val view: View = binding!!.root
        loadingProgressBar = view.findViewById(R.id.loadingProgressBar)

        return view
    }

    override fun onDestroyView() {
        // Pending runnables are removed first, so a delayed load or show cannot reach the ad after
        // it is destroyed and set to null.
        adHandler.removeCallbacksAndMessages(null)
        interstitialAd?.destroy()
        interstitialAd = null
        // Cleared so the stadium callback, which checks for null, does not touch views from a
        // destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        teams_ids = resources.getIntArray(R.array.team_ids)
        teams_names = resources.getStringArray(R.array.teams_names)
        AudienceNetworkInitializeHelper.initialize(activity)
        updateUI()

        // handleSubtitle dereferences passedFixture with !!, so a missing fixture throws here and
        // is only logged.
        try {
            handleSubtitle()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // MainFragment.isFacebookAdShown becomes true only after show() succeeds. Until then,
        // every opened page sets up a new ad.
        if (!MainFragment.isFacebookAdShown) {
            interstitialAd = InterstitialAd(
                activity,
                getString(R.string.fullScreen)
            )
            loadAdConfig = interstitialAd!!.buildLoadAdConfig()
                .withAdListener(this)
                .build()
            // updateUI has already set the league views, and it calls callStadiumApi when a venue
            // id exists, so this block requests the same stadium a second time.
            if (passedFixture != null) {
                callStadiumApi()
                binding!!.leaugeNameTextView.text=passedFixture!!.league.name
                Glide.with(requireContext())
                    .load(passedFixture!!.league.image_path)
                    .into(binding!!.leaugeImageView)
            }

            // The outcome of the load arrives in onAdLoaded or onError through the listener set in
            // loadAdConfig.
            adHandler.postDelayed({
                try {
                    interstitialAd!!.loadAd(loadAdConfig)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 2000)
        }
    }

    /**
     * Does nothing when no fixture was passed, which leaves the layout's default texts.
     */
    private fun updateUI(){
        if(passedFixture!=null){
            binding!!.leaugeNameTextView.text=passedFixture!!.league.name
            Glide.with(requireContext())
                .load(passedFixture!!.league.image_path)
                .into(binding!!.leaugeImageView)

            // roundLayout is nullable in the binding, which ViewBinding does when the view is
            // missing from some layout variant; the ?. then skips it.
            if(passedFixture?.round?.data!=null){
                binding!!.roundLayout?.visibility =View.VISIBLE
                binding!!.roundTextView.text= passedFixture!!.round!!.data!!.name.toString()

            }else{
                binding!!.roundLayout?.visibility =View.GONE
            }
            val date = TextUtils.getMatchDate(passedFixture!!.starting_at_timestamp)
            binding!!.matchTimeTextView.text = date
            val startingDate = passedFixture?.starting_at

            // Parsing reads from the start of the string, so a value that begins with
            // year-month-day still parses even if a time follows. It is then shown as abbreviated
            // month, day and year in the device locale. A ParseException lands in the catch.
            if (startingDate != null) {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
                try {
                    val date: Date = inputFormat.parse(startingDate)
                    val formattedDate = outputFormat.format(date)
                    binding!!.matchDateTextView.text = formattedDate
                } catch (e: Exception) {
                    binding!!.matchDateTextView.text = "Date unavailable"
                }
            } else {
                binding!!.matchDateTextView.text = "Date unavailable"
            }

            // The row is shown before the request. A successful reply with data fills the name,
            // and a network failure hides the row again.
            if(passedFixture!!.venueId!=null){
                binding!!.staduimLinearLayout.visibility=View.VISIBLE

                callStadiumApi()

            }else{
                binding!!.staduimLinearLayout.visibility=View.GONE

            }

        }
    }

    private fun callStadiumApi(){
        // Builds a new Retrofit client on every call.
        val retrofit = Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val api = retrofit.create(NetworkAPI::class.java)

        if(passedFixture!!.venueId!=null){
            api.getStadiums(
                passedFixture!!.venueId!!,
                Api.api_key
            ).enqueue(object : Callback<StadiumResponse?> {
                override fun onResponse(
                    call: Call<StadiumResponse?>,
                    response: Response<StadiumResponse?>
                ) {
                    // An error response or an empty data field leaves the stadium row as it is; a
                    // network failure hides it.
                    if (binding == null) return
                    if (response.isSuccessful) {
                        val re = response.body()
                        if (re?.data!=null){
                            binding!!.staduimLinearLayout.visibility=View.VISIBLE
                            binding!!.staduimNameTextView.text= re?.data?.name
                            Log.i("StadiumRES", "${response.body()}")
                        }
                    }
                }

                override fun onFailure(call: Call<StadiumResponse?>, t: Throwable) {
                    binding?.staduimLinearLayout?.visibility = View.GONE

                }
            })

        }

    }



    /**
     * Linear search. For example, with teams_ids [10, 20] and teamId 20 it returns 1; with an id
     * that is not present it returns -1.
     */
    private fun getTeamNamesIndex(teamId: Long): Int {
        for (i in teams_ids.indices) {
            if (teams_ids[i].toLong() == teamId) {
                return i
            }
        }
        return -1
    }

    /**
     * Local fixtures are skipped. For other fixtures, the resource name is preferred when the id
     * is in teams_ids, and the fixture's own name is used otherwise.
     */
    private fun handleSubtitle() {
        if(!passedFixture!!.isLocalFixture){
            // getTeamNamesIndex runs twice per team, once to test and once to index.
            val homeTeamName =  if (getTeamNamesIndex(passedFixture!!.homeTeamID) != -1) teams_names[getTeamNamesIndex(passedFixture!!.homeTeamID)] else passedFixture!!.homeTeamName
            val guestTeamName = if (getTeamNamesIndex(passedFixture!!.visitorTeamID) != -1) teams_names[getTeamNamesIndex(passedFixture!!.visitorTeamID)]  else passedFixture!!.visitorTeamName
        }

    }

    /**
     * Only service 4 is handled. The result is cast to OneFixture outside the try, so an item of
     * another type throws here. The new fixture replaces the shared one, but only handleSubtitle
     * runs, not updateUI.
     */
    override fun onListSuccess(serviceID: Int, result: List<*>?) {
        if (serviceID == 4) {
            if (result != null && !result.isEmpty() && (result[0] as OneFixture).data != null) {
                passedFixture = (result[0] as OneFixture).data
                try {
                    handleSubtitle()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onInterstitialDisplayed(ad: Ad) {

    }

    override fun onAdLoaded(ad: Ad) {
        // The loaded check guards against a listener call on an ad that is not ready. Display is
        // delayed another 5 s.
        if (interstitialAd == null || !interstitialAd!!.isAdLoaded) {
            Log.e("Ad Error", "Can't display the interstitial Ad")
        } else {
            adHandler.postDelayed(Runnable {
                try {
                    interstitialAd!!.show()
                    // Set only after show() returns without throwing, so a failed show lets a
                    // later page try again.
                    MainFragment.isFacebookAdShown = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 5000)
        }
    }

    override fun onAdClicked(ad: Ad) {

    }

    /**
     * A failed load is ignored, and the flag stays false.
     */
    override fun onError(ad: Ad, adError: AdError) {

    }

    override fun onInterstitialDismissed(ad: Ad) {

    }

    override fun onLoggingImpression(ad: Ad) {

    }


}
