/*
 * Click handler that requires an ImageView anchor, then opens the fragment's share options.
 */
package app.shortvideo.player

import android.view.View
import android.widget.ImageView

class LikeClickListener(
    private val anchor: View,
    private val fragment: ShortVideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as ImageView)
        fragment.showShareOptions()
    }

}
