/*
 * Runnable that counts one-second ticks in the fragment's seekPosition. On the sixth tick it shows
 * a slow-connection toast, but only while the fragment is added and resumed, and then resets the
 * count to zero.
 */
package app.shortvideo.player

import android.os.Handler
import app.helpers.showToastMessage

class SlowConnectionChecker(private val fragment: ShortVideoPlayerFragment) : Runnable {

    override fun run() {
        fragment.seekPosition++
        if (fragment.seekPosition == 6) {
            if (fragment.isAdded && fragment.isResumed)
                showToastMessage(
                    fragment.requireActivity(),
                    "Looks like your internet connection is too slow."
                )
            fragment.seekPosition = 0
            // After the sixth tick, if the handler and progressRunnable both exist,
            // progressRunnable is removed and this checker does not repost itself; otherwise it
            // keeps ticking.
            if (fragment.progressHandler != null && fragment.progressRunnable != null) fragment.progressHandler!!.removeCallbacks(
                fragment.progressRunnable!!
            ) else fragment.progressHandler!!.postDelayed(this, 1000L)
        } else fragment.progressHandler!!.postDelayed(this, 1000L)
    }

}
