/*
 * Click handler that requires an AppCompatImageView anchor, then toggles play and pause on the
 * fragment's video.
 */
package app.shortvideo.player

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class CloseClickListener(
    private val anchor: View,
    private val fragment: ShortVideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as AppCompatImageView)
        fragment.togglePlayPause()
    }

}
