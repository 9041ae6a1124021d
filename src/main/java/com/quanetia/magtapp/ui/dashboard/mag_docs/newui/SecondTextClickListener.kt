/*
 * Forwards a tap to the activity's invokeBuyClicked; the cast throws unless clickedView is a
 * MaterialTextView.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import com.google.android.material.textview.MaterialTextView

class SecondTextClickListener(private val clickedView: View, private val activity: DalreVoBookNewActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val view = clickedView as MaterialTextView
        activity.invokeBuyClicked()
    }
}
