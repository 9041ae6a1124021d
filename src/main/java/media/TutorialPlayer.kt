/*
 * Holds at most one MediaPlayer: play stops and releases the previous one first, and a clip that
 * ends releases itself. When MediaPlayer.create returns null, nothing plays.
 */
package media

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays one tutorial audio clip from res/raw at a time: a new clip stops the one playing, and
 * stop() ends it when the tutorial screen leaves the foreground.
 */
object TutorialPlayer {
    private var player: MediaPlayer? = null

    fun play(context: Context, resId: Int) {
        stop()
        val mediaPlayer = MediaPlayer.create(context, resId) ?: return
        mediaPlayer.setOnCompletionListener {
            it.release()
            // Cleared only if it is still the current player, so an older player finishing cannot
            // drop a newer one.
            if (player === it) player = null
        }
        player = mediaPlayer
        mediaPlayer.start()
    }

    fun stop() {
        player?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            it.release()
        }
        player = null
    }
}
