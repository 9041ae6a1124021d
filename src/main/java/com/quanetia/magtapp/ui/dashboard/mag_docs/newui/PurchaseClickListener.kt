/*
 * Redirects a tap to errorText.performClick, so errorText's own listener runs; clickedView must be
 * an AppCompatImageView.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class PurchaseClickListener(private val clickedView: View, private val activity: DalreVoBookNewActivity): View.OnClickListener {    override fun onClick(v: View?) {
    val view = clickedView as AppCompatImageView
    activity.binding!!.errorText.performClick()
}
}
