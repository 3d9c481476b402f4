/*
 * Shows up to thirty transfers from the last fifteen days as a list. callTransfersApi fetches the
 * transfers and fills amount, player id and team id lists that share one index per transfer.
 * fetchData then sends one player request and one team request per transfer, and each answer
 * writes into its transfer's slot and calls onDetailsAnswered. Once the count of answers reaches
 * the total, onDetailsAnswered joins names, images and amounts into TransferItems, drops rows
 * missing a name and hands them to a new adapter. The progress bar shows from the first request
 * until the list is set or the transfer request fails.
 */
package com.caldetor.footballscores.ui.fragments.transfers

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.PlayerDetailsResponse
import com.caldetor.footballscores.data.entity.TeamDetailsResponse
import com.caldetor.footballscores.data.entity.TransferData
import com.caldetor.footballscores.data.entity.TransferItem
import com.caldetor.footballscores.data.entity.TransfersResponse
import com.caldetor.footballscores.databinding.FragmentTransfersBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TransfersFragment : Fragment() {
    /**
     * Assigned in onCreateView; every network callback below reads it, so each callback relies on
     * onCreateView having run before it.
     */
    lateinit var binding: FragmentTransfersBinding

    /**
     * amountList, playerIdList and teamIdList stay index-aligned: entry i of each comes from
     * transfer i, and the name and image lists are later filled at the same i.
     */
    var amountList = ArrayList<Int>()
    var playerIdList = ArrayList<Int>()
    var teamIdList = ArrayList<Int>()
    var transferResponseList = mutableListOf<TransferData>()
    var playerNameList = ArrayList<String>()
    var teamNameList = ArrayList<String>()
    var teamImagesList = ArrayList<String>()
    // Player and team answers, failed ones included; the list is built when every one is in.
    var counter = 0

    /**
     * Kotlin initializes properties in declaration order, so retrofit must come before networkAPI,
     * which is created from it.
     */
    val retrofit = Retrofit.Builder()
        .baseUrl(Api.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val networkAPI = retrofit.create(NetworkAPI::class.java)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransfersBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bar stays visible until setUpTransferRecyclerView or a failed transfer request hides
        // it.
        binding.loadingProgressBar.visibility = View.VISIBLE
        callTransfersApi()
    }

    private fun callTransfersApi() {
        // transfers from 15 days ago until today
        val calendar = Calendar.getInstance()
        val endDate = calendar.time
        // The end date is read before the calendar moves back 15 days to the start date.
        calendar.add(Calendar.DATE, -15)

        val startDate = calendar.time

        // Both bounds use this pattern, so the request gets day-only strings for today and fifteen
        // days earlier.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

        val endDateString = simpleDateFormat.format(endDate)
        val startDateString = simpleDateFormat.format(startDate)


        val transfersApi = networkAPI.getTransfers(
            startDateString, endDateString,
            Api.api_key
        )
        transfersApi.enqueue(object : Callback<TransfersResponse> {
            override fun onResponse(
                call: Call<TransfersResponse>,
                response: Response<TransfersResponse>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // Only the first 30 transfers are kept, which caps the detail requests at 60,
                    // one player and one team per transfer.
                    transferResponseList = body?.data?.take(30)?.toMutableList()!!
                    // A recreated view starts again from empty lists.
                    amountList.clear()
                    playerIdList.clear()
                    teamIdList.clear()
                    counter = 0
                    Log.i("transfersTR", "size " + transferResponseList.size)
                    for (i in 0..<transferResponseList.size) {
                        if (transferResponseList[i].amount != null) {
                            amountList.add(transferResponseList[i].amount!!)
                        } else {
                            // A transfer with no amount still gets an entry, so amountList keeps
                            // the same length and indices as the id lists.
                            amountList.add(10)
                        }

                        playerIdList.add(transferResponseList[i].playerId)
                        teamIdList.add(transferResponseList[i].toTeamId)
                    }
                    // Detail requests run only when at least one transfer came back; with none the
                    // empty list is shown.
                    if (playerIdList.isNotEmpty()) {
                        fetchData()
                    } else setUpTransferRecyclerView(emptyList())
                    Log.i("transfersTR", "playerIdList $playerIdList")
                    Log.i("transfersTR", "teamIdList $teamIdList")

                } else {
                    Log.i("transfersTR", "the code is ${response.code()} message is ${response.message()}")
                    // An HTTP error only hides the bar; no list or adapter is set.
                    binding.loadingProgressBar.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<TransfersResponse>, t: Throwable) {
                // context is null once the fragment is detached, and the toast is then skipped.
                context?.let { Toast.makeText(it, t.message, Toast.LENGTH_SHORT).show() }
                Log.i("transfersTR", "error is ${t.message}")
                binding.loadingProgressBar.visibility = View.GONE
            }
        })
    }

    private fun fetchData() {
        // Both batches start back to back, so their answers interleave and all of them count
        // toward the same counter.
        callPlayerDetailsApi(playerIdList)

        callTeamDetailsApi(teamIdList)
    }

    private fun callPlayerDetailsApi(playerIdList: List<Int>) {
        // One request is sent per player. Each name goes in at its player's index, whatever order
        // the responses arrive in.
        playerNameList = ArrayList(List(playerIdList.size) { "" })
        for (i in 0..<playerIdList.size) {
            val playerDetailsCall = networkAPI.getPlayerDetails(playerIdList[i], Api.api_key)
            playerDetailsCall.enqueue(object : Callback<PlayerDetailsResponse> {
                override fun onResponse(
                    call: Call<PlayerDetailsResponse>,
                    response: Response<PlayerDetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        // A successful response is assumed to carry a body.
                        val body = response.body()!!
                        val data = body.data
                        if (data != null) {
                            playerNameList[i] = data.displayName
                            Log.i("transfersTR", "player name: ${data.displayName}")
                        }
                        // A missing player keeps the empty name put in above, which
                        // removeEmptyItems later drops.
                    }
                    // Reached for HTTP errors and missing data too, so every request adds exactly
                    // one to the counter.
                    onDetailsAnswered()
                }

                override fun onFailure(call: Call<PlayerDetailsResponse>, t: Throwable) {
                    context?.let { Toast.makeText(it, t.message, Toast.LENGTH_SHORT).show() }
                    Log.i("transfersTR", "the error in callPlayerDetailsApi is ${t.message}")
                    // Failures count as answers as well; without this the total would never be
                    // reached and the list never shown.
                    onDetailsAnswered()
                }
            })
        }
    }

    private fun callTeamDetailsApi(teamIdList: List<Int>) {
        // Retrofit delivers these callbacks on the Android main thread.
        teamNameList = ArrayList(List(teamIdList.size) { "" })
        teamImagesList = ArrayList(List(teamIdList.size) { "" })
        for (i in 0..<teamIdList.size) {
            // The team endpoint takes the id as a Long, so the Int id is widened here.
            val teamDetailsCall = networkAPI.getTeamDetails(teamIdList[i].toLong(), Api.api_key)
            teamDetailsCall.enqueue(object : Callback<TeamDetailsResponse> {
                override fun onResponse(
                    call: Call<TeamDetailsResponse>,
                    response: Response<TeamDetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()!!
                        val data = body.data
                        if (data != null) {
                            Log.i("transfersTR", "teams name: ${data.name}")
                            teamNameList[i] = data.name
                            // The image path goes to the same index as the team name, keeping both
                            // lists aligned with the transfers.
                            teamImagesList[i] = data.imagePath
                        }
                    }
                    onDetailsAnswered()
                }

                override fun onFailure(call: Call<TeamDetailsResponse>, t: Throwable) {
                    context?.let { Toast.makeText(it, t.message, Toast.LENGTH_SHORT).show() }
                    Log.i("transfersTR", "the error in callTeamDetailsApi is ${t.message}")
                    onDetailsAnswered()
                }
            })
        }

    }

    private fun onDetailsAnswered() {
        // With 30 transfers the total is 60, so the list is built on the sixtieth answer,
        // whichever request it comes from.
        counter++

        // build the list once every player and team answer has arrived
        if (counter == playerIdList.size + teamIdList.size) {
            val list = setTransferList(
                playerNameList,
                teamImagesList,
                teamNameList,
                amountList
            )
            val finalList = removeEmptyItems(list)
            setUpTransferRecyclerView(finalList)
            Log.i("transfersTR", "the size of players: ${playerNameList.size} ")
            Log.i("transfersTR", "the size of teams: ${teamNameList.size} ")
        }
    }

    private fun setTransferList(
        playerNames: ArrayList<String>,
        toTeamImageViews: ArrayList<String>,
        toTeamNames: ArrayList<String>,
        amounts: ArrayList<Int>
    ): List<TransferItem> {
        // The result has one item per player slot; getOrElse supplies "" or 0 if another list is
        // shorter, e.g. index 3 with only three team names gives "".
        return playerNames.mapIndexed { index, playerName ->
            val toTeamImage = toTeamImageViews.getOrElse(index) { "" }
            val toTeamName = toTeamNames.getOrElse(index) { "" }
            val amount = amounts.getOrElse(index) { 0 }

            TransferItem(playerName, toTeamImage, toTeamName, amount)
        }
    }

    private fun removeEmptyItems(list: List<TransferItem>): List<TransferItem> {
        // A row needs both a player name and a team name; the image and the amount are not
        // checked.
        return list.filter { it.playerName.isNotEmpty() && it.toTeamName.isNotEmpty() }
    }

    private fun setUpTransferRecyclerView(transferList: List<TransferItem>) {
        // A new adapter and layout manager are attached on every call, replacing any adapter
        // already set on the list.
        val adapter = TransfersAdapter()
        val layoutManager = LinearLayoutManager(context)
        binding.transfersRecyclerView.layoutManager = layoutManager
        binding.transfersRecyclerView.adapter = adapter

        // Because the adapter is new, submitList treats every item as an insertion.
        adapter.differ.submitList(transferList)
        binding.loadingProgressBar.visibility = View.GONE
    }
}
