/*
 * Click handler that casts its anchor to ImageView and sends the current video item's banner
 * action link to DeepLinkRouter.
 */
package app.shortvideo.player

import android.view.View
import android.widget.ImageView
import app.util3.DeepLinkRouter

class BannerActionListener(
    private val anchor: View,
    private val fragment: ShortVideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as ImageView)
        val link =
            fragment.videoItem!!.bannerAction
        // A null bannerAction skips routing, so the tap does nothing.
        link?.let {
            DeepLinkRouter.openShortVideoLink(
                it,
                fragment.requireContext()
            )
        }
    }

}
