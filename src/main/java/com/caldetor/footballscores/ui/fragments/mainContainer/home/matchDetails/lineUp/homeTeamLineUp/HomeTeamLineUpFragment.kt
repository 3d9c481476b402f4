/*
 * Shows the home side of a fixture's lineup: the starting players laid out on a pitch by
 * formation, the bench players in a list, and the coach. The fixture arrives through the arguments
 * bundle, and onViewCreated splits the home team's lineup entries into starters (entries with a
 * position, sorted by it) and bench players (entries without one). It then fires one
 * player-details request per id. The image paths from those requests are collected in two maps,
 * and each map triggers its view build once it reaches its target size. Starters flow through
 * setUpLineUp, createFirstEleven, addPositions (which creates the rows) and addPlayers (which
 * fills them in order). The isFilled and isFilledBench flags keep each build from running twice
 * for the same view.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.homeTeamLineUp

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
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
import com.caldetor.footballscores.databinding.FragmentHomeTeamLineUpBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.coachDetails.CoachFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails.PlayerDetailsFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.visitorTeamLineUp.VisitorBenchPlayersAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The framework recreates fragments through the no-argument constructor, so the secondary
 * constructor puts the fixture in the arguments bundle, where it survives recreation, instead of
 * in a field.
 */
class HomeTeamLineUpFragment() : Fragment() {
    constructor(passedFixture: Fixture) : this() {
        arguments = bundleOf("fixture" to passedFixture)
    }
    /**
     * Read lazily on first use, so arguments must already be set; requireArguments throws if they
     * are missing, and the cast needs the stored value to be a Fixture.
     */
    private val passedFixture by lazy { requireArguments().getSerializable("fixture") as Fixture }

    /**
     * Assigned in onCreateView and used by every method that builds or hides views.
     */
    lateinit var  binding : FragmentHomeTeamLineUpBinding
    /**
     * Becomes true once setUpLineUp has walked every starter; later triggers then only log. Both
     * flags are reset in onViewCreated so a new view is built again.
     */
    var isFilled = false
    var isFilledBench = false

    /**
     * Starters in ascending position order; addPlayers takes them by index, so this order decides
     * which row each player lands in.
     */
    val homePlayerList = ArrayList<LineUpPlayer>()

    companion object {

        // Kept in the companion object, so every instance of this fragment shares one Retrofit
        // client and one API proxy.
        private val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        private val networkAPI = retrofit.create(NetworkAPI::class.java)

    }

    var starterIds : List<Int> = ArrayList()
    /**
     * Player id to image path for starters. Its size is what triggers setUpLineUp.
     */
    val hashMap: MutableMap<Int, String> = mutableMapOf()
    /**
     * Same as hashMap but for bench players; its size is compared with benchPlayersIdList to
     * trigger getBenchPlayers.
     */
    val benchHashMap: MutableMap<Int, String> = mutableMapOf()
    val homeBenchPlayerList  = ArrayList<PlayerMainInfo>()
    var benchPlayersIdList : List<Int> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  FragmentHomeTeamLineUpBinding.inflate(layoutInflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isFilled =false
        isFilledBench =false
        // With no lineup at all, the whole container is hidden, and the coach and bench are
        // skipped too.
        if (passedFixture.lineups.isNotEmpty()){

            starterIds = getPlayersId()
            callPlayerApi(starterIds)

            if (passedFixture.coaches.isNotEmpty()){
                setCoachData()
            }

            benchPlayersIdList = getBenchPlayerIdList()
            callBenchPlayersApi(benchPlayersIdList)

        }else {
            binding.homeTeamLineUpContainer.visibility = View.GONE
        }
    }

    private fun setCoachData() {

        // The coach is matched to the home team by participant id; with no match the coach views
        // keep their layout defaults and get no click handler.
        val coach = passedFixture.coaches.find { it.meta.participant_id == passedFixture.homeTeamID}
        if (coach!=null){
            binding.apply {
                coachNameTextView.text = coach.display_name
                Glide.with(requireContext()).load(coach.image_path)
                    .placeholder(R.drawable.ic_default)
                    .into(coachImageView)


                // The cast requires the hosting activity to be MainActivity, which owns the
                // details back stack.
                coachLinearLayout.setOnClickListener {
                    (context as MainActivity).addDetailsFragment(
                        CoachFragment(
                            coach,
                            passedFixture.homeTeam
                        ),
                        true, "coach", true
                    )
                }
            }
        }

    }


