/*
 * Click handler that flips the host's magtapp mode flag, sets the bottom-left icon to match, shows
 * a toast and logs the click as an event.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.views.MovableImageView
import app.helpers.showToastMessage

class MagtappModeClickListener(private val anchor: View, private val host: MainDashboardActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        anchor as MovableImageView

        // A visible bottom container is hidden before the mode changes.
        if (host.binding.clBottom.visibility == View.VISIBLE) host.hideBottomContainer()
        host.isMagtappModeOn = !host.isMagtappModeOn

        if (host.isMagtappModeOn) {
            host.binding.leftImage.setImageResource(R.drawable.ic_magtapp_mode_on_bottom)
        } else {
            host.binding.leftImage.setImageResource(R.drawable.ic_magtapp_mode_off_bottom)
        }

        // The message reads the flag after the flip, so switching from off to on shows "Magtapp
        // mode on."
        host.showToastMessage("Magtapp mode ${if (host.isMagtappModeOn) "on" else "off"}.")
        MagtappApplication.logEvent("magtapp_mode_clicked", null)

    }

}
