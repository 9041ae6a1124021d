/*
 * Click handler that requires its anchor to be a CircleImageView, then opens the user profile
 * through the fragment.
 */
package app.shortvideo.player

import android.view.View
import de.hdodenhof.circleimageview.CircleImageView

class AvatarClickListener(
    private val anchor: View,
    private val fragment: ShortVideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as CircleImageView)
        fragment.openUserProfile()
    }

}
