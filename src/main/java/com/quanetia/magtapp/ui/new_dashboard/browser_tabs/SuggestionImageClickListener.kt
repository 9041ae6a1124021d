/*
 * On click, passes the suggestion text given at construction to the fragment's setSearchText. The
 * anchor must be an ImageView or the cast throws.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import android.widget.ImageView

class SuggestionImageClickListener(
    private val anchor: View,
    private val fragment: BrowserFragment,
    private val text: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val imageView = anchor as ImageView
        fragment.setSearchText(text)
    }
}
