/*
 * Toggles sound from the sheet state: when expanded it unmutes the player, marks the browser
 * inactive and shows the volume-up icon; otherwise it mutes, marks it active and shows volume-off.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.quanetia.magtapp.R

class VolumeToggleClickListener(private val anchorView: View, private val activity: MainDashboardActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        (anchorView as AppCompatImageView)
        if (activity.isSheetExpanded) {
            // With a null player the volume change is skipped, but browser state and icon still
            // update.
            activity.player?.volume = 1f
            activity.setBrowserActive(false)
            activity.toolbarIcon?.setImageResource(R.drawable.ic_baseline_volume_up_24)
        } else {
            activity.player?.volume = 0f
            activity.setBrowserActive(true)
            activity.toolbarIcon?.setImageResource(R.drawable.ic_baseline_volume_off_24)
        }
    }
}