    /**
     * Sends one asynchronous request per bench id. Each callback captures its own index i, so it
     * writes the image path under the id it asked for, whatever order the answers come back in.
     */
    private fun callBenchPlayersApi(benchPlayerIdList: List<Int>) {

        for (i in benchPlayerIdList.indices){
            networkAPI.getPlayerDetails(benchPlayerIdList[i], Api.api_key).enqueue(object : Callback<PlayerDetailsResponse> {
                override fun onResponse(
                    call: Call<PlayerDetailsResponse>,
                    response: Response<PlayerDetailsResponse>
                ) {
                    if (response.isSuccessful){
                        response.body()?.let {

                            benchHashMap[benchPlayerIdList[i]] = it.data?.imagePath ?: ""
                            // The bench is built only when every id has answered. A failed call
                            // is also stored as an empty image path. Duplicate ids share a key,
                            // which keeps the map short.
                            if (benchHashMap.size == benchPlayerIdList.size){
                                getBenchPlayers()
                            }
                        }
                    }
                }

                // A network failure still records the id, with an empty path, so the size check
                // below can be reached.
                override fun onFailure(call: Call<PlayerDetailsResponse>, t: Throwable) {
                    benchHashMap[benchPlayerIdList[i]] = ""
                    if (benchHashMap.size == benchPlayerIdList.size){
                        getBenchPlayers()
                    }
                }

            })
        }

    }

    /**
     * Bench players are the home team's entries with a null position, kept in lineup order. For
     * example, entries with positions 1, null, 5, null give the ids of the two null entries.
     */
    private fun getBenchPlayerIdList(): List<Int> {

        val benchList = ArrayList<Int>()

        val lineUpList = passedFixture.lineups
            .filter { it.teamId != null &&  it.teamId == passedFixture.homeTeamID }
            .filter { it.position == null  }

        // map is used only for its side effect of adding each id; its result is dropped.
        lineUpList.map { benchList.add(it.playerId) }

        return benchList

    }


    /**
     * Starters use the same filter and sort as setUpLineUp, so the request order and the pitch
     * order agree on position.
     */
    private fun getPlayersId(): List<Int> {
        val playerIds = ArrayList<Int>()
        val homeTeamName =  passedFixture.homeTeamName
        val lineUpList = passedFixture.lineups
            .filter { it.teamId != null &&  it.teamId == passedFixture.homeTeamID }
            .filter { it.position != null  }
            .sortedBy { it.position }

        Log.e("taloLLI" ,"homeTeam - $homeTeamName (${lineUpList.size}): ${lineUpList}")

        for (i in lineUpList.indices){
            playerIds.add(lineUpList[i].playerId)
        }
        return playerIds
    }

    /**
     * Same request pattern as callBenchPlayersApi, but the trigger is a fixed count of 11 answered
     * starters rather than the list size.
     */
    private fun callPlayerApi(list: List<Int>) {

        for (i in list.indices){
            networkAPI.getPlayerDetails(list[i], Api.api_key).enqueue(object : Callback<PlayerDetailsResponse> {
                override fun onResponse(
                    call: Call<PlayerDetailsResponse>,
                    response: Response<PlayerDetailsResponse>
                ) {
                    if (response.isSuccessful){
                        response.body()?.let {

                            // Keyed by player id. A null data body is stored as an empty image
                            // path, so that player still counts toward the trigger below.
                            hashMap[list[i]] = it.data?.imagePath ?: ""

                            // Build the pitch once images for the starting eleven are in
                            if (hashMap.size == 11){
                                setUpLineUp()
                            }

                        }
                    }
                }


                // A failed request stores an empty path so the player still counts toward the 11.
                override fun onFailure(call: Call<PlayerDetailsResponse>, t: Throwable) {
                    hashMap[list[i]] = ""
                    if (hashMap.size == 11){
                        setUpLineUp()
                    }
                }

            })
        }

    }

