/*
 * Shows and edits the comment thread of one match. It loads every page of comments from the API
 * into commentsList and shows them through MatchCommentsAdapter. A logged-in user can add, like
 * and delete comments and replies. Each network action runs in lifecycleScope and, only on a
 * successful response, edits or rebuilds commentsList and passes it to the adapter, with no
 * refetch. A user who is not logged in gets a login dialog that opens LoginFragment in
 * MainActivity instead of a server call. Replies are shown in a RepliesBottomSheet that receives
 * this fragment, so events from the sheet arrive through the same OnCommentClickListener methods
 * as events from the list.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.databinding.FragmentMatchCommentsBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.auth.login.LoginFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.body.AddCommentBody
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.body.AddReplyToCommentBody
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.body.LikeCommentBody
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.Comment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.Reply
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.User
import com.caldetor.footballscores.ui.fragments.mainContainer.news.details.repliesBottomSheet.RepliesBottomSheet
import com.caldetor.footballscores.utils.ApiClient
import com.caldetor.footballscores.utils.AuthUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.threeten.bp.Instant

/**
 * The no-argument constructor is the one the system uses to recreate the fragment, so the match
 * must come from the arguments bundle and not from a field.
 */
class MatchCommentsFragment() : Fragment(R.layout.fragment_match_comments),
    OnCommentClickListener {
    /**
     * Puts the match in the arguments, which survive recreation through the no-argument
     * constructor.
     */
    constructor(match: Fixture) : this() {
        arguments = bundleOf("match" to match)
    }
    /**
     * Read lazily, so it must first be used after arguments are set. It throws if they are missing
     * or the value is not a Fixture. Every API call converts match.id with toInt.
     */
    val match by lazy { requireArguments().getSerializable("match") as Fixture }
    /**
     * Created once per fragment with this fragment as listener, so it keeps its rows when the view
     * is destroyed and created again.
     */
    private val adapter by lazy {
        MatchCommentsAdapter(this)
    }

    lateinit var binding: FragmentMatchCommentsBinding
    /**
     * Page most recently requested by getMatchComments; pages start at 1.
     */
    var currentPage = 1
    /**
     * Local copy of all loaded and added comments. Add, reply and delete swap in a fresh copy
     * before submitting it, while paging appends to it in place.
     */
    private var commentsList = mutableListOf<Comment>()

    /**
     * Latest page request, checked in onViewCreated so a load still running is not started a
     * second time.
     */
    private var commentsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding is made on each view creation, and coroutines write to whichever binding
        // is current when they resume.
        binding = FragmentMatchCommentsBinding.inflate(layoutInflater)
        return (binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before any load so that results have a list to appear in.
        setUpCommentsRecyclerView()


        // In the match pager the fragment outlives its view: comments already loaded are shown
        // again by the adapter, not fetched and appended a second time.
        if (commentsList.isEmpty() && commentsJob?.isActive != true) getMatchComments(currentPage)

        // Listeners are bound again each time because the binding, and so every view, is new.
        handleListener()
    }

    /**
     * Loads one page and, while last_page is greater than the page just loaded, launches itself
     * for the next one, so one call loads all pages in order. Example with last_page 3: page 1 is
     * appended and currentPage becomes 2, then page 2 and currentPage 3, then page 3 stops because
     * 3 > 3 is false. A response that is not successful is dropped without any message and ends
     * the chain.
     */
    private fun getMatchComments(page: Int) {
        Log.e("samPP", "getMatchComments : $page")
        commentsJob = lifecycleScope.launch {
            try {
                val response = ApiClient.authService.getMatchComments(match.id.toInt(), page)
                if (response.isSuccessful) {
                    // The empty state is shown only when nothing was loaded before, so an empty
                    // later page leaves earlier comments on screen. A null data list does not
                    // match here, and the !! below then throws into the catch.
                    if (response.body()?.data?.data?.isEmpty() == true && commentsList.isEmpty()) {
                        binding.noCommentsTextView.visibility = View.VISIBLE
                        binding.commentsRecyclerView.visibility = View.GONE
                        return@launch
                    }
                    binding.noCommentsTextView.visibility = View.GONE
                    binding.commentsRecyclerView.visibility = View.VISIBLE
                    // Appends to the same list instance that is submitted again, and
                    // notifyDataSetChanged redraws the rows.
                    commentsList.addAll(response.body()?.data?.data!!)
                    adapter.differ.submitList(commentsList)
                    adapter.notifyDataSetChanged()

                    // Keep loading the following pages until the last one
                    val lastPage = response.body()?.data?.last_page!!
                    if (lastPage > page) {
                        currentPage = page + 1
                        getMatchComments(currentPage)
                    }
                }
            } catch (e: Exception) {
                // Every failure here only logs, so the user sees no error and no further page is
                // requested.
                Log.e("samPP", "error: ${e.message}")
            }
        }
    }

    private fun setUpCommentsRecyclerView() {
        binding.commentsRecyclerView.adapter = adapter
    }

    private fun handleListener() {
        // Text is trimmed and blank input sends nothing. The field is cleared as soon as the
        // request is launched, before the server answers.
        binding.sendIcon.setOnClickListener {
            val text = binding.commentEditText.text.toString().trim()
            if (AuthUtils.isLogin(requireContext())) {
                if (text.isNotEmpty()) {
                    addComment(text)
                    binding.commentEditText.text.clear()
                }
            } else {
                // The dialog's callback casts the inflater's context to MainActivity, so the host
                // activity must be MainActivity or the cast throws. The same block is used by the
                // comment, reply and like handlers.
                AuthUtils.showLoginDialog(requireContext()) {
                    (layoutInflater.context as MainActivity).apply {
                        addDetailsFragment(LoginFragment(), true, "login", true)
                    }
                }
            }

        }
    }

    /**
     * Builds the request from the match's team names, start time and a status worked out on the
     * device clock at send time. On success it puts a local Comment at the top, made from the
     * response's id and timestamps and the stored user name.
     */
    private fun addComment(comment: String) {
        val matchId = match.id.toInt()
        val userId = AuthUtils.getUserID(requireContext())
        val homeTeam = match.homeTeamName
        val awayTeam = match.visitorTeamName
        val startingAt = match.starting_at
        val matchStatus = getMatchStatus(match.starting_at_timestamp)
        val request = AddCommentBody(
            matchId,
            userId,
            comment,
            homeTeam,
            awayTeam,
            startingAt,
            matchStatus
        )

        lifecycleScope.launch {
            try {
                val token = AuthUtils.getToken(requireContext())
                val response = ApiClient.authService.addCommentToMatch(token, request)
                if (response.isSuccessful) {
                    // A successful response without an id throws here, and the catch shows the
                    // exception message as a toast.
                    val commentId = response.body()?.data?.id!!
                    // Uses the stored user id when the response leaves user_id out.
                    val userId =
                        response.body()?.data?.user_id ?: AuthUtils.getUserID(requireContext())
                    val username = AuthUtils.getUserName(requireContext())
                    val user = User(
                        id = userId,
                        username = username,
                    )
                    // Missing timestamps become empty strings in the local comment.
                    val addedAt = response.body()?.data?.created_at ?: ""
                    val updatedAt = response.body()?.data?.updated_at ?: ""
                    val newComment = Comment(
                        body = comment,
                        created_at = addedAt,
                        id = commentId,
                        user_id = userId,
                        updated_at = updatedAt,
                        user = user

                    )
                    // Copies before inserting at index 0, so the adapter receives a list instance
                    // other than the one it already holds.
                    val newList = commentsList.toMutableList().apply {
                        add(0, newComment)
                    }
                    commentsList = newList
                    adapter.differ.submitList(newList)
                    // The list now holds at least the new comment, so this undoes an empty state
                    // shown after an empty first load.
                    if (commentsList.isNotEmpty()){
                        binding.noCommentsTextView.visibility = View.GONE
                        binding.commentsRecyclerView.visibility = View.VISIBLE
                    }
                    Toast.makeText(requireContext(), getString(R.string.comment_added_successfully), Toast.LENGTH_SHORT).show()

                } else {
                    // The raw error body from the server is used as the toast text.
                    val errorMsg = response.errorBody()?.string()
                    Log.e("samCEE", "${errorMsg}")
                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show()

                }
            } catch (e: Exception) {
                // Cancellation is rethrown so a coroutine stopped by the lifecycle ends quietly
                // instead of showing a toast.
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }

    }


    /**
     * Called for a like tap in the comment list. A user who is not logged in gets only the login
     * dialog.
     */
    override fun onCommentLiked(commentID: Int) {
        if (AuthUtils.isLogin(requireContext())) {
            likeComment(commentID)
        } else {
            AuthUtils.showLoginDialog(requireContext()) {
                (layoutInflater.context as MainActivity).apply {
                    addDetailsFragment(LoginFragment(), true, "login", true)
                }
            }

        }

    }

    /**
     * The sheet gets this fragment, the replies the comment holds when it is opened, and the
     * comment id, and is shown in the child fragment manager under the tag repliesSheet.
     */
    override fun openRepliesSheet(commentID: Int, replies: List<Reply>) {
        RepliesBottomSheet(this, replies, commentID).show(
            childFragmentManager, "repliesSheet"
        )
    }

    /**
     * The reply text and parent id come from the replies sheet; a user who is not logged in gets
     * the login dialog instead.
     */
    override fun onAddReply(reply: String, commentID: Int) {
        if (AuthUtils.isLogin(requireContext())) {
            addReply(commentID, reply)
        } else {
            AuthUtils.showLoginDialog(requireContext()) {
                (layoutInflater.context as MainActivity).apply {
                    addDetailsFragment(LoginFragment(), true, "login", true)
                }
            }
        }
    }

    /**
     * A user who is not logged in gets the login dialog and the like is not sent.
     */
    override fun onReplyLiked(replyID: Int) {
        if (AuthUtils.isLogin(requireContext())) {
            likeReply(replyID)
        } else {
            AuthUtils.showLoginDialog(requireContext()) {
                (layoutInflater.context as MainActivity).apply {
                    addDetailsFragment(LoginFragment(), true, "login", true)
                }
            }
        }
    }

    /**
     * Only a logged-in user reaches deleteComment.
     */
    override fun onCommentDeleted(commentID: Int) {
        if (AuthUtils.isLogin(requireContext())) {
            deleteComment(commentID)
        } else {
            AuthUtils.showLoginDialog(requireContext()) {
                (layoutInflater.context as MainActivity).apply {
                    addDetailsFragment(LoginFragment(), true, "login", true)
                }
            }
        }
    }

    /**
     * This goes straight to deleteReply without the login check the other handlers make.
     */
    override fun onReplyDeleted(replyID: Int) {
        deleteReply(replyID)
    }

    /**
     * Posts the reply, then swaps the parent comment for a copy with the new Reply added at the
     * end of its replies. Comments go on top, but replies are added last.
     */
    private fun addReply(commentID: Int, reply: String) {
        val userId = AuthUtils.getUserID(requireContext())
        val request = AddReplyToCommentBody(
            commentId = commentID,
            userId = userId,
            body = reply,
        )
        Log.e("samCC", "match ID : ${match.id}")
        lifecycleScope.launch {
            try {
                val token = AuthUtils.getToken(requireContext())
                val response = ApiClient.authService.addReplyToMatchComment(token, request)
                if (response.isSuccessful) {
                    Toast.makeText(requireContext(), getString(R.string.comment_added_successfully), Toast.LENGTH_SHORT)
                        .show()
                    // A missing id throws into the catch, which shows the message even though the
                    // server stored the reply.
                    val replyId = response.body()?.data?.id!!
                    val userId =
                        response.body()?.data?.user_id ?: AuthUtils.getUserID(requireContext())
                    val username = AuthUtils.getUserName(requireContext())
                    val user = User(
                        id = userId,
                        username = username,
                    )
                    val userName = AuthUtils.getUserName(requireContext())
                    val addedAt = response.body()?.data?.created_at ?: ""
                    val newReply = Reply(
                        created_at = addedAt,
                        id = replyId,
                        body = reply,
                        name = userName,
                        user = user,
                    )
                    val newList = commentsList.toMutableList()
                    // If the parent is no longer in the list, for example after it was deleted,
                    // the reply stays on the server and nothing changes locally.
                    val parentPos = newList.indexOfFirst { it.id == commentID }

                    if (parentPos != -1) {
                        // The parent is replaced by a copy holding the new reply;
                        // notifyDataSetChanged refreshes the row.
                        newList[parentPos] = newList[parentPos].copy(replies = newList[parentPos].replies + newReply)
                        commentsList = newList
                        adapter.differ.submitList(commentsList)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    val errorMsg = response.errorBody()?.string()
                    Log.e("samCEE", "${errorMsg}")

                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }

    }


    /**
     * Sends a like request; on success the matching comment's isLiked is flipped and likes_count
     * is moved by one. Example: false with 4 likes becomes true with 5, and a second success turns
     * it back to false with 4.
     */
    private fun likeComment(commentID: Int) {
        val userId = AuthUtils.getUserID(requireContext())
        val request = LikeCommentBody(
            type = "match_comment",
            id = commentID,
            userId = userId
        )
        lifecycleScope.launch {
            try {
                val token = AuthUtils.getToken(requireContext())
                val response = ApiClient.authService.likeMatchComment(token, request)
                if (response.isSuccessful) {
                    val newList = commentsList.toMutableList()

                    val commentIndex = newList.indexOfFirst { it.id == commentID }
                    if (commentIndex != -1) {
                        val comment = newList[commentIndex]
                        comment.isLiked = !comment.isLiked
                        comment.likes_count = if (comment.isLiked) {
                            comment.likes_count + 1
                        } else {
                            comment.likes_count - 1
                        }
                        // Only the list is copied. The Comment inside is the same object changed
                        // in place, so notifyDataSetChanged is what makes the change appear.
                        commentsList = newList
                        adapter.notifyDataSetChanged()
                    }

                } else {
                    val errorMsg = response.errorBody()?.string()
                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show()

                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Uses the same endpoint and body as comment likes, told apart only by the type
     * match_comment_reply and the reply id.
     */
    private fun likeReply(replyID: Int) {
        val userId = AuthUtils.getUserID(requireContext())
        val request = LikeCommentBody(
            type = "match_comment_reply",
            id = replyID,
            userId = userId
        )
        lifecycleScope.launch {
            try {
                val token = AuthUtils.getToken(requireContext())
                val response = ApiClient.authService.likeMatchComment(token, request)
                // The reply is changed in place once the server accepts the toggle, so the replies
                // sheet opened again shows it; the open sheet's row is toggled by its adapter.
                if (response.isSuccessful) {
                    // Looks through the replies of every comment and changes only the first reply
                    // with this id; no adapter refresh follows.
                    commentsList.flatMap { it.replies }.find { it.id == replyID }?.let { reply ->
                        reply.isLiked = !reply.isLiked
                        reply.likes_count = if (reply.isLiked) reply.likes_count + 1 else reply.likes_count - 1
                    }
                } else {
                    val errorMsg = response.errorBody()?.string()
                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show()

                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }

    }

    // A match counts as live for two hours after its start time
    private fun getMatchStatus(timestamp: Long): String {
        // The start timestamp is compared with epoch seconds, so it must be given in seconds.
        val now = Instant.now().epochSecond
        return when {
            now < timestamp -> "upcoming"
            // Both ends are inclusive. With a start of 1000, now from 1000 to 8200 gives live and
            // 8201 gives finished.
            now in timestamp..(timestamp + 2 * 3600) -> "live"
            else -> "finished"
        }
    }

    /**
     * Removes the comment locally only after the server accepts the delete, and brings back the
     * empty state when the last comment is gone.
     */
    private fun deleteComment(commentID: Int) {
        lifecycleScope.launch {
            try {
                val token = AuthUtils.getToken(requireContext())
                val response = ApiClient.authService.deleteMatchComment(token, commentID)
                if (response.isSuccessful) {
                    val newList = commentsList.toMutableList()
                    val commentPos = newList.indexOfFirst { it.id == commentID }
                    if (commentPos != -1) {
                        newList.removeAt(commentPos)
                        commentsList = newList
                        adapter.differ.submitList(commentsList)
                        adapter.notifyDataSetChanged()
                        if (commentsList.isEmpty()) {
                            binding.noCommentsTextView.visibility = View.VISIBLE
                            binding.commentsRecyclerView.visibility = View.GONE
                        }
                    }
                    // The success toast also shows when the comment was not found in the local
                    // list.
                    Toast.makeText(requireContext(), getString(R.string.comment_deleted_successfully), Toast.LENGTH_SHORT).show()

                } else {
                    val errorMsg = response.errorBody()?.string()
                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Finds the comment that owns the reply, replaces it with a copy whose replies leave out that
     * id, and submits the new list. Nothing here touches a replies sheet that is already open.
     */
    private fun deleteReply(replyID: Int) {
        lifecycleScope.launch {
            try {
                val token = AuthUtils.getToken(requireContext())
                val response = ApiClient.authService.deleteMatchReply(token, replyID)
                if (response.isSuccessful) {
                    val newList = commentsList.toMutableList()
                    val commentPos = newList.indexOfFirst { comment ->
                        comment.replies.any { reply -> reply.id == replyID }
                    }

                    if (commentPos != -1) {
                        val comment = newList[commentPos]
                        // filterNot drops every reply with this id, not only the first one.
                        val updatedReplies = comment.replies.filterNot { it.id == replyID }

                        newList[commentPos] =
                            comment.copy(replies = updatedReplies.toMutableList())

                        commentsList = newList

                        adapter.differ.submitList(newList)
                    }
                    Toast.makeText(requireContext(), getString(R.string.comment_deleted_successfully), Toast.LENGTH_SHORT).show()
                } else {
                    val errorMsg = response.errorBody()?.string()
                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
