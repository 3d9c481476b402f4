/*
 * Envelope holding the player object read from the top-level "data" key.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * data is nullable, so callers must handle a response without a player.
 */
data class PlayerDetailsResponse(
    @SerializedName("data") val data: PlayerDetailsData?,
) : Serializable
