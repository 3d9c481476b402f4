/*
 * Top scorers answer; data stays null when the body lacks it.
 */
package com.caldetor.footballscores.data.entity

import com.caldetor.footballscores.data.entity.topScorers.TopScorersResponseData

data class TopScoresResponse(
    val data: List<TopScorersResponseData>? = null
)
