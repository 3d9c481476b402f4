/*
 * Request body for posting a match comment; Gson sends three fields under snake_case keys, and
 * team, date and status default to empty strings.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.body

import com.google.gson.annotations.SerializedName

data class AddCommentBody(
    @SerializedName("match_id") val matchId: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("body") val body: String,
    val team_1: String = "",
    val team_2: String = "",
    val match_date: String = "",
    val status: String = "",
)
