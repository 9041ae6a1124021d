package com.quanetia.magtapp.ui

import android.view.View
import android.widget.ImageView
import app.helpers.copyToClipboard
import app.helpers.showToastMessage

class CopyClickListener(
    private val iv1: View?,
    private val wordMean: String?,
    private val activity: PopupActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val iv1 = (iv1 as ImageView)
        // A null meaning copies nothing, but the toast still shows and the popup still closes.
        wordMean?.let { iv1.context.copyToClipboard(it) }
        (iv1.context).showToastMessage("Word Meaning Copied")
        activity.finishAffinity()
    }
}
