/*
 * Shows a news item's comments in a RecyclerView whose rows come from an AsyncListDiffer, so
 * callers fill it through differ.submitList and both getItemCount and onBindViewHolder read
 * differ.currentList. Each bound row forwards like, delete and open-replies taps to the
 * OnCommentClickListener. A like tap also changes the list locally: the row's comment is copied
 * with the like state flipped and its count adjusted, and the new list is resubmitted so the diff
 * rebinds just that row. The overflow menu with the delete action only appears on comments whose
 * author id matches AuthUtils.getUserID.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.details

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
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.OnCommentClickListener
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.Comment
import com.caldetor.footballscores.utils.AuthUtils
import com.caldetor.footballscores.utils.TextUtils

/**
 * onCommentClickListener receives every user action from the rows; the adapter changes nothing
 * itself apart from the optimistic like toggle.
 */
class NewsCommentsAdapter(val onCommentClickListener: OnCommentClickListener) :
    RecyclerView.Adapter<NewsCommentsAdapter.ViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return oldItem.id == newItem.id  // Ensures items have the same identity
        }

        // Comments that differ only in likes_count or isLiked compare unequal, so such a change
        // alone dispatches a rebind. This relies on Comment being a data class with structural ==.
        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The diff runs in the background and dispatches its results to this adapter, so the list must
     * only be replaced through differ.submitList.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder(val binding: CommentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Comment) {
            binding.apply {
                commentTextView.text = data.body
                userName.text = data.user.username
                commentTimeTextView.text = TextUtils.formatTimeAgo(itemView.context,data.created_at)
                if (data.isLiked) {
                    likeImage.setColorFilter(itemView.context.getColor(R.color.orange))
                } else {
                    likeImage.setColorFilter(itemView.context.getColor(R.color.dark_gray))
                }
                likesCountTextView.text = data.likes_count.toString()
                // The listener is notified before the local update. The new values come from data
                // as it was at bind time: unliked with 4 likes becomes liked with 5, and liked
                // with 0 becomes unliked with 0 because of coerceAtLeast.
                likeImage.setOnClickListener {
                    onCommentClickListener.onCommentLiked(data.id)
                    val currentList = differ.currentList.toMutableList()
                    // NO_POSITION means the holder no longer maps to a row, so the tap is ignored
                    // instead of indexing with -1.
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { index ->
                        val updatedItem = currentList[index].copy(
                            isLiked = !data.isLiked,
                            likes_count = if (!data.isLiked) data.likes_count + 1 else (data.likes_count - 1).coerceAtLeast(0)
                        )

                        currentList[index] = updatedItem
                        // A fresh list is submitted so the diff sees a changed Comment and rebinds
                        // this row.
                        differ.submitList(currentList)
                    }
                }
                // The label is hidden for comments with no replies and is only given text when
                // replies exist.
                viewRepliesTextView.visibility = if (data.replies.isNotEmpty()) View.VISIBLE else View.GONE
                if (data.replies.isNotEmpty()){
                    viewRepliesTextView.text = itemView.context.getString(R.string.view) +" "+
                            data.replies.size+" "+
                            itemView.context.getString(R.string.replies)
                }
                viewRepliesTextView.setOnClickListener { onCommentClickListener.openRepliesSheet(data.id,
                    data.replies) }
                replyImage.setOnClickListener { onCommentClickListener.openRepliesSheet(data.id,
                    data.replies) }
                // Only the current user's own comments get the overflow menu, so delete can only
                // be offered for those.
                moreImage.visibility = if(data.user.id == AuthUtils.getUserID(itemView.context)) View.VISIBLE else View.GONE
                moreImage.setOnClickListener {
                    // The ContextThemeWrapper applies MyPopupMenuOverlay to the popup without
                    // changing the row's theme.
                    val popupMenu = PopupMenu(ContextThemeWrapper(it.context, R.style.MyPopupMenuOverlay), it)
                    popupMenu.inflate(R.menu.comment_menu)
                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.action_delete -> {
                                onCommentClickListener.onCommentDeleted(data.id)
                                // Returning true marks the delete click as handled, and any other
                                // item returns false.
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
        val data = differ.currentList[position]
        holder.onBind(data)
    }

}
