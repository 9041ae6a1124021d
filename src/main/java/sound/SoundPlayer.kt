/*
 * Plays a raw resource once; each call makes its own player, which releases itself when playback
 * ends.
 */
package sound

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays a short sound from res/raw once and releases the player when it ends.
 */
object SoundPlayer {
    fun play(context: Context, resId: Int) {
        val player = MediaPlayer.create(context, resId) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
