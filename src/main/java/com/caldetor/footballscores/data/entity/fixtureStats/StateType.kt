/*
 * Describes a statistic's type by id, names and codes; every field has a default, so it can be
 * built with no arguments.
 */
package com.caldetor.footballscores.data.entity.fixtureStats

import java.io.Serializable

data class StateType(
    val id: Long = 0,
    val name: String = "",
    val code: String = "",
    val developer_name: String = "",
    val model_type: String = "",
    val stat_group: String = ""
) : Serializable
