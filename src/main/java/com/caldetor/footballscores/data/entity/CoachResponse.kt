package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A body without a coach object leaves data null.
 */
data class CoachResponse(
    @SerializedName("data")
    val data: CoachData?
)
