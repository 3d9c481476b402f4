/*
 * Shows one team of a passed fixture, either the visitor or the local side, with its name, logo,
 * coach, squad, league standing, tournaments and stadium. The fixture and side flag travel in the
 * arguments bundle and are read lazily. initUi picks the side and fills the view from three
 * sources: the fixture itself, the static player lists on the lineup fragments, and the static
 * standings on SeasonStandingFragment. It then sends two asynchronous Retrofit requests, which
 * fill the tournaments and stadium sections when they answer. binding must be inflated in
 * onCreateView before initUi runs.
 */
package com.caldetor.footballscores.ui.fragments.Club

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.data.entity.LeaguesResponse
import com.caldetor.footballscores.data.entity.LineUpPlayer
import com.caldetor.footballscores.data.entity.PlayerMainInfo
import com.caldetor.footballscores.data.entity.StadiumResponse
import com.caldetor.footballscores.data.entity.Tour
import com.caldetor.footballscores.databinding.FragmentClubDetailsBinding
import com.caldetor.footballscores.ui.activities.LauncherActivity
import com.caldetor.footballscores.ui.fragments.CoachDetails.CoachFragment
import com.caldetor.footballscores.ui.fragments.SeasonStandingFragment
import com.caldetor.footballscores.ui.fragments.lineUp.HomeTeamLineUp.HomeTeamLineUpFragment
import com.caldetor.footballscores.ui.fragments.lineUp.VisitorTeamLineUp.VisitorBenchPlayersAdapter
import com.caldetor.footballscores.ui.fragments.lineUp.VisitorTeamLineUp.VisitorTeamLineUpFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The no-argument constructor lets the system recreate the fragment; the secondary constructor
 * stores its values in arguments so they survive that recreation.
 */
class ClubDetailsFragment() : Fragment(){
    constructor(passedFixture : Fixture, isVisitorTeam : Boolean) : this() {
        // These keys must match the ones read by passedFixture and isVisitorTeam below, and the
        // fixture is read back with getSerializable.
        arguments = bundleOf("fixture" to passedFixture, "isVisitorTeam" to isVisitorTeam)
    }
    /**
     * Read on first access. requireArguments throws if the fragment was built with the no-argument
     * constructor and never given arguments.
     */
    private val passedFixture by lazy { requireArguments().getSerializable("fixture") as Fixture }
    /**
     * getBoolean returns false when the key is absent, so a missing flag selects the local team.
     */
    private val isVisitorTeam by lazy { requireArguments().getBoolean("isVisitorTeam") }
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentClubDetailsBinding
    /**
     * initUi replaces this and benchPlayerList with the lists held statically by the chosen side's
     * lineup fragment.
     */
    var playerList : ArrayList<LineUpPlayer> = ArrayList()
    var benchPlayerList : ArrayList<PlayerMainInfo> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentClubDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the squad list when the fixture has null or empty lineup data; initUi still fills
        // its adapter.
        if (passedFixture.lineup.data == null || (passedFixture.lineup.data!!.size) <= 0){
            binding.lineUpRecyclerView.visibility = View.GONE
        }
        // onResume also calls initUi, so on first display the UI setup and both network requests
        // run twice.
        initUi()

        // The cast needs the hosting context to be a LauncherActivity; in any other host it throws
        // ClassCastException.
        binding.coachLinearLayout.setOnClickListener {
            if (isVisitorTeam) {
                (layoutInflater.context as LauncherActivity).addDetailsFragment(
                    CoachFragment(passedFixture.visitorCoach.data, passedFixture.visitorTeam),
                    true, "CoachFragment",
                    true
                )
            } else {
                (layoutInflater.context as LauncherActivity).addDetailsFragment(
                    CoachFragment(passedFixture.localCoach.data, passedFixture.localTeam),
                    true, "CoachFragment",
                    true
                )
            }
        }

