/*
 * Holds one head-to-head fixture as Gson parses it, where each @SerializedName maps a snake_case
 * JSON key onto a camelCase property; Head2HeadResponse carries a list of these.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName

/**
 * aggregateId, details and groupId are typed Any? so any JSON shape for them is accepted;
 * resultInfo may be null, while startingAt is non-null with an empty default.
 */
data class Head2HeadData(
    @SerializedName("aggregate_id")
    val aggregateId: Any?,
    @SerializedName("details")
    val details: Any?,
    @SerializedName("group_id")
    val groupId: Any?,
    @SerializedName("has_odds")
    val hasOdds: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("league_id")
    val leagueId: Int,
    @SerializedName("leg")
    val leg: String,
    @SerializedName("length")
    val length: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("placeholder")
    val placeholder: Boolean,
    @SerializedName("result_info")
    val resultInfo: String? = "",
    @SerializedName("starting_at")
    val startingAt: String = "",
    @SerializedName("starting_at_timestamp")
    val startingAtTimestamp: Int,
    @SerializedName("state_id")
    val stateId: Int,
    @SerializedName("venue_id")
    val venueId: Int
)
