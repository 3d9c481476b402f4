/*
 * Carries only a status code, which may be null.
 */
package com.caldetor.footballscores.data.entity

data class TeamResult(
    val status: Int?
)
