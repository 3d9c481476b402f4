/*
 * Wrapper whose data field holds the list of news categories.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response

data class CategoriesResponse(
    val data: List<Category>
)
