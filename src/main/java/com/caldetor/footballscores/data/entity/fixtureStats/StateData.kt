/*
 * Wraps one statistic's numeric value, which defaults to zero when not supplied.
 */
package com.caldetor.footballscores.data.entity.fixtureStats

import java.io.Serializable

data class StateData(
   val value: Int = 0
) : Serializable
