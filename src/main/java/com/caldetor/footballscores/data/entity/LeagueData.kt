/*
 * Describes one league as parsed by Gson; snake_case keys are mapped explicitly, while active,
 * category, id, name and type rely on matching property names.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets instances travel through Java serialization, such as Bundle
 * extras.
 */
data class LeagueData(
    val active: Boolean,
    val category: Int,
    @SerializedName("country_id")
    val countryId: Int,
    @SerializedName("has_jerseys")
    val hasJerseys: Boolean,
    val id: Int,
    @SerializedName("image_path")
    val imagePath: String,
    @SerializedName("last_played_at")
    val lastPlayedAt: String,
    val name: String,
    @SerializedName("short_code")
    val shortCode: String,
    @SerializedName("sport_id")
    val sportId: Int,
    @SerializedName("sub_type")
    val subType: String,
    val type: String
) : Serializable
