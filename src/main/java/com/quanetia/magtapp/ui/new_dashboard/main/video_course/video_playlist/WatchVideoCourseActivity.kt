/*
 * Drives a course player from view-model LiveData. handleIntent starts the loading. The purchased
 * state switches between the payment and player panels, the video list fills the playlist, and
 * each currentVideoInfo loads its URL into ExoPlayer. When a video ends, the listener stores and
 * syncs the watched position and asks for the next video, which comes back as new
 * currentVideoInfo. The player is built in onCreate and released in onDestroy; all uses go through
 * the nullable field.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.VideoPlayerBinding9
import app.video.playlist.VideoCourseViewModelFactory
import app.video.playlist.WatchVideoCourseViewModel
import app.videocourse.playlist.WatchPlaylistAdapter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.like.LikeButton
import com.like.OnLikeListener
import com.quanetia.magtapp.R
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The course player: plays the course's videos one after another in the ExoPlayer view and lists
 * them below it. A paid course that is not purchased shows the buy panel instead of the player.
 * The course comes in as COURSE_ID, IS_FRESS marks a free course, and VIDEO_ID picks the video to
 * start with (WatchVideoCourseViewModel.handleIntent reads all three).
 */
class WatchVideoCourseActivity : BaseActivity(), KodeinAware {

    override val kodein: Kodein by kodein()
    private val viewModelFactory: VideoCourseViewModelFactory by instance()

    private lateinit var binding: VideoPlayerBinding9
    private lateinit var viewModel: WatchVideoCourseViewModel
    private val playlistAdapter = WatchPlaylistAdapter()
    /**
     * Nullable so onDestroy can drop it after release. Every call uses ?., so calls become no-ops
     * once it is null.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * The spinner shows only in the buffering state.
     */
    private val playerListener = object : Player.EventListener {
        override fun onPlaybackStateChanged(state: Int) {
            binding.pbVideoBuffering.visibility =
                if (state == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            // The position is recorded and synced before playNext, so the finished video's
            // progress is saved before the next one starts.
            if (state == Player.STATE_ENDED) {
                // Falls back to 0 when the player is already gone.
                viewModel.setWatchDuration(player?.currentPosition ?: 0L)
                viewModel.syncWatchDuration()
                viewModel.playNext()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_video_course)
        viewModel = ViewModelProvider(this, viewModelFactory).get(WatchVideoCourseViewModel::class.java)
        // Lets the layout's bindings to the model's LiveData update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.setModel(viewModel)

        binding.playListRecycler.adapter = playlistAdapter
        // Playlist taps and likes go straight to the view model with the tapped video.
        playlistAdapter.onItemClickListener = { video, position -> viewModel.openVideo(video, position) }
        playlistAdapter.onLikeListener = { video -> viewModel.saveVideo(video) }
        binding.btnSaveVideoPC.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                viewModel.saveCurrentVideo()
            }

            // Unliking the current video does nothing here.
            override fun unLiked(likeButton: LikeButton?) = Unit
        })

        // The listener is attached before any media is set, so the first buffering state is
        // already seen.
        player = SimpleExoPlayer.Builder(this).build().also {
            it.addListener(playerListener)
            binding.exoplayer.player = it
        }
        observeViewModel()
        viewModel.handleIntent(intent)
    }

    private fun observeViewModel() {
        viewModel.progress.observe(this) {
            binding.progressLoadingCnt.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // For example, purchased=false shows paymentCnt, hides playerCnt and skips autoplay.
        viewModel.purchased.observe(this) { purchased ->
            binding.paymentCnt.visibility = if (purchased) View.GONE else View.VISIBLE
            binding.playerCnt.visibility = if (purchased) View.VISIBLE else View.GONE
            if (purchased) viewModel.autoPlay()
        }
        // refreshCourse runs on every emission, whatever its value.
        viewModel.purchasedSuccessfullyLive.observe(this) {
            viewModel.refreshCourse()
        }
        // autoPlay is called from both this observer and the purchased one, so it runs whichever
        // of the two arrives last. The list's second component is ignored.
        viewModel.videoList.observe(this) { (list, _) ->
            playlistAdapter.submitList(list)
            binding.noDataView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            viewModel.autoPlay()
        }
        // The list scrolls only when the highlight flag is set, and the flag is then cleared
        // through the view model.
        viewModel.videoIndex.observe(this) { (index, highlight) ->
            if (highlight) {
                binding.playListRecycler.scrollToPosition(index)
                viewModel.clearVideoIndexHighlight()
            }
        }
        viewModel.currentVideo.observe(this) {
            binding.btnSaveVideoPC.isLiked = it.is_saved
        }
        // Only the URL (second component) is used. Each new info replaces the player's item,
        // prepares it and plays as soon as it is ready.
        viewModel.currentVideoInfo.observe(this) { (_, videoUrl, _) ->
            player?.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
            player?.prepare()
            player?.playWhenReady = true
        }
    }

    /**
     * The position is stored but not synced here. This class calls syncWatchDuration only when a
     * video ends.
     */
    override fun onPause() {
        super.onPause()
        player?.let { viewModel.setWatchDuration(it.currentPosition) }
        player?.playWhenReady = false
    }

    /**
     * The listener is removed before release, and the field is nulled so later ?. calls do
     * nothing.
     */
    override fun onDestroy() {
        player?.removeListener(playerListener)
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object WatchVideoCourseCompanion {
        /**
         * Opens the course [id]; [videoId], when given, is played first.
         */
        fun start(id: String, context: Context, isFree: Boolean, videoId: String? = null) {
            // VIDEO_ID is put only when given, so otherwise the intent carries no such extra.
            context.startActivity(Intent(context, WatchVideoCourseActivity::class.java).apply {
                putExtra("COURSE_ID", id)
                putExtra("IS_FRESS", isFree)
                if (videoId != null) putExtra("VIDEO_ID", videoId)
            })
        }

        /**
         * Same as start with no video to begin with.
         */
        fun startCourse(id: String, context: Context, isFree: Boolean) = start(id, context, isFree)
    }
}
