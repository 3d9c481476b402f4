/*
 * Renders one comment's replies from differ's current list: body, author, profile image, relative
 * time, and like state and count. A like is first reported to OnCommentClickListener by reply id,
 * and then the row is flipped locally by submitting a changed copy of the list. Delete is offered
 * only on the user's own replies. It notifies the comment listener with the reply id and then the
 * sheet's listener, in that order.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.details.repliesBottomSheet

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.databinding.ReplyItemBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.OnCommentClickListener
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.Reply
import com.caldetor.footballscores.utils.AuthUtils
import com.caldetor.footballscores.utils.TextUtils

/**
 * The replies of one comment, shown in RepliesBottomSheet. Like and delete are reported to the
 * comment listener (the news or match screen); after a delete the sheet is told through
 * onCommentDeletedListener, and it closes.
 */
class CommentRepliesAdapter(
    val onCommentClickListener: OnCommentClickListener,
    val onCommentDeletedListener: OnCommentDeletedListener
) : RecyclerView.Adapter<CommentRepliesAdapter.ViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<Reply>() {
        override fun areItemsTheSame(oldItem: Reply, newItem: Reply): Boolean {
            // Rows are matched by reply id, so the copy made on a like replaces the same row
            // instead of adding a new one.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Reply, newItem: Reply): Boolean {
            // The copied reply differs in isLiked and likes_count, so this returns false and the
            // row is rebound with the new values.
            return oldItem == newItem
        }
    }

    /**
     * Holds the displayed list; besides the host's submissions, the like handler below replaces it
     * with a modified copy.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder(val binding: ReplyItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Reply) {
            binding.apply {
                replyContentText.text = data.body
                userName.text = data.user.username
                commentTimeTextView.text = TextUtils.formatTimeAgo(itemView.context, data.created_at)
                // Shows ic_default until the user's profile image has loaded.
                Glide.with(root.context)
                    .load(data.user.profile_image)
                    .placeholder(R.drawable.ic_default)
                    .into(userProfileImage)
                // Both branches set the filter, so a recycled row never keeps the previous reply's
                // like colour.
                if (data.isLiked) {
                    likeImage.setColorFilter(itemView.context.getColor(R.color.orange))
                } else {
                    likeImage.setColorFilter(itemView.context.getColor(R.color.dark_gray))
                }
                likesCountTextView.text = data.likes_count.toString()
                // Set again on every bind, so data is the reply this row shows now; after a local
                // toggle the row is rebound, and the next tap flips it back.
                likeImage.setOnClickListener {
                    onCommentClickListener.onReplyLiked(data.id)
                    // Neither host updates reply likes after the request, so the row is toggled
                    // here, as NewsCommentsAdapter does for comments. currentList is read-only, and
                    // submitList needs a new list instance to diff against.
                    val currentList = differ.currentList.toMutableList()
                    // bindingAdapterPosition is NO_POSITION while the row is being removed or the
                    // list is being recomputed; the like has already been reported, but the row is
                    // then left unchanged. Example: 4 likes, not liked gives liked with 5; liked
                    // with 0 gives not liked with 0, thanks to coerceAtLeast.
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { index ->
                        currentList[index] = currentList[index].copy(
                            isLiked = !data.isLiked,
                            likes_count = if (!data.isLiked) data.likes_count + 1 else (data.likes_count - 1).coerceAtLeast(0)
                        )
                        // The differ compares the lists off the main thread, then dispatches the
                        // changed row to the adapter.
                        differ.submitList(currentList)
                    }
                }
                // The menu is only offered on replies whose author id matches the stored user id.
                moreImage.visibility =
                    if (data.user.id == AuthUtils.getUserID(itemView.context)) View.VISIBLE else View.GONE
                moreImage.setOnClickListener {
                    val popupMenu = PopupMenu(ContextThemeWrapper(it.context, R.style.MyPopupMenuOverlay), it)
                    popupMenu.inflate(R.menu.comment_menu)
                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.action_delete -> {
                                // The host gets the reply id before the sheet is told to react to
                                // the delete.
                                onCommentClickListener.onReplyDeleted(data.id)
                                onCommentDeletedListener.onReplyDeleted()
                                // Returning true marks the delete click as handled; other items
                                // return false.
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
        val binding = ReplyItemBinding.inflate(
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
