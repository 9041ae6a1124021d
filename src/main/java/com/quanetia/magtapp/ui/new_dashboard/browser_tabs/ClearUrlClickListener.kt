/*
 * Clears the URL bar text and resets the suggestion adapter when the clear button is tapped.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import helpers.clearText

class ClearUrlClickListener(private val anchor: View, private val fragment: BrowserFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        clearText(fragment.binding.toolbarContainer.urlBar)
        fragment.getSuggestionAdapter().resetSuggestions()
    }
}
