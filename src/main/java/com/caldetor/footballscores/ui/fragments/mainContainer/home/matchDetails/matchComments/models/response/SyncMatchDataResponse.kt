/*
 * Wraps a match-sync result: the record in data plus message and success, with success defaulting
 * to false.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response

data class SyncMatchDataResponse(
    val data: SyncMatchDataResponseData = SyncMatchDataResponseData(),
    val message: String = "",
    val success: Boolean = false
)
