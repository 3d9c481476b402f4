package com.caldetor.footballscores.data.entity.fixtureStats

/**
 * Value defaults to 0, so an absent value reads like a real zero.
 */
data class StateData(
   val value: Int = 0
)
