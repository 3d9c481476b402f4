/*
 * Gson request body for replying to a news comment, keyed by comment_id, user_id and body.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.body

import com.google.gson.annotations.SerializedName

data class AddReplyToNewsCommentBody(
    @SerializedName("comment_id")
    val commentID:Int,
    @SerializedName("user_id")
    val userId:Int,
    @SerializedName("body")
    val body:String
)
