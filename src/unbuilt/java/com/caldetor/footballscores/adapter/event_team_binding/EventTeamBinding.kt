/*
 * Sets a row's event name, its icon resource and the sub-event text.
 */
package com.caldetor.footballscores.adapter.event_team_binding

interface EventTeamBinding {
    fun setEventName(playerName: String?)
    fun setEventIcon(resId: Int)
    fun setSubEventName(subEventName: String?)
}
