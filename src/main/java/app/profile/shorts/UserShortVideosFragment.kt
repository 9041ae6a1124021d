/*
 * Shows a paged list of short videos, either the signed-in user's own videos when no username
 * argument is given, or another user's videos. The list is backed by a ProfileVideoViewModel
 * scoped to the activity. setupDataLoading picks the mode and observes the matching LiveData. It
 * then starts a page load by writing nextPage into the matching query LiveData: first an empty
 * string, then each next_page value as the list scrolls to its end. EventBus events add upload
 * placeholders, replace edited items and mark deleted ones. Item menus lead to an editor or to a
 * delete confirmation, and both act on selectedPosition.
 */
package app.profile.shorts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressListBinding
import app.docs.dialog.DialogHelper
import app.helpers.ViewUtils
import app.shorts.myvideos.ShortVideosAdapter
import app.shorts.myvideos.ShortVideosAdapter.Companion as ShortVideosCompanion
import app.ui.base.CoroutineFragment
import app.ui.profile.ProfileVideoViewModel
import task.TaskStatus as UploadStatus
import com.google.gson.Gson
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.db.entity.sort_video.DeleteVideoDataEventBus
import com.quanetia.magtapp.data.db.entity.sort_video.UpdateVideoDataEventBus
import com.quanetia.magtapp.data.db.entity.sort_video.UploadVideoProgressDataEventBus
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyAllShortsVideosActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.MediaPostEditActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Passed as the listener both to ShortVideosAdapter, for item and menu clicks, and to
 * DialogHelper, for the delete confirmation answer.
 */
