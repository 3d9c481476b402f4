/*
 * Gson wrapper whose data field, matched by name, holds the LeagueData list.
 */
package com.caldetor.footballscores.data.entity

data class LeaguesResponse(
    val data: List<LeagueData>,
)
