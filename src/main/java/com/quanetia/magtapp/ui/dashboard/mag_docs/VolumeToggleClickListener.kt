/*
 * Toggles mute from the activity's volumeMuted flag: calls player's I0 with 1f or 0f, flips the
 * flag and swaps volumeIcon between the up and off drawables.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.quanetia.magtapp.R

class VolumeToggleClickListener(private val targetView: View, private val activity: ThePdfActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = targetView as AppCompatImageView
        if (activity.volumeMuted) {
            // A null player or volumeIcon skips only that call; volumeMuted still flips.
            activity.player?.I0(1f)
            activity.volumeMuted = false
            activity.volumeIcon?.setImageResource(R.drawable.ic_baseline_volume_up_24)
        } else {
            activity.player?.I0(0f)
            activity.volumeMuted = true
            activity.volumeIcon?.setImageResource(R.drawable.ic_baseline_volume_off_24)
        }
    }
}
