package com.caldetor.footballscores.data.entity.topScorers

import java.io.Serializable

/**
 * Serializable, so every field type must be serializable too; only penaltyGoals has a default.
 */
data class PlayerStats(
    val playerId: Int,
    val playerName: String,
    val player_image: String,
    val teamName: String,
    val teamLogo: String,
    val goals: Int,
    val assists: Int,
    val penaltyGoals: Int = 0,
) : Serializable
