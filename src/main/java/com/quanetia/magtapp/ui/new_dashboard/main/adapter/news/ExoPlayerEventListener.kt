/*
 * Keeps the news-video controls of an ExoPlayerRecyclerView in step with ExoPlayer state changes.
 * When the player reports STATE_READY, it attaches the player view if it is not yet attached. It
 * then replaces any runnable held in hideControlsRunnable with a fresh ProgressUpdater on
 * mainHandler, but only while the player is playing. If playback is also wanted, it swaps the
 * still image for the player view, fills in the seek bar and remaining time, and applies the
 * stored mute setting. ProgressUpdater re-posts itself every second, so updates continue until its
 * callback is removed.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.adapter.news

import com.google.android.exoplayer2.Player
import com.quanetia.magtapp.R
import app.helpers.ViewUtils
import app.util3.AppPreferences
import app.storage.StorageUtils

class ExoPlayerEventListener(val recyclerView: ExoPlayerRecyclerView) : Player.EventListener {
    // Refreshes the seek bar and the remaining time, then reschedules itself every second.
    class ProgressUpdater(val recyclerView: ExoPlayerRecyclerView) : Runnable {
        override fun run() {
            // Elvis binds tighter than >, so each side reads as (value ?: 0) > 0, and the views
            // change only once both position and duration are positive.
            if (recyclerView.player?.currentPosition ?: 0 > 0 && recyclerView.player?.duration ?: 0 > 0) {
                recyclerView.seekBar?.progress = (recyclerView.player?.currentPosition
                    ?: 0).toInt()
                // Counts down, for example a 60000 ms duration at 15000 ms leaves 45000 ms for the
                // formatter.
                val remainingTime = (recyclerView.player!!.duration - recyclerView.player!!.currentPosition)
                recyclerView.timeText?.let {
                    recyclerView.timeText?.let { view -> ViewUtils.show(view) }
                    recyclerView.timeText?.text = StorageUtils.TimeFormatter.formatTime(remainingTime)
                }
            }
            // Re-posts whether or not the guard passed, so the loop ends only when removeCallbacks
            // receives this instance.
            recyclerView.mainHandler?.postDelayed(this, 1000)
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // Only the first READY attaches the view; later ones skip it while
                // isPlayerAttached stays true.
                if (!recyclerView.isPlayerAttached) recyclerView.attachPlayerView()
            }
        }
        if (playbackState == Player.STATE_READY) {
            // Removes the updater from an earlier READY before posting another, so repeated READY
            // events don't stack several one-second loops.
            if (recyclerView.mainHandler != null && recyclerView.hideControlsRunnable != null) {
                recyclerView.mainHandler?.removeCallbacks(recyclerView.hideControlsRunnable!!)
            }
            if (recyclerView.player != null && recyclerView.player!!.isPlaying) {
                recyclerView.hideControlsRunnable = ProgressUpdater(recyclerView)
                recyclerView.mainHandler?.postDelayed(recyclerView.hideControlsRunnable!!, 1000)
            }
        }
        if (playbackState == Player.STATE_READY && playWhenReady) {
            // The player is dereferenced with !!, so this branch expects a player whenever READY
            // is reported.
            val milliSeconds: Long = (recyclerView.player!!.duration - recyclerView.player!!.currentPosition)
            recyclerView.timeText?.let {
                // The max is the duration in milliseconds, matching the millisecond progress that
                // ProgressUpdater writes.
                recyclerView.seekBar?.max = (recyclerView.player?.duration ?: 0).toInt()
                recyclerView.seekBar?.let { view -> ViewUtils.show(view) }
                recyclerView.timeText?.let { view -> ViewUtils.show(view) }
                recyclerView.timeText?.text = StorageUtils.TimeFormatter.formatTime(milliSeconds)
            }
            recyclerView.newsImageView?.let {
                ViewUtils.hide(it)
            }
            recyclerView.playerView?.let {
                ViewUtils.show(it)
            }
            // With no stored value, the default of true keeps the video muted.
            if (AppPreferences.getBoolean("is_mute_news_video", true, recyclerView.context)) {
                recyclerView.player?.volume = 0f
                recyclerView.volumeMuteView?.setImageResource(R.drawable.ic_baseline_volume_off_24)
            } else {
                recyclerView.player?.volume = 1f
                recyclerView.volumeMuteView?.setImageResource(R.drawable.ic_baseline_volume_up_24)
            }
            recyclerView.playPauseView?.setBackgroundResource(R.drawable.ic_media_pause_material)
        }
    }

}
