/*
 * Holds one participant's record as plain values, and all-default properties let it be built with
 * no arguments and serialized.
 */
package com.caldetor.footballscores.data.entity.topScorers

import java.io.Serializable

data class Participant(
    val country_id: Int = 0,
    val founded: Int = 0,
    val gender: String = "",
    val id: Int = 0,
    val image_path: String = "",
    val name: String = "",
    val short_code: String = "",
    val venue_id: Int = 0
) : Serializable
