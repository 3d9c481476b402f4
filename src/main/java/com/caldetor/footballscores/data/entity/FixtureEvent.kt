package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One match event; teamId is the id of the team it belongs to, as text.
 */
data class FixtureEvent(
    @SerializedName("participant_id") val teamId: String? = null,
    @SerializedName("player_name") val playerName: String? = null,
    @SerializedName("related_player_name") val relatedPlayerName: String? = null,
    @SerializedName("minute") val minute: Int = 0,
    @SerializedName("extra_minute") val extraMinute: Int? = null,
    @SerializedName("result") val result: String? = null,
    @SerializedName("type") val type: EventType? = null
) : Serializable
