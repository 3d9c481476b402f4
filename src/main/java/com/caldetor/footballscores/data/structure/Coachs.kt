/*
 * Holds one optional Coach, defaulting to an empty Coach instead of null.
 */
package com.caldetor.footballscores.data.structure

import com.caldetor.footballscores.data.entity.Coach

data class Coachs(
    val data: Coach? = Coach()
)
