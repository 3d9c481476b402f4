/*
 * Describes one team as the API returns it, binding each snake_case JSON key to a camelCase
 * property through Gson's SerializedName.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets a whole team be written with Java serialization, such as into an
 * Android Bundle or Intent extra.
 */
data class TeamData(
    @SerializedName("country_id") val countryId: Int,
    @SerializedName("founded") val founded: Int,
    @SerializedName("gender") val gender: String,
    @SerializedName("id") val id: Int,
    @SerializedName("image_path") val imagePath: String,
    @SerializedName("last_played_at") val lastPlayedAt: String,
    @SerializedName("name") val name: String,
    @SerializedName("placeholder") val placeholder: Boolean,
    @SerializedName("short_code") val shortCode: String,
    @SerializedName("sport_id") val sportId: Int,
    @SerializedName("type") val type: String,
    @SerializedName("venue_id") val venueId: Int
) : Serializable
