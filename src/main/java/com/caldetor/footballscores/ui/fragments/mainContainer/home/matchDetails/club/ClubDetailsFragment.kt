/*
 * Shows the details of one side of a fixture: its name, logo, coach, squad, league-table rank,
 * competitions and stadium. The fixture and the home-or-visitor flag travel in the argument bundle
 * and are read lazily. onViewCreated and onResume both run initUi, which picks the side's data and
 * fills the binding from the fixture itself and from SeasonStandingFragment's shared standings
 * rows. It also starts two Retrofit requests whose callbacks write into the binding later. Any
 * section whose data is missing is set to GONE, and the binding must be inflated in onCreateView
 * before any of this runs.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.club

import android.annotation.SuppressLint
import android.os.Bundle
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
import com.caldetor.footballscores.data.entity.PlayerMainInfo
import com.caldetor.footballscores.data.entity.StadiumResponse
import com.caldetor.footballscores.data.entity.Tour
import com.caldetor.footballscores.databinding.FragmentClubDetailsBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.coachDetails.CoachFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.visitorTeamLineUp.VisitorBenchPlayersAdapter
import com.caldetor.footballscores.ui.fragments.mainContainer.home.seasonStanding.SeasonStandingFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ClubDetailsFragment() : Fragment() {
    /**
     * Puts both values into the arguments bundle instead of fields, so they survive when Android
     * recreates the fragment through the no-argument constructor.
     */
    constructor(passedFixture: Fixture, isVisitorTeam: Boolean) : this() {
        arguments = bundleOf("fixture" to passedFixture, "isVisitorTeam" to isVisitorTeam)
    }
    /**
     * requireArguments throws IllegalStateException if the fragment was built with the no-argument
     * constructor and never given a bundle.
     */
    private val passedFixture by lazy { requireArguments().getSerializable("fixture") as Fixture }
    /**
     * getBoolean returns false when the key is absent, so a missing flag selects the home side.
     */
    private val isVisitorTeam by lazy { requireArguments().getBoolean("isVisitorTeam") }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and the network callbacks below also rely on it.
     */
    lateinit var binding: FragmentClubDetailsBinding

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentClubDetailsBinding.inflate(layoutInflater, container, false)
        val view = binding.getRoot()
        return view
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the squad list only when the fixture has no lineups for either side; a side with
        // no entries still gets an empty list from initUi.
        if(passedFixture.lineups.isEmpty()){
            binding.lineUpRecyclerView.visibility = View.GONE
        }


        initUi()
        // The coach row is hidden by initUi when this side has no coach, so the click always has one.
        val coach = passedFixture.coaches.find {
            // This is the same coach lookup initUi does: the coach's meta participant_id is
            // matched against the chosen side's team ID.
            it.meta.participant_id == if (isVisitorTeam) passedFixture.visitorTeamID else passedFixture.homeTeamID }

        // Casts the context to MainActivity to push a CoachFragment for this coach and this side's
        // team.
        binding.coachLinearLayout.setOnClickListener {
            (context as MainActivity).addDetailsFragment(
                CoachFragment(coach!!, if (isVisitorTeam) passedFixture.visitorTeam else passedFixture.homeTeam),
                true, "coach", true)
        }

        binding.leagueNameTextView.text = passedFixture.league.name

    }

    @SuppressLint("SetTextI18n")
    private fun initUi(){
        // The visitor and home branches mirror each other. They differ only in the logo
        // placeholder and in where the venue ID comes from.
        if (isVisitorTeam){
            val coach = passedFixture.coaches.find { it.meta.participant_id == passedFixture.visitorTeamID }
            binding.teamTitleNameTextView.text = passedFixture.visitorTeamName
            binding.teamName2TextView.text = passedFixture.visitorTeamName
            if (coach != null) {
                binding.coachNameTextView.text = coach.display_name
            } else {
                binding.coachLinearLayout.visibility = View.GONE
                binding.coachHeadlineLinearLayout.visibility = View.GONE

            }

            context?.let {
                Glide.with(it)
                    .load(passedFixture.visitorTeamLogo)
                    .into(binding.teamImageView)
            }


            // Keeps this team's lineup rows, maps each one to a PlayerMainInfo and keeps the first
            // row per playerId. For example, a null position becomes "0", and a player listed
            // twice appears once.
            setSquadRecyclerView(
                passedFixture.lineups.filter { it.teamId == passedFixture.visitorTeamID }.map{lineUp ->
                    PlayerMainInfo(playerName = lineUp.playerName, playerId = lineUp.playerId, playerImage = "",
                        playerPosition = (lineUp.position ?: 0).toString(), teamName = passedFixture.visitorTeamName,
                        teamImage = passedFixture.visitorTeamLogo, playerNum = lineUp.number.toString())

                }.distinctBy { it.playerId }
            )
            // Rank comes from standings already held by SeasonStandingFragment, and competitions
            // come from a network request.
            setRank(passedFixture.visitorTeamID)
            fetchLeaguesByTeamId(passedFixture.visitorTeamID)


            // For the visitor side a venue_id of 0 means no venue, while the home side uses the
            // fixture's nullable venueId.
            if (passedFixture.visitorTeam.venue_id != 0){
                callStadiumApi(passedFixture.visitorTeam.venue_id.toLong())
            } else{
                binding.statiumInfoLinearlayout.visibility = View.GONE
            }

        }
        else{
            val coach = passedFixture.coaches.find { it.meta.participant_id == passedFixture.homeTeamID }
            binding.teamTitleNameTextView.text = passedFixture.homeTeamName
            binding.teamName2TextView.text = passedFixture.homeTeamName
            if (coach != null) {
                binding.coachNameTextView.text = coach.display_name
            } else {
                binding.coachLinearLayout.visibility = View.GONE
                binding.coachHeadlineLinearLayout.visibility = View.GONE
            }

            context?.let {
                Glide.with(it)
                    .load(passedFixture.homeTeamLogo)
                    .placeholder(R.drawable.ic_default)
                    .into(binding.teamImageView)
            }

            setSquadRecyclerView(
                passedFixture.lineups.filter { it.teamId == passedFixture.homeTeamID }.map{lineUp ->
                    PlayerMainInfo(playerName = lineUp.playerName, playerId = lineUp.playerId, playerImage = "",
                        playerPosition = (lineUp.position ?: 0).toString(), teamName = passedFixture.homeTeamName,
                        teamImage = passedFixture.homeTeamLogo, playerNum = lineUp.number.toString())

                }.distinctBy { it.playerId }
            )
            setRank(passedFixture.homeTeamID)
            fetchLeaguesByTeamId(passedFixture.homeTeamID)

            if (passedFixture.venueId != null){
                callStadiumApi(passedFixture.venueId!!)
            } else{
                binding.statiumInfoLinearlayout.visibility = View.GONE
            }
        }
    }

    /**
     * initUi runs again on every resume, so the views are refilled and both requests are sent
     * again. Because onViewCreated also calls it, the first display runs it twice.
     */
    override fun onResume() {
        super.onResume()
        initUi()
    }


    /**
     * A new Retrofit instance is built for each request. enqueue sends the call off the main
     * thread, and on Android the callbacks arrive on the main thread, where touching the binding
     * is allowed.
     */
    private fun fetchLeaguesByTeamId(id: Long) {
        val retrofit = Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val api = retrofit.create(NetworkAPI::class.java)
        val call = api.getLeaguesByTeamId(id, Api.api_key)

        call.enqueue(object : Callback<LeaguesResponse> {
            override fun onResponse(call: Call<LeaguesResponse>, response: Response<LeaguesResponse>) {
                if (response.isSuccessful) {
                    val responseData = response.body()
                    // Each league in the response becomes a Tour holding only its name and image
                    // path.
                    responseData?.let { leaguesRes ->
                        for (data in leaguesRes.data){
                            setTourRecyclerView(
                                leaguesRes.data.map { tours ->
                                    Tour(leagueName = tours.name, leagueImage = tours.imagePath)
                                }
                            )
                        }

                    }
                } else {
                    // A non-2xx response is only logged, and the tournaments list is left as it
                    // was.
                    println("Error: ${response.code()}")
                }
            }

            override fun onFailure(call: Call<LeaguesResponse>, t: Throwable) {

            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setRank(teamId: Long){
        // Stays false unless some standings row belongs to this team; it decides whether the rank
        // block is hidden.
        var isStandingAvailable = false

        // A null shared list skips the loop entirely. The Long team ID is narrowed to Int for the
        // comparison with participant_id.
        SeasonStandingFragment.Companion.groupStandingRows?.forEach { standingsRow ->
            if(standingsRow.participant_id == teamId.toInt())
            {
                isStandingAvailable = true

                //  set rank and points
                binding.positionTextView.text = standingsRow.position.toString()
                binding.pointsTextView.text = standingsRow.points.toString()

                //  set Wins, Loss, Draws and Total Matches
                binding.playedMatchesTextView.text = standingsRow.details.find { it.type_id == 129 }?.value.toString()
                binding.winMatchesTextView.text = standingsRow.details.find { it.type_id == 130 }?.value.toString()
                binding.loseMatchesTextView.text = standingsRow.details.find { it.type_id == 132 }?.value.toString()
                binding.drawMatchesTextView.text = standingsRow.details.find { it.type_id == 131 }?.value.toString()

                //  goal difference
                val homeScored = standingsRow.details.find { it.type_id == 139 }?.value
                // Goal difference is (detail 139 plus detail 145) minus (detail 140 plus detail
                // 146), and it is null if any of the four is missing. For example, 10 + 5 = 15 and
                // 4 + 3 = 7 give 8.
                val totalHomeGoals = homeScored?.let { scored ->
                    standingsRow.details.find { it.type_id == 145 }?.value?.plus(scored)
                }
                val awayScored = standingsRow.details.find { it.type_id == 140 }?.value
                val totalAwayGoals = awayScored?.let { scored ->
                    standingsRow.details.find { it.type_id == 146 }?.value?.plus(scored)
                }
                val goalDifference = totalAwayGoals?.let { totalHomeGoals?.minus(it) }
                binding.goalDifferencesTextView.text = goalDifference.toString()
            }
        }

        // Hides the whole rank block when no row matched or the shared list was null.
        if (isStandingAvailable.not()) {
            binding.rankLayout.visibility = View.GONE
        }
    }

    private fun setSquadRecyclerView(squad: List<PlayerMainInfo>){


        // A fresh adapter is attached on each call, so a rerun from onResume replaces the list
        // instead of adding to it.
        val adapter = VisitorBenchPlayersAdapter()
        binding.lineUpRecyclerView.adapter = adapter
        binding.lineUpRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter.differ.currentList.clear()
        adapter.differ.submitList(squad)
    }

    private fun setTourRecyclerView(tours: List<Tour>){
        // Like the squad list, each call attaches a new adapter and layout manager before
        // submitting the list.
        val adapter = ClubTourAdapter()
        binding.tournamentsRecyclerView.adapter = adapter
        binding.tournamentsRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter.differ.submitList(tours)
    }
//    get ground/stadium information responses here
    private fun callStadiumApi(venueId: Long) {
        // Uses the same per-request Retrofit setup as fetchLeaguesByTeamId, but with the stadium
        // endpoint and the venue ID.
        val retrofit = Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val api = retrofit.create(NetworkAPI::class.java)
        val call = api.getStadiums(id = venueId, token = Api.api_key)

        call.enqueue(object : Callback<StadiumResponse> {
            override fun onResponse(call: Call<StadiumResponse>, response: Response<StadiumResponse>) {
                if (response.isSuccessful) {
                    try {
                        val responseData = response.body()?.data
                        // If the body or its data is null, the run branch hides the stadium
                        // section.
                        responseData?.let { stadiumResponse ->
                            binding.stadiumNameTextView.text = stadiumResponse.name
                            binding.stadiumCapacityTextView.text = stadiumResponse.capacity.toString()
                            binding.stadiumNameTextView.text = stadiumResponse.name
                            binding.countryNameTextView.text = stadiumResponse.cityName
                            // An empty image path leaves the club image view untouched.
                            if(stadiumResponse.imagePath.isNotEmpty()) {
                                // If the fragment has lost its context, this return leaves
                                // onResponse without loading the image; the text fields above are
                                // already set.
                                val context = context ?: return
                                Glide.with(context).load(stadiumResponse.imagePath).into(binding.clubImageView)
                            }

                        }?: run {
                            if (isVisitorTeam){
                                binding.statiumInfoLinearlayout.visibility = View.GONE
                            } else {
                                binding.statiumInfoLinearlayout.visibility = View.GONE
                            }
                        }
                    } catch (e: NullPointerException) {

                    }
                }
            }

            // A transport failure, such as no connection, hides the stadium section. A non-2xx
            // response leaves the section visible without stadium data.
            override fun onFailure(call: Call<StadiumResponse>, t: Throwable) {
                binding.statiumInfoLinearlayout.visibility = View.GONE
            }
        })
    }
}
