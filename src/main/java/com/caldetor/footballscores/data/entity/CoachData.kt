/*
 * Holds one coach record that Gson decodes, with each snake_case JSON key bound to a camelCase
 * property through SerializedName. Implementing Serializable lets it be written with Java
 * serialization.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * cityId and nationalityId are typed Any, so whatever JSON value appears under those keys is kept
 * as is. The empty-string and zero defaults take effect when the object is built from Kotlin code.
 */
data class CoachData(
    @SerializedName("city_id")
    val cityId: Any,
    @SerializedName("common_name")
    val commonName: String,
    @SerializedName("country_id")
    val countryId: Int,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = "",
    @SerializedName("display_name")
    val displayName: String? = "",
    @SerializedName("firstname")
    val firstName: String? = "",
    @SerializedName("gender")
    val gender: String? = "",
    @SerializedName("height")
    val height: Int? = 0,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_path")
    val imagePath: String? = "",
    @SerializedName("lastname")
    val lastName: String? = "",
    @SerializedName("name")
    val playerName: String? = "",
    @SerializedName("nationality_id")
    val nationalityId: Any,
    @SerializedName("player_id")
    val playerId: Int?,
    @SerializedName("sport_id")
    val sportId: Int,
    @SerializedName("weight")
    val weight: Int?
) : Serializable
