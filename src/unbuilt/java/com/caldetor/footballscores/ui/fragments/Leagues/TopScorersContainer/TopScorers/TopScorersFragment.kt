/*
 * Shows a list of top scorers in a vertical RecyclerView. The secondary constructor puts the list
 * into the fragment arguments, the lazy property reads it back, and onViewCreated hands it to a
 * new TopScorersAdapter set on the inflated layout. onCreateView must run first, because setup
 * reads the lateinit binding it assigns.
 */
package com.caldetor.footballscores.ui.fragments.Leagues.TopScorersContainer.TopScorers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetor.footballscores.adapter.TopScorersAdapter
import com.caldetor.footballscores.data.entity.DataItem
import com.caldetor.footballscores.databinding.FragmentTopScorersBinding

/**
 * The list is kept in the arguments as passed in and handed to the adapter unchanged. Without one
 * the list is empty.
 */
class TopScorersFragment() : Fragment() {
    /**
     * Keeping the list in the arguments rather than a field lets it outlive recreation, when the
     * system rebuilds the fragment through the no-argument constructor.
     */
    constructor(topScorers: ArrayList<DataItem>) : this() {
        arguments = bundleOf("topScorers" to topScorers)
    }
    /**
     * Lazy, so the arguments are read on first use in onViewCreated, after they have been set.
     */
    private val topScorers by lazy { arguments?.getSerializable("topScorers") as ArrayList<DataItem>? ?: ArrayList() }

    lateinit var binding: FragmentTopScorersBinding
    lateinit var topScorersAdapter: TopScorersAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentTopScorersBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTopScorersRecyclerView(topScorers)
    }

    private fun setUpTopScorersRecyclerView(topScorers: ArrayList<DataItem>) {

        binding.topScorersRecyclerView.run {
            layoutManager = LinearLayoutManager(this@TopScorersFragment.context)
            // The adapter is stored in topScorersAdapter as well as being set on the RecyclerView.
            topScorersAdapter = TopScorersAdapter(layoutInflater, topScorers )
            adapter = topScorersAdapter
        }
    }

}
