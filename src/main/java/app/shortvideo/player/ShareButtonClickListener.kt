package app.shortvideo.player

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.util3.AppPreferences

class ShareButtonClickListener(
    private val anchor: View,
    private val fragment: ShortVideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as AppCompatImageView)

        // Guests get the login dialog; other users get comments instead.
        if (AppPreferences.isGuestUser(fragment.requireContext())) {
            fragment.showLoginDialog()
            return
        }

        // Open comments
        fragment.openComments()
    }

}
