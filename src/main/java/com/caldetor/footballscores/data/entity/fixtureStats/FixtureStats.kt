/*
 * One fixture statistic pairing a participant's numeric value with its type; every field has a
 * default.
 */
package com.caldetor.footballscores.data.entity.fixtureStats

import java.io.Serializable

data class FixtureStats(
    val id: Long = 0,
    val fixture_id: Long = 0,
    val type_id: Int = 0,
    val data: StateData = StateData(),
    val participant_id: Long = 0,
    val location: String = "",
    val type: StateType = StateType()
) : Serializable
