/*
 * Click handler that requires a FrameLayout anchor, then opens the audio profile through the
 * fragment.
 */
package app.shortvideo.player

import android.view.View
import android.widget.FrameLayout

class OverlayClickListener(
    private val anchor: View,
    private val fragment: ShortVideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as FrameLayout)
        fragment.openAudioProfile()
    }

}
