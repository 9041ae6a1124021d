/*
 * Toggles the import help text, binding.footer, when the import icon is tapped, using the
 * toggleVisibility helper.
 */
package com.quanetia.magtapp.ui.dashboard.export

import android.view.View
import android.widget.ImageView
import helpers.toggleVisibility

class ImportHowToIconClickListener(private val view : View, private val activity: DataExportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        (view as ImageView).apply {
            activity.binding.footer.toggleVisibility()
        }
    }
}
