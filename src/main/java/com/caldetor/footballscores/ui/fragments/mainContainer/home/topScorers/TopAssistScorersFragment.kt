/*
 * Hosts the list of top assist providers. newInstance stores the players in the fragment's
 * arguments, onCreateView inflates the layout, and onViewCreated attaches the adapter and submits
 * the stored list to it.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.topScorers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldetor.footballscores.data.entity.topScorers.PlayerStats
import com.caldetor.footballscores.databinding.FragmentTopscorersListBinding
import java.util.ArrayList

class TopAssistScorersFragment : Fragment() {

    private lateinit var binding: FragmentTopscorersListBinding
    private val adapter = TopAssistScorersAdapter()

    companion object {
        private const val ARG_PLAYERS = "players"

        fun newInstance(players: List<PlayerStats>): TopAssistScorersFragment {
            val fragment = TopAssistScorersFragment()
            val args = Bundle()
            // The list is copied into a java.util.ArrayList because putSerializable needs a
            // Serializable value. The PlayerStats elements must also be serializable when the
            // arguments are saved.
            args.putSerializable(ARG_PLAYERS, ArrayList(players))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentTopscorersListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.teamsRecyclerView.adapter = adapter
        // The safe cast yields null when the argument is missing or is not a List, and the list
        // then stays empty. The element type is not checked at runtime.
        val players = arguments?.getSerializable(ARG_PLAYERS) as? List<PlayerStats>
        if (players != null) {
            adapter.submitList(players)
        }
    }
}
