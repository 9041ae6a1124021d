/*
 * A vertical RecyclerView for a news feed that owns one ExoPlayer and one PlayerView, and moves
 * that single player into whichever row it decides to play. startAutoPlay picks a row from the
 * visible positions, then playVideoAt takes that row's view holder, keeps its views in fields,
 * builds a cached progressive source from the row's News entry and starts looping playback. Once
 * the player actually reports it is playing, the listener puts the PlayerView into the row's
 * container and swaps the thumbnail for the video controls. When that row's root view leaves the
 * window, the player view is taken out again and the thumbnail comes back. setMediaObjects must be
 * given the same items, in the same order, as the adapter, because adapter positions index into
 * newsList.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.adapter.news

import adapter.VideoListAdapterNew
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.News
import app.helpers.ContextUtils
import app.helpers.ViewUtils
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.util3.AppPreferences

class ExoPlayerRecyclerViewH(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs), SeekBar.OnSeekBarChangeListener {

    /**
     * Only pauses when playback is actually running, so a paused or idle player is left untouched.
     */
    fun stopIfPlaying() {
        if (videoPlayer?.isPlaying == true) {
            stopPlayback()
        }
    }

    /**
     * Pauses rather than releasing, so the prepared source and position stay and playback can
     * resume later.
     */
    fun stopPlayback() {
        pendingRunnable?.let { handler?.removeCallbacks(it) }
        videoPlayer?.playWhenReady = false

        volumeMuteView?.let { ViewUtils.setInvisible(it) }
        seekBar?.let { ViewUtils.setGone(it) }
    }


    /**
     * Re-runs visible-row selection instead of resuming in place, so a different row may start if
     * the list has scrolled.
     */
    fun autoPlayIfPaused() {
        val player = videoPlayer
        if (player != null && !player.isPlaying) {
            startAutoPlay(false)
        }
    }


    /**
     * Resumes the row last chosen by startAutoPlay by fully re-preparing it, which restarts the
     * media from the beginning.
     */
    fun resumeIfPaused() {
        val player = videoPlayer
        if (player != null && !player.isPlaying) {
            playVideoAt(playingIndex)
        }
    }

    /**
     * These view fields belong to the row currently holding the player and are replaced on each
     * playVideoAt call.
     */
    private var newsImage: ImageView? = null
    private var volumeMuteView: ImageView? = null
    private var playPauseButton: ImageView? = null
    private var timeText: TextView? = null
    private var seekBar: AppCompatSeekBar? = null
    private var holderRootView: View? = null
    private var playerContainer: FrameLayout? = null
    private var playerView: PlayerView? = null
    var videoPlayer: SimpleExoPlayer? = null
    private var cacheDataSource: CacheDataSourceFactory? = null
    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * True while the shared PlayerView sits inside a row container; used to avoid adding it twice.
     */
    private var playerAttached = false
    private var listener: VideoNavigationListener? = null
    /**
     * Entries are looked up by adapter position, so this list must line up with the adapter's
     * data.
     */
    private var newsList: ArrayList<News> = arrayListOf()
    /**
     * Adapter position of the row chosen to play, or -1 when none is; resetPlayer returns it to
     * -1.
     */
    private var playingIndex = -1

    interface VideoNavigationListener {
        fun onVideoNavigate(next: Boolean, currentIndex: Int)
    }

    /**
     * After this call videoPlayer is null, so the null-checked calls elsewhere do nothing until a
     * new player is built.
     */
    fun releasePlayerResources() {
        if (videoPlayer != null) {
            videoPlayer?.release()
            videoPlayer = null
        }
        holderRootView = null
    }

    var videoSurfaceView: PlayerView?
        get() = playerView
        set(value) {
            playerView = value
        }

    init {
        initPlayer(context)
    }

    /**
     * Runs once from init, so the display size is read only at construction and is not updated on
     * rotation.
     */
    private fun initPlayer(context: Context) {
        handler = Handler(Looper.getMainLooper())
        val display = ContextUtils.getDisplay(context)
        val point = ViewUtils.getDisplaySize(display)
        screenWidth = point.x
        screenHeight = point.y
        playerView = PlayerView(context)
        playerView?.setResizeMode(4)
        // Buffer thresholds in milliseconds handed to the load control; the player is built with
        // them and keeps them for its lifetime.
        val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(10240, 20480, 2048, 3072).build()
        videoPlayer = SimpleExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .build()
        playerView?.setUseController(false)
        playerView?.setPlayer(videoPlayer)
        // Frees the playing row when it scrolls off, so a recycled view holder never keeps the
        // player view inside it.
        addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {

            override fun onChildViewDetachedFromWindow(view: View) {
                // Only the row that currently hosts the player triggers a reset; any other row
                // detaching is ignored.
                if (holderRootView != null && holderRootView == view) {
                    resetPlayer()
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {}
        })
    }

    private val playerListener = object : Player.EventListener {

        // The player view is attached only once frames are really playing, so the thumbnail stays
        // on screen while the source buffers.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                if (!playerAttached) {
                    attachPlayerView()
                }
                playerView?.let { ViewUtils.setVisible(it) }
                newsImage?.let { ViewUtils.setInvisible(it) }
                volumeMuteView?.let { ViewUtils.setVisible(it) }
                timeText?.let { ViewUtils.setVisible(it) }
                seekBar?.let { ViewUtils.setVisible(it) }
            }
        }
    }

    /**
     * Clears playerAttached only when the view was really found in a parent; a detached view
     * leaves the flag unchanged.
     */
    private fun removePlayerView(playerView: PlayerView?) {
        if (playerView?.parent != null) {
            val parent = playerView.parent as ViewGroup
            val index = parent.indexOfChild(playerView)
            if (index >= 0) {
                parent.removeViewAt(index)
                parent.removeView(playerView)
                playerAttached = false
            }
        }
    }

    private fun attachPlayerView() {
        playerContainer?.addView(playerView)
        playerAttached = true
        playerView?.requestFocus()
        playerView?.alpha = 1.0f
    }

    /**
     * Does nothing unless the player view is attached, so it can be called on every detach without
     * side effects.
     */
    private fun resetPlayer() {
        if (playerAttached) {
            removePlayerView(playerView)
            playingIndex = -1
            playerView?.let { ViewUtils.setInvisible(it) }
            newsImage?.let { ViewUtils.setVisible(it) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun playVideoAt(index: Int) {
        playerView?.let { ViewUtils.setInvisible(it) }
        volumeMuteView?.let { ViewUtils.setInvisible(it) }
        timeText?.let { ViewUtils.setGone(it) }
        seekBar?.let { ViewUtils.setGone(it) }
        seekBar?.progress = 0
        newsImage?.let { ViewUtils.setVisible(it) }
        if (videoPlayer?.isPlaying == true) {
            videoPlayer?.playWhenReady = false
        }

        removePlayerView(playerView)
        // Child indices count from the first visible row; with first visible position 3 and index
        // 5 this looks at child 2, and returns when the row is off screen.
        val targetView =
            getChildAt(index - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) ?: return
        // The adapter is expected to keep its NewsViewHolder in the row's tag; rows with any other
        // tag are skipped.
        if (targetView.tag !is VideoListAdapterNew.NewsViewHolder) {
            return
        }
        val videoHolder = targetView.tag as VideoListAdapterNew.NewsViewHolder
        newsImage = videoHolder.binding.newsImage
        holderRootView = videoHolder.binding.root
        timeText = videoHolder.binding.tvVideoTime
        seekBar = videoHolder.binding.seekBarVideo
        volumeMuteView = videoHolder.binding.imageVolumeMute
        playPauseButton = videoHolder.binding.ivPlayPause
        playerContainer = videoHolder.binding.videoContainer
        playerView?.setPlayer(videoPlayer)

        ViewUtils.setGone(videoHolder.binding.linPlayPause)

        // Only entries whose type equals the Video constant get a player; any other type just
        // shows its image.
        if (newsList[index].type.equals(VideoMediaType)) {
            ViewUtils.setVisible(videoHolder.binding.imageVolumeMute)
            ViewUtils.setVisible(videoHolder.binding.ivPreviousVideo)
            ViewUtils.setVisible(videoHolder.binding.ivNextVideo)

            // The seek bar reports to this class, which seeks only once the user lets go.
            videoHolder.binding.seekBarVideo.setOnSeekBarChangeListener(this)


            val downX = Ref.FloatRef()
            val downY = Ref.FloatRef()
            val upX = Ref.FloatRef()
            val upY = Ref.FloatRef()


            // Keeps the list from taking over horizontal drags on the seek bar
            videoHolder.binding.seekBarVideo.setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX.element = event.x
                        downY.element = event.y
                    }

                    MotionEvent.ACTION_MOVE -> {
                        upX.element = event.x
                        upY.element = event.y
                        val deltaX: Float = downX.element - upX.element
                        val deltaY: Float = downY.element - upY.element

                        if (abs(deltaX) > abs(deltaY)) {
                            view.getParent().requestDisallowInterceptTouchEvent(true)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        view.getParent().requestDisallowInterceptTouchEvent(false)
                    }
                }

                // Returns false so the seek bar still gets every event and handles the drag
                // itself.
                false
            }

            updateVolumeIcon(videoHolder.binding.imageVolumeMute)
            // For video entries the media URL is read from the image field.
            val mediaUrl = newsList[index].image

            if (mediaUrl != null) {
                val videoCache = MagtappApplication.getVideoCache()!!
                val userAgent = Util.getUserAgent(context, getContext().getString(R.string.app_name))
                val upstreamFactory =
                    DefaultHttpDataSourceFactory(userAgent)
                cacheDataSource = CacheDataSourceFactory(
                    videoCache,
                    upstreamFactory,
                    2
                )
                val videoSource = ProgressiveMediaSource.Factory(cacheDataSource!!).createMediaSource(
                    Uri.parse(
                        mediaUrl
                    )
                )

                // The two true flags reset position and state, so each call starts the media from
                // the start.
                videoPlayer?.prepare(videoSource, true, true)
                videoPlayer?.addListener(playerListener)
                videoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
                // REPEAT_MODE_ALL makes a single item loop, and playWhenReady starts it as soon as
                // enough is buffered.
                videoPlayer?.playWhenReady = true

                videoHolder.binding.viewTouchArea.setOnClickListener {
                    onPlayPauseAreaClick(videoHolder)
                }
                videoHolder.binding.ivPlayPause.setOnClickListener {
                    togglePlayback(this, videoHolder)
                }

                videoHolder.binding.ivNextVideo.setOnClickListener {
                    onNextClick(this, index)
                }

                videoHolder.binding.ivPreviousVideo.setOnClickListener {
                    onPreviousClick(this, index)
                }
            }

        } else {
            ViewUtils.setInvisible(videoHolder.binding.imageVolumeMute)
            ViewUtils.setVisible(videoHolder.binding.newsImage)
        }
    }


    /**
     * With isFromBottom the last item in newsList is chosen; otherwise the choice is limited to
     * the first two visible rows.
     */
    fun startAutoPlay(isFromBottom: Boolean) {
        val targetIndex: Int
        if (!isFromBottom) {
            val startPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            var endPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // Only two rows are compared: first 3 and last 5 becomes first 3 and last 4.
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1
            }
            // LinearLayoutManager gives a negative position when nothing is laid out, so nothing
            // is started then.
            if (startPosition < 0 || endPosition < 0) {
                return
            }

            if (startPosition != endPosition) {
                val startPositionVideoHeight: Int = getChildVisibleOffset(startPosition)
                val endPositionVideoHeight: Int = getChildVisibleOffset(endPosition)
                // The row with more visible height wins, and a tie goes to the later row.
                targetIndex = if (startPositionVideoHeight > endPositionVideoHeight) {
                    startPosition
                } else {
                    endPosition
                }
            } else {
                targetIndex = startPosition
            }
        } else {
            targetIndex = newsList.size - 1
        }

        // Skips restarting when the chosen row is already the one playing, which keeps scroll
        // events from restarting the video over and over.
        if (targetIndex == playingIndex && videoPlayer?.isPlaying == true) {
            return
        }

        playingIndex = targetIndex
        playVideoAt(targetIndex)
    }

    private fun hidePlayPauseLayout(holder: VideoListAdapterNew.NewsViewHolder) {
        ViewUtils.setGone(holder.binding.linPlayPause)
    }

    /**
     * The icon is set to show the next action: the play icon after pausing, the pause icon after
     * resuming.
     */
    private fun togglePlayback(
        view: ExoPlayerRecyclerViewH,
        videoHolder: VideoListAdapterNew.NewsViewHolder
    ) {
        if (view.videoPlayer != null) {
            val playWhenReady = view.videoPlayer?.playWhenReady
            if (playWhenReady != null && playWhenReady) {
                view.videoPlayer?.playWhenReady = false
                videoHolder.binding.ivPlayPause.setBackgroundResource(R.drawable.ic_play_curve)
            } else {
                view.videoPlayer?.playWhenReady = true
                videoHolder.binding.ivPlayPause.setBackgroundResource(R.drawable.ic_media_pause_material)
            }
        }
    }

    /**
     * The preference defaults to true, so videos start muted until the user turns sound on.
     */
    private fun updateVolumeIcon(volumeIcon: ImageView) {
        if (AppPreferences.getBoolean(
                IS_MUTE_NEWS_VIDEO, true, context
            )
        ) {
            videoPlayer?.volume = 0f
            volumeIcon.setImageResource(R.drawable.ic_baseline_volume_off_24)
        } else {
            videoPlayer?.volume = 1f
            volumeIcon.setImageResource(R.drawable.ic_baseline_volume_up_24)
        }
        // Each click flips the stored flag and calls this method again, which applies the new
        // volume and icon and sets the listener again.
        volumeIcon.setOnClickListener {
            if (AppPreferences.getBoolean(
                    IS_MUTE_NEWS_VIDEO, true, context
                )
            ) {
                AppPreferences.setBoolean(IS_MUTE_NEWS_VIDEO, false, context)
            } else {
                AppPreferences.setBoolean(IS_MUTE_NEWS_VIDEO, true, context)
            }
            updateVolumeIcon(volumeIcon)
        }
    }

    fun setListener(videoNavigationListener: VideoNavigationListener) {
        this.listener = videoNavigationListener
    }

    /**
     * Navigation is handed to the listener with the row's position; nothing happens if no listener
     * was set.
     */
    private fun onNextClick(view: ExoPlayerRecyclerViewH, index: Int) {
        view.listener?.onVideoNavigate(true, index)
    }

    private fun onPreviousClick(view: ExoPlayerRecyclerViewH, index: Int) {
        view.listener?.onVideoNavigate(false, index)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * The seek bar's progress is used directly as a position in milliseconds, so its range must be
     * on that scale.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (videoPlayer != null && seekBar != null) {
            videoPlayer?.seekTo(seekBar.progress.toLong())
        }
    }

    /**
     * Appends instead of replacing, so calling it twice with the same list leaves every entry in
     * the list twice.
     */
    fun setMediaObjects(mediaObjects: ArrayList<News>) {
        newsList.addAll(mediaObjects)
    }


    /**
     * The controls show for 2500 ms; taps while they are visible do nothing, so hide timers do not
     * pile up.
     */
    private fun onPlayPauseAreaClick(holder: VideoListAdapterNew.NewsViewHolder) {
        if (holder.binding.linPlayPause.visibility != View.VISIBLE) {
            ViewUtils.setVisible(holder.binding.linPlayPause)
            Handler(Looper.getMainLooper()).postDelayed({ hidePlayPauseLayout(holder) }, 2500)
        }
    }

    // How much of the child at the given adapter position is on screen
    private fun getChildVisibleOffset(index: Int): Int {
        // Returns 0 for a position with no child on screen, so such a row never beats a visible
        // one.
        val targetView =
            getChildAt(index - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) ?: return 0
        val location = IntArray(2)
        targetView.getLocationInWindow(location)

        // For a row whose top is on screen the result is the height below it, e.g. top at 600 on a
        // 2000-pixel screen gives 1400.
        return if (location[1] < 0) {
            location[1] + screenWidth
        } else {
            screenHeight - location[1]
        }
    }

    companion object {
        /**
         * Compared with News.type in playVideoAt to decide whether a row gets a player.
         */
        private const val VideoMediaType = "Video"
        /**
         * Preference key shared by every row, so muting one video mutes all of them.
         */
        private const val IS_MUTE_NEWS_VIDEO = "is_mute_news_video"
    }
}
