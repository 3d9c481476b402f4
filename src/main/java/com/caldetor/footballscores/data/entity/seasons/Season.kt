/*
 * Holds one season's record as plain values, and implementing Serializable lets a Season be
 * written with Java object serialization.
 */
package com.caldetor.footballscores.data.entity.seasons

import java.io.Serializable

/**
 * Every property has a default of zero, false or an empty string, so a Season can be built with no
 * arguments.
 */
data class Season(
    val ending_at: String = "",
    val finished: Boolean = false,
    val games_in_current_week: Boolean = false,
    val id: Int = 0,
    val is_current: Boolean = false,
    val league_id: Int = 0,
    val name: String = "",
    val pending: Boolean = false,
    val sport_id: Int = 0,
    val standings_recalculated_at: String = "",
    val starting_at: String = "",
    val tie_breaker_rule_id: Int = 0
) : Serializable
