/*
 * Keeps the news-video controls of an ExoPlayerRecyclerViewH in step with ExoPlayer state changes.
 * On STATE_READY it calls attachPlayer once, swaps the runnable in pendingRunnable for a new
 * ProgressUpdaterH posted on handler, and does so only while videoPlayer is playing. When
 * playWhenReady is also true, it hides newsImage, shows videoSurfaceView, sets the seek bar range
 * and remaining time, and applies the mute preference. ProgressUpdaterH then refreshes progress
 * once a second, re-posting itself until its callback is removed.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.adapter.news

import com.google.android.exoplayer2.Player
import com.quanetia.magtapp.R
import app.helpers.ViewUtils
import app.util3.AppPreferences
import app.storage.StorageUtils

class ExoPlayerHEventListener(val recyclerView: ExoPlayerRecyclerViewH) : Player.EventListener {
    // Refreshes the seek bar and the remaining time, then reschedules itself every second.
    class ProgressUpdaterH(val recyclerView: ExoPlayerRecyclerViewH) : Runnable {
        override fun run() {
            // Because elvis binds tighter than >, the update runs only when both position and
            // duration are above zero. At position 0 it is skipped, but the loop still continues.
            if (recyclerView.videoPlayer?.currentPosition ?: 0 > 0 && recyclerView.videoPlayer?.duration ?: 0L > 0L) {
                recyclerView.seekBar?.progress = recyclerView.videoPlayer?.currentPosition?.toInt() ?: 0
                // For example, a 90000 ms video at 30000 ms shows 60000 ms remaining.
                val remainingTime = (recyclerView.videoPlayer!!.duration - recyclerView.videoPlayer!!.currentPosition)
                recyclerView.timeText?.let {
                    recyclerView.timeText?.let { view -> ViewUtils.show(view) }
                    recyclerView.timeText?.text = StorageUtils.TimeFormatter.formatTime(remainingTime)
                }
            }
            // Always re-posts itself, so only handler.removeCallbacks with this instance stops the
            // one-second loop.
            recyclerView.handler?.postDelayed(this, 1000)
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // attachPlayer runs only while isPlayerAttached is false, so later READY events
                // leave the view alone.
                if (!recyclerView.isPlayerAttached) recyclerView.attachPlayer()
            }
        }
        if (playbackState == Player.STATE_READY) {
            // Clears the previous updater first, so a second READY doesn't leave two loops writing
            // the same views.
            if (recyclerView.handler != null && recyclerView.pendingRunnable != null) {
                recyclerView.handler?.removeCallbacks(recyclerView.pendingRunnable!!)
            }
            if (recyclerView.videoPlayer != null && recyclerView.videoPlayer!!.isPlaying) {
                recyclerView.pendingRunnable = ProgressUpdaterH(recyclerView)
                recyclerView.handler?.postDelayed(recyclerView.pendingRunnable!!, 1000)
            }
        }
        if (playbackState == Player.STATE_READY && playWhenReady) {
            // Uses !! on videoPlayer, so this path requires the player to be set once it reports
            // READY.
            val milliSeconds: Long = (recyclerView.videoPlayer!!.duration - recyclerView.videoPlayer!!.currentPosition)
            recyclerView.timeText?.let {
                // A seek bar max in milliseconds lines up with the millisecond progress that
                // ProgressUpdaterH sets.
                recyclerView.seekBar?.max = (recyclerView.videoPlayer?.duration ?: 0L).toInt()
                recyclerView.seekBar?.let { view -> ViewUtils.show(view) }
                recyclerView.timeText?.let { view -> ViewUtils.show(view) }
                recyclerView.timeText?.text = StorageUtils.TimeFormatter.formatTime(milliSeconds)
            }
            recyclerView.newsImage?.let {
                ViewUtils.hide(it)
            }
            recyclerView.videoSurfaceView?.let {
                ViewUtils.show(it)
            }
            // The preference defaults to true, so videos start muted unless false is stored.
            if (AppPreferences.getBoolean("is_mute_news_video", true, recyclerView.context)) {
                recyclerView.videoPlayer?.volume = 0f
                recyclerView.volumeMuteView?.setImageResource(R.drawable.ic_baseline_volume_off_24)
            } else {
                recyclerView.videoPlayer?.volume = 1f
                recyclerView.volumeMuteView?.setImageResource(R.drawable.ic_baseline_volume_up_24)
            }
            recyclerView.playPauseButton?.setBackgroundResource(R.drawable.ic_media_pause_material)
        }
    }

}
