/*
 * Maps one JSON transfer record linking a player to the ids of the team left and joined.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields without calling this constructor, so the 0 defaults apply only to objects built
 * in Kotlin, and absent JSON values stay null.
 */
data class TransferData(
    @SerializedName("amount") val amount: Int? = 0,
    @SerializedName("career_ended") val careerEnded: Boolean,
    @SerializedName("completed") val completed: Boolean,
    @SerializedName("date") val date: String,
    @SerializedName("detailed_position_id") val detailedPositionId: Int? = 0,
    @SerializedName("from_team_id") val fromTeamId: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("player_id") val playerId: Int,
    @SerializedName("position_id") val positionId: Int? = 0,
    @SerializedName("sport_id") val sportId: Int,
    @SerializedName("to_team_id") val toTeamId: Int,
    @SerializedName("type_id") val typeId: Int
)
