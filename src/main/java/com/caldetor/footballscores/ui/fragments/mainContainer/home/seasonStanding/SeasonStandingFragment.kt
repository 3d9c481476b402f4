/*
 * Shows one league's table, with group stages split under headers. The secondary constructor
 * stores seasonId and league in the arguments, and the lazy properties read them back. This keeps
 * them available when the system recreates the fragment through the no-argument constructor.
 * onViewCreated fills the header and attaches an AllStandingAdapter, then requests standings by
 * league id through TopScorersClient. A successful response is stored in the shared
 * groupStandingRows and flattened by groupStandingsByGroup into header and row items for the
 * adapter. Failed or empty responses hide the spinner and show a toast.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.seasonStanding

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.seasonStandings.SeasonStandingsResponse
import com.caldetor.footballscores.data.entity.seasonStandings.Standings
import com.caldetor.footballscores.data.structure.FixtureLeague
import com.caldetor.footballscores.databinding.FragmentTableListBinding
import com.caldetor.footballscores.ui.adapter.AllStandingAdapter
import com.caldetor.footballscores.ui.base.MonitorBaseFragment
import com.caldetor.footballscores.ui.customview.SimpleDividerItemDecoration
import com.caldetor.footballscores.utils.TextUtils
import com.caldetor.footballscores.utils.TopScorersClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SeasonStandingFragment() :
    MonitorBaseFragment() {
    constructor(seasonId: Long?, league: FixtureLeague) : this() {
        arguments = bundleOf("seasonId" to seasonId, "league" to league)
    }
    /**
     * This is null when the key is absent or was stored as null.
     */
    val seasonId by lazy { requireArguments().get("seasonId") as Long? }
    /**
     * The cast is to a non-null type, so reading it on a fragment created without a league throws.
     */
    val league by lazy { requireArguments().getSerializable("league") as FixtureLeague }

    private lateinit var binding: FragmentTableListBinding
    private var standingAdapter: AllStandingAdapter? = null

    companion object {
        /**
         * It lives in the companion, so one value is shared by every instance. Each successful
         * load overwrites it, and it outlives this fragment.
         */
        var groupStandingRows: ArrayList<SeasonStandingsResponse>? = null
    }

    override fun onListSuccess(serviceID: Int, result: MutableList<*>) {}

    override fun onError(serviceID: Int, errorMessage: String) {
        // Only service id 7 reacts; every other error is ignored here.
        if (serviceID == 7) {
            val pref = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            val didSearchBefore =
                pref.getBoolean("standings", false) // false is default value if not found

            // The flag is cleared before popping, so a repeated error does not pop again unless
            // the flag is set anew.
            if (didSearchBefore) {
                val editor = pref.edit()
                editor.putBoolean("standings", false)
                editor.apply()
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLeagueData()
        binding.teamsRecyclerView.addItemDecoration(
            SimpleDividerItemDecoration(
                (requireContext())
            )
        )

        standingAdapter =
            AllStandingAdapter(layoutInflater, data = ArrayList())

        binding.teamsRecyclerView.adapter = standingAdapter

        fetchSeasonStanding(league.id)
    }

    private fun setLeagueData() {
        Glide.with(requireContext())
            .load(league.image_path)
            .placeholder(R.drawable.logo)
            .into(binding.leagueImageView)

        val localizedLeagueName = TextUtils.getLocalizedLeagueName(requireContext(), league.id)

        binding.leagueNameTextView.text = localizedLeagueName
        binding.backImageView.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()

        }
    }

    private fun fetchSeasonStanding(leagueId: Int) {
        // seasonId is only logged; the request itself uses the league id.
        Log.e("standingLeagueId", seasonId.toString())
        TopScorersClient.getInstance().getSeasonStanding(leagueId.toLong())
            .enqueue(object : Callback<Standings> {
                override fun onResponse(call: Call<Standings>, response: Response<Standings>) {
                    Log.e("standingResponse", response.toString())
                    // The callback can arrive after the fragment has been detached. Returning here
                    // avoids requireContext and getString throwing IllegalStateException.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        // The spinner is hidden before the empty check so that the no-data path
                        // also stops it.
                        binding.loadingProgressBar.visibility = View.GONE
                        val data = response.body()?.data
                        // A null body, null data and an empty list all take this path.
                        if (data.isNullOrEmpty()) {
                            // Show no data found message
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.no_data_found),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }

                        // Kept for the club screen, which reads the team's rank from these rows.
                        groupStandingRows = ArrayList(data)
                        val groupedData = groupStandingsByGroup(data)
                        standingAdapter?.addItems(groupedData)
                    } else {
                        Log.e("standingLeagueId", response.message())
                        Toast.makeText(
                            requireContext(),
                            "Error: ${response.message()}",
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.loadingProgressBar.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<Standings>, t: Throwable) {
                    Log.e("standingLeagueId", t.message.toString())
                    // Retrofit calls this for network errors or unexpected exceptions, not for
                    // non-2xx responses, which reach onResponse.
                    if (!isAdded) return
                    Toast.makeText(
                        requireContext(),
                        "Error: ${t.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.loadingProgressBar.visibility = View.GONE
                }
            })
    }

    /**
     * Returns a mixed list of GroupHeader and SeasonStandingsResponse items, so the adapter must
     * handle both types. Grouped rows come first, ordered by group id, each group headed by the
     * first row's group name and sorted by position. Ungrouped rows follow. For example, rows
     * X(group 2 "B", pos 1), Y(group 1 "A", pos 2), Z(group 1 "A", pos 1) and W(no group) give
     * [Header A, Z, Y, Header B, X, Header Other Standings, W].
     */
    private fun groupStandingsByGroup(standings: List<SeasonStandingsResponse>): List<Any> {
        val result = mutableListOf<Any>()

        // Separate standings with groups and without groups
        val (standingsWithGroups, standingsWithoutGroups) =
            standings.partition { it.group != null }

        // First add all standings that have groups (grouped and ordered by group id)
        if (standingsWithGroups.isNotEmpty()) {
            // The non-null assertion holds because partition placed only rows with a group in this
            // list.
            val groupedStandings = standingsWithGroups.groupBy { it.group!!.id }

            groupedStandings.toList().sortedBy { it.first }
                .forEach { (_, standingsInGroup) ->
                    val groupName = standingsInGroup.first().group!!.name
                    result.add(GroupHeader(groupName))
                    result.addAll(standingsInGroup.sortedBy { it.position })
                }
        }

        // Then add all standings that don't have groups
        if (standingsWithoutGroups.isNotEmpty()) {
            // The extra header appears only when grouped and ungrouped rows are both present; a
            // table with no groups gets no header at all.
            if (standingsWithGroups.isNotEmpty()) {
                // Add a header if we have both types
                result.add(GroupHeader("Other Standings"))
            }
            result.addAll(standingsWithoutGroups.sortedBy { it.position })
        }

        return result
    }

    /**
     * Being a data class, two headers with the same name compare equal.
     */
    data class GroupHeader(val groupName: String)
}
