package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One lineup entry; a null position (formation_position) marks a bench player.
 */
data class Lineup(
    @SerializedName("team_id") val teamId: Long? = null,
    @SerializedName("player_id") val playerId: Int = 0,
    @SerializedName("player_name") val playerName: String = "",
    @SerializedName("formation_position") val position: Int? = null,
    @SerializedName("jersey_number") val number: Int? = null
) : Serializable
