/*
 * Shows a coach's screen. The name comes straight from the Coach passed in, while the photo and a
 * single "details" tab wait on a network request for the coach by id. onViewCreated fills in the
 * name and starts the request. The asynchronous callback loads the image, then builds the tab
 * pager, handing the whole response and the team on to CoachDetailsTabFragment. Both inputs travel
 * in the arguments bundle, so the fragment can be recreated from its no-argument constructor.
 */
package com.caldetor.footballscores.ui.fragments.CoachDetails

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
import com.caldetor.footballscores.data.structure.FixtureTeam
import com.caldetor.footballscores.databinding.FragmentCoachBinding
import com.caldetor.footballscores.ui.fragments.CoachDetails.detailsTab.CoachDetailsTabFragment
import com.caldetor.footballscores.ui.fragments.playerDetails.TabLayoutAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CoachFragment() : Fragment() {
    /**
     * Storing both values in arguments rather than in fields keeps them through system recreation,
     * so Coach and FixtureTeam have to be Serializable to fit in the bundle.
     */
    constructor(coachData: Coach, team: FixtureTeam) : this() {
        arguments = bundleOf("coachData" to coachData, "team" to team)
    }
    /**
     * Read lazily on first use; requireArguments throws if the fragment was built through the
     * no-argument constructor and never given arguments.
     */
    private val coachData by lazy { requireArguments().getSerializable("coachData") as Coach }
    private val team by lazy { requireArguments().getSerializable("team") as FixtureTeam }
    lateinit var binding: FragmentCoachBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCoachBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.coachNameTextView.text = coachData.fullname
        val id = coachData.id
        callCoachApi(id)
    }

    private fun callCoachApi(id: Long) {
        Log.i("devCO", "the id is $id")

        // A fresh Retrofit client and service are built on every call; nothing is cached between
        // requests or fragment instances.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.sportmonks.com/v3/football/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val apiService = retrofit.create(NetworkAPI::class.java)
        val call = apiService.getCoachDetails(id, Api.api_key)

        call.enqueue(object : Callback<CoachResponse> {
            override fun onResponse(call: Call<CoachResponse>, response: Response<CoachResponse>) {
                // An unsuccessful status or a null body is silently ignored, leaving the image
                // view and the tab pager unset.
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        Log.i("devCO", "the response is $responseBody")
                        // The reply can arrive after the fragment is detached, so Glide is only
                        // called while a context is still present.
                        context?.let { context ->
                            Glide.with(context)
                                .load(responseBody.data?.imagePath)
                                .placeholder(R.drawable.ic_default)
                                .into(binding.coachImageView)
                        }
                        setUpTabs(responseBody)
                    }
                }
            }

            override fun onFailure(call: Call<CoachResponse>, t: Throwable) {
                context?.let { Toast.makeText(it, t.message, Toast.LENGTH_SHORT).show() }
                Log.i("devC", "the error is ${t.message}")
            }

        })
    }

    private fun setUpTabs(response: CoachResponse) {
        // Guards the same late-reply case, since childFragmentManager and getString need the
        // fragment to be attached.
        if (!isAdded) return
        val adapter = TabLayoutAdapter(childFragmentManager)
        adapter.addFragment(CoachDetailsTabFragment(response, team) , getString(R.string.details))
        binding.coachViewpager.adapter = adapter
        binding.coachTabLayout.setupWithViewPager(binding.coachViewpager)
    }

}
