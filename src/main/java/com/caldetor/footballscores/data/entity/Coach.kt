package com.caldetor.footballscores.data.entity

import java.io.Serializable

/**
 * A fixture's coach; meta.participant_id is the id of the team they lead.
 */
data class Coach(
    val id: Long? = null,
    val display_name: String = "",
    val image_path: String = "",
    val meta: CoachMeta = CoachMeta()
) : Serializable
