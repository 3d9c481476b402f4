/*
 * Holds one match record with its two team names, status, match_date and timestamps; every field
 * defaults to an empty string or 0, so it builds with no arguments.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response

data class SyncMatchDataResponseData(
    val created_at: String = "",
    val id: Int = 0,
    val match_date: String = "",
    val status: String = "",
    val team_1: String = "",
    val team_2: String = "",
    val updated_at: String = ""
)
