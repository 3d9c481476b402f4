/*
 * Lists past meetings between the two teams of a passed fixture. onViewCreated starts a request
 * keyed by the fixture's local and visitor team ids. The callback turns each returned match into a
 * Head2HeadModel and hands the list to a Head2HeadAdapter through its differ. A failed request
 * only reveals the "no matches" text. The companion offers formatDate for reshaping timestamp
 * strings.
 */
package com.caldetor.footballscores.ui.fragments.H2H

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.data.entity.Head2HeadModel
import com.caldetor.footballscores.data.entity.Head2HeadResponse
import com.caldetor.footballscores.databinding.FragmentHead2HeadBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Head2HeadFragment() : Fragment() {
    /**
     * Kept in the arguments bundle so the fragment survives recreation through the no-argument
     * constructor, which means Fixture must be Serializable.
     */
    constructor(passedFixture: Fixture) : this() {
        arguments = bundleOf("fixture" to passedFixture)
    }
    val passedFixture by lazy { requireArguments().getSerializable("fixture") as Fixture }
    lateinit var binding: FragmentHead2HeadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentHead2HeadBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callHead2HeadApi()

    }

    private fun callHead2HeadApi() {
        Log.i("devHEAD", "the id is $id")

        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.sportmonks.com/v3/football/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val apiService = retrofit.create(NetworkAPI::class.java)
        val call = apiService.getHead2HeadResponse(
            passedFixture.localteamId,
            passedFixture.visitorteamId,
            Api.api_key
        )

        call.enqueue(object : Callback<Head2HeadResponse> {
            override fun onResponse(
                call: Call<Head2HeadResponse>,
                response: Response<Head2HeadResponse>,
            ) {
                if (response.isSuccessful) {
                    val responseBody = response.body()!!
                    if (responseBody.data != null) {
                        Log.i("devHEAD", "the response is $responseBody")
                        val dataList = ArrayList<Head2HeadModel>()
                        // Entries lacking startingAt are skipped by the if, and entries lacking
                        // resultInfo by the return@forEach inside the constructor arguments, which
                        // ends just that iteration. For example, with three matches where one has
                        // no result, two rows are added.
                        responseBody.data.forEach {
                            if (it.startingAt != null) {
                                // Team names and logos come from the passed fixture, not from the
                                // response, so every row carries the same pair of names and logos,
                                // with the visitor's given before the local's.
                                Head2HeadModel(
                                    passedFixture.visitorTeam.data.name,
                                    passedFixture.localTeam.data.name,

                                    passedFixture.visitorTeam.data.logoPath,
                                    passedFixture.localTeam.data.logoPath,

                                    it.resultInfo ?: return@forEach,
                                    it.startingAt
                                ).apply {
                                    dataList.add(this)
                                }
                            }
                        }
                        // An empty list is still submitted when nothing passes the filters; the
                        // no-matches text is only made visible in onFailure.
                        setUpHead2HeadRecyclerView(dataList)
                    }
                }
            }

            override fun onFailure(call: Call<Head2HeadResponse>, t: Throwable) {
                Log.i("devHEAD", "the error is ${t.message}")
                binding.noMatchesTextView.visibility = View.VISIBLE
            }

        })
    }

    private fun setUpHead2HeadRecyclerView(list: ArrayList<Head2HeadModel>) {
        // A new layout manager and adapter are created on each call, replacing any previous ones
        // on the RecyclerView.
        binding.head2headRecyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = Head2HeadAdapter()
        binding.head2headRecyclerView.adapter = adapter
        adapter.differ.submitList(list)
    }

    companion object {
        // Formats a "yyyy-MM-dd HH:mm:ss" date as "dd MMM yyyy"
        fun formatDate(inputDate: String): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            // Because of the default locale, the output's month abbreviation follows the device
            // language. Input that does not match the pattern makes parse throw ParseException, so
            // the Date() fallback (the current time) only covers a null result.
            val date = inputFormat.parse(inputDate) ?: Date()
            return outputFormat.format(date)
        }
    }

}
