package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response

/**
 * Pages are numbered from 1; last_page is the number of the final page.
 */
data class NewsResponseData(
    val current_page: Int = 0,
    val data: List<NewsModel> = listOf(),
    val last_page: Int = 0,
    val links: List<Link> = listOf()
)
