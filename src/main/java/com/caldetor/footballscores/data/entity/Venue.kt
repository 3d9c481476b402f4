/*
 * One stadium from the venue route; fields absent from the JSON keep their defaults, zero or empty
 * text.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Venue(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("capacity") val capacity: Int = 0,
    @SerializedName("city_name") val cityName: String = "",
    @SerializedName("image_path") val imagePath: String = ""
) : Serializable
