/*
 * Implements EventTeamBinding by writing each value straight into the matching view of the
 * home-team event row binding.
 */
package com.caldetor.footballscores.adapter.event_team_binding

import com.caldetor.footballscores.databinding.EventTeamHomeListItemBinding

class HomeTeamBinding(private val binding: EventTeamHomeListItemBinding)  : EventTeamBinding {
    override fun setEventName(playerName: String?) {
        binding.eventName.text = playerName
    }

    override fun setEventIcon(resId: Int) {
        binding.eventIcon.setImageResource(resId)
    }

    override fun setSubEventName(subEventName: String?) {
        binding.subEventName.text = subEventName
    }
}
