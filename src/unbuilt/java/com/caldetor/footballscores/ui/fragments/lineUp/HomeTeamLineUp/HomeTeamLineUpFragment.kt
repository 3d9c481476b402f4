/*
 * Shows the home side's starting eleven, coach and bench for one fixture, read from the fragment
 * arguments. When the fixture lists at least 11 line-up entries, onViewCreated starts three
 * independent groups of asynchronous Retrofit requests: one per starter, one for the coach and one
 * per home bench player. Player and bench responses store image paths in two maps. When a map
 * holds an entry for every requested id, the pitch rows or the bench list are built from it. The
 * pitch is drawn by adding one horizontal row per formation line to llContainer and then filling
 * each row with player views on a staggered delay.
 */
package com.caldetor.footballscores.ui.fragments.lineUp.HomeTeamLineUp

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
import com.caldetor.footballscores.data.entity.CoachResponse
import com.caldetor.footballscores.data.entity.FirstEleven
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.data.entity.LineUpPlayer
import com.caldetor.footballscores.data.entity.PlayerDetailsResponse
import com.caldetor.footballscores.data.entity.PlayerMainInfo
import com.caldetor.footballscores.databinding.FragmentHomeTeamLineUpBinding
import com.caldetor.footballscores.ui.activities.LauncherActivity
import com.caldetor.footballscores.ui.fragments.CoachDetails.CoachFragment
import com.caldetor.footballscores.ui.fragments.lineUp.VisitorTeamLineUp.VisitorBenchPlayersAdapter
import com.caldetor.footballscores.ui.fragments.lineUp.VisitorTeamLineUp.VisitorTeamLineUpFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The empty primary constructor is the one the framework uses when it recreates the fragment, so
 * all fixture data must come from arguments rather than constructor fields.
 */
class HomeTeamLineUpFragment() : Fragment() {
    /**
     * Puts the fixture into the arguments bundle, so it is still there after the framework
     * recreates the fragment.
     */
    constructor(passedFixture: Fixture) : this() {
        arguments = bundleOf("fixture" to passedFixture)
    }
    /**
     * Read on first use; requireArguments throws if the fragment was created without a fixture
     * bundle.
     */
    private val passedFixture by lazy { requireArguments().getSerializable("fixture") as Fixture }
    lateinit var binding: FragmentHomeTeamLineUpBinding
    /**
     * Set once the starting eleven has been built, so that a later call to setUpLineUp does not
     * add the players again.
     */
    var isFilled: Boolean = false
    /**
     * Works like isFilled but for the bench list built in getBenchPlayers.
     */
    var isFilledBench: Boolean = false
    var imageIdList: List<Int> = mutableListOf()

    /**
     * Maps each starter's player id to the image path from the player-details response; its size
     * decides when the line-up is drawn.
     */
    var hashMap = mutableMapOf<Int, String>()
    /**
     * Maps each home bench player's id to its image path; it is compared against the bench id list
     * size before the bench is shown.
     */
    var benchHashMap = mutableMapOf<Int, String>()


    var benchPlayersIdList: List<Int> = mutableListOf()

