/*
 * Parcelable record nesting a User and Reply list; likes_count and isLiked are var, so they can
 * change after construction.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class Comment(
    val body: String = "",
    val created_at: String = "",
    val id: Int = 0,
    var likes_count:Int = 0,
    var isLiked:Boolean = false,
    val is_blocked: Int = 0,
    val match_id: Int = 0,
    val updated_at: String = "",
    val user: User = User(),
    val user_id: Int = 0,
    val replies: List<Reply> = ArrayList()
) : Parcelable
