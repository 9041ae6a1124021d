/*
 * Plays one short video inside a pager page and handles the actions around it: like, follow,
 * comments, sharing, download, donation, report, hold and delete. onViewCreated looks up the video
 * by position in an activity-scoped list chosen by the from_page argument, then inflates a view
 * stub whose binding feeds bindViews, which rebuilds the ExoPlayer and wires the buttons. onResume
 * attaches the LiveData observers and resumes or rebuilds the player; onPause stops it, releases
 * it after a short delay and detaches the observers. Sharing runs as a chain of permission check,
 * optional DownloadManager download and share, and the companion's pendingAction decides which
 * step resumes when a download completes.
 */
package app.shortvideo.player

import app.video.viewmodel.VideoViewModel
import android.animation.ValueAnimator
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.base.CoroutineFragment
import app.databinding.ShortsItemBinding
import app.databinding.PeltaTorBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.MediaStoreSignature
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.like.LikeButton
import com.like.OnLikeListener
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.CreateDonation
import com.quanetia.magtapp.data.db.entity.sort_video.DeleteVideoDataEventBus
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.ShortsAudioProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.MediaPostEditActivity
import com.razorpay.Checkout
import comments.ShortVideoCommentSheet
import app.dialogs.AlertHelper
import app.dialogs.ReportVideoDialog
import app.dialogs.UnfollowDialogHelper
import app.dialogs.VideoDownloadReportDialog
import app.dialogs.VideoTrimProcessDialog
import download.DoubleTapTouchListener
import app.video2.VideoDownloader
import extensions.getDownloadManager
import helpers.hide
import app.helpers.isNetworkConnected
import helpers.logDebug
import helpers.show
import extensions.showErrorToast
import helpers.showToast
import app.docs.dialog.DialogHelper
import app.shorts.ShortsViewModel
import java.io.File
import java.io.FileInputStream
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.peltator.ShortsFollowViewModel
import app.peltator.PeltaTorModelFactory
import app.sharing.ShareType
import app.storage.StorageUtils
import app.textutil.SocialTextUtil
import app.util3.AppPreferences
import app.util3.DeepLinkHandler
import player.viewmodel.VideoPlayerViewModel
import player.viewmodel.VideoPlayerViewModelFactory

/**
 * The fragment implements the dialog and downloader listener interfaces itself, so every dialog it
 * opens calls back here. Most of those callbacks either continue the share flow or resume playback
 * through setPollingStatic after an action paused it.
 */
