/*
 * Shows the visitor side of a fixture: its starting eleven laid out by formation, its bench in a
 * list, and its coach. The fixture comes from the arguments bundle. When the view is created, the
 * fragment collects player ids, sends one player-details request per id and stores each returned
 * image path in a map keyed by player id. When the starters' map holds 11 entries, the pitch rows
 * are built from the formation string; when the bench map covers every bench id, the bench list is
 * filled and given to a RecyclerView adapter. A separate coach request fills in the coach name and
 * photo, and the isFilled flags, reset for each view, limit each build to one pass.
 */
package com.caldetor.footballscores.ui.fragments.lineUp.VisitorTeamLineUp

import android.content.Context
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
import com.caldetor.footballscores.databinding.FragmentVisitorTeamLineUpBinding
import com.caldetor.footballscores.ui.activities.LauncherActivity
import com.caldetor.footballscores.ui.fragments.CoachDetails.CoachFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class VisitorTeamLineUpFragment() : Fragment() {
    /**
     * Storing the fixture in the arguments bundle, not in a field, lets it survive when the
     * framework recreates the fragment through the no-argument constructor.
     */
    constructor(passedFixture: Fixture) : this() {
        arguments = bundleOf("fixture" to passedFixture)
    }
    /**
     * This is read on first use, so the arguments must already be set by then; if the key is
     * missing, the cast to Fixture throws.
     */
    private val passedFixture by lazy { requireArguments().getSerializable("fixture") as Fixture }

    companion object {
        /**
         * These lists belong to the class, not to an instance, so every instance of this fragment
         * shares them and they outlive any one view; the builders clear them before refilling.
         */
        var visitorPlayerList = arrayListOf<LineUpPlayer>()
        var visitorBenchPlayerList = arrayListOf<PlayerMainInfo>()
        /**
         * This is one client shared by all instances and used for the player-details requests; the
         * coach request builds its own client with the same base URL.
         */
        private val retrofit =
            Retrofit.Builder()
                .baseUrl("https://api.sportmonks.com/v3/football/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        private val networkAPI = retrofit.create(NetworkAPI::class.java)

    }

    /**
     * Both flags are reset in onViewCreated and set after the first build, so repeated callbacks
     * within one view do not rebuild the pitch or the bench.
     */
    var isFilled = false
    var isFilledBench = false


    /**
     * The maps belong to the fragment instance, not the view, so they keep their entries if only
     * the view is recreated; responses that arrive then find the maps already complete.
     */
    var imageIdList = listOf<Int>()
    var hashMap = mutableMapOf<Int, String>()
    var benchHashMap = mutableMapOf<Int, String>()
    var benchPlayersIdList = listOf<Int>()

    /**
     * This is assigned in onCreateView; the network callbacks write to it, so they depend on it
     * being set before they run.
     */
    lateinit var binding: FragmentVisitorTeamLineUpBinding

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
        isFilled=false
        isFilledBench=false
        // More than 21 entries are required because the starters are read from fixed indices
        // 11..21; with fewer, neither player nor bench requests are sent and the pitch stays
        // empty.
        if (passedFixture.lineup.data!=null && passedFixture.lineup.data.size>21) {
            imageIdList = getPlayersId()
            callPlayerApi(imageIdList)
            benchPlayersIdList = getBenchPlayerIdList()
            callBenchPlayersApi(benchPlayersIdList)
        }
        // The cast assumes the host activity is LauncherActivity; any other host throws
        // ClassCastException when the coach row is tapped.
        binding.coachLinearLayout.setOnClickListener {
            (context as LauncherActivity).addDetailsFragment(
                CoachFragment(
                    passedFixture.visitorCoach.data,
                    passedFixture.visitorTeam
                ),
                true,
                "coach",
                true
            )
        }

        // The coach request is sent only when coach data and the visitor team are present;
        // otherwise the coach row keeps its layout defaults.
        if (passedFixture.visitorCoach != null && passedFixture.visitorCoach.data != null && passedFixture.visitorTeam!=null ) {
            val coachId= passedFixture.visitorCoach.data.id
            callCoachApi(coachId)
        }
    }

    /**
     * Each id gets its own asynchronous request, and the callbacks capture the loop index to write
     * the result back under the matching id, in whatever order responses arrive.
     */
    private fun callBenchPlayersApi(benchPlayerIdList: List<Int>) {
        Log.i("benchHashMap", "the ids is ${benchPlayerIdList}")
        for (i in benchPlayerIdList.indices) {
            networkAPI.getPlayerDetails(benchPlayerIdList[i], Api.api_key)
                .enqueue(object : Callback<PlayerDetailsResponse> {
                    override fun onResponse(
                        call: Call<PlayerDetailsResponse>,
                        response: Response<PlayerDetailsResponse>
                    ) {
                        if (response.isSuccessful) {
                            val res = response.body()
                            if (res != null && res.data != null) {
                                // A missing image path is replaced by a fixed string so the player
                                // still counts toward completion and is not dropped from the
                                // bench.
                                benchHashMap.put(benchPlayerIdList[i], res.data.imagePath ?: "abc")
                                Log.i(
                                    "benchHashMap",
                                    "the size of hashMap ${hashMap.size}"
                                )
                                Log.i(
                                    "benchHashMap",
                                    "the id ${benchPlayerIdList[i]} is the image is: ${benchHashMap[benchPlayerIdList[i]]}"
                                )
                                // The bench is built only when the map size equals the id count; a
                                // failed request, a null body or a repeated id keeps the map
                                // short, so the bench is never shown.
                                if (benchHashMap.size == benchPlayerIdList.size){
                                  getBenchPlayers()
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<PlayerDetailsResponse>, t: Throwable) {
                        context?.let { Toast.makeText(it, t.message, Toast.LENGTH_SHORT).show() }
                        Log.i("benchHashMap", "the error is ${t.message}")
                    }

                })
        }
    }

    /**
     * This keeps only bench entries whose team id matches the visitor team, skipping null entries
     * and entries without a player id.
     */
    private fun getBenchPlayerIdList(): List<Int> {
        val list = mutableListOf<Int>()
        if (passedFixture.bench!=null && passedFixture.bench.data!=null && passedFixture.bench.data.isNotEmpty()) {
            for (lineUp in passedFixture.bench.data) {
                // A null team id is compared as -1, so such entries match only if the visitor
                // team's id is itself -1.
                if (lineUp != null && (passedFixture.visitorTeam.data.id == (lineUp.teamId ?: -1)) && lineUp.playerId != null) {
                    list.add(lineUp.playerId)
                }
            }
        }
        return list
    }


    /**
     * The 11 fixed indices assume the lineup is ordered home starters first; fewer than 22 entries
     * would throw, which the size check in onViewCreated prevents.
     */
    private fun getPlayersId(): List<Int> {
        val ids: MutableList<Int> = mutableListOf()
        ids.clear()
        // the visitor team's starters occupy lineup entries 11..21
        for (i in 11..21) {
            ids.add(passedFixture.lineup.data[i].playerId)
        }
        return ids
    }


    /**
     * This mirrors the bench flow, but completion is a fixed count of 11, and a failure is only
     * logged, with no toast.
     */
    private fun callPlayerApi(ids: List<Int>) {
        Log.i("zorvexvisitor", "the ids is ${ids}")
        for (i in ids.indices) {
            networkAPI.getPlayerDetails(ids[i], Api.api_key)
                .enqueue(object : Callback<PlayerDetailsResponse> {
                    override fun onResponse(
                        call: Call<PlayerDetailsResponse>,
                        response: Response<PlayerDetailsResponse>
                    ) {
                        if (response.isSuccessful) {
                            val res = response.body()
                            if (res != null && res.data != null) {
                                hashMap.put(ids[i] , res.data.imagePath ?: "abc")
                                Log.i("zorvexvisitor", "the size of hashMap ${hashMap.size}")
                                Log.i(
                                    "zorvexvisitor",
                                    "the id ${ids[i]} is the image is: ${hashMap[ids[i]]}"
                                )
                                // The size reaches exactly 11 only when each starter's request has
                                // succeeded; the context check skips the build once the fragment
                                // is detached.
                                if (hashMap.size == 11 && context != null) {
                                    setUpLineUp()
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<PlayerDetailsResponse>, t: Throwable) {
                        Log.i("zorvexvisitor", "the error is ${t.message}")
                    }

                })
        }
    }

    /**
     * This runs on each response received after the map is full, so isFilled decides which single
     * call builds the pitch.
     */
    private fun setUpLineUp() {
        visitorPlayerList.clear()
        if (!isFilled) {
            if (passedFixture.lineup.data != null) {
                Log.i(
                    "zorvexvisitor",
                    "setUpLineUp fun before checking : ${visitorPlayerList.size}"
                )
                if (passedFixture.lineup != null && passedFixture.lineup.data != null && passedFixture.lineup.data.size > 0) {
                    for (i in 11..21) {
                        // A starter without an image entry is left out, which shortens the list
                        // that addPlayers later indexes by formation counts.
                        if (hashMap[passedFixture.lineup.data[i].playerId] != null) {
                            visitorPlayerList.add(
                                LineUpPlayer(
                                    passedFixture.lineup.data[i].playerId,
                                    passedFixture.lineup.data[i].playerName,
                                    hashMap[passedFixture.lineup.data[i].playerId]!!,
                                    passedFixture.lineup.data[i].position ?: "",
                                    "${passedFixture.lineup.data[i].number}",
                                    passedFixture.visitorTeam.data.name,
                                    passedFixture.visitorTeam.data.logoPath
                                )
                            )
                        }
                        // The flag is set inside the loop, so it becomes true after the first
                        // iteration, whether or not that player was added.
                        isFilled = true
                    }
                }
            }

            // The team object's toString is passed as the name, and the formation string decides
            // both the row layout and how many players are placed.
            createFirstEleven(
                FirstEleven(
                    passedFixture.visitorTeam.toString(),
                    passedFixture.formations.visitorteamFormation,
                    visitorPlayerList
                )
            )
        } else {
            Log.i("zorvexvisitor", "is filled bro ${visitorPlayerList.size}")
        }
        Log.i("zorvexvisitor", "setUpLineUp fun after filling : ${visitorPlayerList.size}")
        // The label shows the raw formation text, such as "4-4-2", and is set even when the build
        // was skipped.
        binding.lineUpInfoTextView.text = passedFixture.formations.visitorteamFormation

    }

    /**
     * If the reply is unsuccessful, the whole coach row is hidden; if it is successful but has no
     * display name, the row stays as laid out; a network failure is only logged.
     */
    private fun callCoachApi(coachId: Long) {

        Retrofit.Builder()
            .baseUrl("https://api.sportmonks.com/v3/football/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NetworkAPI::class.java)
            .getCoachDetails(coachId, Api.api_key)
            .enqueue(object :
                Callback<CoachResponse> {
                override fun onResponse(
                    call: Call<CoachResponse>,
                    response: Response<CoachResponse>
                ) {
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res?.data?.displayName != null) {
                            binding.coachNameTextView.text = res.data.displayName
                            Log.i("zorvexCO", "the response is $res")
                            if (context != null)
                                // Glide is bound to the context only after the null check, so a
                                // reply that arrives after detachment does not load the photo.
                                Glide.with(context as Context)
                                    .load(res.data.imagePath)
                                    .placeholder(R.drawable.ic_default)
                                    .into(binding.coachImageView)
                        }
                    } else {
                        binding.coachLinearLayout.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<CoachResponse>, t: Throwable) {
                    Log.i("zorvexC", "the error is ${t.message}")
                }
            })
    }

    private fun getBenchPlayers() {
        // The shared list is cleared and refilled for each view. isFilledBench prevents a
        // second pass within the same view.
        if (!isFilledBench) {
            visitorBenchPlayerList.clear()
            try {
                if (passedFixture.bench != null && passedFixture.bench.data!=null && passedFixture.bench.data.isNotEmpty()) {
                    for (i in passedFixture.bench.data) {
                        // This uses the same team filter as getBenchPlayerIdList, plus a
                        // requirement that an image was fetched, so the list order follows the
                        // fixture's bench order.
                        if (i != null && passedFixture.visitorTeam.data.id==(i.teamId ?: -1)) {
                            val profilePicture = benchHashMap[i.playerId]
                            if (profilePicture != null) {
                                // Null fields fall back to 0 or an empty string so that a partial
                                // bench entry can still be shown.
                                val benchPlayer = PlayerMainInfo(
                                    i.playerId ?: 0,
                                    i.playerName?:"",
                                    profilePicture,
                                    i.position?:"",
                                    i.number?.toString()?:"",
                                    passedFixture.visitorTeam.data.name ?: "",
                                    passedFixture.visitorTeam.data.logoPath ?: ""
                                )
                                visitorBenchPlayerList.add(benchPlayer)
                            }
                        }
                        // The flag is set and the adapter attached even if no entry matched, which
                        // then shows an empty list.
                        Log.i("benchHashMap", "data "+visitorBenchPlayerList.size+" ")
                    }
                    isFilledBench = true
                    setBenchPlayersRecyclerView()
                } else {
                    Log.i("benchHashMap", "data null ")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("benchHashMap", "the error is ${e.message}")
            }
        } else {
            Log.i("benchHashMap", "getBenchPlayers ${visitorBenchPlayerList.size}")
        }

    }

    /**
     * A new adapter and layout manager are attached on each call, and the shared bench list is
     * submitted to the adapter's differ.
     */
    private fun setBenchPlayersRecyclerView() {
        Log.i("benchHashMap", "setBenchPlayersRecyclerView ${visitorBenchPlayerList.size}")
        val benchPlayerAdapter = VisitorBenchPlayersAdapter(true)
        binding.benchPlayersRecyclerView.adapter=benchPlayerAdapter
        binding.benchPlayersRecyclerView.layoutManager= LinearLayoutManager(context)
        benchPlayerAdapter.differ.currentList.clear()
        benchPlayerAdapter.differ.submitList(visitorBenchPlayerList)
    }


    /**
     * A null formation hides the whole pitch container, because no rows can be derived without it.
     */
    private fun createFirstEleven(player: FirstEleven) {
        if (player.formation != null) {
            val formationString = player.formation!!
            addPositions(formationString)
            addPlayers(player)
        } else
            binding.visitorTeamLineUpContainer.visibility = View.GONE
    }

    /**
     * Each row is a horizontal LinearLayoutCompat given a view id equal to its row index, which
     * addPlayers uses to find the row again.
     */
    private fun addPositions(formationString: String) {
        val positionCount = getPositionCount(formationString)
        // The range excludes positionCount, so ids 0 until positionCount are assigned. For
        // "4-4-2", positionCount is 4.
        for (i in 0 until positionCount) {
            context?.let {
                val linearLayoutCompat = LinearLayoutCompat(it)
                // A height of 0 with weight 1 makes every row take an equal share of the
                // container's height, with the goalkeeper row added first at the top.
                val layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    0
                )
                layoutParams.weight = 1f
                linearLayoutCompat.layoutParams = layoutParams
                linearLayoutCompat.gravity = Gravity.CENTER
                linearLayoutCompat.orientation = LinearLayoutCompat.HORIZONTAL
                linearLayoutCompat.setId(i)
                binding.llContainer.addView(linearLayoutCompat)
            }
        }
    }

    /**
     * Players are consumed in list order, row by row: for "4-4-2" the counts are [1,4,4,2], so
     * index 0 goes to the goalkeeper row, 1–4 to row 1, 5–8 to row 2 and 9–10 to row 3.
     */
    private fun addPlayers(player: FirstEleven) {
        val formationString = player.formation

        // split string to array
        val formation: Array<String> =
            formationString!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // create integer array of formation
        val formationArray = getFormationArray(formation)

        var playerIndex = 0

        for (formationIndex in formationArray.indices) {

            // For example, in row 2 of "4-4-2", playerIndex enters at 5 and endIndex is 5+4=9, so
            // indices 5..8 are placed.
            val endIndex = playerIndex + formationArray[formationIndex]

            // This looks up the row whose id equals formationIndex; addPositions assigned those
            // ids in the same order.
            val linearLayout = binding.llContainer.findViewById<LinearLayoutCompat>(formationIndex)

            while (playerIndex < endIndex) {
                val playerContainerLayout = getPlayerContainerLayout(formationIndex)

                linearLayout.addView(playerContainerLayout)

                val playerLayout = getPlayerLayout(player.playerList[playerIndex])

                // Each player view is added after 500 + 250 × index milliseconds, so players
                // appear one by one: index 0 after 500 ms and index 10 after 3000 ms.
                Handler()
                    .postDelayed({
                        playerContainerLayout.addView(playerLayout)
                    }, (500 + (playerIndex * 250.toLong())))

                playerIndex += 1
            }

            playerIndex = endIndex
        }
    }


    /**
     * Width 0 with weight 1 splits a row's width equally among its players; it requires an
     * attached context and throws otherwise.
     */
    private fun getPlayerContainerLayout(index: Int): LinearLayoutCompat {
        val linearLayoutCompat = LinearLayoutCompat(context!!)
        val layoutParams = LinearLayoutCompat.LayoutParams(
            0,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        layoutParams.weight = 1f
        linearLayoutCompat.layoutParams = layoutParams
        linearLayoutCompat.gravity = Gravity.CENTER
        linearLayoutCompat.setId(index)
        return linearLayoutCompat
    }

    private fun getPlayerLayout(player: LineUpPlayer): LinearLayoutCompat {
        val layoutInflater =
            LayoutInflater.from(context).inflate(R.layout.layout_player, null, false)
        // The cast requires that the root of layout_player is a LinearLayoutCompat; inflating with
        // a null root means the caller's layout params decide its size.
        val linearLayoutCompat: LinearLayoutCompat = layoutInflater as LinearLayoutCompat


        setPlayer(linearLayoutCompat, player)


        return linearLayoutCompat
    }

    private fun setPlayer(linearLayoutCompat: LinearLayoutCompat, player: LineUpPlayer) {
        // Glide is tied to this fragment's lifecycle; the image is centre-cropped, then given
        // rounded corners of radius 10 pixels, and the placeholder shows until the load finishes.
        Glide.with(this)
            .load(player.profilePicture)
            .transform(CenterCrop(), RoundedCorners(10))
            .placeholder(R.drawable.ic_default)
            .into(linearLayoutCompat.findViewById<AppCompatImageView>(R.id.imgProfilePicture))

        linearLayoutCompat.findViewById<AppCompatTextView>(R.id.txtName).text = player.name
        linearLayoutCompat.findViewById<AppCompatTextView>(R.id.txtNumber).text =
            player.number.toString()
    }


    /**
     * Trailing empty pieces are dropped, so "4-4-2-" also yields 4 rows; a non-numeric piece
     * throws NumberFormatException.
     */
    private fun getPositionCount(formationString: String): Int {
        return getFormationArray(formationString.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()).size
    }

    private fun getFormationArray(stringArray: Array<String>): IntArray {
        val intArray = IntArray(stringArray.size + 1)

        // Slot 0 is always 1 for the goalkeeper, and the formation numbers follow, so "4-3-3"
        // gives [1,4,3,3].
        intArray[0] = 1

        for (i in stringArray.indices) {
            intArray[i + 1] = stringArray[i].toInt()
        }

        return intArray
    }

}