        // The league name is set only here, not in initUi, so resuming does not refresh it.
        binding.leagueNameTextView.text = passedFixture.league.data.name

    }


    private fun initUi() {
        // Both branches follow the same steps and differ only in which team, coach and lineup
        // lists they read, plus a logo placeholder on the local side.
        if (isVisitorTeam) {
            binding.teamTitleNameTextView.text = passedFixture.visitorTeam.data.name
            binding.teamName2TextView.text = passedFixture.visitorTeam.data.name
            // Without coach data, both the clickable coach row and its headline are hidden.
            if (passedFixture.visitorCoach == null || passedFixture.visitorCoach.data == null) {
                binding.coachLinearLayout.visibility = View.GONE
                binding.coachHeadlineLinearLayout.visibility = View.GONE
            }
            else{
                binding.coachNameTextView.text = passedFixture.visitorCoach.data.fullname
            }
            // context is null once the fragment is detached, and then the logo load is skipped.
            context?.let { Glide.with(it).load(passedFixture.visitorTeam.data.logoPath).into(binding.teamImageView) }


            // These lists hold whatever VisitorTeamLineUpFragment last put into its static lists,
            // so the squad is empty until that fragment has filled them.
            playerList = VisitorTeamLineUpFragment.visitorPlayerList
            benchPlayerList = VisitorTeamLineUpFragment.visitorBenchPlayerList

            // Bench players come first. The concatenated list's element type is Any, so each
            // LineUpPlayer is copied field by field into a PlayerMainInfo, and any other element
            // type throws.
            val allPlayers = (benchPlayerList + playerList).map { player ->
                when (player) {
                    is PlayerMainInfo -> player
                    is LineUpPlayer -> PlayerMainInfo(
                        playerId = player.id,
                        playerName = player.name,
                        playerImagePath = player.profilePicture,
                        playerPosition = player.position,
                        playerNumber = player.number,
                        teamName = player.teamName,
                        teamImage = player.teamImage
                    )
                    else -> throw IllegalArgumentException("Unknown player type")
                }
            }
            // distinctBy keeps the first entry for each playerId, so a bench entry wins. For
            // example, bench [7] with lineup [7, 9] gives bench 7 and lineup 9.
            val uniquePlayers = allPlayers.distinctBy { it.playerId }
            setSquadRecyclerView(squadList = uniquePlayers)

            val teamName = passedFixture.visitorTeam.data.name
            // Standings are matched by exact team name, not by id.
            setRank(teamName = teamName)

            //fetching the team league/tour details
            fetchLeaguesByTeamId(passedFixture.visitorteamId)

            // A null venueId skips the stadium request and hides that section at once.
            passedFixture.venueId?.let { callStadiumApi(it) } ?: run { binding.statiumInfoLinearlayout.visibility = View.GONE }

        } else {
            binding.teamTitleNameTextView.text = passedFixture.localTeam.data.name
            binding.teamName2TextView.text = passedFixture.localTeam.data.name
            if (passedFixture.localCoach == null || passedFixture.localCoach.data == null) {
                binding.coachLinearLayout.visibility = View.GONE
                binding.coachHeadlineLinearLayout.visibility = View.GONE
            }
            else{
                binding.coachNameTextView.text = passedFixture.localCoach.data.fullname
            }
            // The local logo shows ic_default while loading or if loading fails.
            context?.let { Glide.with(it).load(passedFixture.localTeam.data.logoPath).placeholder(R.drawable.ic_default).into(binding.teamImageView) }


            playerList = HomeTeamLineUpFragment.homePlayerList
            benchPlayerList = HomeTeamLineUpFragment.homeBenchPlayerList

            val allPlayers = (benchPlayerList + playerList).map { player ->
                when (player) {
                    is PlayerMainInfo -> player
                    is LineUpPlayer -> PlayerMainInfo(
                        playerId = player.id,
                        playerName = player.name,
                        playerImagePath = player.profilePicture,
                        playerPosition = player.position,
                        playerNumber = player.number,
                        teamName = player.teamName,
                        teamImage = player.teamImage
                    )
                    else -> throw IllegalArgumentException("Unknown player type")
                }
            }
            val uniquePlayers = allPlayers.distinctBy { it.playerId }
            setSquadRecyclerView(squadList = uniquePlayers)

            val teamName = passedFixture.localTeam.data.name
            setRank(teamName = teamName)

            //fetching the team league/tour details
            fetchLeaguesByTeamId(passedFixture.localteamId)

            passedFixture.venueId?.let { callStadiumApi(it) } ?: run { binding.statiumInfoLinearlayout.visibility = View.GONE }
        }
    }


    /**
     * Rebuilds the view and sends both requests again each time the fragment resumes, for example
     * on return from the coach screen, so fresh static lists are picked up.
     */
    override fun onResume() {
        super.onResume()
        initUi()
    }


    /**
     * Builds a new Retrofit instance on every call. enqueue runs the request off the main thread
     * and delivers callbacks on the main thread on Android.
     */
    private fun fetchLeaguesByTeamId(teamId: Long?) {
        val apiService: NetworkAPI = Retrofit.Builder()
            .baseUrl("https://api.sportmonks.com/v3/football/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NetworkAPI::class.java)

        val call: Call<LeaguesResponse> = apiService.getLeaguesByTeamId(teamId, Api.api_key)

        call.enqueue(object : Callback<LeaguesResponse> {
            override fun onResponse(call: Call<LeaguesResponse>, response: Response<LeaguesResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        for (tour in it.data) {
                            // Each returned league is reduced to a Tour holding only its name and
                            // image path.
                            setTourRecyclerView(tourList = it.data.map { tour -> Tour(name = tour.name, imagePath = tour.imagePath) })
                        }
                    }
                } else {
                    // A non-2xx status is only printed, and the tournaments list keeps whatever it
                    // showed before.
                    println("Error: ${response.code()}")
                }
            }

            // On network failure the error is only logged and the tournaments section stays
            // visible.
            override fun onFailure(call: Call<LeaguesResponse>, t: Throwable) {
                Log.e("devTag", "leagues request failed", t)
            }
        })

    }

    /**
     * Scans every standing row. If several rows share the name, the last match's values remain on
     * screen.
     */
    private fun setRank(teamName: String) {
        var isRankEmpty = true
        if (SeasonStandingFragment.groupStandingRows != null) {
            for (teamStandingRow in SeasonStandingFragment.groupStandingRows!!) {
                if (teamStandingRow.team_name == teamName) {
                    isRankEmpty = false
                    binding.positionTextView.text = teamStandingRow.position.toString()
                    binding.pointsTextView.text = teamStandingRow.total.points.toString()
                    binding.playedMatchesTextView.text = teamStandingRow.overall.gamesPlayed.toString()
                    binding.winMatchesTextView.text = teamStandingRow.overall.won.toString()
                    binding.loseMatchesTextView.text = teamStandingRow.overall.lost.toString()
                    binding.drawMatchesTextView.text = teamStandingRow.overall.draw.toString()
                    binding.goalDifferencesTextView.text = teamStandingRow.total.goalDifference.toString()
                }
            }
        }
        // Hides the rank block when the standings are null or no row matched; nothing here makes
        // it visible again.
        if (isRankEmpty){
            binding.rankLayout.visibility = View.GONE
        }
    }

    private fun setSquadRecyclerView(squadList: List<PlayerMainInfo>) {
        // A fresh adapter is attached on each call, replacing the previous one and its list.
        val clubPlayersAdapter = VisitorBenchPlayersAdapter(bigWidht = false)
        binding.lineUpRecyclerView.adapter = clubPlayersAdapter
        binding.lineUpRecyclerView.layoutManager = LinearLayoutManager(context)

        clubPlayersAdapter.differ.currentList.clear()
        // submitList computes the diff asynchronously, so the rows appear a moment after this
        // returns.
        clubPlayersAdapter.differ.submitList(squadList)
    }

    private fun setTourRecyclerView(tourList: List<Tour>){
        val clubToursAdapter = ClubTourAdapter()
        binding.tournamentsRecyclerView.adapter = clubToursAdapter
        binding.tournamentsRecyclerView.layoutManager = LinearLayoutManager(context)

        // Called from the leagues callback, so this runs only after a successful response with a
        // body.
        clubToursAdapter.differ.submitList(tourList)
    }

    /**
     * initUi passes the fixture's venueId as this parameter.
     */
    private fun callStadiumApi(teamId:Long) {
        val retrofitService = Retrofit.Builder()
            .baseUrl("https://api.sportmonks.com/v3/football/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NetworkAPI::class.java)

        val call = retrofitService.getStadiums(teamId, Api.api_key)

        call.enqueue(object : Callback<StadiumResponse?> {
            override fun onResponse(call: Call<StadiumResponse?>, response: Response<StadiumResponse?>) {
                if (response.isSuccessful) {
                    try {
                        // A missing body or missing data hides the stadium section instead of
                        // filling it.
                        if (response.body() != null && response.body()!!.data != null) {
                            Log.i("devTag", "the response is " + response.body())
                            binding.stadiumNameTextView.text = response.body()!!.data!!.name
                            binding.stadiumCapacityTextView.text = response.body()!!.data!!.capacity.toString()
                            binding.stadiumNameTextView.text = response.body()!!.data!!.name
                            // The stadium's city name is shown in the country text view.
                            binding.countryNameTextView.text = response.body()!!.data!!.cityName

                            // The photo loads only for a non-null, non-empty path; otherwise
                            // clubImageView keeps its current image.
                            if (response.body()!!.data!!.imagePath != null && response.body()!!.data!!.imagePath!!.isNotEmpty()){
                                context?.let { Glide.with(it).load(response.body()!!.data!!.imagePath).into(binding.clubImageView) }
                            }
                        }
                        else{
                            // Both sides hide the same layout.
                            if (isVisitorTeam) {
                                binding.statiumInfoLinearlayout.visibility = View.GONE
                            } else {
                                binding.statiumInfoLinearlayout.visibility = View.GONE
                            }
                        }
                    } catch (e: NullPointerException) {
                    }
                }
            }

            // Unlike the leagues request, a failure here also hides its section.
            override fun onFailure(call: Call<StadiumResponse?>, t: Throwable) {
                Log.e("devTag", "stadium request failed", t)
                binding.statiumInfoLinearlayout.visibility = View.GONE
            }
        })
    }
}
