/*
 * Fills the home-side row by writing the player name, the icon resource and the sub-event text
 * straight into the views of EventTeamHomeListItemBinding.
 */
package com.caldetor.footballscores.ui.adapter.event_team_binding

import com.caldetor.footballscores.databinding.EventTeamHomeListItemBinding

class HomeTeamBinding(private val binding: EventTeamHomeListItemBinding) : EventTeamBinding{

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
