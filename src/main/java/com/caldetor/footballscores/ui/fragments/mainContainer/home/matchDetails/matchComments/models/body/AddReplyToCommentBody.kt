/*
 * Request body for replying to a comment, which Gson sends with snake_case keys for the comment
 * and user ids.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.body

import com.google.gson.annotations.SerializedName

data class AddReplyToCommentBody(
    @SerializedName("comment_id") val commentId: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("body") val body: String
)
