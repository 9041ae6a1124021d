/*
 * Runnable that sets the progress bar to the played percentage while the fragment has an
 * exoPlayer, then reposts itself on durationHandler every second.
 */
package app.shortvideo.player

class ProgressUpdater(private val fragment: ShortVideoPlayerFragment): Runnable {

    override fun run() {
        fragment.exoPlayer?.let {

            val position = it.currentPosition.toFloat()
            val duration = fragment.exoPlayer?.duration
            // Example: 15000 ms played of 60000 ms gives 25.
            val percentage =
                (position.toFloat() / (duration ?: 0L)) * 100
            fragment.itemBinding?.progressBar?.progress = percentage.toInt()
            fragment.durationHandler!!.postDelayed(this, 1000L)
        }
    }

}
