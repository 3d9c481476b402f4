/*
 * Wraps the standings rows read from the JSON key "data".
 */
package com.caldetor.footballscores.data.entity.seasonStandings

import com.google.gson.annotations.SerializedName

data class Standings(
    @SerializedName("data")
    val data: List<SeasonStandingsResponse> = emptyList()
)
