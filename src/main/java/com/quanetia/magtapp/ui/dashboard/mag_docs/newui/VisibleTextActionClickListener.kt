/*
 * Hides the book screen's text on tap, but only while the genre text is visible, so taps when it
 * is already hidden do nothing.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import com.google.android.material.textview.MaterialTextView

class VisibleTextActionClickListener(
    private val appCompatImageView: View,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = appCompatImageView as MaterialTextView
        if (activity.binding.genreText.visibility == View.VISIBLE)
            activity.hideText()
    }
}
