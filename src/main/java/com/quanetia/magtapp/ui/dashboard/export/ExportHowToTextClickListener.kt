/*
 * Toggles the export help text, binding.label, when the export caption text is tapped, using
 * toggleVisibility.
 */
package com.quanetia.magtapp.ui.dashboard.export

import android.view.View
import android.widget.TextView
import helpers.toggleVisibility

class ExportHowToTextClickListener(private val view : View, private val activity: DataExportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        (view as TextView).apply {
            activity.binding.label.toggleVisibility()
        }
    }
}
