/*
 * Shows a season's top scorers from a list handed over at creation rather than fetched here.
 * newInstance stores the raw TopScorersResponseData rows in the arguments. onViewCreated reads
 * them back, keeps the goal rows and joins each one with the same player's assist and penalty-goal
 * rows. The resulting PlayerStats go to a TopScorersAdapter. Pull-to-refresh is switched off, so
 * the list changes only when the fragment is recreated.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.topScorers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.DataItem
import com.caldetor.footballscores.data.entity.topScorers.PlayerStats
import com.caldetor.footballscores.data.entity.topScorers.STAT_ASSISTS
import com.caldetor.footballscores.data.entity.topScorers.STAT_GOALS
import com.caldetor.footballscores.data.entity.topScorers.STAT_PEN_GOALS
import com.caldetor.footballscores.data.entity.topScorers.TopScorersResponseData
import com.caldetor.footballscores.databinding.FragmentTopscorersListBinding
import com.caldetor.footballscores.ui.base.MonitorBaseFragment

class TopScorersFragment : MonitorBaseFragment() {
    /**
     * Set in onCreateView; the later non-null assertions rely on onViewCreated running after it.
     */
    private var binding: FragmentTopscorersListBinding? = null
    private var standingAdapter: TopScorersAdapter? = null

    companion object {
        private var assistsList: ArrayList<DataItem>? = null


        fun newInstance(topscoresArrayList: List<TopScorersResponseData>): TopScorersFragment {
            val args = Bundle()
            // Copied into an ArrayList because putSerializable needs a Serializable and the List
            // interface is not one; the elements must be serializable too.
            args.putSerializable("scores", ArrayList(topscoresArrayList))
            val fragment = TopScorersFragment()
            fragment.setArguments(args)
            return fragment
        }

    }

    override fun onListSuccess(serviceID: Int, result: MutableList<*>?) {

    }

    override fun onError(serviceID: Int, errorMessage: String) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopscorersListBinding.inflate(inflater, container, false)
        val view: View = binding!!.root
        // Hands the layout's progress bar to the inherited loadingProgressBar property.
        loadingProgressBar = view.findViewById(R.id.loadingProgressBar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.refreshLayout.isEnabled = false
        binding!!.teamsRecyclerView.itemAnimator = DefaultItemAnimator()
        standingAdapter = TopScorersAdapter()
        binding!!.teamsRecyclerView.adapter = standingAdapter

        // The season's list holds one row per player and statistic type: one row per goal scorer,
        // in the list's order, with that player's assists and penalty goals from their rows.
        val scores = (arguments?.getSerializable("scores") as? List<TopScorersResponseData>).orEmpty()
        // Scans all rows for the first match and returns 0 when the player has no row of that
        // type. For example, player 7 with a goals row totalling 12, an assists row totalling 4
        // and no penalty row becomes goals 12, assists 4, penaltyGoals 0.
        fun totalOf(playerId: Int, typeId: Int) =
            scores.firstOrNull { it.player_id == playerId && it.type_id == typeId }?.total ?: 0
        standingAdapter!!.submitList(scores.filter { it.type_id == STAT_GOALS }.map {
            PlayerStats(
                playerId = it.player_id,
                playerName = it.player.display_name,
                player_image = it.player.image_path,
                teamName = it.participant.name,
                teamLogo = it.participant.image_path,
                goals = it.total,
                assists = totalOf(it.player_id, STAT_ASSISTS),
                penaltyGoals = totalOf(it.player_id, STAT_PEN_GOALS)
            )
        })
    }


}
