/*
 * Gson request body for adding a comment to a news item, using snake_case JSON keys.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.body

import com.google.gson.annotations.SerializedName

data class AddCommentToNewsBody(
        @SerializedName("news_id")
    val newsId:Int,
    @SerializedName("user_id")
    val userId:Int,
    @SerializedName("body")
    val body:String
)
