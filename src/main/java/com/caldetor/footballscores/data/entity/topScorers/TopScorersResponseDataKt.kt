package com.caldetor.footballscores.data.entity.topScorers

// Statistic type ids
const val STAT_ASSISTS    = 209
/**
 * Goals and penalty goals are listed as separate statistic type ids.
 */
const val STAT_GOALS      = 208
const val STAT_PEN_GOALS  = 1600
