/*
 * Switches to document mode on click: dismisses the back-press handler if there is one, writes
 * magtapp_mode_document under MODE_EXTRA_KEY into the activity's intent, then calls
 * startDocumentMode().
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import com.google.android.material.textview.MaterialTextView

class DocumentModeClickListener(private val targetView: View, private val activity: ThePdfActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = targetView as MaterialTextView
        activity.backPressHandler?.dismiss()
        activity.intent.putExtra(ThePdfActivity.MODE_EXTRA_KEY, "magtapp_mode_document")
        activity.startDocumentMode()
    }
}
