/*
 * Gives the adapter one way to fill either row layout.
 */
package com.caldetor.footballscores.ui.adapter.event_team_binding

interface EventTeamBinding {
    fun setEventName(playerName: String?)
    fun setEventIcon(resId: Int)
    fun setSubEventName(subEventName: String?)
}
