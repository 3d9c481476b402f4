/*
 * Shows a list of PlayerStats in a RecyclerView backed by TopScorersAdapter. newInstance stores
 * the players in the argument bundle, and onViewCreated reads them back and submits them to the
 * adapter.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.topScorers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.caldetor.footballscores.data.entity.topScorers.PlayerStats
import com.caldetor.footballscores.databinding.FragmentTopscorersListBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.topScorers.TopScorersAdapter

class TopScorersListFragment : Fragment() {

    private lateinit var binding: FragmentTopscorersListBinding
    /**
     * Created with the fragment instance, so it outlives view recreation and is attached to each
     * new RecyclerView in onViewCreated.
     */
    private val topScorersAdapter = TopScorersAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopscorersListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.teamsRecyclerView.adapter = topScorersAdapter
        // The as? cast yields null when the argument is missing, and then nothing is submitted and
        // the list stays empty; the element type is not checked at runtime.
        val players = arguments?.getSerializable(ARG_PLAYERS) as? List<PlayerStats>
        players?.let { topScorersAdapter.submitList(it) }
    }

    companion object {
        private const val ARG_PLAYERS = "players"

        fun newInstance(players: List<PlayerStats>): TopScorersListFragment {
            val fragment = TopScorersListFragment()
            val args = Bundle()
            // Copied into an ArrayList because putSerializable needs a Serializable value, which
            // the List interface is not.
            args.putSerializable(ARG_PLAYERS, ArrayList(players))
            fragment.arguments = args
            return fragment
        }
    }
}
