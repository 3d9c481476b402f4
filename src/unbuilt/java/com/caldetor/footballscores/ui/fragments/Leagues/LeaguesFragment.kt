/*
 * Shows the list of football leagues. Once the view exists, it builds a Retrofit client for the
 * football API with Gson conversion and requests the leagues with Api.api_key. On a successful
 * response, it fills a vertical RecyclerView through a new LeaguesAdapter. onCreateView must run
 * first, because both the request callback and the list setup write through the lateinit binding.
 * Non-2xx responses and transport failures are only printed, so the screen stays empty in those
 * cases.
 */
package com.caldetor.footballscores.ui.fragments.Leagues

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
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

class LeaguesFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLeaguesBinding
    /**
     * Created in onViewCreated, so fetchLeagues must only run after that assignment.
     */
    private lateinit var networkAPI: NetworkAPI

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeaguesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize Retrofit
        networkAPI = Retrofit.Builder()
            .baseUrl("https://api.sportmonks.com/v3/football/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NetworkAPI::class.java)

        // Must stay after the Retrofit setup above, since fetchLeagues reads networkAPI.
        fetchLeagues()
    }

    private fun fetchLeagues() {
        // enqueue is asynchronous; Retrofit on Android delivers onResponse and onFailure on the
        // main thread, which lets the callback touch views directly.
        networkAPI.getLeagues(Api.api_key)
            .enqueue(object : Callback<LeaguesResponse> {
                override fun onResponse(call: Call<LeaguesResponse>, response: Response<LeaguesResponse>) {
                    if (response.isSuccessful) {
                        val leaguesResponse = response.body()
                        // The list is set up from inside the loop over leagues, so a null body,
                        // null data or an empty list leaves the RecyclerView with no adapter and
                        // logs nothing.
                        leaguesResponse?.data?.forEach { league ->
                            Log.i("alexLEE", leaguesResponse.data.toString())
                            // Update UI with leagues data
                            setUpLeaguesRecyclerView(leaguesResponse.data)
                        }
                    } else {
                        // Any non-2xx status only prints its code; the UI is not changed.
                        println("Error: ${response.code()}")
                    }
                }

                override fun onFailure(call: Call<LeaguesResponse>, t: Throwable) {
                    // Covers network errors and body conversion failures; nothing is shown to the
                    // user.
                    t.printStackTrace()
                }
            })
    }

    /**
     * Each call installs a fresh layout manager and adapter, replacing whatever the RecyclerView
     * held before, then hands the whole list to the adapter's differ.
     */
    private fun setUpLeaguesRecyclerView(data: List<LeagueData>) {
        val mAdapter: LeaguesAdapter
        binding.leaguesRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter= LeaguesAdapter()
        binding.leaguesRecyclerView.adapter = mAdapter

        //update data in our adapter
        mAdapter.differ.submitList(data)
    }
}
