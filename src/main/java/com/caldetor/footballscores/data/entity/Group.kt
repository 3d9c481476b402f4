/*
 * Minimal group entry holding a numeric id and its name.
 */
package com.caldetor.footballscores.data.entity

data class Group(
    val id: Long,
    val name: String
)
