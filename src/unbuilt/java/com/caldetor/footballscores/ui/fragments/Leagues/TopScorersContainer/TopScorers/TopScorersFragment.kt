package com.caldetor.footballscores.ui.fragments.Leagues.TopScorersContainer.TopScorers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetor.footballscores.adapter.TopScorersAdapter
import com.caldetor.footballscores.data.entity.DataItem
import com.caldetor.footballscores.databinding.FragmentTopScorersBinding

/**
 * The list is held as passed in and handed to the adapter unchanged. It arrives only through the
 * constructor.
 */
class TopScorersFragment(private val topScorers: ArrayList<DataItem>) : Fragment() {
    constructor() : this(ArrayList())

    lateinit var binding: FragmentTopScorersBinding
    lateinit var topScorersAdapter: TopScorersAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTopScorersBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTopScorersRecyclerView(topScorers)
    }

    private fun setUpTopScorersRecyclerView(topScorers: ArrayList<DataItem>) {

        binding.topScorersRecyclerView.run {
            // LinearLayoutManager defaults to a vertical list.
            layoutManager = LinearLayoutManager(this@TopScorersFragment.context)
            topScorersAdapter = TopScorersAdapter(layoutInflater, topScorers )
            adapter = topScorersAdapter
        }
    }

}
