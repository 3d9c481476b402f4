/*
 * Pairs a goal's minute with its player, both as nullable strings.
 */
package com.caldetor.footballscores.data.entity

data class GoalDetails(
    val minute: String?,
    val player: String?
)
