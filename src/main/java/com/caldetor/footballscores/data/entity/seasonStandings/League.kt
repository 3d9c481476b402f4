/*
 * Describes a league through ids, flags and display strings; every property has a default, so
 * League() builds one with false, zero and empty values.
 */
package com.caldetor.footballscores.data.entity.seasonStandings

data class League(
    val active: Boolean = false,
    val category: Int = 0,
    val country_id: Int = 0,
    val has_jerseys: Boolean = false,
    val id: Int = 0,
    val image_path: String = "",
    val last_played_at: String = "",
    val name: String = "",
    val short_code: String = "",
    val sport_id: Int = 0,
    val sub_type: String = "",
    val type: String = ""
)
