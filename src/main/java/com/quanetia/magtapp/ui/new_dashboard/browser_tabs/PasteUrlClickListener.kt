/*
 * On click, reads the text of the first clipboard item and writes it into the fragment's URL
 * input, replacing what was there.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import android.widget.ImageView
import app.helpers.ContextUtils

class PasteUrlClickListener(
    private val anchor: View,
    private val fragment: BrowserFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val imageView = anchor as ImageView
        val clipboard = imageView.context?.let { ContextUtils.getClipboardManager(it) }
        // Each step is null-safe: if there is no context, no clipboard manager, no primary clip or
        // a non-text item, the result is null and the input stays unchanged.
        val itemData = clipboard?.primaryClip?.getItemAt(0)?.text
        if (itemData != null) {
            fragment.binding.includedBook.urlInput.setText(itemData)
        }
    }
}
