/*
 * Forwards a click to the book screen's toggleActionText, so the toggled state lives in the
 * activity rather than in this listener.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import com.google.android.material.textview.MaterialTextView

class ActionClickListener(
    private val appCompatImageView: View,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = appCompatImageView as MaterialTextView
        activity.toggleActionText()
    }
}