    /**
     * Runs from network callbacks that can arrive after the fragment has lost its context, hence
     * the early return. The list is cleared first so repeated triggers do not append duplicates.
     */
    private fun setUpLineUp() {

        if (context == null) return
        homePlayerList.clear()

        if (isFilled){
            Log.i("taloHOME", "is filled bro ${homePlayerList.size}")
        }else {


            val lineUpList = passedFixture.lineups
                .filter { it.teamId != null &&  it.teamId == passedFixture.homeTeamID }
                .filter { it.position != null  }
                .sortedBy { it.position }

            for (i in lineUpList.indices){

                // A starter whose id has no entry in hashMap is left out, so homePlayerList can be
                // shorter than lineUpList.
                val profilePicture = hashMap[lineUpList[i].playerId]
                if (profilePicture!=null){
                    val obj = LineUpPlayer(
                        lineUpList[i].playerId,
                        lineUpList[i].playerName,
                        profilePicture,
                        lineUpList[i].position.toString(),
                        lineUpList[i].number.toString(),
                        passedFixture.homeTeamName,
                        passedFixture.homeTeamLogo
                    )
                    homePlayerList.add(obj)
                }
                // Only the last iteration sets this to true, whether or not some starters were
                // skipped.
                isFilled = (i+1)==lineUpList.size
            }
            if (homePlayerList.isNotEmpty()){
                val teamName = passedFixture.homeTeamName
                // Uses the formation whose location is "home" and falls back to "4-3-3" when none
                // is found.
                val formations = passedFixture.formations.find { it.location == "home" }?.formation ?: "4-3-3"
                val firstEleven = FirstEleven(teamName, formations, homePlayerList)
                createFirstEleven(firstEleven)
            }

        }
    }

    /**
     * Rows must exist before addPlayers looks them up by id, so addPositions runs first. A null
     * formation hides the lineup container instead.
     */
    private fun createFirstEleven(firstEleven: FirstEleven) {

        val formations = firstEleven.formation
        if (formations != null) {
            addPositions(formations)
            addPlayers(firstEleven)
        }else {
            binding.homeTeamLineUpContainer.visibility = View.GONE
        }

    }

