/*
 * Records a participant's formation for a fixture; formation defaults to "4-3-3" and the numeric
 * fields default to 0.
 */
package com.caldetor.footballscores.data.entity

import java.io.Serializable

data class FixtureFormations(
    val fixture_id: Int = 0,
    val formation: String = "4-3-3",
    val id: Int = 0,
    val location: String = "",
    val participant_id: Int = 0
) : Serializable
