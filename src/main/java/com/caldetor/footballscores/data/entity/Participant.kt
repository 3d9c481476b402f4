/*
 * Serializable participant record where every constructor parameter has a default, so
 * Participant() builds an instance with no arguments.
 */
package com.caldetor.footballscores.data.entity

import com.caldetor.footballscores.data.entity.fixtures.MetaX
import java.io.Serializable

data class Participant(
    val country_id: Int = 0,
    val founded: Int = 0,
    val gender: String = "",
    val id: Long = 0,
    val image_path: String = "",
    val last_played_at: String = "",
    val meta: MetaX = MetaX(),
    val name: String = "",
    val placeholder: Boolean = false,
    val short_code: String? = "",
    val sport_id: Int = 0,
    val type: String = "",
    val venue_id: Int = 0
) : Serializable
