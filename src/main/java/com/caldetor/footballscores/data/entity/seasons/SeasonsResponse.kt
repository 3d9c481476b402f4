/*
 * Wraps a list of seasons, and an absent list defaults to empty rather than null.
 */
package com.caldetor.footballscores.data.entity.seasons

data class SeasonsResponse(
    val data: List<Season> = emptyList()
)
