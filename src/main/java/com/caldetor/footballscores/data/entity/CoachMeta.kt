/*
 * Serializable holder of a participant_id that defaults to 1 when omitted.
 */
package com.caldetor.footballscores.data.entity

import java.io.Serializable

data class CoachMeta(
    val participant_id: Long = 1
) : Serializable
