package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response

/**
 * One page of news under the data key.
 */
data class NewsResponse(
    val data: NewsResponseData = NewsResponseData(),
    val message: String = ""
)
