/*
 * Flat record of three integer ids and three strings, each defaulting to zero or empty.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response

data class AddCommentResponseData(
    val body: String = "",
    val created_at: String = "",
    val id: Int = 0,
    val match_id: Int = 0,
    val updated_at: String = "",
    val user_id: Int = 0
)
