/*
 * Describes a league attached to a fixture. Every field has a default, so missing values come out
 * as false, 0 or empty strings. Serializable lets whole instances be passed where Java
 * serialization is needed.
 */
package com.caldetor.footballscores.data.structure

import java.io.Serializable

data class FixtureLeague(
    val active: Boolean = false,
    val category: Int = 0,
    val country_id: Int = 0,
    val has_jerseys: Boolean = false,
    val id: Int = 0,
    val image_path: String = "",
    val last_played_at: String = "",
    val name: String = "",
    val short_code: String = "",
    val sport_id: Int = 0,
    val sub_type: String = "",
    val type: String = ""
): Serializable
