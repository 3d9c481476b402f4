package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response

import android.os.Parcelable
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.Comment
import kotlinx.parcelize.Parcelize

/**
 * One news item; content is HTML and created_at is shown as given.
 */
@Parcelize
data class NewsModel(
    val id: Int = 0,
    val title: String? = "",
    val content: String? = "",
    val created_at: String = "",
    val likes_count: Int = 0,
    val comments_count: Int = 0,
    val is_liked: Boolean = false,
    val images: List<String> = listOf(),
    val categories: List<Category> = listOf(),
    val comments: List<Comment> = listOf()
) : Parcelable
