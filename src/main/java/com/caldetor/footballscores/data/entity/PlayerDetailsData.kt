/*
 * Gson-mapped player record whose @SerializedName keys turn snake_case JSON names into camelCase
 * properties, with "name" becoming playerName.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only dateOfBirth and imagePath have defaults, and they are nullable along with cityId, which is
 * typed Any?. When Gson creates this class without a no-arg constructor, a missing key leaves
 * properties at JVM zero values such as null or 0 rather than these defaults.
 */
data class PlayerDetailsData(
    @SerializedName("city_id") val cityId: Any?,
    @SerializedName("common_name") val commonName: String,
    @SerializedName("country_id") val countryId: Int,
    @SerializedName("date_of_birth") val dateOfBirth: String? = "",
    @SerializedName("detailed_position_id") val detailedPositionId: Int,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("firstname") val firstName: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("height") val height: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("image_path") val imagePath: String? = "",
    @SerializedName("lastname") val lastName: String,
    @SerializedName("name") val playerName: String,
    @SerializedName("nationality_id") val nationalityId: Int,
    @SerializedName("position_id") val positionId: Int,
    @SerializedName("sport_id") val sportId: Int,
    @SerializedName("type_id") val typeId: Int,
    @SerializedName("weight") val weight: Int
) : Serializable
