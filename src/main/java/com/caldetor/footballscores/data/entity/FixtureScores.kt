package com.caldetor.footballscores.data.entity

import com.caldetor.footballscores.data.entity.fixtures.ScoreX
import java.io.Serializable

/**
 * One score row of a fixture; the row described as "CURRENT" holds a team's present goals.
 */
data class FixtureScores(
    val description: String = "",
    val participant_id: Long = 0,
    val score: ScoreX? = ScoreX()
) : Serializable
