/*
 * Loads and lists past meetings between a fixture's two teams. The fixture arrives in the
 * arguments bundle and is read lazily. onViewCreated starts callHead2HeadApi, which enqueues a
 * request with both team IDs. A successful response with non-empty data is mapped to
 * Head2HeadModel rows and handed to setUpHead2HeadRecyclerView. A network failure, error status,
 * null body or empty data instead shows noMatchesTextView. formatDate is a companion helper that
 * turns "yyyy-MM-dd HH:mm:ss" text into "dd MMM yyyy".
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.headToHead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.data.entity.Head2HeadModel
import com.caldetor.footballscores.data.entity.Head2HeadResponse
import com.caldetor.footballscores.databinding.FragmentHead2HeadBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Head2HeadFragment(): Fragment() {
    /**
     * The fixture is kept in arguments rather than a field, so it is restored when the system
     * recreates the fragment through the no-argument constructor.
     */
    constructor(passedFixture: Fixture) : this() {
        arguments = bundleOf("fixture" to passedFixture)
    }
    /**
     * The cast is non-null, so reading this throws if the bundle has no "fixture" entry.
     */
    val passedFixture by lazy { requireArguments().getSerializable("fixture") as Fixture }


    lateinit var binding: FragmentHead2HeadBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentHead2HeadBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callHead2HeadApi()
    }

    private fun callHead2HeadApi(){
        // A new Retrofit client is built on every call, with Gson converting the JSON body into
        // Head2HeadResponse.
        val api = Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(NetworkAPI::class.java)

        api.getHead2HeadResponse(passedFixture.homeTeamID,passedFixture.visitorTeamID,Api.api_key)
            .enqueue(object : Callback<Head2HeadResponse>{
                override fun onResponse(
                    call: Call<Head2HeadResponse>,
                    response: Response<Head2HeadResponse>
                ) {
                    // Every path except a non-empty data list ends by revealing noMatchesTextView,
                    // and the recycler stays hidden.
                    if (response.isSuccessful) {
                        val responseBody = response.body()

                        val listOfHead2HeadModels = arrayListOf<Head2HeadModel>()
                        if (responseBody != null){
                            if (responseBody.data.isNotEmpty()){
                                responseBody.data.forEach {

                                    val startingAt = it.startingAt
                                    val resultInfo = it.resultInfo
                                    // An entry with a null resultInfo yields no model and is
                                    // skipped. If every entry is skipped, the recycler is still
                                    // shown, with an empty list.
                                    val head2HeadModel = resultInfo?.let {
                                        //it represents the result of this event
                                        Head2HeadModel(passedFixture.visitorTeamName,passedFixture.homeTeamName,
                                            passedFixture.visitorTeamLogo,passedFixture.homeTeamLogo,resultInfo,startingAt)
                                    }
                                    if (head2HeadModel != null) {
                                        listOfHead2HeadModels.add(head2HeadModel)
                                    }
                                }

                                setUpHead2HeadRecyclerView(listOfHead2HeadModels)
                            }else{
                                binding.noMatchesTextView.visibility = View.VISIBLE
                            }
                        }else{
                            binding.noMatchesTextView.visibility = View.VISIBLE
                        }

                    }else{
                        binding.noMatchesTextView.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(call: Call<Head2HeadResponse>, t: Throwable) {
                    binding.noMatchesTextView.visibility = View.VISIBLE
                }

            })
    }

    /**
     * The recycler becomes visible only here. submitList hands the rows to the adapter's differ.
     */
    private fun setUpHead2HeadRecyclerView(listOfHead2HeadModels: ArrayList<Head2HeadModel>) {
        val adapter = Head2HeadAdapter()
        binding.head2headRecyclerView.visibility = View.VISIBLE
        binding.head2headRecyclerView.adapter = adapter
        adapter.differ.submitList(listOfHead2HeadModels)
    }

    companion object {

        /**
         * The month name in the output follows the device's default locale. Text that does not
         * match the input pattern makes parse throw ParseException. A null parse result formats
         * the current date instead.
         */
        fun formatDate(inputDate: String): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

            val date = inputFormat.parse(inputDate)
            return outputFormat.format(date ?: Date())
        }

    }
}
