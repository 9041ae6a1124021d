/*
 * The text is fixed when the listener is built, so every tap sends that same text to
 * openTranslation, whatever view is passed.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View

/**
 * The text card's translate button: the selected text opens in the translation screen.
 */
class TranslateTextClickListener(
    private val anchor: View,
    private val fragment: BrowserFragment,
    private val text: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.openTranslation(text)
    }
}
