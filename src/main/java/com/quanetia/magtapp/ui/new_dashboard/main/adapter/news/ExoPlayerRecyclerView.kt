/*
 * A RecyclerView that owns a single ExoPlayer and a single PlayerView, and moves that view into
 * whichever list item should play. playCurrentVideo picks a target item, resets the previous
 * item's controls and takes the new item's views from the NewsAdViewHolder stored in the child's
 * tag. For a "Video" item it prepares a cached progressive source. When the player reports
 * STATE_READY, the event listener attaches the PlayerView to the item's frame and shows the
 * controls. A child-attach callback resets the views when the item that last held the player is
 * attached again. Hosts fill videoList, call stopPlayback to pause and call releasePlayer at the
 * end; after that, calls made through the null-safe player reference do nothing.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.adapter.news

import adapters.NewsListAdapterNew
import android.content.Context
import android.graphics.Point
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.News
import app.helpers.ContextUtils.getDisplay
import helpers.getRealSize
import app.helpers.gone
import app.helpers.invisible
import app.helpers.visible
import app.util3.AppPreferences
import kotlin.math.abs

class ExoPlayerRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    companion object PlayerCompanion

    /**
     * These point at the views of the item chosen most recently by playCurrentVideo, and are
     * replaced each time an ad holder is selected, so until then they still refer to the previous
     * item.
     */
    private var newsImageView: ImageView? = null
    private var volumeMuteView: ImageView? = null
    private var playPauseView: ImageView? = null
    private var timeText: TextView? = null
    private var seekBar: AppCompatSeekBar? = null
    /**
     * Root of the item that last took the player; the child-attach callback compares against it,
     * and releasePlayer clears it.
     */
    private var rootView: View? = null
    private var playerFrame: FrameLayout? = null
    private var playerView: PlayerView? = null

    private var player: SimpleExoPlayer? = null
    /**
     * Rebuilt on every playCurrentVideo call that has a media URL.
     */
    private var mediaCache: CacheDataSourceFactory? = null
    private var mainHandler: Handler? = null
    /**
     * Kept so the pending seek-bar hide can be cancelled by a later READY event or by
     * stopPlayback.
     */
    private var hideControlsRunnable: Runnable? = null

    /**
     * Real display size in pixels, filled by initPlayer and used only by getChildScreenOffset.
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    /**
     * True from attachPlayer until detachPlayerView actually removes the view; resetVideoViews
     * acts only while it is true.
     */
    private var isPlayerAttached = false

    private var listener: PlaybackListener? = null
    /**
     * Indexed with the same positions the layout manager reports, so it must stay aligned with the
     * adapter's items; updateVideoList and setPlaybackListener both append blank News entries to
     * keep that alignment.
     */
    val videoList: ArrayList<News> = ArrayList()

    /**
     * index currently playing.
     */
    private var playingIndex: Int = -1

    /**
     * Registered on the player each time a source is prepared.
     */
    private val playerEventListener: Player.EventListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    // The PlayerView is attached only once the first frame can render, so the
                    // item's image stays visible while buffering.
                    if (!isPlayerAttached) {
                        attachPlayer()
                    }
                    playerView?.visible()
                    newsImageView?.gone()
                    volumeMuteView?.visible()
                    timeText?.visible()
                    seekBar?.visible()
                    playPauseView?.setBackgroundResource(
                        if (playWhenReady) R.drawable.ic_media_pause_material else R.drawable.ic_play_curve
                    )
                    // Before the duration is known the player reports a negative unset value, so
                    // the bar's max is left unchanged; the max is in milliseconds, which matches
                    // the seekTo in onStopTrackingTouch.
                    val duration = player?.duration ?: 0L
                    if (duration > 0) {
                        seekBar?.max = duration.toInt()
                    }
                    // hide the seek bar again after a while
                    hideControlsRunnable?.let { mainHandler?.removeCallbacks(it) }
                    val runnable = Runnable { seekBar?.gone() }
                    hideControlsRunnable = runnable
                    mainHandler?.postDelayed(runnable, 3000)
                }
                Player.STATE_ENDED -> {
                    // Only the icon is reset here; with REPEAT_MODE_ALL set in playCurrentVideo,
                    // playback loops instead of ending.
                    playPauseView?.setBackgroundResource(R.drawable.ic_play_curve)
                }
            }
        }
    }

    init {
        initPlayer(context)
    }

    /**
     * create VideoPlayer.
     */
    private fun initPlayer(context: Context) {
        // Main-looper handler, used for the delayed seek-bar hide.
        mainHandler = Handler(Looper.getMainLooper())
        val point: Point = getRealSize(getDisplay(context))
        screenWidth = point.x
        screenHeight = point.y

        // Zoom mode fills the item frame and crops the video to keep its aspect ratio.
        playerView = PlayerView(context).apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        // Buffer thresholds in milliseconds: keep 10240 to 20480 ms buffered, start after 2048 ms,
        // and resume after a rebuffer once 3072 ms is buffered.
        val minBufferMs = 10 * 1024
        val maxBufferMs = 20 * 1024
        val bufferForPlaybackMs = 2 * 1024
        val bufferForPlaybackAfterRebufferMs = 3 * 1024

        val loadControl =
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
                .createDefaultLoadControl()

        // One player instance serves the whole list; items only borrow the PlayerView.
        player = SimpleExoPlayer.Builder(context).setLoadControl(loadControl).build()

        // The built-in controller is off because each item supplies its own play/pause, mute and
        // seek views.
        playerView?.useController = false
        playerView?.player = player

        // Attachment alone triggers a reset, so a recycled item that comes back on screen shows
        // its image instead of a stale player view.
        addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // the item that held the player is attached again: reset its views
                if (rootView != null && rootView == view) {
                    resetVideoViews()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }

    /**
     * Attach the player view to the current item's frame.
     */
    private fun attachPlayer() {
        // Requires playerFrame to have been set by playCurrentVideo and playerView to have no
        // parent; detachPlayerView in playCurrentVideo removes it from the old frame beforehand.
        playerFrame?.addView(playerView)
        isPlayerAttached = true
        playerView?.requestFocus()
        playerView?.alpha = 1f
    }

    /**
     * On-screen offset of the item at the given adapter position.
     */
    private fun getChildScreenOffset(position: Int): Int {
        // Converts the adapter position to a child index by subtracting the first visible
        // position; a missing child gives 0.
        val newLayoutManager: LinearLayoutManager = layoutManager as LinearLayoutManager
        val child: View = getChildAt(position - newLayoutManager.findFirstVisibleItemPosition()) ?: return 0
        val location = IntArray(2)
        child.getLocationInWindow(location)
        // For an item whose top is above the window, the offset is y plus screenWidth (y = -200,
        // width 1080 gives 880); otherwise it is screenHeight minus y (y = 1500, height 2340 gives
        // 840).
        val isTop = location[1] < 0
        return if (isTop) location[1] + screenWidth else screenHeight - location[1]
    }

    /**
     * Bind Volume Button.
     */
    private fun bindVolumeButton(button: ImageView) {

        // Muted is the default when the preference is unset; the volume and icon follow the stored
        // flag.
        with(AppPreferences) {
            if (getBoolean("is_mute_news_video", true, context)) {
                player?.volume = 0f
                button.setImageResource(R.drawable.ic_baseline_volume_off_24)
            } else {
                player?.volume = 1f
                button.setImageResource(R.drawable.ic_baseline_volume_up_24)
            }
            // A click flips the stored flag, and the recursive call then applies the new volume
            // and icon and installs a fresh listener in place of this one.
            button.setOnClickListener {
                if (getBoolean(
                        "is_mute_news_video",
                        true,
                        context
                    )
                ) {
                    setBoolean(
                        "is_mute_news_video",
                        false,
                        context
                    )
                } else {
                    setBoolean(
                        "is_mute_news_video",
                        true,
                        context
                    )
                }
                bindVolumeButton(button)
            }
        }
    }

    /**
     * Add news items; with addBlank the list is cleared and starts with a blank item.
     */
    fun updateVideoList(
        mediaObjects: List<News>,
        addBlank: Boolean
    ) {
        // With addBlank, the list restarts with one empty News at index 0; otherwise items are
        // appended after existing ones.
        if (addBlank) {
            videoList.clear()
            videoList.add(News())
        }
        videoList.addAll(mediaObjects)
    }

    /**
     * Adds a blank item and sets the playback listener.
     */
    fun setPlaybackListener(listener: PlaybackListener) {
        // Appends a blank entry on every call, so calling it twice adds two entries and shifts the
        // list's alignment with the adapter.
        videoList.add(News())
        this.listener = listener
    }

    /**
     * Pause Playback.
     */
    fun stopPlayback() {
        // Pauses without releasing or detaching, so a later playCurrentVideo on the same item can
        // resume the prepared source.
        if (mainHandler != null && hideControlsRunnable != null) {
            mainHandler!!.removeCallbacks(hideControlsRunnable!!)
        }
        if (player != null) {
            player?.playWhenReady = false
        }
        volumeMuteView?.invisible()
        seekBar?.gone()
    }

    /**
     * Play the video of the item that shows most on screen, or of the last item.
     */
    fun playCurrentVideo(isLast: Boolean) {
        val targetPosition: Int
        if (!isLast) {
            val newLayoutManager: LinearLayoutManager = layoutManager as LinearLayoutManager
            val newFirstVisibleItem: Int = newLayoutManager.findFirstVisibleItemPosition()
            var newLastVisibleItem: Int = newLayoutManager.findLastVisibleItemPosition()

            // if there is more than 2 list-items on the screen, set the difference to be 1
            if (newLastVisibleItem - newFirstVisibleItem > 1) {
                newLastVisibleItem = newFirstVisibleItem + 1
            }
            // A negative position means nothing is laid out, so there is nothing to play.
            if (newFirstVisibleItem < 0 || newLastVisibleItem < 0) {
                return
            }

            // Picks the item with the larger getChildScreenOffset, and a tie goes to the lower
            // item: offsets 880 and 840 keep the first, while 600 and 840 pick the second.
            targetPosition =
                if (newFirstVisibleItem != newLastVisibleItem &&
                    getChildScreenOffset(newFirstVisibleItem) <= getChildScreenOffset(newLastVisibleItem)
                ) {
                    // otherwise visible bottom item
                    newLastVisibleItem
                } else {
                    newFirstVisibleItem
                }
        } else {
            targetPosition = videoList.size - 1
        }
        // Avoids restarting the item that is already playing; a paused player at the same index is
        // prepared again.
        if (targetPosition == playingIndex && player?.isPlaying == true) {
            return
        }
        playingIndex = targetPosition

        // These fields still refer to the previous item, so its controls are hidden and its image
        // restored before the switch.
        playerView?.invisible()
        volumeMuteView?.invisible()
        timeText?.gone()
        seekBar?.gone()
        seekBar?.progress = 0
        newsImageView?.visible()

        if (player?.isPlaying == true) {
            player?.playWhenReady = false
        }
        // The view is re-attached to the new item's frame only when the player reaches READY.
        detachPlayerView(playerView)
        val newLayoutManager: LinearLayoutManager = layoutManager as LinearLayoutManager
        val currentPosition = targetPosition - newLayoutManager.findFirstVisibleItemPosition()
        val child: View = getChildAt(currentPosition) ?: return
        // Relies on the adapter storing the holder in the item view's tag; for the top-content
        // holder the listener is told and the player stays paused.
        if (child.tag != null && child.tag is NewsListAdapterNew.TopContentViewHolder) {
            listener?.onVideoStateChanged(true)
        } else if (child.tag != null && child.tag is NewsListAdapterNew.NewsAdViewHolder &&
            targetPosition < videoList.size
        ) {
            listener?.onVideoStateChanged(false)
            val mediaViewHolder: NewsListAdapterNew.NewsAdViewHolder =
                (child.tag) as NewsListAdapterNew.NewsAdViewHolder

            newsImageView = mediaViewHolder.binding.newsImage
            rootView = mediaViewHolder.binding.root
            timeText = mediaViewHolder.binding.timeText
            volumeMuteView = mediaViewHolder.binding.imageVolumeMute
            seekBar = mediaViewHolder.binding.seekBar
            playPauseView = mediaViewHolder.binding.imagePlayPause
            playerFrame = mediaViewHolder.binding.playerFrame
            playerView?.player = player

            val linPlayPause = mediaViewHolder.binding.linPlayPause

            linPlayPause.gone()

            // For "Video" items the image field is used as the media URL.
            if (videoList[targetPosition].type == "Video") {
                mediaViewHolder.binding.imageVolumeMute.visible()
                bindVolumeButton(mediaViewHolder.binding.imageVolumeMute)
                val mediaUrl: String? = videoList[targetPosition].image
                // Registers this view as the seek listener, so releasing the thumb seeks through
                // onStopTrackingTouch.
                mediaViewHolder.binding.seekBar.setOnSeekBarChangeListener(this)

                var downX = 0.0f
                var downY = 0.0f
                var upX = 0.0f
                var upY = 0.0f

                // A drag that is more horizontal than vertical stops the list from intercepting,
                // so seeking does not scroll the list; returning false lets the seek bar still
                // handle the event.
                mediaViewHolder.binding.seekBar.setOnTouchListener { view, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = event.x
                            downY = event.y
                        }
                        MotionEvent.ACTION_MOVE -> {
                            upX = event.x
                            upY = event.y

                            val deltaX = abs(downX - upX)
                            val deltaY = abs(downY - upY)
                            if (deltaX > deltaY) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            view.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    false
                }

                if (mediaUrl != null) {

                    // Throws if the application has no video cache; network reads use an HTTP
                    // factory whose user agent is built from the app name.
                    mediaCache =
                        CacheDataSourceFactory(
                            MagtappApplication.getVideoCache()!!,
                            DefaultHttpDataSourceFactory(Util.getUserAgent(context, context.getString(R.string.app_name))),
                            2
                        )
                    val videoSource = ProgressiveMediaSource.Factory(mediaCache!!).createMediaSource(Uri.parse(mediaUrl))

                    // Both reset flags start the new source from position 0, with the previous
                    // item's state cleared.
                    player?.prepare(videoSource, true, true)
                    player?.addListener(playerEventListener)
                    // Loops the clip and starts playback as soon as the player is ready.
                    player?.repeatMode = Player.REPEAT_MODE_ALL
                    player?.playWhenReady = true

                    // A tap shows the play/pause overlay and hides it after 2500 ms, with no
                    // cancel if the user taps again later.
                    mediaViewHolder.binding.playerTouchArea.setOnClickListener {
                        if (!mediaViewHolder.binding.linPlayPause.isVisible) {
                            mediaViewHolder.binding.linPlayPause.visible()
                            // hide after a delay
                            Handler(Looper.getMainLooper()).postDelayed({
                                mediaViewHolder.binding.linPlayPause.gone()
                            }, 2500)
                        }
                    }
                    // Toggles playWhenReady and swaps the icon itself; the READY event can also
                    // set the icon.
                    mediaViewHolder.binding.imagePlayPause.setOnClickListener {
                        if (player != null) {
                            if (player?.playWhenReady == true) {
                                player?.playWhenReady = false
                                mediaViewHolder.binding.imagePlayPause.setBackgroundResource(
                                    R.drawable.ic_play_curve
                                )
                            } else {
                                player?.playWhenReady = true
                                mediaViewHolder.binding.imagePlayPause.setBackgroundResource(
                                    R.drawable.ic_media_pause_material
                                )
                            }
                        }
                    }
                }
            } else {
                // For non-video items, the static image is the only content.
                mediaViewHolder.binding.imageVolumeMute.invisible()
                mediaViewHolder.binding.newsImage.visible()
            }
        }
    }

    /**
     * After this, every player call in the class is skipped through the null-safe reference; a new
     * view instance is needed to play again.
     */
    fun releasePlayer() {
        if (player != null) {
            player?.release()
            player = null
        }
        rootView = null
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (player != null && seekBar != null) {
            // The seek bar's max equals the duration in milliseconds, so progress maps directly to
            // a position.
            player?.seekTo(seekBar.progress.toLong())
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        //nothing
    }

    override fun onStartTrackingTouch(p0: SeekBar?) {
        //nothing
    }

    /**
     * Release Player View.
     */
    private fun resetVideoViews() {
        // Clearing playingIndex lets the early return in playCurrentVideo pass, so the item is set
        // up from scratch.
        if (isPlayerAttached) {
            detachPlayerView(playerView)
            playingIndex = -1
            playerView?.invisible()
            newsImageView?.visible()
        }
    }

    /**
     * Detached Player
     */
    private fun detachPlayerView(playerView: PlayerView?) {
        // The flag is cleared only when the view was found in its parent; a view with no parent
        // leaves the flag as it was.
        if (playerView?.parent != null) {
            val videoSurfaceView: ViewGroup = playerView.parent as ViewGroup
            val videoParentIndex: Int = videoSurfaceView.indexOfChild(playerView)
            if (videoParentIndex >= 0) {
                videoSurfaceView.removeViewAt(videoParentIndex)
                videoSurfaceView.removeView(playerView)
                isPlayerAttached = false
            }
        }
    }

    /**
     * PlaybackListener.
     */
    interface PlaybackListener {
        /**
         * Called with true when the selected item is the top-content holder, and false when an ad
         * holder is selected.
         */
        fun onVideoStateChanged(isTop: Boolean)
    }
}
