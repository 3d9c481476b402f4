/*
 * Pairs a league name with a league image string.
 */
package com.caldetor.footballscores.data.entity

data class Tour(
    val leagueName: String,
    val leagueImage: String
)
