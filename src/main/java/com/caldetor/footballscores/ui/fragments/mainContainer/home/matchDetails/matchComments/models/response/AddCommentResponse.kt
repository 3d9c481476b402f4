/*
 * Envelope pairing a data payload with a message and success flag, all defaulted.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response

data class AddCommentResponse(
    val data: AddCommentResponseData = AddCommentResponseData(),
    val message: String = "",
    val success: Boolean = false
)
