/*
 * Immutable record of one lineup player; every field is required, and number is kept as text.
 */
package com.caldetor.footballscores.data.entity

data class LineUpPlayer(
    val id: Int,
    val name: String,
    val profilePicture: String,
    val position: String,
    val number: String,
    val teamName: String,
    val teamImage: String
)
