/*
 * Renders the match comments held in differ's current list. Each row shows the body, the author,
 * the relative time, the like state and count, and the reply count. The author's own comments also
 * get a delete menu. Like, replies and delete are passed by comment id to OnCommentClickListener,
 * and the adapter keeps no other state.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldetor.footballscores.R
import com.caldetor.footballscores.databinding.CommentItemBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.Comment
import com.caldetor.footballscores.utils.AuthUtils
import com.caldetor.footballscores.utils.TextUtils

/**
 * The match comment thread, row for row like NewsCommentsAdapter. A like is only reported:
 * MatchCommentsFragment flips isLiked/likes_count itself once the server accepts it and then calls
 * notifyDataSetChanged, so the adapter makes no local change.
 */
class MatchCommentsAdapter(val onCommentClickListener: OnCommentClickListener) :
    RecyclerView.Adapter<MatchCommentsAdapter.ViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // Rows are matched by comment id, so a comment whose likes or replies change is
            // rebound in place instead of being removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // Any difference found by equals makes the differ rebind that row.
            return oldItem == newItem
        }
    }

    /**
     * Holds the displayed list. Item count and binding read currentList, so changes must go
     * through differ.submitList (or, for in-place edits, notifyDataSetChanged).
     */
    val differ = AsyncListDiffer(this, diffCallback)

    /**
     * An inner class, so bound rows can reach the adapter's onCommentClickListener.
     */
    inner class ViewHolder(val binding: CommentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Comment) {
            binding.apply {
                commentTextView.text = data.body
                userName.text = data.user.username
                commentTimeTextView.text = TextUtils.formatTimeAgo(itemView.context, data.created_at)
                // Both branches set the filter, so a recycled row never keeps the previous
                // comment's like colour.
                if (data.isLiked) {
                    likeImage.setColorFilter(itemView.context.getColor(R.color.orange))
                } else {
                    likeImage.setColorFilter(itemView.context.getColor(R.color.dark_gray))
                }
                likesCountTextView.text = data.likes_count.toString()
                // Listeners are set again on every bind, so each click reports the id of the
                // comment now shown in this row, not of one the row showed before.
                likeImage.setOnClickListener {
                    onCommentClickListener.onCommentLiked(data.id)
                }
                // Cleared when there are no replies, so a recycled row does not keep the previous
                // comment's count.
                viewRepliesTextView.text = if (data.replies.isNotEmpty()) {
                    // Joins R.string.view, the reply count and R.string.replies with spaces; with
                    // two replies, the count shown is 2.
                    itemView.context.getString(R.string.view) + " " +
                            data.replies.size + " " +
                            itemView.context.getString(R.string.replies)
                } else {
                    ""
                }
                viewRepliesTextView.setOnClickListener {
                    // The reply count text and the reply icon both open the same sheet, each
                    // passing this comment's replies.
                    onCommentClickListener.openRepliesSheet(data.id, data.replies)
                }
                replyImage.setOnClickListener {
                    onCommentClickListener.openRepliesSheet(data.id, data.replies)
                }
                // Set in both cases, so a recycled row shows the menu only when the author id
                // equals the stored user id.
                moreImage.visibility =
                    if (data.user.id == AuthUtils.getUserID(itemView.context)) View.VISIBLE else View.GONE
                moreImage.setOnClickListener {
                    // The ContextThemeWrapper applies MyPopupMenuOverlay to the popup without
                    // changing the row's own theme.
                    val popupMenu = PopupMenu(ContextThemeWrapper(it.context, R.style.MyPopupMenuOverlay), it)
                    popupMenu.inflate(R.menu.comment_menu)
                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.action_delete -> {
                                onCommentClickListener.onCommentDeleted(data.id)
                                // Returning true marks the delete click as handled; any other item
                                // returns false and is left to the menu.
                                true
                            }
                            else -> false
                        }
                    }
                    popupMenu.show()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = CommentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes the same currentList whose size getItemCount reports.
        holder.onBind(differ.currentList[position])
    }
}