    /**
     * Builds the bench list once; any exception while building it is printed and the bench is left
     * as it was.
     */
    private fun getBenchPlayers() {

        if (isFilledBench){
        }else {

            try {
                val benchList = passedFixture.lineups
                    .filter { it.teamId != null &&  it.teamId == passedFixture.homeTeamID }
                    .filter { it.position == null  }

                if (benchList.isNotEmpty()) {
                    Log.e("taloLLHOME", "benchList - ${benchList.size}")
                    homeBenchPlayerList.clear()

                    for (i in benchList.indices){

                        val profilePicture = benchHashMap[benchList[i].playerId]
                        if (profilePicture!=null){
                            // Bench entries all have a null position by the filter above, so the
                            // position string is always "0".
                            val benchPlayersObj = PlayerMainInfo(
                                benchList[i].playerId,
                                benchList[i].playerName,
                                profilePicture,
                                (benchList[i].position ?: 0).toString(),
                                benchList[i].number.toString(),
                                passedFixture.homeTeamName,
                                passedFixture.homeTeamLogo
                            )
                            homeBenchPlayerList.add(benchPlayersObj)
                        }
                        isFilledBench = (i+1)==benchList.size
                    }

                    setBenchPlayersRecyclerView()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
    }

    /**
     * A fresh adapter is attached on each call. The list it shows is homeBenchPlayerList itself,
     * handed to submitList after the current list is cleared.
     */
    private fun setBenchPlayersRecyclerView() {
        Log.i("benchHomeHashMap", "setBenchPlayersRecyclerView ${homeBenchPlayerList.size}")
        val benchAdapter = VisitorBenchPlayersAdapter()
        binding.benchPlayersRecyclerView.apply {
            adapter = benchAdapter
            layoutManager = LinearLayoutManager(this@HomeTeamLineUpFragment.context)
        }
        benchAdapter.differ.currentList.clear()
        benchAdapter.differ.submitList(homeBenchPlayerList)
    }

    /**
     * Adds one horizontal row per formation line plus one for the goalkeeper. Each row has height
     * 0 and weight 1, so all rows share the container height equally.
     */
    private fun addPositions(formations: String){

        val positions = getPositionCount(formations)
        if (!(positions < 0)) {
            // Row ids are the loop index, and addPlayers finds rows by them. For "4-3-3" the count
            // is 4, so rows 0 through 3 are added.
            for (row in 0 until positions) {
                // When there is no context, no row is created for this index.
                val linearLayoutCompat: LinearLayoutCompat? = if (context != null) context?.let { LinearLayoutCompat(it) } else null
                val layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    0
                )
                if (linearLayoutCompat != null) {
                    layoutParams.weight = 1f
                    linearLayoutCompat.layoutParams = layoutParams
                    linearLayoutCompat.gravity = Gravity.CENTER
                    linearLayoutCompat.orientation = LinearLayoutCompat.HORIZONTAL
                    linearLayoutCompat.id = row
                    binding.llContainer.addView(linearLayoutCompat)
                }
            }
        }
    }

    /**
     * Walks the formation rows; j is the index of the first player in the current row. For
     * "4-3-3", intArray is [1, 4, 3, 3], so row 0 gets player 0, row 1 gets players 1–4, row 2
     * gets players 5–7 and row 3 gets players 8–10.
     */
    private fun addPlayers(firstEleven: FirstEleven) {

        val stringArray = firstEleven.formation!!.split("-".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        val intArray = getFormationArray(stringArray)
        var j = 0
        var i = 0
        val length = intArray.size
        while (i < length) {
            val g = intArray[i]
            // Finds the row whose id addPositions set to i. The containers added below also use
            // the row index as their id.
            val rowLayout = binding.llContainer.findViewById<View>(i) as LinearLayoutCompat
            for (row in j until g + j) {

                val container = getPlayerContainerLayout(i)
                rowLayout.addView(container)

                val player = firstEleven.playerList[row]
                val playerLayout = getPlayerLayout(player)
                // Players appear one after another
                Handler().postDelayed({
                    container.addView(playerLayout)
                }, (row * 250 + 500).toLong())
            }
            j += g
            ++i
        }
    }

    /**
     * Each player gets its own container with width 0 and weight 1, so the players in a row split
     * its width equally.
     */
    private fun getPlayerContainerLayout(index: Int): LinearLayoutCompat {
        val linearLayoutCompat = if (context != null) context?.let { LinearLayoutCompat(it) } else null
        val layoutParams = LinearLayoutCompat.LayoutParams(
            0, LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        layoutParams.weight = 1f
        linearLayoutCompat?.layoutParams = layoutParams
        linearLayoutCompat?.gravity = Gravity.CENTER
        linearLayoutCompat?.id = index
        return linearLayoutCompat!!
    }

    /**
     * Inflates one player view. Clicking it copies the LineUpPlayer fields into a PlayerMainInfo
     * and opens the player details screen through MainActivity.
     */
    private fun getPlayerLayout(player: LineUpPlayer): LinearLayoutCompat {
        val playerLayout = LayoutInflater.from(context).inflate(R.layout.layout_player, null, false) as LinearLayoutCompat
        setPlayer(playerLayout, player)

        playerLayout.setOnClickListener {
            val playerObj = PlayerMainInfo(
                playerId = player.id,
                playerName = player.name,
                playerImage = player.profilePicture,
                playerPosition = player.position,
                teamImage = player.teamImage,
                teamName =  player.teamName,
                playerNum = player.number,
            )

            (context as MainActivity).addDetailsFragment(
                PlayerDetailsFragment.newInstance(playerObj),
                true,
                "player",
                true
            )
        }

        return playerLayout
    }

    private fun setPlayer(layout: LinearLayoutCompat, player: LineUpPlayer) {
        val img = layout.findViewById<AppCompatImageView>(R.id.imgProfilePicture)
        // Glide.with(this) ties the image load to the fragment's lifecycle; the placeholder shows
        // until an image loads.
        Glide.with(this)
            .load(player.profilePicture)
            .transform(CenterCrop(), RoundedCorners(10))
            .placeholder(R.drawable.ic_default)
            .into(img)

        layout.findViewById<AppCompatTextView>(R.id.txtName).text = player.name
        layout.findViewById<AppCompatTextView>(R.id.txtNumber).text = player.number.toString()
    }

    /**
     * Returns the number of formation lines plus one for the goalkeeper row. "4-2-3-1" gives 5. An
     * empty string splits to [""], which dropLastWhile empties, so no part is non-empty and the
     * count is 1.
     */
    private fun getPositionCount(formations: String): Int {

        val split = formations.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        split.forEach {
            if (it.isNotEmpty())
                return getFormationArray(split).size
        }
        return getFormationArray(emptyArray()).size

    }

    // Leading 1 is the goalkeeper row, followed by the formation's lines
    private fun getFormationArray(stringArray: Array<String>) =
        intArrayOf(1, *stringArray.map { Integer.parseInt(it) }.toIntArray())

}
