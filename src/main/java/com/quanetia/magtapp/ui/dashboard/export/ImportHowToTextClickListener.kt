/*
 * Toggles the import help text, binding.footer, when the import subtitle text is tapped, using the
 * toggleVisibility helper.
 */
package com.quanetia.magtapp.ui.dashboard.export

import android.view.View
import android.widget.TextView
import helpers.toggleVisibility

class ImportHowToTextClickListener(private val view : View, private val activity: DataExportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        (view as TextView).apply {
            activity.binding.footer.toggleVisibility()
        }
    }
}
