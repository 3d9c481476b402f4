/*
 * Holds a player's record, including a list of statistics, as plain values that can be built with
 * no arguments.
 */
package com.caldetor.footballscores.data.entity.topScorers

import java.io.Serializable

/**
 * Serializing a Player also serializes each element of statistics, so each element must be
 * Serializable or writing fails.
 */
data class Player(
    val common_name: String = "",
    val date_of_birth: String = "",
    val display_name: String = "",
    val firstname: String = "",
    val gender: String = "",
    val statistics: List<PlayerStatistics> = emptyList(),
    val height: Int = 0,
    val id: Int = 0,
    val image_path: String = "",
    val lastname: String = "",
    val name: String = "",
    val position_id: Int = 0,
    val weight: Int = 0
) : Serializable
