/*
 * Holds the participant fields nested inside each standings row.
 */
package com.caldetor.footballscores.data.entity.seasonStandings

/**
 * Every field defaults to zero, empty or false, so Participant() builds a blank instance.
 */
data class Participant(
    val country_id: Int = 0,
    val founded: Int = 0,
    val gender: String = "",
    val id: Int = 0,
    val image_path: String = "",
    val last_played_at: String = "",
    val name: String = "",
    val placeholder: Boolean = false,
    val short_code: String = "",
    val sport_id: Int = 0,
    val type: String = "",
    val venue_id: Int = 0
)
