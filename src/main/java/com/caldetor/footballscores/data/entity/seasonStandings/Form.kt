/*
 * One fixture's form string within a standing, ordered by sort_order; all fields default.
 */
package com.caldetor.footballscores.data.entity.seasonStandings

data class Form(
    val fixture_id: Int = 0,
    val form: String = "",
    val id: Long = 0,
    val sort_order: Int = 0,
    val standing_id: Int = 0,
    val standing_type: String = ""
)
