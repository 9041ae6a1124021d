package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import com.like.LikeButton
import app.helpers.showToastMessage

class LikeButtonClickListener(private val targetView: View, private val activity: ThePdfActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = targetView as LikeButton
        // The click does not save; it only points the user to LanvaRa.
        activity.showToastMessage("Open document with LanvaRa to save it.")
    }
}
