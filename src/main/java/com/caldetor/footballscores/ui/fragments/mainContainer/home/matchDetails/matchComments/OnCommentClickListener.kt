/*
 * Callback contract through which comment views report likes, deletions, new replies and requests
 * to open a comment's replies sheet, keyed by comment or reply id.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments

import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.Reply

interface OnCommentClickListener {
    fun onCommentLiked(commentID: Int)
    fun onCommentDeleted(commentID: Int)
    fun openRepliesSheet(commentID: Int, replies: List<Reply>)

    fun onAddReply(reply: String, commentID: Int)
    fun onReplyLiked(replyID: Int)
    fun onReplyDeleted(replyID: Int)
}
