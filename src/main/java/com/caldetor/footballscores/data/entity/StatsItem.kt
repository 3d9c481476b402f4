package com.caldetor.footballscores.data.entity

/**
 * One statistics row: both teams' values of one statistic type.
 */
data class StatsItem(
    val homeResult: Int,
    val title: String,
    val visitorResult: Int,
    val typeID: Long
)
