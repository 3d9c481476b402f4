/*
 * Shows a league's season standings: a header with the league logo and a localized league name,
 * followed by a RecyclerView of standing rows for one season. The season id and the league arrive
 * through the fragment arguments. onViewCreated fills in the header, starts an asynchronous
 * Retrofit request, and only then creates the adapter, which the callback fills once the response
 * arrives. Each standings group is flattened into a header row that holds the group name and
 * teamId -100, followed by that group's own rows. The flattened rows are also kept in a
 * companion-level list that all instances share.
 */
package com.caldetor.footballscores.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.adapter.AllStandingAdapter
import com.caldetor.footballscores.data.entity.StandingGroup
import com.caldetor.footballscores.data.entity.StandingRow
import com.caldetor.footballscores.data.structure.FixtureLeague
import com.caldetor.footballscores.data.structure.Standings
import com.caldetor.footballscores.databinding.FragmentTableListBinding
import com.caldetor.footballscores.ui.base.MonitorBaseFragment
import com.caldetor.footballscores.ui.customview.SimpleDividerItemDecoration
import com.caldetor.footballscores.utils.TextUtils
import com.caldetor.footballscores.utils.TopScorersClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SeasonStandingFragment() : MonitorBaseFragment() {
    /**
     * The values are stored in arguments rather than fields, so they are still present when the
     * system recreates the fragment through the no-argument constructor.
     */
    constructor(seasonId: Long, league: FixtureLeague) : this() {
        arguments = bundleOf("seasonId" to seasonId, "league" to league)
    }
    /**
     * Read on first use; requireArguments throws if the fragment has no arguments.
     */
    val seasonId by lazy { requireArguments().getLong("seasonId") }
    /**
     * The league is read back with getSerializable and cast, so it must be a FixtureLeague when it
     * is stored.
     */
    val league by lazy { requireArguments().getSerializable("league") as FixtureLeague }

    private lateinit var binding: FragmentTableListBinding
    /**
     * Nullable because it is created in onViewCreated, after the request has already been started.
     */
    private var standingAdapter: AllStandingAdapter? = null

    companion object {
        /**
         * Shared by every instance and kept beyond the fragment's life; a successful fetch
         * replaces it, while onListSuccess appends to it.
         */
        var groupStandingRows: ArrayList<StandingRow>? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLeagueData()
        // Starting the request before the adapter exists works because enqueue returns immediately
        // and the callback runs later; standingAdapter?. skips the update if the adapter is still
        // null.
        fetchSeasonStanding(seasonId)

        // Initialize RecyclerView
        val recyclerView = binding.teamsRecyclerView
        recyclerView.addItemDecoration(
            SimpleDividerItemDecoration(requireContext())
        )
        standingAdapter = AllStandingAdapter(layoutInflater, ArrayList())
        recyclerView.adapter = standingAdapter
    }

    private fun setLeagueData() {
        Glide.with(requireContext())
            .load(league.data.logoPath)
            .placeholder(R.drawable.logo)
            .into(binding.leagueImageView)

        // The displayed name is looked up by league id through TextUtils, not taken from the
        // league object.
        binding.leagueNameTextView.text =
            TextUtils.getLocalizedLeagueName(requireContext(), league.data.id.toInt())


        // Set onClickListener for backImageView
        binding.backImageView.setOnClickListener {
            // Back removes the top entry from the activity's fragment back stack.
            val supportFragmentsManager = requireActivity().supportFragmentManager
            supportFragmentsManager.popBackStack()
        }
    }

    private fun fetchSeasonStanding(seasonId: Long) {

        TopScorersClient.getInstance().getSeasonStanding(seasonId)
            .enqueue(object : Callback<Standings?> {
                override fun onResponse(
                    call: Call<Standings?>,
                    response: Response<Standings?>
                ) {
                    // The loading bar is hidden on success, on a non-success status and on failure
                    // alike.
                    if (response.isSuccessful) {
                        binding.loadingProgressBar.visibility = View.GONE
                        // With a null body nothing is added, and the list stays empty.
                        response.body()?.let { standings ->
                            val standingGroups = standings.data as ArrayList<StandingGroup>
                            val standingsRows: ArrayList<StandingRow> = arrayListOf()
                            for (standingGroup in standingGroups) {
                                // Example: "Group A" and "Group B" with 4 rows each give 10 rows
                                // in total: the A header, 4 rows, the B header, then 4 rows.
                                val standingRow = StandingRow().apply {
                                    this.team_name = standingGroup.name
                                    this.teamId = -100
                                }
                                standingsRows.add(standingRow)
                                standingsRows.addAll(standingGroup.standings.data as ArrayList<StandingRow>)
                            }
                            // A separate ArrayList holding the same row objects, so later
                            // additions to the adapter's list do not change it.
                            groupStandingRows = ArrayList(standingsRows)
                            standingAdapter?.addItems(standingsRows)
                        }

                    } else {
                        binding.loadingProgressBar.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<Standings?>, t: Throwable) {
                    t.printStackTrace()

                    binding.loadingProgressBar.visibility = View.GONE

                }
            })
    }

    /**
     * For service id 7, if the "standings" preference in MyPrefs is true, it is set to false and
     * the fragment is popped; in every other case nothing happens.
     */
    override fun onError(serviceID: Int, errorMessage: String) {
        when (serviceID) {
            7 -> {
                val sharedPreferences =
                    requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                val isFavorite = sharedPreferences.getBoolean("standings", false)

                if (isFavorite) {
                    with(sharedPreferences.edit()) {
                        putBoolean("standings", false)
                        apply()
                    }
                    val supportFragmentsManager = requireActivity().supportFragmentManager
                    supportFragmentsManager.popBackStack()
                }
            }
        }
    }

    /**
     * Flattens the groups the same way as fetchSeasonStanding, but appends to groupStandingRows
     * instead of replacing it.
     */
    override fun onListSuccess(serviceID: Int, result: MutableList<*>) {
        when (serviceID) {
            7 -> {
                val list = result as ArrayList<*>
                if (list.isNotEmpty()) {
                    // Only the first element of the result is used, and it is cast to Standings.
                    val standing = list[0] as Standings

                    val standingGroups = standing.data as ArrayList<StandingGroup>
                    val standingsRows: ArrayList<StandingRow> = arrayListOf()
                    for (standingGroup in standingGroups) {
                        val standingRow = StandingRow().apply {
                            this.team_name = standingGroup.name
                            this.teamId = -100
                        }
                        standingsRows.add(standingRow)
                        standingsRows.addAll(standingGroup.standings.data as ArrayList<StandingRow>)
                    }
                    groupStandingRows!!.addAll(standingsRows)
                    standingAdapter!!.addItems(standingsRows)
                }

            }
        }
    }


}
