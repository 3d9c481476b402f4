/*
 * Shows a fixture's events as a list sorted by match minute. newInstance stores the Fixture in the
 * arguments bundle under "fixture", and the lazy passedFixture reads it back on first use. That
 * first use is in onViewCreated, which runs after onCreateView has set binding. The list callback
 * from the base fragment is left empty because this screen makes no request of its own.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.fixtureEvents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.databinding.FragmentFixtureEventsBinding
import com.caldetor.footballscores.ui.adapter.EventsAdapter
import com.caldetor.footballscores.ui.base.MonitorBaseFragment

class FixtureEventsFragment : MonitorBaseFragment() {

    lateinit var binding: FragmentFixtureEventsBinding
    /**
     * Read lazily from the arguments on first access. The cast allows null, but onViewCreated
     * asserts non-null with !!, so a fragment built without the "fixture" entry throws there.
     */
    private val passedFixture by lazy { requireArguments().getSerializable("fixture") as Fixture? }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFixtureEventsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // sortedBy is stable, so events with the same minute keep their original relative order.
        val listOfEvents = passedFixture!!.events.sortedBy { it.minute }
        // The adapter gets a fresh ArrayList copy of the sorted events along with the home team
        // ID.
        val adapter = EventsAdapter(layoutInflater, ArrayList(listOfEvents), passedFixture!!.homeTeamID)
        binding.eventsRecyclerView.adapter = adapter

    }

    override fun onListSuccess(serviceID: Int, result: List<*>) {}

    companion object {
        /**
         * The key must match the "fixture" key that passedFixture reads.
         */
        fun newInstance(fixture: Fixture): FixtureEventsFragment {
            val args = Bundle()
            args.putSerializable("fixture", fixture)

            val fragment = FixtureEventsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
