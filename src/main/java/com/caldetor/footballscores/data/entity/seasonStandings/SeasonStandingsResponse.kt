/*
 * Describes one standings row: a participant's position and points for a league season, with
 * nested league, participant, details, form and an optional group.
 */
package com.caldetor.footballscores.data.entity.seasonStandings

import com.caldetor.footballscores.data.entity.Group

/**
 * Only group lacks a default, so every constructor call must pass it, possibly null.
 */
data class SeasonStandingsResponse(
    val details: List<Detail> = emptyList(),
    val form: List<Form> = emptyList(),
    val group_id: Any? = Any(),
    val id: Int = 0,
    val league: League = League(),
    val league_id: Int = 0,
    val participant: Participant = Participant(),
    val participant_id: Int = 0,
    val points: Int = 0,
    val position: Int = 0,
    val result: String = "",
    val round_id: Int = 0,
    val season_id: Int = 0,
    val sport_id: Int = 0,
    val stage_id: Int = 0,
    val standing_rule_id: Int = 0,
    val group: Group?
)
