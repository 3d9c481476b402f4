/*
 * Lists seasons loaded from the network under a titled toolbar. After the view is created, it
 * builds a Retrofit client and queues a seasons request with the API key. A successful response
 * feeds the list into a SeasonsAdapter wired back to this fragment. Season taps only show a "not
 * available" toast.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.leagues.seasons

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.caldetor.footballscores.R
import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.seasons.Season
import com.caldetor.footballscores.data.entity.seasons.SeasonsResponse
import com.caldetor.footballscores.databinding.FragmentSeasonsBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The layout id given to the constructor is not used for inflation, because onCreateView is
 * overridden and inflates the binding itself.
 */
class SeasonsFragment : Fragment(R.layout.fragment_seasons), OnSeasonListener {
    lateinit var binding: FragmentSeasonsBinding

    private lateinit var networkAPI: NetworkAPI

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates without a parent, so root layout params from the XML are not resolved against
        // the container.
        binding = FragmentSeasonsBinding.inflate(layoutInflater)
        val view = binding.root
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.seasons)
        val retrofit = Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // Must be assigned before fetchSeasons reads the lateinit field.
        networkAPI = retrofit.create(NetworkAPI::class.java)
        fetchSeasons()
    }


    private fun fetchSeasons() {
        val call = networkAPI.getSeasons(Api.api_key)
        // Callbacks arrive on the main thread, so setUpSeasons may touch binding directly.
        call.enqueue(object : Callback<SeasonsResponse> {
            override fun onResponse(
                call: Call<SeasonsResponse>,
                response: Response<SeasonsResponse>,
            ) {
                if (response.isSuccessful) {
                    // A null body is skipped without any message.
                    response.body()?.let { seasonResponse ->

                        for (season in seasonResponse.data) {
                            Log.i("omarEE", "${seasonResponse.data}")
                            setUpSeasons(seasonResponse.data)
                        }
                    }
                } else {
                    println("Error: ${response.code()}")
                }
            }

            // Failures are only printed, and the list stays blank.
            override fun onFailure(call: Call<SeasonsResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })


    }

    private fun setUpSeasons(seasons: List<Season>) {
        // Registers this fragment as the tap listener for every row.
        val sAdapter = SeasonsAdapter(this)
        binding.seasonsRecyclerView.apply {
            adapter = sAdapter
        }
        sAdapter.differ.submitList(seasons)

    }

    /**
     * The seasonID is ignored, so every row shows the same long toast.
     */
    override fun onSeasonClicked(seasonID: Int) {
        val toast = Toast.makeText(requireContext(), getString(R.string.not_available), Toast.LENGTH_LONG)
        toast.show()

    }


}
