/*
 * Shows one news article, with its title, category, HTML body, like and comment counts, an
 * auto-sliding image pager and a list of comments. It first draws the model passed in the
 * navigation arguments, then fetches the article from the server and redraws the screen with
 * setData whenever a response arrives. Every action (liking the article, a comment or a reply,
 * adding or deleting comments and replies) checks login first, then calls the API in
 * lifecycleScope. Most successful calls reload the details so that counts and comments come from
 * the server. The comments adapter and the replies bottom sheet report user actions back through
 * the OnCommentClickListener methods here.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.details

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.caldetor.footballscores.R
import com.caldetor.footballscores.databinding.FragmentNewsDetailsBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.auth.login.LoginFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.OnCommentClickListener
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.body.LikeCommentBody
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.Comment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.Reply
import com.caldetor.footballscores.ui.fragments.mainContainer.news.details.repliesBottomSheet.RepliesBottomSheet
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.body.AddCommentToNewsBody
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.body.AddReplyToNewsCommentBody
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.NewsModel
import com.caldetor.footballscores.utils.ApiClient
import com.caldetor.footballscores.utils.AuthUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class NewsDetailsFragment : Fragment(), OnCommentClickListener {

    /**
     * Assigned in onCreateView; any use before then, such as a response handled with no view,
     * would throw because the property is lateinit.
     */
    lateinit var binding: FragmentNewsDetailsBinding
    /**
     * Read from the fragment's arguments bundle, which newInstance also fills under the
     * "newsModel" key.
     */
    private val args: NewsDetailsFragmentArgs by navArgs()
    /**
     * One comments adapter is kept for the fragment's life, so each reload only submits a new list
     * to its differ instead of building a new adapter.
     */
    private val adapter by lazy {
        NewsCommentsAdapter(this)
    }
    /**
     * Runs the auto-slide; its callbacks are removed before each new start and when the view goes.
     */
    private val slideHandler = Handler(Looper.getMainLooper())

    /**
     * Inflates the binding and keeps it in the field, so setData and the listeners can reach the
     * views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The passed model is shown at once; getNewDetails then replaces it with server data when the
     * request succeeds, so the screen is never empty while loading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newsModel = args.newsModel
        setData(newsModel)
        getNewDetails()
        handleListener()
    }

    /**
     * Called once with the navigation model and again after every successful reload, so it must
     * overwrite every view rather than add to them.
     */
    private fun setData(newsModel: NewsModel) {
        binding.titleTextView.text = newsModel.title ?: ""

        // When the list is empty, the category text keeps whatever it already showed.
        if (newsModel.categories.isNotEmpty()) {
            val category = newsModel.categories[0]
            binding.categoryTextView.text = category.name
        }

        binding.metaTextView.text = newsModel.created_at

        // A null content leaves the text view empty; legacy mode turns the HTML paragraph tags
        // into line breaks.
        binding.contentTextView.text = newsModel.content?.let {
            HtmlCompat.fromHtml(
                it,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        binding.likeCountTextView.text = "${newsModel.likes_count} likes"
        binding.commentCountTextView.text = "${newsModel.comments_count} comments"
        // The heart tint is the only sign of the user's own like, so it is reset on every call in
        // both branches.
        if (newsModel.is_liked) {
            binding.likeIcon.setColorFilter(requireContext().getColor(R.color.orange))
        } else {
            binding.likeIcon.setColorFilter(requireContext().getColor(R.color.dark_gray))
        }
        val images = newsModel.images
        // A local image adapter, separate from the comments adapter field, is built fresh on each
        // call from the current image list.
        val adapter = NewsImageSliderAdapter(images)
        binding.imageSliderViewPager.adapter = adapter

        // The tab configuration callback is empty, so the tabs get no text or icons and serve only
        // as page indicators.
        TabLayoutMediator(binding.tabIndicator, binding.imageSliderViewPager) { tab, position -> }.attach()

        // setData runs again on each reload, so the old sliding runnable is cleared first; without
        // this every reload would add another loop and the pager would advance several times per
        // interval.
        slideHandler.removeCallbacksAndMessages(null)
        if (newsModel.images.isNotEmpty()) {
            autoSlideImages(newsModel.images)
        }
        // With no comments the list is hidden and the empty-state text is shown in its place.
        if (newsModel.comments.isNotEmpty()) {
            binding.commentsRecyclerView.visibility = View.VISIBLE
            binding.noCommentsTextView.visibility = View.GONE
            setUpCommentsAdapter(newsModel.comments)
        } else {
            binding.commentsRecyclerView.visibility = View.GONE
            binding.noCommentsTextView.visibility = View.VISIBLE
        }
    }

    // moves the slider to the next image every few seconds, wrapping around at the end
    private fun autoSlideImages(images: List<String>) {
        // The interval in milliseconds, used both for the first move and for every repeat.
        val delay = 4000L

        // The runnable re-posts itself after each move, so sliding continues every 4 seconds until
        // setData starts another or the view is destroyed.
        slideHandler.postDelayed(object : Runnable {
            override fun run() {
                // For 3 images on page 2, (2 + 1) % 3 gives 0, so the pager wraps to the first
                // image. Callers must pass a non-empty list because the modulo divides by its
                // size.
                val next = (binding.imageSliderViewPager.currentItem + 1) % images.size
                binding.imageSliderViewPager.setCurrentItem(next, true)
                slideHandler.postDelayed(this, delay)
            }
        }, delay)
    }

    /**
     * Stops the sliding loop, which reads binding and would otherwise keep posting to a view that
     * no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        slideHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The adapter is set again on each call, which does no harm because it is the same instance.
     */
    private fun setUpCommentsAdapter(comments: List<Comment>) {
        binding.commentsRecyclerView.adapter = adapter
        adapter.differ.submitList(comments)
    }

    /**
     * The like button and the send button follow the same gate: logged in runs the action,
     * otherwise the login dialog is shown.
     */
    private fun handleListener() {
        binding.likeIcon.setOnClickListener {
            if (AuthUtils.isLogin(requireContext())) {
                likeNews()
            } else {
                // The dialog's confirm action casts the inflater's context to MainActivity, so
                // this fragment must be hosted by that activity.
                AuthUtils.showLoginDialog(requireContext()) {
                    (layoutInflater.context as MainActivity).addDetailsFragment(
                        LoginFragment(), true, "login", true
                    )
                }
            }
        }
        binding.sendCommentButton.setOnClickListener {
            if (AuthUtils.isLogin(requireContext())) {
                // A comment made only of whitespace counts as empty and is rejected with an error
                // on the field; otherwise the untrimmed text is sent.
                if (binding.commentEditText.text.trim().isEmpty()) {
                    binding.commentEditText.error = getString(R.string.required)
                } else {
                    binding.commentEditText.error = null
                    addCommentToNews(binding.commentEditText.text.toString())
                }
            } else {
                AuthUtils.showLoginDialog(requireContext()) {
                    (layoutInflater.context as MainActivity).addDetailsFragment(
                        LoginFragment(), true, "login", true
                    )
                }
            }
        }
    }

    //add comment to news
    private fun addCommentToNews(comment: String) {
        val newsID = args.newsModel.id
        val userID = AuthUtils.getUserID(requireContext())
        val body = AddCommentToNewsBody(newsID, userID, comment)
        lifecycleScope.launch {
            try {
                val authService = ApiClient.authService
                val response = authService.addCommentToNews(AuthUtils.getToken(requireContext()), body)
                if (response.isSuccessful) {
                    // getNewDetails launches its own coroutine and returns at once, so the toast
                    // and the clearing of the input do not wait for the reload.
                    getNewDetails()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.comment_added_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.commentEditText.text.clear()
                } else {
                    // The server's error body text is shown as is, and may be null.
                    val errorMsg = response.errorBody()?.string()
                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that it ends the coroutine when the lifecycle stops,
                // instead of being shown as an error toast.
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    //get news details
    private fun getNewDetails() {
        lifecycleScope.launch {
            try {
                val authService = ApiClient.authService
                val response =
                    authService.getNewDetails(AuthUtils.getToken(requireContext()), args.newsModel.id)
                if (response.isSuccessful) {
                    response.body()?.data?.let {
                        // lifecycleScope follows the fragment, not its view, so a response can
                        // arrive after onDestroyView; this check keeps setData from touching a
                        // released layout.
                        if (view != null) setData(it)
                    }
                } else {
                    Log.e("devEE", "getNewDetails: ${response.errorBody()?.string()}")
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                // Network and parsing failures are only logged here, with no toast, so a failed
                // reload quietly leaves the last drawn data on screen.
                Log.e("devEE", "getNewDetails ex: ${e.message}")
            }
        }
    }

    //like news
    private fun likeNews() {
        val newsID = args.newsModel.id
        val userID = AuthUtils.getUserID(requireContext())
        val body = LikeCommentBody("news", newsID, userID)
        lifecycleScope.launch {
            try {
                val authService = ApiClient.authService
                val response = authService.likeMatchComment(AuthUtils.getToken(requireContext()), body)
                if (response.isSuccessful) {
                    // The reload brings back the new like count and is_liked, which recolours the
                    // heart in setData.
                    getNewDetails()
                } else {
                    val msg = response.errorBody()?.string()
                    Log.e("devEE", msg.toString())
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Log.e("devEE", e.message.toString())
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    //like comment
    private fun likeComment(commentID: Int) {
        val userID = AuthUtils.getUserID(requireContext())
        val body = LikeCommentBody("comment", commentID, userID)
        lifecycleScope.launch {
            try {
                val authService = ApiClient.authService
                val response = authService.likeMatchComment(AuthUtils.getToken(requireContext()), body)
                if (response.isSuccessful) {
                    getNewDetails()
                } else {
                    val msg = response.errorBody()?.string()
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Called by the comments adapter. It, onAddReply, onReplyLiked, onCommentDeleted and
     * onReplyDeleted all share the same login gate before calling the API.
     */
    override fun onCommentLiked(commentID: Int) {
        if (AuthUtils.isLogin(requireContext())) {
            likeComment(commentID)
        } else {
            openLoginDialog()
        }
    }

    /**
     * Passes this fragment as the listener, so the sheet's reply, like and delete actions come
     * back to the callbacks here; the list shown is the one given at opening.
     */
    override fun openRepliesSheet(commentID: Int, replies: List<Reply>) {
        val repliesBottomSheet = RepliesBottomSheet(this, replies, commentID = commentID)
        repliesBottomSheet.show(childFragmentManager, "repliesSheet")
    }

    /**
     * The sheet passes the reply text first and the comment id second; addReplyToNewsComment takes
     * them in the other order.
     */
    override fun onAddReply(reply: String, commentID: Int) {
        if (AuthUtils.isLogin(requireContext())) {
            addReplyToNewsComment(commentID, reply)
        } else {
            openLoginDialog()
        }
    }

    /**
     * Shared login prompt for the listener callbacks; its confirm action opens LoginFragment
     * through MainActivity.
     */
    private fun openLoginDialog() {
        AuthUtils.showLoginDialog(requireContext()) {
            (layoutInflater.context as MainActivity).addDetailsFragment(
                LoginFragment(), true, "login", true
            )
        }
    }

    override fun onReplyLiked(replyID: Int) {
        if (AuthUtils.isLogin(requireContext())) {
            likeReply(replyID)
        } else {
            openLoginDialog()
        }
    }

    override fun onCommentDeleted(commentID: Int) {
        if (AuthUtils.isLogin(requireContext())) {
            deleteComment(commentID)
        } else {
            openLoginDialog()
        }
    }

    override fun onReplyDeleted(replyID: Int) {
        if (AuthUtils.isLogin(requireContext())) {
            deleteReply(replyID)
        } else {
            openLoginDialog()
        }
    }

    //add reply to news comment
    private fun addReplyToNewsComment(commentID: Int, reply: String) {
        val userID = AuthUtils.getUserID(requireContext())
        val body = AddReplyToNewsCommentBody(
            commentID, userId = userID, body = reply
        )
        lifecycleScope.launch {
            try {
                val authService = ApiClient.authService
                val response =
                    authService.addReplyToNewsComment(AuthUtils.getToken(requireContext()), body)
                if (response.isSuccessful) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.comment_added_successfully),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    getNewDetails()
                } else {
                    val msg = response.errorBody()?.string()
                    Log.e("devCEE", msg.toString())
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    //like reply
    private fun likeReply(replyID: Int) {
        val userID = AuthUtils.getUserID(requireContext())
        val body = LikeCommentBody("comment_reply", replyID, userID)
        lifecycleScope.launch {
            try {
                val authService = ApiClient.authService
                val response = authService.likeMatchComment(AuthUtils.getToken(requireContext()), body)
                if (!response.isSuccessful) {
                    val msg = response.errorBody()?.string()
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The token goes with the request, and the server decides whether this user may delete the
     * comment; success reloads the list.
     */
    private fun deleteComment(commentID: Int) {
        lifecycleScope.launch {
            try {
                val authService = ApiClient.authService
                val response = authService.deleteNewsComment(AuthUtils.getToken(requireContext()), commentID)
                if (response.isSuccessful) {
                    getNewDetails()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.comment_deleted_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val msg = response.errorBody()?.string()
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Works like deleteComment but calls the reply endpoint with the reply id, then reloads the
     * details and reuses the same success message.
     */
    private fun deleteReply(replyID: Int) {
        lifecycleScope.launch {
            try {
                val authService = ApiClient.authService
                val response = authService.deleteNewsReply(AuthUtils.getToken(requireContext()), replyID)
                if (response.isSuccessful) {
                    getNewDetails()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.comment_deleted_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val msg = response.errorBody()?.string()
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * Builds the fragment outside navigation by putting the model in the arguments bundle
         * under "newsModel", where navArgs reads it when the view is created.
         */
        fun newInstance(newsModel: NewsModel): NewsDetailsFragment {
            val fragment = NewsDetailsFragment()
            val args = Bundle()
            args.putParcelable("newsModel", newsModel)
            fragment.arguments = args
            return fragment
        }
    }
}
