/*
 * Lists the events of one fixture in a RecyclerView with divider lines. newInstance stores the
 * Fixture in the arguments under "fixture", and the lazy property reads it back during view setup.
 * onViewCreated builds the adapter from the fixture's localteamId, submits the events list to the
 * adapter's differ, then attaches the adapter and a SimpleDividerItemDecoration to the inflated
 * RecyclerView. The binding must already be inflated by onCreateView before this runs.
 */
package com.caldetor.footballscores.ui.fragments.fixtureEvents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.data.entity.FixtureEvent
import com.caldetor.footballscores.databinding.FragmentFixtureEventsBinding
import com.caldetor.footballscores.ui.base.MonitorBaseFragment
import com.caldetor.footballscores.ui.customview.SimpleDividerItemDecoration

class FixtureEventsFragment  : MonitorBaseFragment() {
    lateinit var binding: FragmentFixtureEventsBinding
    /**
     * Lazy, so the arguments are read only once the view is set up; requireArguments throws
     * IllegalStateException if the fragment has none.
     */
    private val passedFixture by lazy { requireArguments().getSerializable("fixture") as Fixture? }
        companion object{
            fun newInstance(
                fixture : Fixture
            ): FixtureEventsFragment {
                val args = Bundle()
                args.putSerializable("fixture", fixture)

                val fragment = FixtureEventsFragment()
                fragment.arguments = args
                return fragment
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFixtureEventsBinding.inflate(layoutInflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs a fixture argument whose localteamId is non-null, and its events data must be an
        // ArrayList at runtime, or the cast throws ClassCastException.
        val eventsList = passedFixture!!.events.data as ArrayList<FixtureEvent>
        val adapter = FixtureEventsAdapter(passedFixture!!.localteamId!!)

        binding.eventsRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter.differ.submitList(eventsList)
        binding.eventsRecyclerView.adapter = adapter
        binding.eventsRecyclerView.addItemDecoration(
            SimpleDividerItemDecoration(
                activity
            )
        )

    }

    override fun onListSuccess(serviceID: Int, result: List<*>) {
        TODO("Not yet implemented")
    }


}
