/*
 * Holds one integer value tied to a standing; every field has a default.
 */
package com.caldetor.footballscores.data.entity.seasonStandings

data class Detail(
    val id: Long = 0,
    val standing_id: Int = 0,
    val standing_type: String = "",
    val type_id: Int = 0,
    val value: Int = 0
)
