package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat

class LinearLayoutClickListener(private val clickedView: View, private val activity: DalreVoBookNewActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws ClassCastException, before invokeBuyClicked runs, unless clickedView is a
        // LinearLayoutCompat.
        val view = clickedView as LinearLayoutCompat
        activity.invokeBuyClicked()
    }
}
