/*
 * Click handler that requires a TextView anchor, then opens the user profile through the fragment.
 */
package app.shortvideo.player

import android.view.View
import android.widget.TextView

class ProfileClickListener(
    private val anchor: View,
    private val fragment: ShortVideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as TextView)
        fragment.openUserProfile()
    }

}
