/*
 * Shows a coach's name at once, then fetches the coach's full details over the network to fill the
 * photo and a single details tab. The secondary constructor packs the coach and team into the
 * arguments bundle, and the lazy fields read them back, so both survive when the fragment is
 * re-created. Control runs from onViewCreated to callCoachApi, which enqueues an asynchronous
 * request. Its onResponse loads the image and calls setUpTabs, which hands the response and team
 * to CoachDetailsTabFragment. The binding is set in onCreateView and is also used by the network
 * callbacks.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.coachDetails

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.Coach
import com.caldetor.footballscores.data.entity.CoachResponse
import com.caldetor.footballscores.data.entity.Participant
import com.caldetor.footballscores.databinding.FragmentCoachBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.coachDetails.detailsTab.CoachDetailsTabFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails.TabLayoutAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The empty primary constructor lets the fragment manager re-create this fragment, which then gets
 * its data only from the arguments bundle.
 */
class CoachFragment (): Fragment() {
    constructor(coachData: Coach, team: Participant) : this() {
        arguments = bundleOf("coach" to coachData, "team" to team)
    }
    /**
     * The value is read on first access, so the arguments must be set by then; a missing key gives
     * null, and the non-null cast then throws.
     */
    private val coachData by lazy { requireArguments().getSerializable("coach") as Coach }
    private val team by lazy { requireArguments().getSerializable("team") as Participant }

  lateinit var binding : FragmentCoachBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment returns the root and the container attaches it
    // itself.
    binding = FragmentCoachBinding.inflate(layoutInflater,container,false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.coachNameTextView.text = coachData.display_name

    // The lookup runs only when the coach has an id; with a null id the screen shows just the
    // name, with no photo or tabs.
    coachData.id?.let { callCoachApi(it) }

  }


  private fun callCoachApi(coachId: Long) {
    Log.i("hamzaCO","the id is $coachId")
    val retrofit = Retrofit.Builder()
      .baseUrl(Api.BASE_URL)
      .addConverterFactory(GsonConverterFactory.create())
      .build()

    val service = retrofit.create(NetworkAPI::class.java)

    // enqueue runs the request off the main thread, and Retrofit on Android delivers both
    // callbacks on the main thread.
    service.getCoachDetails(coachId, Api.api_key).enqueue(object : Callback<CoachResponse> {
      override fun onResponse(call: Call<CoachResponse>, response: Response<CoachResponse>) {
        // A non-2xx response or a null body is dropped silently, and no toast is shown.
        if(response.isSuccessful){
          response.body()?.let {
            Log.i("hamzaCO", "the response is $it")

            context?.let { it1 ->
              Glide.with(it1).load(it.data?.imagePath)
                .placeholder(R.drawable.ic_default).into(binding.coachImageView)
            }

            // The response may arrive after the view is gone, and setUpTabs needs the binding
            // views and childFragmentManager.
            if (isAdded && view != null) setUpTabs(it)
          }
        }
      }

      override fun onFailure(call: Call<CoachResponse>, t: Throwable) {
        context?.let { Toast.makeText(it, t.message, Toast.LENGTH_SHORT).show() }
        Log.i("hamzaC", "the error is ${t.message}")
      }

    })

  }


  private fun setUpTabs(response: CoachResponse){
    // childFragmentManager makes the tab fragment owned by this fragment.
    val tabAdapter = TabLayoutAdapter(childFragmentManager)
    tabAdapter.addFragment(CoachDetailsTabFragment(response,team), getString(R.string.details))
    binding.coachViewpager.adapter = tabAdapter

    // The TabLayout builds its tabs from the adapter's page titles, which gives one tab titled
    // with the details string.
    binding.coachTabLayout.setupWithViewPager(binding.coachViewpager)
  }


}
