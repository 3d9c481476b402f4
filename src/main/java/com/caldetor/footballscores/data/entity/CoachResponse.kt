/*
 * Wraps the coach payload read from the JSON "data" key; it is null when that key is absent.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoachResponse(
    @SerializedName("data")
    val data: CoachData?
) : Serializable
