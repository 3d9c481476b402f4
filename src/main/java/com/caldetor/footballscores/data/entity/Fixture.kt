/*
 * Holds one football fixture as mapped by Gson from JSON keys, with defaults so absent keys leave
 * zero, empty or null values. Read-only properties derive a status code, each side's participant,
 * id, name and logo, and current goals from the participants and scores lists, picking each side
 * by its meta location. Fixtures sort by league id, and Serializable lets a whole fixture be
 * passed as one object. isHeader, isLocalFixture and localFixture are mutable fields that none of
 * the derived properties read.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName
import com.caldetor.footballscores.data.entity.fixtureStats.FixtureStats
import com.caldetor.footballscores.data.structure.Commentaries
import com.caldetor.footballscores.data.structure.VideoHighlights
import com.caldetor.footballscores.data.structure.FixtureLeague
import com.caldetor.footballscores.data.structure.FixtureRound
import com.caldetor.footballscores.data.structure.FixtureSeason
import com.caldetor.footballscores.data.structure.FixtureStage
import com.caldetor.footballscores.data.structure.FixtureTvStations
import java.io.Serializable

data class Fixture(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("league_id") var leagueId: Long = 0,
    @SerializedName("season_id") var seasonId: Long? = 0,
    @SerializedName("stage_id") val stageId: Long = 0,
    @SerializedName("state_id") val state_id: Int = 0,
    @SerializedName("round_id") val roundId: Long= 0,
    @SerializedName("venue_id") val venueId: Long? = 0,
    @SerializedName("formations") val formations: List<FixtureFormations> = emptyList(),
    @SerializedName("scores") val scores: List<FixtureScores> ? = emptyList(),

    val starting_at: String = "",
    val starting_at_timestamp: Long = 0,
    val participants: List<Participant> = emptyList(),
    val lineups: List<Lineup> = emptyList(),
    @SerializedName("statistics") val stats: List<FixtureStats> = emptyList(),
    @SerializedName("comments") val comments: Commentaries? = null,
    @SerializedName("tvstations") val tvstations: FixtureTvStations? = null,
    @SerializedName("highlights") val highlights: VideoHighlights? = null,
    @SerializedName("league") var league: FixtureLeague = FixtureLeague(),
    @SerializedName("season") val season: FixtureSeason? = null,
    @SerializedName("round") val round: FixtureRound? = null,
    @SerializedName("stage") val stage: FixtureStage? = null,
    @SerializedName("events") val events: List<FixtureEvent> = emptyList(),
    @SerializedName("venue") val venue: Venue? = null,
    @SerializedName("coaches") val coaches: List<Coach> = emptyList(),
    var isHeader: Boolean = false,
    var isLocalFixture: Boolean = false,
    var localFixture: LocalFixture = LocalFixture()
) : Comparable<Fixture>, Serializable {
    override fun compareTo(other: Fixture): Int {
        // The order comes from subtracting the two Long ids and narrowing to Int. For example,
        // league 8 against league 564 gives -556, so the league 8 fixture sorts first.
        return (this.leagueId - other.leagueId).toInt()
    }

    val fixtureStatus: String
        get() = when (state_id) {
            1 -> "NS"
            2 -> "LIVE"
            3 -> "HT"
            4, 21, 25 -> "BREAK"
            5 -> "FT"
            7 -> "AET"
            8 -> "FT_PEN"
            10 -> "POSTPONED"
            11 -> "SUSPENDED"
            12 -> "CANCELED"
            13 -> "TBA"
            else -> ""
        }

    val homeTeam: Participant
        get() = participants.firstOrNull { it.meta.location == "home" } ?: Participant()

    val homeTeamID: Long
        get() = participants.firstOrNull { it.meta.location == "home" }?.id ?: 0

    val homeTeamName: String
        get() = participants.firstOrNull { it.id == this.homeTeamID }?.name ?: ""

    val homeTeamLogo: String
        get() = participants.firstOrNull { it.id == this.homeTeamID }?.image_path ?: ""

    val homeTeamGoals: Int
        get() = scores?.firstOrNull { it.description == "CURRENT" && it.participant_id == homeTeamID }?.score?.goals
            ?: 0

    val visitorTeamID: Long
        get() = participants.firstOrNull { it.meta.location == "away" }?.id ?: 0

    val visitorTeam: Participant
        get() = participants.firstOrNull { it.meta.location == "away" } ?: Participant()

    val visitorTeamGoals: Int
        get() = scores?.firstOrNull { it.description == "CURRENT" && it.participant_id == visitorTeamID }?.score?.goals
            ?: 0


    val visitorTeamName: String
        get() = participants.firstOrNull { it.id == this.visitorTeamID }?.name ?: ""

    val visitorTeamLogo: String
        get() = participants.firstOrNull { it.id == this.visitorTeamID }?.image_path ?: ""


}
