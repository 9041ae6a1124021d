/*
 * Asks the book screen to hide its text on every tap, with no check of current visibility, unlike
 * VisibleTextActionClickListener.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import com.google.android.material.textview.MaterialTextView

class TextActionClickListener(
    private val appCompatImageView: View,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = appCompatImageView as MaterialTextView
        activity.hideText()
    }
}
