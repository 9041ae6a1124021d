/*
 * On click, forwards the stored suggestion text to the fragment's searchSuggestionText. The anchor
 * must be a TextView or the cast throws.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import android.widget.TextView

class SuggestionTextClickListener2(
    private val anchor: View,
    private val fragment: BrowserFragment,
    private val text: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textview = anchor as TextView
        fragment.searchSuggestionText(text)
    }
}
