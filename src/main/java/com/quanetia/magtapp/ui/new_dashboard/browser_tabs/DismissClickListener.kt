/*
 * Closes the current page if page actions exist, then navigates with the close action and closes
 * the browser, even when page actions are null.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import app.helpers.navigateTo
import app.browser.BrowserDirections

class DismissClickListener(private val anchor: View, private val fragment: BrowserFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.pageActions?.closePage()
        navigateTo(anchor, BrowserDirections.actionClose())
        fragment.closeBrowser()
    }
}
