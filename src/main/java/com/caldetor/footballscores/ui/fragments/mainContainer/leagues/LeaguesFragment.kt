/*
 * Shows the list of leagues fetched from the network. Once the view exists, it builds a Retrofit
 * client and queues a leagues request. A successful response fills the recycler view through a
 * LeaguesAdapter that reports taps back to this fragment. Each tap navigates to the seasons
 * screen.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.leagues

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.LeagueData
import com.caldetor.footballscores.data.entity.LeaguesResponse
import com.caldetor.footballscores.databinding.FragmentLeaguesBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LeaguesFragment : Fragment(), OnLeagueListener {
    /**
     * Assigned only in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: FragmentLeaguesBinding

    private lateinit var networkAPI: NetworkAPI


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passes the container for layout params but does not attach, because the fragment manager
        // adds the returned root itself.
        binding = FragmentLeaguesBinding.inflate(layoutInflater, container, false)
        val view = binding.root
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val retrofit = Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // Must run before fetchLeagues, because networkAPI is lateinit and the fetch reads it.
        networkAPI = retrofit.create(NetworkAPI::class.java)
        fetchLeagues()

    }


    private fun fetchLeagues() {
        val call = networkAPI.getLeagues(Api.api_key)
        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so touching views inside them is allowed.
        call.enqueue(object : Callback<LeaguesResponse> {
            override fun onResponse(
                call: Call<LeaguesResponse>,
                response: Response<LeaguesResponse>,
            ) {
                if (response.isSuccessful) {
                    // A successful response with a null body is ignored, and the list stays empty.
                    response.body()?.let { leagueResponse ->

                        for (leagues in leagueResponse.data) {
                            Log.i("omarLEE", "${leagueResponse.data}")
                            setUpLeaguesRecyclerView(leagueResponse.data)
                        }
                    }
                } else {
                    // Non-2xx responses only print the status code, and the screen shows nothing.
                    println("Error: ${response.code()}")
                }
            }

            // Called for network or conversion errors. The stack trace is printed and nothing is
            // shown to the user.
            override fun onFailure(call: Call<LeaguesResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })


    }

    private fun setUpLeaguesRecyclerView(leagues: List<LeagueData>) {
        // Passes this fragment as the listener, so adapter taps land in onLeagueClicked.
        val mAdapter = LeaguesAdapter(this)
        binding.leaguesRecyclerView.apply {
            adapter = mAdapter
        }
        mAdapter.differ.submitList(leagues)

    }

    /**
     * Navigation carries no league identity, because the listener method takes no arguments.
     */
    override fun onLeagueClicked() {
        val action = LeaguesFragmentDirections.actionLeaguesFragmentToSeasonsFragment()
        findNavController().navigate(action)
    }


}
