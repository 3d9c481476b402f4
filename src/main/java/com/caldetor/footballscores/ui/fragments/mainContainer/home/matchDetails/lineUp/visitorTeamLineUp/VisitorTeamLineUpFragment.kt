/*
 * Shows the visiting team's starting eleven on a formation pitch, plus its coach and bench, for
 * one fixture passed in the arguments. onViewCreated splits the fixture's lineup entries for the
 * visitor team into starters (entries with a position) and bench (entries without one), then sends
 * one player-details request per id. Each answer, or failure, adds an id-to-image-path entry to
 * hashMap or benchHashMap. When the starters map reaches 11 entries, setUpLineUp builds
 * LineUpPlayer items and lays them out in rows. When every bench id has an entry, getBenchPlayers
 * fills a RecyclerView. isFilled and isFilledBench keep each build from running twice.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.visitorTeamLineUp

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.caldetor.footballscores.R
import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.FirstEleven
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.data.entity.LineUpPlayer
import com.caldetor.footballscores.data.entity.PlayerDetailsResponse
import com.caldetor.footballscores.data.entity.PlayerMainInfo
import com.caldetor.footballscores.databinding.FragmentVisitorTeamLineUpBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.coachDetails.CoachFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails.PlayerDetailsFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class VisitorTeamLineUpFragment() : Fragment() {
    /**
     * Stores the fixture in the arguments bundle rather than a field, so a fragment recreated
     * through the no-argument constructor can still read it through passedFixture.
     */
    constructor(passedFixture: Fixture) : this() {
        arguments = bundleOf("fixture" to passedFixture)
    }
    /**
     * Read once, on first use in onViewCreated; requireArguments throws if no bundle was set, and
     * the cast requires the stored value to be a Fixture.
     */
    private val passedFixture by lazy { requireArguments().getSerializable("fixture") as Fixture }

    lateinit var binding: FragmentVisitorTeamLineUpBinding
    private var isFilled: Boolean = false
    private var isFilledBench: Boolean = false
    val visitorPlayerList: ArrayList<LineUpPlayer> = arrayListOf()
    /**
     * Starter ids for the visitor team, ordered by lineup position; filled by getPlayersId.
     */
    private var starterIds: List<Int> = arrayListOf()
    /**
     * Starter player id to profile image path, with "" when none was returned; a linked map, so
     * iteration follows the order responses arrived, not lineup order.
     */
    val hashMap: MutableMap<Int, String> = linkedMapOf()
    var benchHashMap: MutableMap<Int, String> = linkedMapOf()
    private var benchPlayersIdList: List<Int> = arrayListOf()
    /**
     * Bench rows handed to the bench adapter; rebuilt from benchHashMap by getBenchPlayers.
     */
    val visitorBenchPlayerList: ArrayList<PlayerMainInfo> = arrayListOf()
    /**
     * One Retrofit instance and API proxy shared by every instance of this fragment.
     */
    companion object {
        private val retrofit = Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        private val networkAPI = retrofit.create(NetworkAPI::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVisitorTeamLineUpBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags are reset each time a view is created, so a new view can be filled again.
        isFilled = false
        isFilledBench = false
        // With no lineup data at all, nothing is requested and the whole lineup container is
        // hidden.
        if (passedFixture.lineups.isNotEmpty()) {
            starterIds = getPlayersId()
            callPlayerApi(starterIds)
            // The coach section is filled only when the fixture lists coaches; requests are only
            // enqueued here, so the coach is set before any player answer can arrive.
            if (passedFixture.coaches.isNotEmpty()) setCoachData()
            benchPlayersIdList = getBenchPlayerIdList()
            callBenchPlayersApi(benchPlayersIdList)
        } else binding.homeTeamLineUpContainer.visibility = View.GONE
    }

    private fun setCoachData() {
        // The coach is matched to this side by comparing the coach's meta participant id with
        // visitorTeamID; if no coach matches, the coach views keep their layout defaults and get
        // no click handler.
        val coach = passedFixture.coaches.find { it.meta.participant_id == passedFixture.visitorTeamID }
        if (coach != null ){
            binding.coachNameTextView.text = coach.display_name
            Glide.with(requireContext()).load(coach.image_path)
                .placeholder(R.drawable.ic_default)
                .into(binding.coachImageView)
            // The click handler casts context to MainActivity, so this fragment must be hosted by
            // that activity.
            binding.coachLinearLayout.setOnClickListener{
                (context as MainActivity).addDetailsFragment(CoachFragment(coach, passedFixture.visitorTeam ),
                    true, "coach", true)
            }
        }
    }

    private fun callBenchPlayersApi(benchPlayerIdList: List<Int>) {
        // index is captured by each callback and used to look up the requested id, so the answer
        // is keyed by the id that was asked for, not by any id in the body.
        for ((index, _) in benchPlayerIdList.withIndex()) {
            networkAPI.getPlayerDetails(benchPlayerIdList[index], Api.api_key)
                .enqueue(object : Callback<PlayerDetailsResponse> {
                    override fun onResponse(
                        call: Call<PlayerDetailsResponse>,
                        response: Response<PlayerDetailsResponse>
                    ) {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                benchHashMap[benchPlayerIdList[index]] = it.data?.imagePath ?: ""
                                // Bench players are shown only after every bench id has
                                // answered; a failed call or a null data body counts with an
                                // empty image path. Duplicate ids in the list would keep the map
                                // smaller than the list, so this never fires. With no bench
                                // ids, no request is sent and the list is never set up.
                                if (benchHashMap.size == benchPlayerIdList.size) getBenchPlayers()
                            }
                        }
                    }
                    override fun onFailure(call: Call<PlayerDetailsResponse>, t: Throwable) {
                        // context is null once the fragment is detached, so the toast is skipped
                        // in that case instead of throwing.
                        context?.let { Toast.makeText(it, t.message, Toast.LENGTH_SHORT).show() }
                        Log.i("benchHashMap", "the error is " + t.message)
                        // A failed request still records the id with an empty image path, so one
                        // network error cannot stop the bench from being shown.
                        benchHashMap[benchPlayerIdList[index]] = ""
                        if (benchHashMap.size == benchPlayerIdList.size) getBenchPlayers()
                    }
                })
        }
    }

    /**
     * Bench entries are the visitor team's lineup rows whose position is null; the same filter is
     * applied again in getBenchPlayers.
     */
    private fun getBenchPlayerIdList(): List<Int> {
        val list: MutableList<Int> = arrayListOf()
        passedFixture.lineups.filter {
            it.teamId !=null && it.teamId == passedFixture.visitorTeamID && it.position == null }.mapTo(list){
            it.playerId
        }
        return list
    }

    private fun getPlayersId(): List<Int> {
        val list: MutableList<Int> = arrayListOf()
        val visitorTeamName = passedFixture.visitorTeamName
        val players = passedFixture.lineups.filter {
            // Sorting by position orders the returned ids; setUpLineUp repeats the same filter and
            // sort, so the drawn order comes from the lineup, not from this list.
            it.teamId != null && it.teamId == passedFixture.visitorTeamID && it.position != null }.sortedBy { it.position }
        Log.e("devLLI", "visitorTeam - $visitorTeamName (${players.size}): $players")
        for (index in players.indices){
            list.add(players[index].playerId)
        }
        Log.e("devLLIu", "list: "  + list.size)
        return list
    }

    private fun callPlayerApi(playerIds: List<Int>){
        for((index,_)in playerIds.withIndex()){
            networkAPI.getPlayerDetails(playerIds[index], Api.api_key).enqueue(object : Callback<PlayerDetailsResponse>{
                override fun onResponse(
                    call: Call<PlayerDetailsResponse>,
                    response: Response<PlayerDetailsResponse>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            // A missing image path or data body is stored as "" so the player
                            // still counts toward completion. The key is the requested id,
                            // captured through index.
                            hashMap[playerIds[index]] = it.data?.imagePath ?: ""
                            Log.e("devLLIui", "the size of hashMap ${hashMap.size}")
                            // The lineup is drawn only when exactly 11 distinct player ids
                            // have an image entry; a failed request counts with "". Fewer than 11
                            // starters means it is never drawn. Repeat responses for an id
                            // already stored keep the size at 11, which is why setUpLineUp
                            // checks isFilled.
                            if (hashMap.size == 11) setUpLineUp()
                        }
                    }
                }
                override fun onFailure(call: Call<PlayerDetailsResponse>, t: Throwable) {
                    Log.e("devLLIui", "onFailure ${t.message}")
                    // As with the bench, a failure counts as an answer with an empty image, which
                    // keeps the count toward 11 moving.
                    hashMap[playerIds[index]] = ""
                    if (hashMap.size == 11) setUpLineUp()
                }
            })
        }
    }

    private fun setUpLineUp() {
        // Callbacks can arrive after the fragment has been detached; without a context no views
        // can be built, so the call returns early.
        if (context == null) return
        // Cleared before the isFilled check, so the list is emptied even when the call then does
        // nothing.
        visitorPlayerList.clear()
        if (!isFilled){
            Log.e("devLLII", "$hashMap")
            val players = passedFixture.lineups.filter {
                it.teamId != null && it.teamId == passedFixture.visitorTeamID && it.position != null }.sortedBy { it.position }
            for (index in players.indices){
                // Only starters whose id already has an entry in hashMap are added; with 11
                // entries, every one of the 11 ids has one, but extra starters beyond those ids
                // would be left out.
                if (hashMap[players[index].playerId] != null){
                    val player = LineUpPlayer(
                        players[index].playerId,
                        players[index].playerName,
                        hashMap[players[index].playerId]!!,
                        (players[index].position ?: 0).toString(),
                        players[index].number.toString(),
                        passedFixture.visitorTeamName,
                        passedFixture.visitorTeamLogo)
                    visitorPlayerList.add(player)
                    Log.e("devLLIu", "is not filled: ${visitorPlayerList.size}")
                }
                // Set on every pass of the loop, so once at least one lineup row exists, later
                // calls take the else branch; with no rows it stays false.
                isFilled = true
            }
            if (visitorPlayerList.isNotEmpty()){
                // The formation is taken from the fixture entry whose location is "away"; when
                // there is none, "4-3-3" is used.
                val firstEleven = FirstEleven(passedFixture.visitorTeamName, passedFixture.formations.find {
                    it.location == "away"}?.formation ?: "4-3-3", visitorPlayerList)
                createFirstEleven(firstEleven)
            }
        }else Log.e("devLLIu", "is filled bro ${visitorPlayerList.size}")
    }

    private fun getBenchPlayers(){
        if (!isFilledBench){
            try {
                val lineup = passedFixture.lineups.filter {
                    it.teamId != null && it.teamId == passedFixture.visitorTeamID && it.position == null }
                if (lineup.isNotEmpty()) {
                    visitorBenchPlayerList.clear()
                    for (player in lineup){
                        // The elvis operator binds tighter than ==, so this compares visitorTeamID
                        // with teamId or -1L when teamId is null.
                        if (passedFixture.visitorTeamID == player.teamId ?: -1L && benchHashMap[player.playerId] != null){
                            val playerInfo = PlayerMainInfo(
                                player.playerId,
                                player.playerName,
                                benchHashMap[player.playerId]!!,
                                (player.position ?: 0).toString(),
                                player.number?.toString() ?: "",
                                passedFixture.visitorTeamName,
                                passedFixture.visitorTeamLogo)
                            visitorBenchPlayerList.add(playerInfo)
                        }
                        Log.i("benchHashMap", "data " + visitorBenchPlayerList.size + " ")
                    }
                    // Set after the loop, so the list is built at most once per view even if
                    // further responses reach the expected count again.
                    isFilledBench = true
                    setBenchPlayersRecyclerView()
                } else Log.i("benchHashMap", "data null ")
            } catch (e: Exception){
                e.printStackTrace()
                Log.i("benchHashMap", "the error is " + e.message)
            }
        }else Log.i("benchHashMap", "getBenchPlayers " + visitorBenchPlayerList.size)
    }

    private fun setBenchPlayersRecyclerView() {
        Log.i("benchHashMap", "setBenchPlayersRecyclerView " + visitorBenchPlayerList.size)
        // A new adapter and layout manager are attached on each call, replacing whatever the
        // RecyclerView held before.
        val visitorBenchPlayerAdapter = VisitorBenchPlayersAdapter()
        binding.benchPlayersRecyclerView.adapter = visitorBenchPlayerAdapter
        binding.benchPlayersRecyclerView.layoutManager = LinearLayoutManager(context)
        visitorBenchPlayerAdapter.differ.currentList.clear()
        visitorBenchPlayerAdapter.differ.submitList(visitorBenchPlayerList)
    }
    private fun createFirstEleven(firstEleven: FirstEleven) {
        Log.e("devLLIu", "createFirstEleven() ")

        // If the formation is null the lineup container is hidden; otherwise the rows must exist
        // before addPlayers looks them up by id.
        firstEleven.formation?.let {
            addPositions(it)
            addPlayers(firstEleven)
        } ?: run {
            binding.homeTeamLineUpContainer.isVisible = false
        }
    }

    private fun addPositions(formation: String) {
        // One row per formation line plus one leading row; for "4-3-3" that gives 4 rows.
        val positionCount = getPositionCount(formation)

        for (position in 0 until positionCount) {
            context?.let {
                LinearLayoutCompat(it).apply {
                    // Zero height with weight 1 makes every row share the container height
                    // equally.
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        0,
                        1f
                    )
                    gravity = Gravity.CENTER
                    orientation = LinearLayoutCompat.HORIZONTAL
                    // The row id is its index, 0 for the top row, which is what addPlayers uses
                    // with findViewById to find the row again.
                    id = position
                    binding.llContainer.addView(this)
                }
            }
        }
    }

    private fun addPlayers(firstEleven: FirstEleven) {
        // dropLastWhile removes trailing empty pieces, so "4-3-3-" splits into the same three
        // counts as "4-3-3".
        val array = firstEleven.formation.split("-").dropLastWhile { it.isEmpty()}.toTypedArray()
        var counter = 0

        for (i in (0 until getFormationArray(array).size)) {
            // mixCount is the running end index in playerList for row i; with "4-3-3" the counts
            // are [1,4,3,3], so row 0 takes player 0, row 1 takes players 1 to 4, row 2 takes 5 to
            // 7 and row 3 takes 8 to 10.
            val mixCount =  getFormationArray(array)[i] + counter
            val positionLayout = binding.llContainer.findViewById<LinearLayoutCompat>(i)

            while (counter < mixCount) {
                // The empty container is added to the row right away, so each slot keeps its width
                // while its player view is still waiting to appear.
                val container = getPlayerContainerLayout(i)
                positionLayout.addView(container)

                val player = firstEleven.playerList[counter]
                val layout = getPlayerLayout(player)
                // add each player after a staggered delay
                Handler().postDelayed({
                    container.addView(layout)
                }, (counter * 250 + 500).toLong())

                counter++
            }
        }
    }

    private fun getPlayerContainerLayout(index: Int): LinearLayoutCompat {
        val container = LinearLayoutCompat(requireContext())
        // Zero width with weight 1 spreads the players of a row evenly across it.
        val params = LinearLayoutCompat.LayoutParams(
            0,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            1f
        )
        container.layoutParams = params
        container.gravity = Gravity.CENTER
        // The container also receives the row index as its id, so every slot in a row shares the
        // row's id.
        container.id = index
        return container
    }
    private fun getPlayerLayout(player: LineUpPlayer): LinearLayoutCompat {
        // Inflated with no parent, so the root's layout attributes from the XML are not applied;
        // the container then gives it default parameters when it is added.
        val v = LayoutInflater.from(context).inflate(R.layout.layout_player, null, false) as LinearLayoutCompat
        setPlayer(v, player)
        v.setOnClickListener {
            // The clicked LineUpPlayer is copied field by field into a PlayerMainInfo, the type
            // the player details screen is created from.
            val playerInfo = PlayerMainInfo(
                player.id, player.name, player.profilePicture, player.position, player.number, player.teamName, player.teamImage)
            (context as MainActivity).addDetailsFragment(
                PlayerDetailsFragment.newInstance(playerInfo),
                true, "player", true)
        }
        return v
    }
    private fun setPlayer(layout: LinearLayoutCompat, player: LineUpPlayer) {
        val img = layout.findViewById<AppCompatImageView>(R.id.imgProfilePicture)

        // Glide.with(this) ties the image load to this fragment's lifecycle; a 10-pixel corner
        // radius is applied after center cropping, and the default drawable shows until the image
        // loads.
        Glide
            .with(this)
            .load(player.profilePicture)
            .transform(CenterCrop(), RoundedCorners(10))
            .placeholder(R.drawable.ic_default)
            .into(img)

        layout.findViewById<AppCompatTextView>(R.id.txtName).text = player.name
        layout.findViewById<AppCompatTextView>(R.id.txtNumber).text = player.number
    }

    private fun getPositionCount(formation: String): Int {
        val array = formation.split("-").dropLastWhile { it.isEmpty()}.toTypedArray()
        // The count includes the extra leading row added by getFormationArray, so it is one more
        // than the number of dash-separated parts.
        return getFormationArray(array).size
    }

    // a leading row of one player, followed by the counts of the formation rows
    private fun getFormationArray(stringArray: Array<String>): IntArray {
        val intArray = IntArray(stringArray.size + 1)
        intArray[0] = 1

        for (i in 1 until intArray.size) {
            // Each part must be a plain integer; a part such as "x" makes toInt throw
            // NumberFormatException.
            intArray[i] = stringArray[i - 1].toInt()
        }

        return intArray
    }
}
