/*
 * Click handler that delegates to SettingsActivity.handleRowClick; the anchor must be a
 * LinearLayout or the cast throws.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.LinearLayout

class RowClickListener(private val anchor: View, private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val layout = anchor as LinearLayout
        activity.handleRowClick()
    }
}