class ShortVideoPlayerFragment : CoroutineFragment(), KodeinAware,
    UnfollowDialogHelper.UnfollowDialogListener, VideoTrimProcessDialog.Listener,
    VideoDownloader.DownloadListener,
    VideoDownloadReportDialog.VideoDownloadReportListener, ReportVideoDialog.ReportVideoListener,
    DialogHelper.ConfirmDialogListener {

    /**
     * The container comes from the application context, so the factories injected below are
     * resolved from the app-wide bindings.
     */
    override val kodein: Kodein by closestKodein(MagtappApplication.getAppContext())
    private val videoPlayerViewModelFactory: VideoPlayerViewModelFactory by instance()
    private val viewModelFactory: PeltaTorModelFactory by instance()

    /**
     * Set only when from_page is from_home_page. Readers check isInitialized, except
     * updateVideoListItem, which branches on the same from_page value.
     */
    private lateinit var homePageViewModel: ShortsViewModel

    private lateinit var binding: ShortsItemBinding
    /**
     * The item taken from the shared list at position. Many methods dereference it with !!, so
     * they assume initViewModels found an item.
     */
    internal var videoItem: VideoShortsItem? = null
    private var currentVideoUrl: String? = null
    /**
     * Null between releasePlayer and the next initPlayer. Calls written with ?. do nothing during
     * that gap.
     */
    internal var exoPlayer: SimpleExoPlayer? = null
    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    /**
     * The application-wide video cache. The !! requires the application to have created the cache
     * before any of these fragments is constructed.
     */
    private val simpleCache: SimpleCache = MagtappApplication.getVideoCache()!!
    /**
     * Stays -1 until onCreate reads the "position" argument. It is then used as the index into the
     * activity's video list.
     */
    private var position: Int = -1
    /**
     * Stays -1 until openComments copies position into it. commentCountObserver ignores counts
     * while it is -1, and setupStubView resets it on each setup.
     */
    private var commentVideoIndex: Int = -1
    /**
     * Request codes handed to the confirm and unfollow dialogs and matched again in onPositive and
     * onUnfollowConfirmed.
     */
    private val REQUEST_UNFOLLOW = 5
    private val REQUEST_DELETE = 6
    private val REQUEST_HOLD = 7
    /**
     * Set by any completed download. onClosed cancels the pending download only while this is
     * still false.
     */
    private var downloadCompleted = false
    private var downloadHelper: VideoDownloader? = null
    /**
     * True only during a double tap. The like button callbacks clear it, so the heart animation in
     * showDoubleTapHeart plays only after a double tap.
     */
    private var isTouchActive = false
    /**
     * The locally stored counts and flags for this video, delivered by contentObserver. Like,
     * share and comment changes are written back through saveContent.
     */
    private var feedContent: IxvaRenItemContent? = null
    /**
     * The binding of the inflated view stub. It is null until inflation, which is why UI writes go
     * through ?.
     */
    internal var itemBinding: PeltaTorBinding? = null
    internal var seekPosition: Int = 0
    /**
     * The infinite music-name marquee. It is cancelled before bindViews builds a new one and in
     * onDestroyView, so no animator keeps writing to old views.
     */
    private var musicAnimator: ValueAnimator? = null

    // Handlers for the buffering and playback progress updates
    internal var progressHandler: Handler? = null
    internal var progressRunnable: Runnable? = null
    /**
     * Both handlers are created on the main looper in initViewModels. The player listener uses
     * them with !!, so it relies on initViewModels having run.
     */
    internal var durationHandler: Handler? = null
    private var durationRunnable: Runnable? = null
    /**
     * Set only when from_page is from_all_page_fragment. Its isLoading flag also serves as the
     * one-time guard for opening comments on start.
     */
    private lateinit var allVideoViewModel: VideoViewModel

    private lateinit var viewModel: ShortsFollowViewModel
    private lateinit var videoPlayerViewModel: VideoPlayerViewModel

    /**
     * Reacts only to the value 9015, which hides the loading bar. Every other value is ignored.
     */
    private val messageObserver: Observer<Int> = Observer { message ->
        if (message == null) return@Observer
        logDebug("Called Observer once, MESSAGE")
        if (message == 9015) {
            itemBinding?.loadingBar?.hide()
        }
    }
    /**
     * Runs only after openComments has set commentVideoIndex and content is loaded. It shows the
     * new count and persists it into the stored content.
     */
    private val commentCountObserver: Observer<Long> = Observer { value ->
        logDebug("Called Observer once, INCREMENT")
        if (value != null && commentVideoIndex != -1 && feedContent != null) {
            itemBinding?.commentsCountText?.text = SocialTextUtil.formatCount(value)
            feedContent!!.commentCount = value.toInt()
            saveContent()
        }
    }
    /**
     * The comment sheet posts "close" when it is dismissed. This observer resumes playback and
     * then clears the value to "", so re-observing in onResume does not replay the close.
     */
    private val closeObserver: Observer<String> = Observer { state ->
        logDebug("Called Observer once, COMMNENT CLOSE")
        if (state != null && state == "close") {
            setPollingStatic()
            videoPlayerViewModel.commentCloseState.value = ""
        }
    }
    /**
     * Any positive stored count means liked. Both the shared flag and the bound button state
     * follow it.
     */
    private val likedObserver: Observer<Int> = Observer { data ->
        logDebug("Called Observer once, IS_VIDEO_LIKED")
        val liked = data != null && data > 0
        isVideoLiked = liked
        itemBinding?.isLiked = liked
    }
    private val sharedObserver: Observer<Int> = Observer { data ->
        logDebug("Called Observer once, IS_VIDEO_SHARED")
        isVideoShared = data != null && data > 0
    }
    /**
     * The isFollowed flag of stored content marks a deleted video: onPositive sets it after a
     * delete. When it is set, this observer shows the deleted message and stops playback.
     */
    private val contentObserver: Observer<IxvaRenItemContent> = Observer { data ->
        logDebug("Called Observer once, VIDEO CONTENT")
        if (data != null) {
            feedContent = data
            itemBinding?.likesText?.text = SocialTextUtil.formatCount(data.likeCount.toLong())
            itemBinding?.commentsCountText?.text = SocialTextUtil.formatCount(feedContent!!.commentCount.toLong())
            itemBinding?.sharesText?.text = SocialTextUtil.formatCount(feedContent!!.shareCount.toLong())
            if (feedContent!!.isFollowed) {
                binding.tvViolatedVideo.text = resources.getString(R.string.deleteded_video)
                binding.tvViolatedVideo.show()
                binding.linearStatus.show()
                binding.tvStatus.hide()
                stopPlayer()
            }
        }
    }

    /**
     * Keeps the shared following flag and the follow button binding in step with the stored record
     * for the uploader.
     */
    private val followingObserver: Observer<Int> = Observer { data ->
        logDebug("Called Observer once, CHECK_USER_FOLLOWING")
        val following = data != null && data > 0
        isUserFollowing = following
        itemBinding?.isFollowing = following
    }

    /**
     * The lazy value is evaluated once, at the first observeLifecycle. If videoItem or userId is
     * null at that moment, it stays null for the fragment's life and the observe and remove calls
     * skip it.
     */
    private val followingLiveData: LiveData<Int>? by lazy {
        videoItem?.userId?.let { videoPlayerViewModel.observeLikedOrFollowingForUser(it, "Following") }
    }

    /**
     * Same one-time lazy lookup as above, here the liked record keyed by the video id.
     */
    private val signatures: LiveData<Int>? by lazy {
        videoItem?.id?.let { videoPlayerViewModel.observeLikedOrFollowingForVideo(it, "Video") }
    }
    private val sharedLiveData: LiveData<Int>? by lazy {
        videoItem?.id?.let { videoPlayerViewModel.observeLikedOrFollowingForItem(it, "Shared") }
    }
    /**
     * Stored counts for this video. The same one-time lazy rule applies.
     */
    private val contentLiveData: LiveData<IxvaRenItemContent>? by lazy {
        videoItem?.id?.let { videoPlayerViewModel.observeVideoContent(it) }
    }

    /**
     * Drives the buffering spinner, the progress ticker, the mute state, view recording and the
     * optional auto-open of comments, all from playback state changes.
     */
    private val playerListener: Player.EventListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Show the buffering indicator while the player is buffering
            if (playbackState == Player.STATE_BUFFERING) {
                itemBinding?.pbVideo?.show()
                itemBinding?.progressView?.hide()
                // Ticks every second while buffering and warns of a slow connection at the sixth;
                // the READY branch cancels it.
                progressRunnable = SlowConnectionChecker(this@ShortVideoPlayerFragment)
                progressHandler!!.postDelayed(progressRunnable!!, 1000L)
            }
            // States other than READY do nothing beyond this branch, apart from ENDED, which
            // resets the progress bar.
            if (playbackState != Player.STATE_READY) {
                if (playbackState == Player.STATE_ENDED) {
                    itemBinding?.progressView?.progress = 0
                }
            } else {
                itemBinding?.pbVideo?.hide()
                itemBinding?.progressView?.show()
                itemBinding?.progressView?.progress = 0
                // The previous progress ticker is removed first so that only one ticker is ever
                // posted, since READY can be reported more than once.
                if (durationHandler != null && durationRunnable != null) {
                    durationHandler!!.removeCallbacks(durationRunnable!!)
                }
                seekPosition = 0
                // Reaching READY ends buffering, so the slow-connection ticker posted in the
                // BUFFERING branch is cancelled here.
                if (progressHandler != null && progressRunnable != null) {
                    progressHandler!!.removeCallbacks(progressRunnable!!)
                }
                // The ticker starts only while the player is actually playing. A READY state while
                // paused leaves the bar at 0.
                if (exoPlayer?.isPlaying!!) {
                    // Ticks once a second while playing and updates the progress bar.
                    durationRunnable = ProgressUpdater(this@ShortVideoPlayerFragment)
                    durationHandler!!.postDelayed(durationRunnable!!, 1000L)
                }
            }
            // Ready and playing: apply the mute setting, record the view and open comments if requested
            if (playbackState == Player.STATE_READY && playWhenReady) {
                // The mute preference is read again here because another page may have changed it
                // after prepareVideo ran.
                val isMuted = AppPreferences.getBoolean("is_mute_short_video", false, requireContext())
                if (isMuted) {
                    exoPlayer?.volume = 0f
                } else {
                    exoPlayer?.volume = 1f
                }
                itemBinding?.playIcon?.setBackgroundResource(R.drawable.ic_short_video_pause)
                hideProgressAndResume()
                // Applies only to the first page opened from the all-videos list with
                // "to_open_comment" set. openCommentOnStart is cleared so the comments open once.
                if (openCommentOnStart && position == 0 && arguments?.getString("from_page") == "from_all_page_fragment") {
                    // isLoading lives on the activity-scoped view model, so the first page that
                    // gets here latches it and other pages skip opening comments.
                    if (!allVideoViewModel.isLoading) {
                        allVideoViewModel.isLoading = true
                        openCommentOnStart = false
                        openComments()
                    }
                }
            }
        }
    }

    /**
     * Buffer durations in milliseconds. With these values the player buffers at least 10240 and at
     * most 20480, starts after 2048, and resumes after a rebuffer once 3072 is buffered.
     */
    private fun initPlayer() {
        val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
            10 * 1024, 20 * 1024, 2 * 1024, 3 * 1024
        ).createDefaultLoadControl()

        // If the fragment has no context, exoPlayer stays null and later player calls do nothing.
        exoPlayer = context?.let { context -> SimpleExoPlayer.Builder(context).setLoadControl(loadControl).build() }

        val userAgent = context?.let { Util.getUserAgent(it, getString(R.string.app_name)) }
        val httpDataSourceFactory = DefaultHttpDataSourceFactory(userAgent)

        // Reads go through the shared cache. With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error
        // falls back to the network instead of failing playback.
        cacheDataSourceFactory = CacheDataSourceFactory(
            simpleCache, httpDataSourceFactory, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )
    }

    /**
     * Pausing first and then nulling the field makes later ?. calls no-ops until initPlayer builds
     * a new player.
     */
    private fun releasePlayer() {
        exoPlayer?.playWhenReady = false
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Requires initPlayer to have run, because cacheDataSourceFactory is dereferenced with !!.
     * prepare(..., true, true) resets both position and state, and REPEAT_MODE_ONE loops the clip.
     */
    private fun prepareVideo(videoUrl: String, isStartAutoPlay: Boolean) {
        val videoSource: MediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory!!)
            .createMediaSource(Uri.parse(videoUrl))
        exoPlayer?.prepare(videoSource, true, true)
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer?.playWhenReady = isStartAutoPlay
        seekPosition = 0
        // The listener is added to the freshly built player; setupPlayer always releases the old
        // one first.
        exoPlayer?.addListener(playerListener)
        itemBinding?.playerView?.setKeepContentOnPlayerReset(true)
        itemBinding?.playerView?.useController = false
        val isMuted = AppPreferences.getBoolean("is_mute_short_video", false, requireContext())
        if (isMuted) {
            exoPlayer?.volume = 0f
        } else {
            exoPlayer?.volume = 1f
        }
    }

    /**
     * A full rebuild: release, init, then prepare. Portrait videos use the saved scale preference
     * (default 1). Others use resize mode 0, the player view's fit mode.
     */
    private fun setupPlayer(isStartAutoPlay: Boolean) {
        releasePlayer()
        initPlayer()
        val isPortrait = videoItem?.isPortrait == true
        if (isPortrait) {
            val scale = AppPreferences.getInt("pref_key_shorts_video_scale", 1, requireContext())
            itemBinding?.playerView?.resizeMode = scale
        } else {
            itemBinding?.playerView?.resizeMode = 0
        }
        itemBinding?.playerView?.player = exoPlayer
        currentVideoUrl = videoItem?.videoLink
        // Without a video link the player stays attached but unprepared.
        currentVideoUrl?.let { prepareVideo(it, isStartAutoPlay) }
    }

    /**
     * Runs on the first stub inflation and again on every rebind. setupPlayer(false) prepares the
     * video paused, and onResume or the play control starts it.
     */
    private fun bindViews() {
        itemBinding?.video = videoItem
        setupPlayer(false)
        // A no-op listener replaces any guidelines link from an earlier bind. setupUserInfo sets
        // the link again for violated videos.
        binding.tvViolatedVideo.setOnClickListener { }
        itemBinding?.backButton?.setOnClickListener { requireActivity().onBackPressed() }
        itemBinding?.donateButton?.let { it.setOnClickListener(LoginGateClickListener(it, this)) }
        // With no user name the label is blank and has no profile click.
        if (videoItem?.userName == null) {
            itemBinding?.userNameText?.text = ""
        } else {
            itemBinding?.userNameText?.text = "@" + videoItem?.userName
            itemBinding?.userNameText?.let { it.setOnClickListener(ProfileClickListener(it, this)) }
        }
        itemBinding?.userImage?.let { it.setOnClickListener(AvatarClickListener(it, this)) }
        itemBinding?.commentButton?.let { it.setOnClickListener(ShareButtonClickListener(it, this)) }
        itemBinding?.ivShareVideo?.let { it.setOnClickListener(LikeClickListener(it, this)) }
        itemBinding?.followText?.let { it.setOnClickListener(FollowUserClickListener(it, this)) }
        itemBinding?.moreButton?.let { it.setOnClickListener(CommentClickListener(it, this)) }
        // A guest or offline tap is undone by restoring the previous isLiked binding. Only a
        // signed-in, online tap calls the server.
        itemBinding?.likeButton?.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                isTouchActive = false
                if (AppPreferences.isGuestUser(requireContext())) {
                    showLoginDialog()
                    itemBinding?.isLiked = false
                } else {
                    if (requireContext().isNetworkConnected()) {
                        likeVideo()
                        MagtappApplication.trackEvent("shorts_like_video_click", videoItem?.eventPacket)
                    } else {
                        itemBinding?.isLiked = false
                    }
                }
            }

            override fun unLiked(likeButton: LikeButton) {
                isTouchActive = false
                if (AppPreferences.isGuestUser(requireContext())) {
                    showLoginDialog()
                    itemBinding?.isLiked = false
                } else {
                    if (requireContext().isNetworkConnected()) {
                        unlikeVideo()
                        MagtappApplication.trackEvent("shorts_unlike_video_click", videoItem?.eventPacket)
                    } else {
                        // The unlike tap is undone offline by setting the binding back to liked.
                        itemBinding?.isLiked = true
                    }
                }
            }
        })
        // Requires a non-null item. The description is collapsed to one line with a "...more"
        // toggle.
        itemBinding?.descriptionText?.text = videoItem!!.description
        itemBinding?.descriptionText?.let { SocialTextUtil.makeTextViewResizable(it, 1, "...more", true) }
        itemBinding?.volumeIcon?.let { it.setOnClickListener(PlayPauseClickListener(it, this)) }
        itemBinding?.playIcon?.let { it.setOnClickListener(CloseClickListener(it, this)) }
        // Single tap toggles mute. A double tap on an unliked video likes it when signed in and
        // online, and its success callback shows the heart. On an already liked video it only
        // shows the heart.
        itemBinding?.touchOverlay?.setOnTouchListener(object : DoubleTapTouchListener(requireContext()) {
            override fun onSingleTap() {
                toggleMute()
            }

            override fun onDoubleTap() {
                isTouchActive = true
                if (!isVideoLiked) {
                    if (!AppPreferences.isGuestUser(requireContext())) {
                        if (requireContext().isNetworkConnected()) {
                            likeVideo()
                        }
                    }
                } else {
                    showDoubleTapHeart()
                }
            }
        })
        // Any marquee from a previous bind is stopped before the music section is rebuilt.
        musicAnimator?.cancel()
        musicAnimator = null
        // The marquee and the music holder appear only when both the music name and the music id
        // are present.
        if (!videoItem!!.musicName.isNullOrEmpty()) {
            if (!videoItem!!.musicId.isNullOrEmpty()) {
                itemBinding?.musicNameText?.text = videoItem!!.musicName
                itemBinding?.musicNameTextClone?.text = videoItem!!.musicName
                // Scrolls the two music name labels side by side as a marquee
                val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
                // The animation runs until the view goes away.
                animator.repeatCount = ValueAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                // One pass takes 6 seconds, as the value runs linearly from 1.0 down to 0.0.
                animator.duration = 6000L
                animator.addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float
                    val width = itemBinding?.musicNameText?.width?.toFloat()
                    // With width 300 at value 0.5, translation is 150: the main label sits at -150
                    // and the clone at 150, one width behind. At 1.0 they are at 0 and 300, and at
                    // 0.0 at -300 and 0.
                    val translation = if (width == null) null else width * progress
                    itemBinding?.musicNameText?.translationX =
                        (if (translation == null) null else translation - width!!)!!
                    itemBinding?.musicNameTextClone?.translationX = translation!!
                }
                animator.start()
                musicAnimator = animator
                itemBinding?.musicIcon?.show()
                itemBinding?.musicHolder?.show()
                // Tapping the music holder goes through OverlayClickListener.
                itemBinding?.musicHolder?.let { it.setOnClickListener(OverlayClickListener(it, this)) }
            }
        }
        setupUserInfo()
    }

    /**
     * A video counts as the viewer's own when its userName matches the stored short-video
     * username. That choice decides the follow button and how the avatar is loaded.
     */
    private fun setupUserInfo() {
        val userName = AppPreferences.getString("pref_user_short_video_username", "", requireContext())
        val isOwnVideo = videoItem!!.userName == userName
        if (isOwnVideo) {
            itemBinding?.followText?.hide()
            itemBinding?.userImage?.let { userImage ->
                val picChangedTime =
                    AppPreferences.getLong("pref_key_shorts_profile_pic_changed", 0L, requireContext())
                // The signature is keyed on the time the profile picture last changed, so Glide
                // reloads the avatar after a change instead of reusing the cached image.
                Glide.with(this).load(videoItem!!.userImage)
                    .signature(MediaStoreSignature("image/png", picChangedTime, 0))
                    .into(userImage)
            }
        } else {
            // The follow button is hidden for held videos.
            if (videoItem!!.onHold) {
                itemBinding?.followText?.hide()
            } else {
                itemBinding?.followText?.show()
            }
            itemBinding?.userImage?.let { userImage ->
                Glide.with(requireContext()).load(videoItem!!.userImage).into(userImage)
            }
        }
        // A null count shows "0 View". Otherwise the formatted count is followed by " Views".
        if (videoItem?.viewCount == null) {
            itemBinding?.viewsText?.text = "0 View"
        } else {
            itemBinding?.viewsText?.let { viewsText ->
                val count = videoItem?.viewCount?.let { SocialTextUtil.formatCount(it.toLong()) }
                viewsText.text = count + " Views"
            }
        }
        // The status panel is picked in order: working hides it; violated shows the guidelines
        // text; uploading shows the progress; anything else shows the status text and any message.
        if (videoItem?.isVideoWorking == true) {
            binding.linearStatus.hide()
        } else if (videoItem?.isVideoViolated == true) {
            val string = SpannableString(requireContext().resources.getString(R.string.unpublished_video))
            // The underline runs from the first "community" in the string to its end.
            string.setSpan(UnderlineSpan(), string.indexOf("community"), string.length, 0)
            binding.tvViolatedVideo.text = string
            binding.tvViolatedVideo.setOnClickListener(GuidelinesLinkListener(binding.tvViolatedVideo, this))
            binding.tvViolatedVideo.show()
            binding.linearStatus.show()
            binding.tvStatus.hide()
        } else if (videoItem?.isUploadingVideo == true) {
            // Example: at 40 percent the label reads the uploading string, a newline, then
            // "progress : 40%".
            binding.tvViolatedVideo.text =
                "${resources.getString(R.string.uploading_video)}\nprogress : ${videoItem?.videoUploadingProgress}%"
            binding.tvViolatedVideo.show()
            binding.linearStatus.show()
            binding.tvStatus.hide()
        } else {
            val statusMessage: CharSequence? = videoItem?.videoStatusMessage
            // A null or empty message hides the message view but still shows the status line.
            if (statusMessage == null || statusMessage.length == 0) {
                binding.tvViolatedVideo.hide()
            } else {
                binding.tvViolatedVideo.text = videoItem?.videoStatusMessage
                binding.tvViolatedVideo.show()
            }
            binding.linearStatus.show()
            binding.tvStatus.show()
            binding.tvStatus.text = videoItem?.getStatusOfVideo()
        }
    }

    /**
     * Called from onResume, so the banner follows the current item on each return. Both the text
     * and the image lead to the sponsor's links.
     */
    private fun setupSponsoredBanner() {
        if (videoItem!!.isSponseredValid) {
            itemBinding?.sponsoredCard?.show()
            itemBinding?.sponsoredText?.show()
            itemBinding?.sponsoredText?.let { it.setOnClickListener(SponsorLinkListener(it, this)) }
            itemBinding?.actionButton?.let { it.setOnClickListener(ActionButtonClickListener(it, this)) }
            itemBinding?.bannerImage?.let { bannerImage ->
                Glide.with(requireContext()).load(videoItem!!.bannerThumbnail).into(bannerImage)
            }
            itemBinding?.bannerImage?.let { it.setOnClickListener(BannerActionListener(it, this)) }
        } else {
            itemBinding?.sponsoredCard?.hide()
            itemBinding?.sponsoredText?.hide()
        }
    }

    /**
     * Uses the fragment as lifecycle owner and is paired with removeObservers in onPause. Each
     * resume registers the observers again, and LiveData then delivers its latest value again.
     */
    private fun observeLifecycle() {
        viewModel.message.observe(this, messageObserver)
        videoPlayerViewModel.commentCount.observe(this, commentCountObserver)
        videoPlayerViewModel.commentCloseState.observe(this, closeObserver)
        sharedLiveData?.observe(this, sharedObserver)
        signatures?.observe(this, likedObserver)
        followingLiveData?.observe(this, followingObserver)
        contentLiveData?.observe(this, contentObserver)
    }

    /**
     * Removes the same observer instances that observeLifecycle added. The lazy sources are
     * null-checked because they may never have resolved.
     */
    private fun removeObservers() {
        viewModel.message.removeObserver(messageObserver)
        videoPlayerViewModel.commentCount.removeObserver(commentCountObserver)
        videoPlayerViewModel.commentCloseState.removeObserver(closeObserver)
        sharedLiveData?.removeObserver(sharedObserver)
        signatures?.removeObserver(likedObserver)
        followingLiveData?.removeObserver(followingObserver)
        contentLiveData?.removeObserver(contentObserver)
    }

    /**
     * Both view models are scoped to the activity, so every page in the pager shares their state.
     */
    private fun initViewModels() {
        //get direct instance of view model from ViewModelFactory class
        videoPlayerViewModel = ViewModelProviders.of(requireActivity(), videoPlayerViewModelFactory)
            .get(VideoPlayerViewModel::class.java)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ShortsFollowViewModel::class.java)
        progressHandler = Handler(Looper.getMainLooper())
        durationHandler = Handler(Looper.getMainLooper())
        // The list is chosen by from_page. For any other value no list is read and videoItem stays
        // null.
        val page = fromPage
        if (page == "from_all_page_fragment") {
            allVideoViewModel = ViewModelProviders.of(requireActivity()).get(VideoViewModel::class.java)
            // An empty list returns before videoItem is set, so the view stub is never inflated
            // and the page stays bare.
            if (allVideoViewModel.videoList.isEmpty()) {
                return
            }
            // position must be a valid index into the list, or this lookup throws.
            videoItem = allVideoViewModel.videoList[position]
        } else if (page == "from_home_page") {
            homePageViewModel = ViewModelProviders.of(requireActivity()).get(ShortsViewModel::class.java)
            if (homePageViewModel.videoList.isEmpty()) {
                return
            }
            videoItem = homePageViewModel.videoList[position]
        }
        if (videoItem != null) {
            binding.video = videoItem
            setupStubView()
        }
    }

    /**
     * Creates the downloader, then either inflates the stub, which triggers bindViews through the
     * inflate listener, or calls bindViews directly when the stub already holds a binding.
     */
    private fun setupStubView() {
        commentVideoIndex = -1
        downloadHelper = VideoDownloader(requireContext())
        binding.viewStub.setOnInflateListener { _, view ->
            itemBinding = DataBindingUtil.bind(view!!)
            bindViews()
        }
        if (!binding.viewStub.isInflated) {
            binding.viewStub.viewStub!!.inflate()
        } else if (itemBinding != null) {
            bindViews()
        }
    }

    /**
     * Plays the heart animation only for a double tap. When the animation ends, the holder is
     * hidden on the UI thread.
     */
    private fun showDoubleTapHeart() {
        if (isTouchActive) {
            itemBinding?.doubleTapLikeHolder?.show()
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    requireActivity().runOnUiThread { itemBinding?.doubleTapLikeHolder?.hide() }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })
            itemBinding?.heartImage?.startAnimation(animation)
        }
    }

    /**
     * Writes the changed item back into the shared list so other pages see the new counts.
     * Requires the matching view model to be initialized.
     */
    private fun updateVideoListItem() {
        val page = arguments?.getString("from_page")
        if (page == "from_all_page_fragment") {
            allVideoViewModel.videoList[position] = videoItem!!
        } else if (page == "from_home_page") {
            homePageViewModel.videoList[position] = videoItem!!
        }
    }

    /**
     * Persists the in-memory content record. Nothing is written before contentObserver has loaded
     * it.
     */
    private fun saveContent() {
        if (feedContent != null) {
            videoPlayerViewModel.updateVideoContent(feedContent!!)
        }
    }

    /**
     * Stops playback before sharing. dismissLoader resumes it when the flow ends.
     */
    internal fun showShareOptions() {
        if (videoItem!!.id == null) {
            return
        }
        stopPlayer()
        shareType = ShareTarget.Share
        checkStoragePermission()
    }

    /**
     * Both storage permissions must already be granted to share straight away. Otherwise the
     * system asks for both at once.
     */
    private fun checkStoragePermission() {
        // The result arrives in onRequestPermissionsResult
        // under request code 3452.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
        ) {
            performShare()
        } else {
            requestPermissions(
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"),
                3452
            )
        }
    }

    /**
     * Flags the share in application storage and shows the progress dialog. With useFrameRetriever
     * false the flow always goes straight to shareMergedVideo.
     */
    private fun performShare() {
        MagtappApplication.trackEvent("shorts_share_video", videoItem?.eventPacket)
        MagtappApplication.putInt("shorts_shared", 1)

        VideoTrimProcessDialog.show(
            requireContext(), this, false,
            "Please wait, We are preparing video for you to share! \uD83D\uDE03\uD83D\uDE4F"
        )

        if (useFrameRetriever) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) shareMergedVideo() else shareVideo()
        } else {
            shareMergedVideo()
        }
    }

    /**
     * The stored URL names a file in the app's ShareVideo folder. An existing file moves on to
     * prepareMergedVideo; a missing one is downloaded first, and onDownloadComplete resumes
     * through the "gif" action.
     */
    private fun shareVideo() {
        val url = AppPreferences.getString("pref_key_short_video_gif", "", requireContext()).toString()
        // The file name is the URL-decoded last path segment; "a/b/clip%201.mp4" becomes "clip
        // 1.mp4".
        val fileName = url.substring(url.lastIndexOf('/') + 1, url.length)
        val decode = URLDecoder.decode(fileName, "UTF-8")
        val externalFilesDir = requireContext().getExternalFilesDir("ShareVideo")
        gifPath = externalFilesDir!!.path + "/" + decode
        if (File(gifPath).exists()) {
            prepareMergedVideo()
        } else {
            pendingAction = "gif"
            downloadFile(url, File(gifPath))
        }
    }

    /**
     * Same check-or-download step for the merged video file. The "merger_video" action resumes in
     * shareMergedVideo.
     */
    private fun prepareMergedVideo() {
        val url = AppPreferences.getString("pref_key_short_video_merge_video", "", requireContext()).toString()
        val fileName = url.substring(url.lastIndexOf('/') + 1, url.length)
        val decode = URLDecoder.decode(fileName, "UTF-8")
        val externalFilesDir = requireContext().getExternalFilesDir("ShareVideo")
        mergedVideoPath = externalFilesDir!!.path + "/" + decode
        if (File(mergedVideoPath).exists()) {
            shareMergedVideo()
        } else {
            pendingAction = "merger_video"
            downloadFile(url, File(mergedVideoPath))
        }
    }

    /**
     * The share link is preferred when it is present; otherwise the video link is used. The file
     * is saved under the app's storage folder, so a Download request ends once the file exists
     * there.
     */
    private fun shareMergedVideo() {
        var videoUrl = videoItem!!.videoLink!!
        if (!videoItem!!.shareLink.isNullOrEmpty()) {
            videoUrl = videoItem!!.shareLink!!
        }
        val fileName =
            videoUrl.substring(videoUrl.lastIndexOf('/') + 1, videoUrl.length)
        val decode = URLDecoder.decode(fileName, "UTF-8")
        sharePath = StorageUtils.getMagtappDir().path + "/" + decode
        if (File(sharePath).exists()) {
            shareVideoFile()
        } else {
            // A missing file is downloaded first, and "share_video" tells onDownloadComplete to
            // continue in shareVideoFile.
            VideoTrimProcessDialog.setMessage("Please wait, we are downloading this video...")
            pendingAction = "share_video"
            downloadFile(videoUrl, File(sharePath))
        }
    }

    /**
     * Clears pendingAction so a later download completion does not rerun a finished step.
     */
    private fun shareVideoFile() {
        pendingAction = ""
        VideoTrimProcessDialog.setMessage("Please wait, its taking some time while setup video..")
        if (useFrameRetriever) {
            retrieveFrame()
        } else {
            shareOrDownload(sharePath)
        }
    }

    private fun retrieveFrame() {
        // Below API N the file is shared directly without reading a frame.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            shareOrDownload(sharePath)
        } else {
            val mmr = MediaMetadataRetriever()
            var bmp: Bitmap? = null
            try {
                mmr.setDataSource(FileInputStream(sharePath).fd)
                bmp = mmr.frameAtTime
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The frame size is read but not used further
            bmp?.let {
                it.width
                it.height
            }
        }
    }

    /**
     * Closing the loader also resumes playback. A Download request only needs a toast because the
     * file is already saved; other targets open the share sheet.
     */
    private fun shareOrDownload(sharePath: String) {
        dismissLoader()
        if (shareType == ShareTarget.Download) {
            requireActivity().runOnUiThread { requireContext().showToast("video successfully download") }
        } else {
            openShareDialog(sharePath, shareType)
        }
    }

    /**
     * Called at the end of every share path and on failure. It resumes playback and closes the
     * progress dialog.
     */
    fun dismissLoader() {
        setPollingStatic()
        VideoTrimProcessDialog.dismiss()
    }

    /**
     * Resumes playback by setting playWhenReady; the dialog callbacks use it after stopPlayer
     * paused the video.
     */
    private fun setPollingStatic() {
        exoPlayer?.playWhenReady = true
    }

    /**
     * Seeking to 0 before pausing makes the next resume start the clip from the beginning.
     */
    private fun stopPlayer() {
        exoPlayer?.seekTo(0L)
        exoPlayer?.playWhenReady = false
    }

    /** The pager stops the page it leaves. */
    fun pauseVideo() {
        stopPlayer()
    }

    /**
     * Runs on the UI thread because this can be reached from a download completion callback.
     */
    private fun openShareDialog(sharePath: String, shareType: ShareTarget) {
        requireActivity().runOnUiThread { shareVideoFile(sharePath, shareType) }
    }

    /**
     * ShareType.valueOf(shareType.name) requires ShareType to have a constant with the same name
     * as each ShareTarget used. Counts change only when shareFile returns true.
     */
    private fun shareVideoFile(filePath: String, shareType: ShareTarget) {
        val file = File(filePath)
        if (StorageUtils.shareFile(
                requireContext(), file,
                videoItem!!.description!!, ShareType.valueOf(shareType.name), videoItem!!.id, videoItem!!.userName
            )
        ) {
            // isVideoShared keeps the stored share count from rising more than once for a video.
            // The shared record is inserted together with the increment.
            if (feedContent != null && !isVideoShared) {
                videoItem?.id?.let {
                    videoPlayerViewModel.insertVideoShare(
                        IxvaRenCommentLikeUserFollowingItem(it, "Shared")
                    )
                    isVideoShared = true
                    val count = feedContent!!.shareCount + 1
                    itemBinding?.sharesText?.text = SocialTextUtil.formatCount(count.toLong())
                    feedContent!!.shareCount = count
                    saveContent()
                }
            }
            if (fromPage == "from_all_page_fragment") {
                if (this::allVideoViewModel.isInitialized) {
                    allVideoViewModel.recordActivity(videoItem!!.id!!, "share")
                }
            } else {
                if (this::homePageViewModel.isInitialized) {
                    homePageViewModel.recordActivity(videoItem!!.id!!, "share")
                }
            }

            // shareCount must be non-null here. The item and the shared list both get the
            // incremented value.
            videoItem!!.shareCount = videoItem!!.shareCount!! + 1L
            updateVideoListItem()
        }
    }

    /**
     * The result is posted to the view model's donation LiveData for the code that opens the
     * payment flow. A null result only hides the loading bar.
     */
    private fun createDonation() {
        itemBinding?.loadingBar?.show()
        viewModel.createDonation(videoItem!!.id!!).observe(viewLifecycleOwner, Observer { donation: CreateDonation? ->
            itemBinding?.loadingBar?.hide()
            if (donation != null) {
                viewModel.donation.postValue(donation)
            }
        })
    }

    /**
     * The checkout library is preloaded before the donation request is created.
     */
    internal fun openDonation() {
        Checkout.preload(requireContext())
        createDonation()
    }

    /**
     * Requires loaded content because feedContent is dereferenced with !!. Setting
     * commentVideoIndex lets commentCountObserver accept count updates from the sheet.
     */
    internal fun openComments() {
        stopPlayer()
        commentVideoIndex = position
        MagtappApplication.trackEvent("shorts_show_video_comment", videoItem?.eventPacket)
        val manager = requireActivity().supportFragmentManager
        val sheet = ShortVideoCommentSheet.newInstance(
            Bundle(), videoItem!!.id!!, feedContent!!.commentCount.toString()
        )
        sheet.show(manager, sheet.tag)
    }

    /**
     * Success updates both the shared following flag and the button. Failure shows an error and
     * leaves both unchanged.
     */
    internal fun followUser() {
        viewModel.followUser(videoItem!!.userId!!).observe(viewLifecycleOwner, Observer { success ->
            if (!success) {
                requireContext().showErrorToast(getString(R.string.error_follow_user))
            } else {
                isUserFollowing = true
                itemBinding?.isFollowing = true
            }
        })
    }

    /**
     * On success the like count rises by one and is persisted. The heart then shows only if this
     * like came from a double tap.
     */
    private fun likeVideo() {
        videoPlayerViewModel.likeVideo(videoItem!!.id!!).observe(this, Observer { success ->
            if (success) {
                isVideoLiked = true
                if (feedContent != null) {
                    val count = feedContent!!.likeCount + 1
                    itemBinding?.likesText?.text = SocialTextUtil.formatCount(count.toLong())
                    feedContent!!.likeCount = count
                    saveContent()
                }
                showDoubleTapHeart()
            } else {
                requireContext().showErrorToast(getString(R.string.error_like_video))
            }
        })
    }

    /**
     * Mirror of likeVideo: the count drops by one and is persisted.
     */
    private fun unlikeVideo() {
        videoPlayerViewModel.unlikeVideo(videoItem!!.id!!).observe(this, Observer { success ->
            if (success) {
                isVideoLiked = false
                if (feedContent != null) {
                    val count = feedContent!!.likeCount - 1
                    itemBinding?.likesText?.text = SocialTextUtil.formatCount(count.toLong())
                    feedContent!!.likeCount = count
                    saveContent()
                }
            } else {
                requireContext().showErrorToast(getString(R.string.error_unlike_video))
            }
        })
    }

    /**
     * Pauses playback. Ownership, judged by matching user names, and fromMainPage decide what the
     * options dialog offers.
     */
    internal fun showOptions() {
        stopPlayer()
        val userName = AppPreferences.getString("pref_user_short_video_username", "", requireContext())
        val isOwnVideo = videoItem!!.userName == userName
        VideoDownloadReportDialog.showDownloadReportDialog(requireContext(), this, isOwnVideo, fromMainPage)
    }

    /**
     * The viewer's own profile opens MyShortsProfileActivity. Other uploaders open
     * MyShortsUserProfileActivity with their user id.
     */
    internal fun openUserProfile() {
        val userName = videoItem!!.userName
        if (userName == AppPreferences.getString("pref_user_short_video_username", "", requireContext())) {
            startActivity(Intent(requireContext(), MyShortsProfileActivity::class.java))
        } else {
            MagtappApplication.trackEvent("shorts_profile_open_from_video", videoItem?.eventPacket)
            val intent = Intent(requireActivity(), MyShortsUserProfileActivity::class.java)
            intent.putExtra("user_id", videoItem!!.userId)
            startActivity(intent)
        }
    }

    internal fun openAudioProfile() {
        val intent = Intent(requireActivity(), ShortsAudioProfileActivity::class.java)
        intent.putExtra("music_id", videoItem!!.musicId)
        startActivity(intent)
    }

    /**
     * The reply comes back in onUnfollowConfirmed or onUnfollowCancelled under REQUEST_UNFOLLOW.
     */
    internal fun showUnfollowDialog() {
        UnfollowDialogHelper.showUnfollowDialog(
            requireContext(), this, REQUEST_UNFOLLOW, Bundle(), "Unfollow @" + videoItem!!.userName
        )
    }

    /**
     * Flips the stored preference and the player volume together, so later pages pick up the new
     * state in prepareVideo and the player listener.
     */
    internal fun toggleMute() {
        val isMuted = AppPreferences.getBoolean("is_mute_short_video", false, requireActivity())
        if (isMuted) {
            AppPreferences.setBoolean("is_mute_short_video", false, requireActivity())
            exoPlayer?.volume = 1.0f
            itemBinding?.volumeIcon?.setImageResource(R.drawable.ic_baseline_volume_up_24)
        } else {
            AppPreferences.setBoolean("is_mute_short_video", true, requireActivity())
            exoPlayer?.volume = 0.0f
            itemBinding?.volumeIcon?.setImageResource(R.drawable.ic_baseline_volume_off_24)
        }
        // The volume indicator is shown for 2.5 seconds only if it was hidden; taps while it is
        // visible do not extend the time.
        if (itemBinding?.volumeHolder?.visibility == View.GONE) {
            itemBinding?.volumeHolder?.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({ itemBinding?.volumeHolder?.hide() }, 2500L)
        }
    }

    /**
     * Toggles playWhenReady and the icon in step. With no player nothing changes.
     */
    internal fun togglePlayPause() {
        if (exoPlayer != null) {
            if (exoPlayer?.playWhenReady == true) {
                exoPlayer?.playWhenReady = false
                itemBinding?.playIcon?.setBackgroundResource(R.drawable.ic_short_video_play)
            } else {
                exoPlayer?.playWhenReady = true
                itemBinding?.playIcon?.setBackgroundResource(R.drawable.ic_short_video_pause)
            }
        }
    }

    // Records the view after the video has played for two seconds
    private fun hideProgressAndResume() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (fromPage == "from_all_page_fragment") {
                if (this::allVideoViewModel.isInitialized) {
                    allVideoViewModel.recordActivity(videoItem!!.id!!, "view")
                }
            } else {
                if (this::homePageViewModel.isInitialized) {
                    homePageViewModel.recordActivity(videoItem!!.id!!, "view")
                }
            }
            // This also flags a watched short in application storage.
            MagtappApplication.putInt("shorts_watched", 1)
        }, 2000L)
    }

    /**
     * Only non-empty action links are handed to the deep link handler.
     */
    internal fun openActionLink() {
        if (!videoItem!!.actionLink.isNullOrEmpty()) {
            DeepLinkHandler.openAppLink(videoItem!!.actionLink!!, requireContext())
        }
    }

    internal fun showLoginDialog() {
        AlertHelper.showLoginDialog(requireContext())
    }

    /**
     * Handles upload progress for the all-videos list. The first list entry is replaced only while
     * it is still uploading. Once uploading ends, the status panel is hidden, the page is rebuilt,
     * and playback starts if index is this page and the video has an id.
     */
    fun updateUploadingVideo(videoData: VideoShortsItem, index: Int) {
        if (this::allVideoViewModel.isInitialized) {
            if (allVideoViewModel.videoList.isNotEmpty()) {
                val list = allVideoViewModel.videoList
                if (list[0].isUploadingVideo) {
                    allVideoViewModel.videoList[0] = videoData
                }
                videoItem = videoData
                binding.video = videoItem
                if (videoItem?.isUploadingVideo == true) {
                    binding.tvViolatedVideo.text =
                        "${resources.getString(R.string.uploading_video)}\nprogress : ${videoItem?.videoUploadingProgress}%"
                    binding.tvViolatedVideo.show()
                    binding.linearStatus.show()
                    binding.tvStatus.hide()
                } else {
                    binding.linearStatus.hide()
                    setupStubView()
                    if (index == position && videoItem?.id != null) {
                        setupPlayer(true)
                    }
                }
            }
        }
    }

    /**
     * Both mobile and Wi-Fi networks are allowed. VISIBILITY_HIDDEN,
     * so no system notification is shown. The id is kept so onDownloadComplete can match it and a
     * cancel can target it.
     */
    fun downloadFile(url: String, file: File) {
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        request.setDestinationUri(Uri.fromFile(file))
        // A wildcard MIME type is set on the request.
        request.setMimeType("*/*")
        downloadId = requireContext().getDownloadManager().enqueue(request)
        // Requires downloadHelper, which setupStubView creates, so that completion and failure
        // callbacks reach this fragment.
        downloadHelper!!.addDownload(downloadId)
    }

    /**
     * Applies only to pages from the all-videos list: the list entry at index is replaced, and the
     * page is rebound if its stub is already inflated.
     */
    fun updateVideoData(videoData: VideoShortsItem, index: Int) {
        if (this::allVideoViewModel.isInitialized) {
            videoItem = videoData
            binding.video = videoItem
            allVideoViewModel.videoList[index] = videoData
            if (itemBinding != null) {
                bindViews()
            }
        }
    }

    /**
     * Reads the arguments set by newInstance. A missing "from_page" or missing arguments throw
     * here. fromPage, fromMainPage and openCommentOnStart are stored in the companion.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = arguments?.getInt("position")!!
        fromPage = arguments?.getString("from_page")!!
        fromMainPage = arguments?.getString("from_main_page")
        openCommentOnStart = arguments?.getBoolean("to_open_comment")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_short_video_player_view, container, false
        )
        return binding.root
    }

    /**
     * View models and the video item are set up after the view exists, because initViewModels
     * writes to binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
    }

    /**
     * Cancels the infinite marquee before the views go away.
     */
    override fun onDestroyView() {
        musicAnimator?.cancel()
        musicAnimator = null
        super.onDestroyView()
    }

    /**
     * While the download/report dialog is open, the video stays stopped and observers are not
     * re-added. Otherwise a working video resumes the existing player or gets a new one playing at
     * once.
     */
    override fun onResume() {
        if (VideoDownloadReportDialog.getDialog() != null && VideoDownloadReportDialog.getDialog()!!.isShowing) {
            stopPlayer()
        } else {
            if (this::videoPlayerViewModel.isInitialized) {
                observeLifecycle()
            }
            if (itemBinding != null) {
                setupSponsoredBanner()
                if (videoItem?.isVideoWorking == true) {
                    if (exoPlayer != null) {
                        setPollingStatic()
                    } else {
                        setupPlayer(true)
                    }
                }
            }
        }
        // The download helper is registered in both cases so a running share download still
        // reports back.
        downloadHelper?.register(this)
        super.onResume()
    }

    /**
     * Cancels the slow-connection ticker and stops the video. The player is released 100 ms later
     * on the main looper, then the observers and download callbacks are detached.
     */
    override fun onPause() {
        if (progressHandler != null && progressRunnable != null) {
            progressHandler!!.removeCallbacks(progressRunnable!!)
        }
        stopPlayer()
        Handler(Looper.getMainLooper()).postDelayed({ releasePlayer() }, 100L)
        if (this::videoPlayerViewModel.isInitialized && this::viewModel.isInitialized) {
            removeObservers()
        }
        downloadHelper?.unregister()
        super.onPause()
    }

    /**
     * Matches the 3452 request from checkStoragePermission. The share continues only if both
     * permissions are granted; otherwise an error toast is shown.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 3452) {
            if (grantResults.isNotEmpty()) {
                // The indices follow the order of the requestPermissions array: 0 is WRITE and 1
                // is READ.
                val readGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                val writeGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (readGranted && writeGranted) {
                    performShare()
                    return
                }
                requireContext().showErrorToast("Can't not share or download video without this permission.")
                return
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Closing the progress dialog resumes playback and cancels the share download unless a
     * download has already completed.
     */
    override fun onClosed() {
        dismissLoader()
        if (!downloadCompleted) {
            downloadHelper!!.cancelDownload(downloadId)
        }
    }

    /**
     * Each share option only sets shareType and reruns the permission check; the chosen target is
     * read again in shareOrDownload.
     */
    override fun onShareFirst() {
        shareType = ShareTarget.Share
        checkStoragePermission()
    }

    /**
     * The confirmation returns to onPositive under REQUEST_HOLD, carrying the video id in the
     * bundle.
     */
    override fun onHoldVideo() {
        val bundle = Bundle()
        bundle.putString("video_id", videoItem!!.id)
        DialogHelper.showConfirmDialog(
            requireContext(), this, REQUEST_HOLD, bundle, "Are you sure you want to hold this video?"
        )
    }

    override fun onShareSecond() {
        shareType = ShareTarget.Facebook
        checkStoragePermission()
    }

    /**
     * Download runs the same fetch as a share, but shareOrDownload stops after the file is saved.
     */
    override fun onDownload() {
        shareType = ShareTarget.Download
        checkStoragePermission()
    }

    override fun onShareThird() {
        shareType = ShareTarget.Instagram
        checkStoragePermission()
    }

    override fun onShareFourth() {
        shareType = ShareTarget.Whatsapp
        checkStoragePermission()
    }

    /**
     * The confirmation returns to onPositive under REQUEST_DELETE, carrying the video id.
     */
    override fun onDelete() {
        val bundle = Bundle()
        bundle.putString("video_id", videoItem!!.id)
        DialogHelper.showConfirmDialog(
            requireContext(), this, REQUEST_DELETE, bundle, "Are you sure you want to delete this video?"
        )
    }

    /**
     * Guests are asked to log in. Others get the report dialog, whose text arrives in onSubmit.
     */
    override fun onReport() {
        if (AppPreferences.isGuestUser(requireContext())) {
            showLoginDialog()
        } else {
            val bundle = Bundle()
            bundle.putString("video_id", videoItem!!.id)
            ReportVideoDialog.showReportDialog(requireContext(), "Report Video", this, REQUEST_REPORT, bundle)
        }
    }

    /**
     * Editing needs fromMainPage. The item is passed to the edit screen as JSON along with its
     * position.
     */
    override fun onEdit() {
        val mainPage = fromMainPage
        if (mainPage != null) {
            val json = Gson().toJson(videoItem)
            MediaPostEditActivity.start(position, mainPage, json, requireActivity())
        }
    }

    override fun onCancel() {
        setPollingStatic()
    }

    /**
     * Only the report request code is handled; the entered text is sent with the video id.
     */
    override fun onSubmit(requestCode: Int, text: String, data: Bundle) {
        if (requestCode == REQUEST_REPORT) {
            MagtappApplication.trackEvent("shorts_report_video_click", videoItem?.eventPacket)
            val videoId = data.getString("video_id", "")
            videoPlayerViewModel.reportVideo(videoId, text)
        }
    }

    /**
     * Matches only the id of the current download, then resumes the step named by pendingAction;
     * for example "share_video" continues to shareVideoFile, which shares the saved file.
     */
    override fun onDownloadComplete(id: Long) {
        downloadCompleted = true
        if (downloadId == id) {
            if (pendingAction == "gif") {
                prepareMergedVideo()
            } else if (pendingAction == "merger_video") {
                shareMergedVideo()
            } else if (pendingAction == "share_video") {
                shareVideoFile()
            }
        }
    }

    /**
     * Failure closes the loader, which resumes playback, and asks the user to retry.
     */
    override fun onDownloadFailed(id: Int) {
        dismissLoader()
        requireContext().showToast("video sharing fail, please try again.")
    }

    override fun onDownloadProgress(progress: Int, id: Long) {}

    override fun onDownloadStarted(id: Long) {}

    /**
     * Playback resumes first in both cases. A successful hold shows the unpublished notice, stops
     * the video and marks the item held.
     */
    override fun onPositive(requestCode: Int, data: Bundle) {
        setPollingStatic()
        if (requestCode == REQUEST_HOLD) {
            itemBinding?.loadingBar?.show()
            val videoId = data.getString("video_id", "")
            videoPlayerViewModel.holdVideo(videoId).observe(viewLifecycleOwner, Observer { held ->
                itemBinding?.loadingBar?.hide()
                if (held != null && held) {
                    val string = SpannableString(requireContext().resources.getString(R.string.unpublished_video))
                    string.setSpan(UnderlineSpan(), string.indexOf("community"), string.length, 0)
                    binding.tvViolatedVideo.text = string
                    binding.tvViolatedVideo.show()
                    binding.linearStatus.show()
                    binding.tvStatus.hide()
                    stopPlayer()
                    videoItem?.onHold = true
                }
            })
        } else if (requestCode == REQUEST_DELETE) {
            itemBinding?.loadingBar?.show()
            val videoId = data.getString("video_id", "")
            videoPlayerViewModel.deleteVideo(videoId).observe(viewLifecycleOwner, Observer { deleted ->
                itemBinding?.loadingBar?.hide()
                if (deleted != null && deleted) {
                    binding.tvViolatedVideo.text = resources.getString(R.string.deleteded_video)
                    binding.tvViolatedVideo.show()
                    binding.linearStatus.show()
                    binding.tvStatus.hide()
                    if (feedContent != null) {
                        // Marking the stored content as followed is what contentObserver reads as
                        // deleted, so the deleted state returns when the page loads again.
                        feedContent?.isFollowed = true
                        saveContent()
                    }
                    if (fromPage == "from_all_page_fragment") {
                        // Pages from the all-videos list announce the deletion with their position
                        // on the event bus.
                        EventBus.getDefault().post(DeleteVideoDataEventBus(position))
                    }
                }
            })
        }
    }

    override fun onNegative(requestCode: Int, data: Bundle) {
        setPollingStatic()
    }

    override fun onNoClicked(requestCode: Int, data: Bundle) {
        setPollingStatic()
    }

    override fun onUnfollowCancelled(requestCode: Int, data: Bundle?) {
        setPollingStatic()
    }

    /**
     * Playback resumes before the request. Success clears both the button state and the shared
     * following flag.
     */
    override fun onUnfollowConfirmed(requestCode: Int, data: Bundle?) {
        setPollingStatic()
        if (requestCode == REQUEST_UNFOLLOW) {
            MagtappApplication.trackEvent("shorts_unfollow_user_click", videoItem?.eventPacket)
            viewModel.unfollowUser(videoItem!!.userId!!).observe(viewLifecycleOwner, Observer { success ->
                if (!success) {
                    requireContext().showErrorToast(getString(R.string.error_unfollow_user))
                } else {
                    itemBinding?.isFollowing = false
                    isUserFollowing = false
                }
            })
        }
    }

    /**
     * These fields live in the companion, so every instance of this fragment reads and writes the
     * same values, including the like, share and follow flags and the share flow state.
     */
    companion object Factory {
        /**
         * A compile-time false, so performShare and shareVideoFile always take the branch that
         * skips frame retrieval.
         */
        private const val useFrameRetriever = false
        private const val REQUEST_REPORT = 5
        /**
         * The id of the latest enqueued download. onDownloadComplete compares against it and
         * onClosed cancels it.
         */
        private var downloadId: Long = 0
        private var isVideoLiked = false
        private var isVideoShared = false
        internal var isUserFollowing = false
        private var openCommentOnStart = false
        private var fromMainPage: String? = null
        private var shareType = ShareTarget.Share

        // Step of the share flow that waits for the current download: "gif", "merger_video" or "share_video"
        private var pendingAction = ""
        private var gifPath = ""
        private var mergedVideoPath = ""
        private var sharePath = ""

        /**
         * Written only in onCreate from the "from_page" argument and read when choosing which list
         * view model records activity.
         */
        var fromPage: String = ""
            private set

        /**
         * Packs the position, source page, comment flag and optional main-page name into the
         * arguments that onCreate reads back.
         */
        fun newInstance(
            position: Int,
            FROM_PAGE_TYPE: String,
            toOpenComment: Boolean,
            openFrom: String? = null
        ): ShortVideoPlayerFragment {
            val bundle = Bundle()
            val newInstance = ShortVideoPlayerFragment()
            bundle.putInt("position", position)
            bundle.putString("from_page", FROM_PAGE_TYPE)
            bundle.putBoolean("to_open_comment", toOpenComment)
            openFrom?.let {
                bundle.putString("from_main_page", it)
            }
            newInstance.arguments = bundle
            return newInstance
        }
    }
}
