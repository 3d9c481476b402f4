/*
 * Bottom sheet that lists the replies to one comment and lets the user send a new reply. The
 * replies and commentID arrive through the constructor. onCreateView inflates the binding, then
 * either submits the replies to the adapter or shows the empty-state text, and wires the send
 * button. Sending a reply goes through the OnCommentClickListener, and both sending and a reported
 * reply deletion dismiss the sheet.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.details.repliesBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldetor.footballscores.databinding.RepliesBottomSheetBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.OnCommentClickListener
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.Reply

class RepliesBottomSheet(
    private val onCommentClickListener: OnCommentClickListener,
    private var replies:List<Reply>,
    private val commentID: Int
) : BottomSheetDialogFragment(),OnCommentDeletedListener{

    private var _binding: RepliesBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on first use, passing this sheet as the OnCommentDeletedListener.
     */
    private val repliesAdapter: CommentRepliesAdapter by lazy {
        CommentRepliesAdapter(onCommentClickListener,this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RepliesBottomSheetBinding
            .inflate(inflater,container,false)

        setUpRepliesRecyclerView(replies)
        handleListener()
        return binding.root
    }

    private fun setUpRepliesRecyclerView(replies:List<Reply>) {
        // With no replies the adapter is never attached and only noCommentsTextView is shown.
        if (replies.isNotEmpty()){
            binding.repliesRecyclerView.apply {
                adapter = repliesAdapter
                repliesAdapter.differ.submitList(replies)
            }
        }else{
            binding.noCommentsTextView.visibility = View.VISIBLE
        }

    }

    private fun handleListener() {
        binding.apply {
            sendCommentButton.setOnClickListener {
                // Input that is blank after trimming is ignored, while the text sent keeps its
                // original whitespace.
                if (commentEditText.text.trim().isNotEmpty()){
                    onCommentClickListener.onAddReply(commentEditText.text.toString(),commentID)
                    commentEditText.setText("")
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold onto a destroyed view.
        _binding = null
    }

    /**
     * A deleted reply closes the sheet instead of updating the list in place.
     */
    override fun onReplyDeleted() {
        dismiss()
    }

}
