/*
 * On click, copies the fragment's URL input text to the clipboard and shows a toast that tells
 * whether anything was copied.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import android.widget.ImageView
import app.helpers.copyToClipboard
import app.helpers.showToastMessage

class CopyUrlClickListener(
    private val anchor: View,
    private val fragment: BrowserFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val imageView = anchor as ImageView
        // Null, empty or whitespace-only input counts as nothing to copy, so blank text never
        // reaches the clipboard.
        if (!fragment.binding.includedBook.urlInput.text.isNullOrBlank()) {
            copyToClipboard(
                imageView.context,
                fragment.binding.includedBook.urlInput.text.toString()
            )
            // The toast appears only when the anchor still has a context.
            imageView.context?.let { showToastMessage(it, "Url Copied to clipboard.") }
        } else {
            imageView.context?.let { showToastMessage(it, "Nothing to copy.") }
        }
    }
}
