package com.caldetor.footballscores.data.structure

import com.caldetor.footballscores.data.entity.Fixture

/**
 * One page of fixtures; pagination.has_more tells whether a next page exists.
 */
data class Fixtures(
    val data: List<Fixture> = emptyList(),
    val pagination: Pagination = Pagination()
)
