package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The player of a ranking row.
 */
data class Player(
    val display_name: String = "",
    @SerializedName("image_path") val imagePath: String = ""
) : Serializable
