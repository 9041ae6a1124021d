/*
 * Click handler that copies the meaning to the clipboard, shows a toast, then closes the popup and
 * the activities beneath it.
 */
package com.quanetia.magtapp.ui

import android.view.View
import android.widget.ImageView
import app.helpers.copyToClipboard
import app.helpers.showToastMessage

class CopyClickListener(
    private val copyButton: View?,
    private val wordMean: String?,
    private val activity: PopupActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val copyButton = (copyButton as ImageView)
        // A null meaning skips the copy, but the toast still shows.
        wordMean?.let { copyButton.context.copyToClipboard(it) }
        (copyButton.context).showToastMessage("Word Meaning Copied")
        activity.finishAffinity()
    }
}
