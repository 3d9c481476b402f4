/*
 * Describes one reply to a match comment, tied to it through match_comment_id. @Parcelize makes it
 * Parcelable, so it can be put in a Bundle.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * likes_count and isLiked are var, so a like can be toggled in place; data-class equality includes
 * them, so a toggled reply no longer equals its old copy.
 */
@Parcelize
data class Reply(
    val created_at: String = "",
    val id: Int = 0,
    val match_comment_id: Int = 0,
    val body: String = "",
    val name: String = "",
    val user: User = User(),
    var likes_count: Int = 0,
    var isLiked: Boolean = false,
): Parcelable
