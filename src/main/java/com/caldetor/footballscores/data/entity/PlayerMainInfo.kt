package com.caldetor.footballscores.data.entity

import java.io.Serializable

/**
 * The player handed to the player details screen and the bench lists.
 */
data class PlayerMainInfo(
    val playerId: Int,
    val playerName: String,
    val playerImage: String,
    val playerPosition: String,
    val playerNum: String,
    val teamName: String,
    val teamImage: String
) : Serializable
