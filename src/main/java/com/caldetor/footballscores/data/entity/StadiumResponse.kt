package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The venue route's answer; data is null when the body lacks it.
 */
data class StadiumResponse(
    @SerializedName("data") val data: Venue? = null
)
