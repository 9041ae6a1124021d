/*
 * Click handler that starts SyncStatusActivity with an explicit Intent from the settings activity.
 * The anchor is cast to LinearLayout first, so any other view throws.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.quanetia.magtapp.ui.new_dashboard.sync_status.SyncStatusActivity

class OpenSyncStatusListener(private val anchor: View, private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val layout = anchor as LinearLayout
        activity.startActivity(Intent(activity, SyncStatusActivity::class.java))
    }
}