    companion object {
        // These lists live in the companion object, so every instance shares them and they outlive
        // any single fragment view.
        var homePlayerList = ArrayList<LineUpPlayer>()
        var homeBenchPlayerList = ArrayList<PlayerMainInfo>()
        // A single Retrofit client and API proxy shared by all instances; each call passes
        // Api.api_key explicitly.
        private val retrofit =
            Retrofit.Builder().baseUrl("https://api.sportmonks.com/v3/football/").addConverterFactory(GsonConverterFactory.create())
                .build()

        private val networkAPI = retrofit.create(NetworkAPI::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentHomeTeamLineUpBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The flags are reset on every view creation, so a recreated view builds its pitch and
        // bench again.
        this.isFilled = false
        isFilledBench = false

        // Fewer than 11 entries means no full line-up, so the whole container is hidden and no
        // requests are made.
        if (passedFixture.lineup.data != null && passedFixture.lineup.data.size >= 11) {
            imageIdList = getPlayersId()
            if (imageIdList.isNotEmpty())
                callPlayerApi(imageIdList)
            val coachId = passedFixture.localCoach.data.id
            callCoachApi(coachId)
            // Bench requests run alongside the player requests, and their callbacks may arrive in
            // any order.
            benchPlayersIdList = getBenchPlayerIdList()
            callBenchPlayersApi(benchPlayersIdList)
        } else
            binding.homeTeamLineUpContainer.visibility = View.GONE

        //click listeners
        binding.coachLinearLayout.setOnClickListener {
            (context as LauncherActivity).addDetailsFragment(
                CoachFragment(
                    passedFixture.localCoach.data,
                    passedFixture.localTeam
                ), true, "coach", true
            )
        }

    }

    /**
     * Sends one player-details request per bench id. Each response writes into benchHashMap. The
     * bench is built by the callback whose entry makes the map size equal to the id count. A
     * failed or unsuccessful response adds no entry, so a single failure keeps the bench from
     * being shown.
     */
    private fun callBenchPlayersApi(benchPlayerIdList: List<Int>) {
        Log.i("benchHomeHashMap", "the ids is $benchPlayerIdList")
        for (i in benchPlayerIdList.indices) {
            networkAPI.getPlayerDetails(benchPlayerIdList[i], Api.api_key)
                .enqueue(object : Callback<PlayerDetailsResponse> {
                    override fun onResponse(
                        call: Call<PlayerDetailsResponse>,
                        response: Response<PlayerDetailsResponse>
                    ) {
                        if (response.isSuccessful) {
                            val result = response.body()
                            if (result != null && result.data != null) {
                                // The fallback string is stored when the image path is null, so
                                // the player still counts toward the size check.
                                benchHashMap[benchPlayerIdList[i]] = result.data.imagePath ?: "abc"
                                Log.i("benchHomeHashMap", "the size of hashMap ${hashMap.size}")
                                Log.i(
                                    "benchHomeHashMap", "the id ${benchPlayerIdList[i]} is the image is: " +
                                            "${benchHashMap[benchPlayerIdList[i]]}"
                                )
                                if (benchHashMap.size == benchPlayerIdList.size)
                                    getBenchPlayers()

                            }
                        }
                    }

                    override fun onFailure(call: Call<PlayerDetailsResponse>, t: Throwable) {
                        Log.e("benchHomeHashMap", "the error is ${t.message}")
                    }
                })
        }
    }

    /**
     * Collects bench player ids whose team id matches the home team. A null team id is compared as
     * -1, and null player ids are skipped. For example, a bench of 14 players split 7 and 7 yields
     * 7 ids.
     */
    private fun getBenchPlayerIdList(): List<Int> {
        val list = mutableListOf<Int>()
        if (passedFixture.bench != null) {
            if (passedFixture.bench.data != null && passedFixture.bench.data.isNotEmpty())
                for (playerItem in passedFixture.bench.data) {
                    if (playerItem != null && passedFixture.localTeam.data.id == playerItem.teamId ?: -1L)
                        playerItem.playerId?.let { list.add(it) }
                }
        }
        return list
    }


    /**
     * Takes the player ids of the first 11 line-up entries in order. The caller has already
     * checked that there are at least 11, which prevents an index error here.
     */
    private fun getPlayersId(): List<Int> {
        val list = mutableListOf<Int>()
        list.clear()
        for (player in 0..10) {
            val playerId = passedFixture.lineup.data[player].playerId
            list.add(playerId)
        }
        return list
    }

    /**
     * Fetches the coach asynchronously and, on a non-null body, fills the coach name and image;
     * failures are only logged.
     */
    private fun callCoachApi(coachId: Long) {
        networkAPI.getCoachDetails(coachId, Api.api_key).enqueue(object : Callback<CoachResponse> {
            override fun onResponse(
                call: Call<CoachResponse>,
                response: Response<CoachResponse>
            ) {
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result?.data != null) {
                        binding.coachNameTextView.text = result.data.displayName

                        // Glide needs a context, so the image is skipped if the fragment has been
                        // detached by the time the response arrives.
                        context?.let {
                            Glide.with(it).load(result.data.imagePath)
                                .placeholder(R.drawable.ic_default).into(binding.coachImageView)
                        }

                    }
                }
            }

            override fun onFailure(call: Call<CoachResponse>, t: Throwable) {
                Log.i("robinC", "the error is ${t.message}")
            }

        })
    }

    /**
     * Clears hashMap, then sends one details request for each of the 11 starter ids. The line-up
     * is drawn only when the map reaches exactly 11 entries while the fragment is attached, so
     * every one of the 11 requests must succeed.
     */
    private fun callPlayerApi(playerIds: List<Int>) {
        hashMap.clear()
        Log.i("robinHOME", "the ids is ${playerIds}")
        for (i in playerIds.indices) {
            networkAPI.getPlayerDetails(playerIds[i], Api.api_key)
                .enqueue(object : Callback<PlayerDetailsResponse> {
                    override fun onResponse(
                        call: Call<PlayerDetailsResponse>,
                        response: Response<PlayerDetailsResponse>
                    ) {
                        if (response.isSuccessful) {
                            val result = response.body()
                            if (result != null && result.data != null) {
                                // Keyed by player id, so a repeated id shares one entry.
                                hashMap[playerIds[i]] = result.data.imagePath ?: "abc"
                                Log.i("robinHOME", "the size of hashMap ${hashMap.size}")
                                Log.i(
                                    "robinHOME", "the id ${playerIds[i]} is the image is: " +
                                            "${hashMap[playerIds[i]]}"
                                )
                                if (hashMap.size == 11 && context != null)
                                    setUpLineUp()

                            }
                        }
                    }

                    override fun onFailure(call: Call<PlayerDetailsResponse>, t: Throwable) {
                        Log.i("benchHomeHashMap", "the error is ${t.message}")
                    }
                })
        }
    }

    /**
     * Builds LineUpPlayer objects for the 11 starters from the fixture plus the fetched images,
     * then lays them out on the pitch if a home formation is present. The formation text is always
     * written to lineUpInfoTextView, even when isFilled skips the build.
     */
    private fun setUpLineUp() {
        // Clearing happens before the isFilled check, so the shared list is emptied even when no
        // rebuild follows.
        homePlayerList.clear()


        if (isFilled) Log.i("robinHOME", "is filled bro ${homePlayerList.size}")
        else {
            if (passedFixture.lineup.data != null) {
                Log.i("robinHOME", "setUpLineUp fun before checking : ${homePlayerList.size}")
                if (passedFixture.lineup != null) {
                    if ((passedFixture.lineup.data != null)
                        && (passedFixture.lineup.data.size > 0)
                    ) {
                        for (lineUpItem in 0..10) {
                            val playerImage =
                                hashMap[passedFixture.lineup.data[lineUpItem].playerId]
                            // A starter whose image was not fetched is left out, so homePlayerList
                            // can hold fewer than 11 players.
                            if (playerImage != null) {
                                val player = LineUpPlayer(
                                    passedFixture.lineup.data[lineUpItem].playerId,
                                    passedFixture.lineup.data[lineUpItem].playerName,
                                    playerImage,
                                    passedFixture.lineup.data[lineUpItem].position
                                        ?: " ",
                                    passedFixture.lineup.data[lineUpItem].number.toString(),
                                    passedFixture.localTeam.data.name,
                                    passedFixture.localTeam.data.logoPath
                                )
                                homePlayerList.add(player)
                            }

                            // The flag is set inside the loop, after any first pass, so it becomes
                            // true even if no player was added.
                            isFilled = true
                        }
                    }

                }
                // Drawing needs at least one player and a non-null formation string such as
                // "4-3-3".
                if (homePlayerList.size > 0 && passedFixture.formations.localteamFormation != null)
                    createFirstEleven(
                        FirstEleven(
                            passedFixture.localTeam.toString(),
                            passedFixture.formations.localteamFormation,
                            homePlayerList
                        )
                    )
            }
        }
        Log.i("robinHOME", "setUpLineUp fun after filling : ${homePlayerList.size}")

        binding.lineUpInfoTextView.text = passedFixture.formations.localteamFormation
    }


    /**
     * Rows must be added before players, because addPlayers looks the rows up by id.
     */
    private fun createFirstEleven(firstEleven: FirstEleven) {
        if (firstEleven.formation != null) {
            addPositions(firstEleven.formation)
            addPlayers(firstEleven)
        } else {
            binding.homeTeamLineUpContainer.visibility = View.GONE
        }
    }

    /**
     * Rebuilds homeBenchPlayerList from the fixture's bench, keeping home players that have a
     * fetched image, then shows it. Any exception thrown while building is caught and printed,
     * leaving the bench unset.
     */
    private fun getBenchPlayers() {
        if (isFilledBench)
            Log.i(
                "benchHomeHashMap",
                "getBenchPlayers ${VisitorTeamLineUpFragment.visitorBenchPlayerList.size}"
            )
        else {
            try {
                if (passedFixture.bench != null) {
                    val benchPlayerList = passedFixture.bench.data
                    if (benchPlayerList != null && benchPlayerList.isNotEmpty()) {
                        // The shared list is cleared only when the fixture actually has bench
                        // data.
                        homeBenchPlayerList.clear()
                        for (benchItem in benchPlayerList) {
                            if (passedFixture.localTeam.data.id == benchItem.teamId ?: -1L) {
                                val playerImage = benchHashMap[benchItem.playerId]
                                if (playerImage != null) {
                                    val benchPlayer = PlayerMainInfo(
                                        benchItem.playerId,
                                        benchItem.playerName,
                                        playerImage,
                                        benchItem.position,
                                        benchItem.number.toString(),
                                        passedFixture.localTeam.data.name,
                                        passedFixture.localTeam.data.logoPath
                                    )
                                    homeBenchPlayerList.add(benchPlayer)
                                }
                            }
                        }
                        isFilledBench = true
                        setBenchPlayersRecyclerView()
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A new adapter is created on each call and given the shared list through its differ.
     */
    private fun setBenchPlayersRecyclerView() {
        Log.i("benchHomeHashMap", "setBenchPlayersRecyclerView ${homeBenchPlayerList.size}")

        // The true flag is passed to the adapter; what it selects is decided inside
        // VisitorBenchPlayersAdapter.
        val adapter = VisitorBenchPlayersAdapter(true)
        binding.benchPlayersRecyclerView.adapter = adapter
        binding.benchPlayersRecyclerView.layoutManager = LinearLayoutManager(context)

        adapter.differ.currentList.clear()
        adapter.differ.submitList(homeBenchPlayerList)

    }


    /**
     * Adds one equal-weight horizontal row per formation line, plus one for the single-player
     * first row, to llContainer. For "4-3-3" that gives 4 rows with ids 0 to 3.
     */
    private fun addPositions(formation: String) {
        val positionsCount: Int = getPositionCount(formation)
        for (position in 0 until positionsCount) {
            val positionLayout = context?.let {
                LinearLayoutCompat(it).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT, 0
                    ).apply { weight = 1.0f }

                    gravity = Gravity.CENTER

                    orientation = LinearLayoutCompat.HORIZONTAL
                    // The row index doubles as the view id, and addPlayers relies on it through
                    // findViewById(row).
                    id = position
                }
            }
            positionLayout?.let { binding.llContainer.addView(it) }

        }
    }

    /**
     * Walks the rows and assigns consecutive player indexes to each. For "4-3-3", with counts
     * [1,4,3,3], row 0 gets index 0, row 1 gets 1 to 4, row 2 gets 5 to 7 and row 3 gets 8 to 10.
     * The counts must add up to no more than playerList's size, or the index read goes out of
     * range.
     */
    private fun addPlayers(firstEleven: FirstEleven) {
        var playerPosition = 0
        // dropLastWhile removes trailing empty parts, so "4-4-2-" still yields three lines.
        val round = firstEleven.formation.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
        val positions = getFormationArray(round)

        for (row in positions.indices) {
            val positionCount = playerPosition + positions[row]
            val positionLayout =
                binding.llContainer.findViewById(row) as LinearLayoutCompat

            for (index in playerPosition until positionCount) {
                val playerContainer = getPlayerContainerLayout(row)
                positionLayout.addView(playerContainer)
                val playerLayout: LinearLayoutCompat = getPlayerLayout(firstEleven.playerList[index])
                // Player views appear one by one: player 0 after 500 ms, then 250 ms more for each
                // index, so index 10 appears after 3000 ms. The container slot is added at once,
                // so row widths are fixed before the views arrive.
                Handler().postDelayed({
                    playerContainer.addView(playerLayout)
                }, 500 + (index * 250).toLong())
            }
            playerPosition = positionCount
        }
    }

    /**
     * Creates an equal-width, centered slot inside a row. Its id is set to the row index. It needs
     * an attached context, because the non-null assertion throws when there is none.
     */
    private fun getPlayerContainerLayout(index: Int): LinearLayoutCompat {
        val layout: LinearLayoutCompat? = context?.let {
            LinearLayoutCompat(it)
        }

        val linearLayoutParam = LinearLayoutCompat.LayoutParams(
            0,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        ).apply { weight = 1.0f }

        if (layout != null) {
            layout.layoutParams = linearLayoutParam
        }
        layout?.gravity = Gravity.CENTER
        layout?.id = index

        return layout!!
    }

    /**
     * Inflates layout_player without a parent and treats its root as a LinearLayoutCompat before
     * filling it.
     */
    private fun getPlayerLayout(player: LineUpPlayer): LinearLayoutCompat {
        val playerLayout =
            LayoutInflater.from(context).inflate(R.layout.layout_player, null, false)
        val linearLayoutCompat = playerLayout as LinearLayoutCompat
        setPlayer(linearLayoutCompat, player)
        return linearLayoutCompat
    }

    /**
     * Loads the profile picture with a center crop, rounded corners and a default placeholder, and
     * writes the name and shirt number into the inflated views.
     */
    private fun setPlayer(layout: LinearLayoutCompat, player: LineUpPlayer) {
        val imgProfilePicture = layout.findViewById<AppCompatImageView>(R.id.imgProfilePicture)
        Glide.with(this)
            .load(player.profilePicture)
            .transform(CenterCrop(), RoundedCorners(10))
            .placeholder(R.drawable.ic_default)
            .into(imgProfilePicture)

        val txtName: View = layout.findViewById<View>(R.id.txtName)
        (txtName as AppCompatTextView).text = player.name

        val txtNumber: View = layout.findViewById<View>(R.id.txtNumber)
        (txtNumber as AppCompatTextView).text = player.number.toString()
    }

    /**
     * Number of pitch rows: the formation's line count plus one for the first row.
     */
    private fun getPositionCount(formation: String): Int {
        val lineUpPlayer = formation.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
        return getFormationArray(lineUpPlayer).size
    }


    /**
     * Turns the formation parts into per-row player counts. For example, ["4","3","3"] becomes
     * [1,4,3,3]. A non-numeric part makes toInt throw.
     */
    private fun getFormationArray(stringArray: Array<String>): IntArray {
        // first row holds a single player, the formation rows follow
        val intArray = IntArray(stringArray.size + 1)
        intArray[0] = 1
        for (index in 1 until intArray.size) {
            intArray[index] = stringArray[index - 1].toInt()
        }
        return intArray
    }

}
