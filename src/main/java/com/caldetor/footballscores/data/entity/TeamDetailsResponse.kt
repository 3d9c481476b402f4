/*
 * Wraps a single team found under the response's top-level data key.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName

data class TeamDetailsResponse(
    @SerializedName("data") val data: TeamData
)
