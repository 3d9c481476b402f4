/*
 * Compile-time Int constants that give statistic type ids a name; their values are inlined
 * wherever they are used.
 */
package com.caldetor.footballscores.data.entity.topScorers

// Statistic type ids
const val STAT_ASSISTS    = 209
const val STAT_GOALS      = 208
const val STAT_PEN_GOALS  = 1600
const val STAT_YELLOW_CARDS = 84
const val STAT_RED_CARDS    = 83
