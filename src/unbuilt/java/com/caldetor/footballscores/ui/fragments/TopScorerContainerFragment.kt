/*
 * Shows a league's top goalscorers for one season. newInstance stores a league and a season id in
 * the fragment's arguments, and onViewCreated reads them back, draws the league logo and localized
 * name, and enqueues the scorer request. While the request runs, the list is hidden and a progress
 * bar is shown. A successful body is sorted, stored in the companion field, bound to a new adapter
 * and revealed; an unsuccessful status or a failed call only hides the progress bar.
 */
package com.caldetor.footballscores.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.DataItem
import com.caldetor.footballscores.data.entity.TopScoresResponse
import com.caldetor.footballscores.data.structure.FixtureLeague
import com.caldetor.footballscores.databinding.FragmentTopScorerContainerBinding
import com.caldetor.footballscores.ui.base.MonitorBaseFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.topScorers.TopScorersAdapter
import com.caldetor.footballscores.utils.TextUtils
import com.caldetor.footballscores.utils.TopScorersClient
import java.util.Collections
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TopScorerContainerFragment : MonitorBaseFragment() {

    private lateinit var binding: FragmentTopScorerContainerBinding
    private var standingAdapter: TopScorersAdapter? = null
    private lateinit var league: FixtureLeague
    private var seasonID:Long = 0

    companion object {

        /**
         * Shared by every instance of the fragment, null until the first successful response, and
         * replaced by each later one.
         */
        var topScoresArrayList: ArrayList<DataItem>? = null

        /**
         * The "league" and "seasonID" keys must match the ones read in onViewCreated, because
         * requireArguments throws if the fragment has no arguments.
         */
        fun newInstance(league: FixtureLeague, seasonID: Long): TopScorerContainerFragment {
            val fragment = TopScorerContainerFragment()
            val args = Bundle()
            args.putSerializable("league", league)
            args.putLong("seasonID",seasonID)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentTopScorerContainerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        league = requireArguments().getSerializable("league") as FixtureLeague
        // A missing key returns 0, which is then sent as the season id.
        seasonID = requireArguments().getLong("seasonID")
        Log.e("TopScorerFragment","Calling API getTopScorers($seasonID)")
        fetchTopScorers(seasonID);
        setLeagueData()
        // These run before the enqueued callback can change visibility, because Retrofit on
        // Android delivers callbacks on the main thread after this method returns.
        binding.teamsRecyclerView.visibility = View.GONE
        binding.loadingProgressBar.visibility = View.VISIBLE
    }

    private fun setLeagueData() {

        Glide.with(requireContext())
            .load(league.data.logoPath)
            .placeholder(R.drawable.logo)
            .into(binding.leagueImageView)
        val context: Context = requireContext()
        // The league id is narrowed to Int for the name lookup.
        val localizedName: String = TextUtils.getLocalizedLeagueName(context, league.data.id.toInt())
        binding.leagueNameTextView.text = localizedName
        // Pops the activity's fragment back stack, returning to whatever entry was added before
        // this screen.
        binding.backImageView.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun fetchTopScorers(seasonId: Long) {

        TopScorersClient.getInstance().getTopScores(seasonId).enqueue(object : Callback<TopScoresResponse> {
            override fun onResponse(call: Call<TopScoresResponse>, response: Response<TopScoresResponse>) {
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    apiResponse?.let {

                        // The casts assume the parsed lists are ArrayLists. Only the goalscorer
                        // list is kept beyond this block.
                        topScoresArrayList = it.data.goalscorers.data as ArrayList<DataItem>
                        val assistsArrayList = it.data.assistscorers.data as ArrayList<DataItem>
                        val cardsArrayList = it.data.cardscorers.data as ArrayList<DataItem>
                        // Each list is sorted in place with its own comparator from DataItem, so
                        // the adapter receives the goalscorers already ordered by
                        // topscorersComparator.
                        Collections.sort(topScoresArrayList,DataItem.topscorersComparator)
                        Collections.sort(assistsArrayList,DataItem.assistsComparator)
                        Collections.sort(cardsArrayList,DataItem.cardsComparator)

                        binding.teamsRecyclerView.setItemAnimator(DefaultItemAnimator())
                        // A new adapter is built for each response, and the list is passed both
                        // here and through submitList when it has entries.
                        standingAdapter = TopScorersAdapter(topScoresArrayList!!)
                        binding.teamsRecyclerView.adapter = standingAdapter

                        if (topScoresArrayList!=null && !topScoresArrayList!!.isEmpty()) {
                            standingAdapter?.submitList(topScoresArrayList)
                        }

                        binding.teamsRecyclerView.visibility = View.VISIBLE
                        binding.loadingProgressBar.visibility = View.GONE
                    }
                } else {
                    // A non-2xx status leaves the list hidden and removes only the spinner.
                    binding.loadingProgressBar.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<TopScoresResponse>, throwable: Throwable) {
                // Network errors and body-conversion errors arrive here, and the list stays
                // hidden.
                binding.loadingProgressBar.visibility = View.GONE
            }
        })
    }

    /**
     * Overrides the base fragment's list hook with no action, since this screen loads through its
     * own Retrofit callback.
     */
    override fun onListSuccess(serviceID: Int, result: MutableList<*>) {
    }

}
