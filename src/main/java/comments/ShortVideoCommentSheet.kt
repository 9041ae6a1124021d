/*
 * A bottom sheet that reads video_id and comment_count from its arguments and loads the comment
 * list through the shared view model. It prepends each comment that comes back from a post. The
 * view model comes from the activity scope via a factory supplied by Kodein, so its LiveData
 * outlive the sheet. onViewCreated must run before postComment or onDismiss use viewModel, and
 * onDismiss checks for this.
 */
package comments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScreenBinding
import app.shorts.myvideos.CommentAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.ShortVideoCommentItem
import helpers.hide
import helpers.show
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import player.viewmodel.VideoPlayerViewModel
import player.viewmodel.VideoPlayerViewModelFactory

/**
 * The comment sheet of a short video: lists the video's comments and posts new ones. It shares
 * the activity-scoped VideoPlayerViewModel with the player page that opened it: each posted
 * comment raises commentCount, and closing the sheet posts "close" to commentCloseState, which
 * resumes the player.
 */
class ShortVideoCommentSheet : BottomSheetDialogFragment(), KodeinAware,
    CommentAdapter.Companion.CommentListener {

    /**
     * Kodein is resolved from the application context, so the factory comes from the app-wide
     * container rather than from this fragment.
     */
    override val kodein: Kodein by closestKodein(MagtappApplication.getAppContext())
    private val videoPlayerViewModelFactory: VideoPlayerViewModelFactory by instance()

    private lateinit var binding: ScreenBinding
    private lateinit var viewModel: VideoPlayerViewModel
    private lateinit var adapter: CommentAdapter
    private var videoId: String = ""
    private var commentCount: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_video_shorts_comment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to an empty id and a count of 0. A count string that is not
        // a whole number, such as "1.2k", also becomes 0.
        videoId = arguments?.getString("video_id") ?: ""
        commentCount = arguments?.getString("comment_count")?.toLongOrNull() ?: 0L
        // Scoped to the activity rather than the fragment, so the player page holds the same
        // instance and sees commentCount and commentCloseState change.
        viewModel = ViewModelProviders.of(requireActivity(), videoPlayerViewModelFactory)
            .get(VideoPlayerViewModel::class.java)
        // The listener callbacks at the end of the class are empty, so taps on rows do nothing in
        // this sheet.
        adapter = CommentAdapter(this, "video")
        binding.listPrimary.layoutManager = LinearLayoutManager(requireContext())
        binding.listPrimary.adapter = adapter
        showCount()
        // imageAction is the layout's ivClose, imageSecond its ivCommentSend.
        binding.imageAction.setOnClickListener { dismiss() }
        binding.imageSecond.setOnClickListener { postComment() }
        binding.progressBar.show()
        // One request per view creation. The loader hides on any response, but only valid data is
        // appended, so a null or invalid response leaves the list empty.
        viewModel.observeComments(videoId, "Video", "").observe(viewLifecycleOwner, Observer { response ->
            binding.progressBar.hide()
            if (response != null && response.isDataValid()) {
                adapter.appendComments(ArrayList(response.data))
            }
        })
    }

    private fun showCount() {
        // Shows the local count, e.g. "12 Comments". It rises only for comments posted from this
        // sheet.
        binding.titleText.text = "$commentCount Comments"
    }

    private fun postComment() {
        val text = binding.inputField.text.toString().trim()
        // Blank or whitespace-only input sends nothing and leaves the field unchanged.
        if (text.isEmpty()) return
        // Cleared before the reply arrives, so a second tap finds the field empty and cannot
        // resend the same text.
        binding.inputField.setText("")
        // Each post observes its own LiveData tied to the view lifecycle. A null item is neither
        // added nor counted.
        viewModel.addComment(videoId, text).observe(viewLifecycleOwner, Observer { comment: ShortVideoCommentItem? ->
            if (comment != null) {
                adapter.prependComment(comment)
                commentCount++
                showCount()
                // Published to the shared view model so the player page can show the new total.
                viewModel.commentCount.value = commentCount
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dialog can be dismissed before onViewCreated has set viewModel, and reading it then
        // would throw.
        if (this::viewModel.isInitialized) {
            viewModel.commentCloseState.value = "close"
        }
    }

    override fun onCommentClick(position: Int) {}

    override fun onUnlike(position: Int) {}

    override fun onLike(position: Int) {}

    override fun onContainerClick(position: Int) {}

    override fun onReplyClick(position: Int) {}

    override fun onUserClick(position: Int) {}

    companion object {
        /**
         * Fills and reuses the caller's Bundle as the arguments, so that Bundle gains both keys.
         * The count travels as a string and is parsed back in onViewCreated.
         */
        fun newInstance(args: Bundle, videoId: String, commentCount: String): ShortVideoCommentSheet {
            args.putString("video_id", videoId)
            args.putString("comment_count", commentCount)
            return ShortVideoCommentSheet().apply { arguments = args }
        }
    }
}
