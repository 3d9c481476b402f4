/*
 * A fragment that only inflates its view binding and shows that layout as it is; onViewCreated
 * adds no data or listeners. ScorersContainerFragment uses it as its first tab.
 */
package com.caldetor.footballscores.ui.fragments.Leagues.TopScorersContainer.TopMakers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldetor.footballscores.databinding.FragmentTopGoalMakersBinding

class TopGoalMakersFragment : Fragment() {

    /**
     * Assigned in onCreateView; any future view code in onViewCreated can rely on it being set.
     */
    lateinit var binding: FragmentTopGoalMakersBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding= FragmentTopGoalMakersBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
