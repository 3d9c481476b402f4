/*
 * Describes an event type read from JSON, where every field is nullable and has a fallback
 * default.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JvmField exposes each property to Java as a public field instead of a getter.
 */
data class EventType(
    @JvmField
    @SerializedName("id")
    val id: Int? = 1,
    @JvmField
    @SerializedName("name")
    val name: String? = "",
    @JvmField
    @SerializedName("code")
    val code: String? = "",
    @JvmField
    @SerializedName("developer_name")
    val developer_name: String? = "",
    @JvmField
    @SerializedName("model_type")
    val model_type: String? = ""
) : Serializable
