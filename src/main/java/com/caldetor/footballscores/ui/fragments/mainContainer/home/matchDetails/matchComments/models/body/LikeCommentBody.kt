/*
 * Like request body; type keeps its field name as its key, and the two ids use their annotated
 * keys.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.body

import com.google.gson.annotations.SerializedName

data class LikeCommentBody(
    val type: String,
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: Int
)
