/*
 * Envelope pairing a MatchCommentsResponseData payload with a message and success flag, all
 * defaulted.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response

data class MatchCommentsResponse(
    val data: MatchCommentsResponseData = MatchCommentsResponseData(),
    val message: String = "",
    val success: Boolean = false
)
