/*
 * Holds one page of match comments in data, with paging fields such as current_page, last_page and
 * total around it. Every property has a default, so MatchCommentsResponseData() gives an empty
 * page.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response

data class MatchCommentsResponseData(
    val current_page: Int = 0,
    val data: List<Comment> = listOf(),
    val first_page_url: String = "",
    val from: Int = 0,
    val last_page: Int = 0,
    val last_page_url: String = "",
    val links: List<Link> = listOf(),
    val next_page_url: Any? = Any(),
    val path: String = "",
    val per_page: Int = 0,
    val prev_page_url: Any? = Any(),
    val to: Int = 0,
    val total: Int = 0
)