class UserShortVideosFragment : CoroutineFragment(), ShortVideosCompanion.ItemActionListener,
    DialogHelper.ConfirmDialogListener {

    companion object {

        /**
         * Request code that onYesClicked checks to recognise the delete confirmation.
         */
        private const val REQUEST_DELETE_VIDEO = 6

        /**
         * Source tag for the own-profile mode; only this mode shows upload progress and accepts
         * item updates from UpdateVideoDataEventBus.
         */
        private const val LOAD_MY_PROFILE_VIDEOS_TAG = "load_myprofile_videos"

        private const val LOAD_USERPROFILE_VIDEOS_TAG = "load_userprofile_videos"

        /**
         * The value is stored under ARG_CATEGORY_NAME, and onCreate reads it back into username; a
         * null or empty value selects the own-profile mode.
         */
        fun createInstance(categoryName: String): UserShortVideosFragment {
            return UserShortVideosFragment().apply {
                val bundle = Bundle()
                bundle.putString(ARG_CATEGORY_NAME, categoryName)
                arguments = bundle
            }
        }

        const val ARG_CATEGORY_NAME = "arg_category_name"
    }

    private lateinit var binding: ProgressListBinding

    private lateinit var adapter: ShortVideosAdapter

    private lateinit var userProfileViewModel: ProfileVideoViewModel

    private var sourceTag: String? = null

    private var username: String? = null

    /**
     * Latest sticky upload event that arrived before the adapter existed; each new one overwrites
     * the last, and setupAdapter replays it once.
     */
    private var pendingUploadEvent: UploadVideoProgressDataEventBus? = null

    /**
     * Stops the scroll listener from asking for another page while one is in flight; page
     * observers and both upload-count codes clear it.
     */
    private var isLoading = false

    /**
     * An empty value means no further page; it is also the query value that asks for the first
     * page.
     */
    private var nextPage = ""

    /**
     * Set by onMenuClick and read by the edit, delete and delete-result paths; -1 until a menu has
     * been opened.
     */
    private var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, before any view exists, lets the sticky upload event arrive before the
        // adapter is built, hence the pendingUploadEvent path.
        EventBus.getDefault().register(this)
        arguments?.let {
            username = it.getString(ARG_CATEGORY_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_myshorts_videos, container, false)
        // setupDataLoading runs first so sourceTag is set before setupAdapter replays a held
        // upload event, which handleUploadProgress ignores without the own-profile tag.
        setupDataLoading()
        setupAdapter()

        return binding.root
    }

    override fun onDestroy() {
        // Drops the held event from the bus's sticky store so a later registration does not
        // receive it again.
        pendingUploadEvent?.let {
            EventBus.getDefault().removeStickyEvent(it)
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Being sticky, the latest upload event is delivered at registration as well as when posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(videoData: UploadVideoProgressDataEventBus) {
        if (this::adapter.isInitialized) {
            handleUploadProgress(videoData)
        } else {
            pendingUploadEvent = videoData
        }
    }

    /**
     * For RUNNING, a top item marked as uploading with a null id counts as the current
     * placeholder. A first event at 10% prepends a placeholder, and a following event at 40% only
     * updates that placeholder's progress. SUCCESS swaps the placeholder for the server response.
     * Other statuses change nothing.
     */
    private fun handleUploadProgress(videoData: UploadVideoProgressDataEventBus) {
        if (sourceTag == LOAD_MY_PROFILE_VIDEOS_TAG) {
            val videos = adapter.getVideos()

            when (videoData.status) {
                UploadStatus.RUNNING -> {
                    if (videos.isNotEmpty() && videos[0].isUploadingVideo && videos[0].id == null)
                        adapter.setUploadProgress(videoData.progress)
                    else {
                        val videoShortsItem = VideoShortsItem(
                            videoThumbnail = videoData.videoData?.imagePath,
                            videoLink = videoData.videoData?.videoPath,
                            onHold = false,
                            isUserVerified = false,
                            isUploadingVideo = true,
                            videoUploadingProgress = videoData.progress
                        )
                        adapter.prependItem(videoShortsItem)
                        binding.loading = true
                    }
                }

                UploadStatus.SUCCESS -> {
                    // Removing the sticky event keeps a finished upload from being replayed when
                    // the fragment registers again.
                    EventBus.getDefault().removeStickyEvent(videoData)
                    if (videos.isNotEmpty() && videos[0].isUploadingVideo) {
                        videoData.videoDataResponse?.let {
                            adapter.replaceFirstItem(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the full current list to the view model, and passes the position, username, source tag
     * and next page token to MyAllShortsVideosActivity.
     */
    override fun onItemClick(position: Int) {
        userProfileViewModel.saveVideoList(adapter.getVideos())
        val intent = Intent(requireActivity(), MyAllShortsVideosActivity::class.java)
        intent.putExtra("video_id_position", position)
        intent.putExtra("username", username)
        intent.putExtra("from_which_activity", sourceTag)
        intent.putExtra("page", nextPage)
        startActivity(intent)
    }

    /**
     * The edit entry is hidden for PENDING videos and for violated ones. For a REJECTED video that
     * is not violated, the entry is retitled. Every other status keeps it unchanged.
     */
    override fun onMenuClick(position: Int, view: View) {
        selectedPosition = position
        val popup = PopupMenu(requireContext(), view)
        popup.menuInflater.inflate(
            R.menu.actions_shortvideo_user_menu,
            popup.menu
        )

        if (adapter.getVideos()[selectedPosition].getStatusOfVideo() != "PENDING") {
            if (!adapter.getVideos()[selectedPosition].isVideoViolated) {
                if (adapter.getVideos()[selectedPosition].getStatusOfVideo() == "REJECTED") {
                    popup.menu.findItem(R.id.lmenu_edit_video).title = "Re-submit for approval"
                }
            } else {
                popup.menu.findItem(R.id.lmenu_edit_video).isVisible = false
            }
        } else {
            popup.menu.findItem(R.id.lmenu_edit_video).isVisible = false
        }
        popup.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.lmenu_edit_video) {
                openEditVideo()
            } else if (item.itemId == R.id.lmenu_delete_video) {
                showDeleteConfirmation()
            }
            true
        }
        popup.show()
    }

    /**
     * The video id travels in the bundle that DialogHelper hands back to onYesClicked.
     */
    private fun showDeleteConfirmation() {
        val bundle = Bundle()
        bundle.putString("video_id", adapter.getVideos()[selectedPosition].id)

        DialogHelper.showConfirmDialog(
            requireContext(),
            this,
            REQUEST_DELETE_VIDEO,
            bundle,
            "Are you sure you want to delete this video?"
        )
    }

    /**
     * The item is passed as Gson JSON with its position and source tag; nothing opens when
     * sourceTag is null.
     */
    private fun openEditVideo() {
        sourceTag?.let {
            val videoObj = Gson().toJson(adapter.getVideos()[selectedPosition])
            MediaPostEditActivity.start(selectedPosition, it, videoObj, requireActivity())
        }
    }

    /**
     * The id is read back from the dialog bundle with an empty-string default, and the deletion
     * result is observed on the view lifecycle.
     */
    override fun onYesClicked(requestCode: Int, data: Bundle) {
        if (requestCode == REQUEST_DELETE_VIDEO) {
            ViewUtils.show(binding.progressBar)
            val videoId = data.getString("video_id", "")
            userProfileViewModel.removeVideo(videoId).observe(viewLifecycleOwner, Observer {
                handleDeleteResult(it)
            })
        }
    }

    override fun onNoClicked(requestCode: Int, data: Bundle) {}

    /**
     * Only a true result removes the item at selectedPosition; null or false just hides the
     * spinner and leaves the list as it was.
     */
    private fun handleDeleteResult(it: Boolean?) {
        ViewUtils.hide(binding.progressBar)
        if (it == true) {
            adapter.removeItem(selectedPosition)
        }
    }

    /**
     * The check is needed because onPause can run without the view ever having been created; this
     * pairs with markDeleted in the delete event handler.
     */
    override fun onPause() {
        if (this::adapter.isInitialized) {
            adapter.refreshDeletedItems()
        }
        super.onPause()
    }

    /**
     * Not sticky; it is ignored when the event carries no data, when the adapter is not built yet,
     * or when the event came from the other mode's tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(updateVideoData: UpdateVideoDataEventBus) {
        updateVideoData.videoData?.let {
            if (!this::adapter.isInitialized)
                return
            if (updateVideoData.fromWhichActivity == LOAD_MY_PROFILE_VIDEOS_TAG)
                adapter.replaceItem(it, updateVideoData.position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(videoData: DeleteVideoDataEventBus) {
        // Only the upper bound of the position is checked against the current list size.
        if (adapter.getVideos().size > videoData.position)
            adapter.markDeleted(videoData.position)
    }

    private fun setupDataLoading() {
        userProfileViewModel =
            ViewModelProviders.of(requireActivity()).get(ProfileVideoViewModel::class.java)

        // A page is requested when the last visible row is the adapter's last item, a next page
        // token exists and no load is running. The token is written to the query that matches the
        // mode chosen below by the same username test.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                if (manager.findLastVisibleItemPosition() == adapter.itemCount - 1
                    && nextPage.isNotEmpty()
                    && !isLoading
                ) {
                    isLoading = true
                    if (username.isNullOrEmpty()) {
                        userProfileViewModel.myVideosQuery.value = nextPage
                    } else {
                        userProfileViewModel.userVideosQuery.value = nextPage
                    }
                    ViewUtils.show(binding.progressBarBottom)
                }
            }
        })

        userProfileViewModel.getUploadCount().observe(viewLifecycleOwner, Observer {
            it?.let { uploadCount ->
                // Both codes end the loading state and show the empty text
                when (uploadCount) {
                    9011 -> {
                        isLoading = false
                        ViewUtils.hide(binding.progressBar)
                        ViewUtils.hide(binding.progressBarBottom)
                        binding.emptyText.text = "No videos found"
                    }

                    9013 -> {
                        isLoading = false
                        ViewUtils.hide(binding.progressBar)
                        ViewUtils.hide(binding.progressBarBottom)
                        binding.emptyText.text = "No videos found"
                    }
                }
            }
        })

        // Data is cleared and the token reset so the first query below asks for the first page.
        userProfileViewModel.clearData()
        nextPage = ""

        if (username.isNullOrEmpty()) {
            sourceTag = LOAD_MY_PROFILE_VIDEOS_TAG
            userProfileViewModel.myVideos.observe(viewLifecycleOwner, Observer {
                isLoading = false
                ViewUtils.hide(binding.progressBar)
                ViewUtils.hide(binding.progressBarBottom)
                binding.loading = true
                // An error or an empty page sets nextPage to empty, which stops any further
                // scroll-triggered loads.
                if (!it.error && it.data.isNotEmpty()) {
                    nextPage = it.next_page ?: ""
                    adapter.appendItems(it.data as ArrayList<VideoShortsItem>)
                } else
                    nextPage = ""
            })
            // Writing the empty token starts the first own-profile page load.
            userProfileViewModel.myVideosQuery.value = nextPage
        } else {
            // The username is set on the view model before the query is written, so the request is
            // made for that user.
            userProfileViewModel.username = username!!
            sourceTag = LOAD_USERPROFILE_VIDEOS_TAG
            userProfileViewModel.userVideos.observe(viewLifecycleOwner, Observer {
                isLoading = false
                ViewUtils.hide(binding.progressBar)
                ViewUtils.hide(binding.progressBarBottom)
                binding.loading = true
                if (!it.error && it.data.isNotEmpty()) {
                    nextPage = it.next_page ?: ""
                    adapter.appendItems(it.data as ArrayList<VideoShortsItem>)
                } else {
                    nextPage = ""
                }
            })
            userProfileViewModel.userVideosQuery.value = nextPage
        }
    }

    private fun setupAdapter() {
        // pendingUploadEvent is replayed only after the adapter exists, then cleared so it is
        // applied once.
        adapter = ShortVideosAdapter(requireActivity(), this)
        binding.recyclerView.adapter = adapter
        binding.loading = false

        pendingUploadEvent?.let {
            handleUploadProgress(it)
            pendingUploadEvent = null
        }
    }

}

// fragment_myshorts_videos's spinners (ShortsVideosBinding passes them to the base as progressOne and
// progressTwo).
private val ProgressListBinding.progressBar get() = progressOne
private val ProgressListBinding.progressBarBottom get() = progressTwo
