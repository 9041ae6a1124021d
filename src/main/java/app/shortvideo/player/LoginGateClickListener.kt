package app.shortvideo.player

import android.view.View
import com.google.android.material.button.MaterialButton
import app.util3.AppPreferences

class LoginGateClickListener(
    private val anchor: View,
    private val fragment: ShortVideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as MaterialButton)

        // Guest users get the login dialog and stop here; only non-guest users reach the donation.
        if (AppPreferences.isGuestUser(fragment.requireContext())) {
            fragment.showLoginDialog()
            return
        }

        // Preload action
        fragment.openDonation()
    }

}
