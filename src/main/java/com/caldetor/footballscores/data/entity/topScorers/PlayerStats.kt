package com.caldetor.footballscores.data.entity.topScorers

import java.io.Serializable

/**
 * Serializable, so every field type must be serializable too; no field has a default.
 */
data class PlayerStats(
    val playerId: Int,
    val playerName: String,
    val player_image: String,
    val teamName: String,
    val teamLogo: String,
    val goals: Int,
    val assists: Int,
) : Serializable
