/*
 * Callback the replies sheet hands its adapter to signal a reply deletion.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.details.repliesBottomSheet

interface OnCommentDeletedListener {
    fun onReplyDeleted()
}
