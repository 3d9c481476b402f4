/*
 * Serializable value type whose properties all have defaults, so it can be built with no
 * arguments.
 */
package com.caldetor.footballscores.data.entity.topScorers

import java.io.Serializable

data class PlayerStatistics(
    val id: Int = 0,
    val player_id: Int = 0,
    val season_id: Int = 0,
    val has_values: Boolean = false
) : Serializable
