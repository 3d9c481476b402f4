/*
 * Response pairing one NewsModel with a message that defaults to empty.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response

data class NewsDetailsResponse(
    val data: NewsModel,
    val message: String =""
)
