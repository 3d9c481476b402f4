/*
 * Serializable value holding a nested player and participant next to their ids, with a position, a
 * total and a type_id.
 */
package com.caldetor.footballscores.data.entity.topScorers

import java.io.Serializable

/**
 * Every property has a default, so this can be built empty. Java serialization of an instance also
 * needs Participant and Player to be Serializable.
 */
data class TopScorersResponseData(
    val id: Int = 0,
    val participant: Participant = Participant(),
    val participant_id: Int = 0,
    val player: Player = Player(),
    val player_id: Int = 0,
    val position: Int = 0,
    val season_id: Int = 0,
    val total: Int = 0,
    val type_id: Int = 0
) : Serializable
