/*
 * Handles taps on the follow text. Guests are sent to login, and taps with no network are ignored.
 * If the isUserFollowing flag is set, the tap asks to unfollow. Otherwise the fragment follows the
 * user and a click event is tracked.
 */
package app.shortvideo.player

import android.view.View
import android.widget.TextView
import app.helpers.isNetworkConnected
import app.util3.AppPreferences
import com.quanetia.magtapp.MagtappApplication

class FollowUserClickListener(
    private val anchor: View,
    private val fragment: ShortVideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as TextView)

        // Guests are sent to the login dialog before any network or follow check.
        if (AppPreferences.isGuestUser(fragment.requireContext())) {
            fragment.showLoginDialog()
            return
        }

        // No network
        if (!isNetworkConnected(fragment.requireContext())) return

        // Unfollow
        if (ShortVideoPlayerFragment.isUserFollowing) {
            // isUserFollowing is read through the fragment class, not an instance, so every player
            // page sees the same flag.
            fragment.showUnfollowDialog()
            return
        }

        // Follow
        fragment.followUser()
        // eventPacket is passed as null when videoItem is null.
        MagtappApplication.trackEvent(
            "shorts_follow_user_click",
            fragment.videoItem?.eventPacket
        )
    }

}
