/*
 * Handles the browser back button: steps back through the web view's history when possible,
 * otherwise navigates to the dashboard and closes the browser.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import app.helpers.navigateTo
import app.browser.BrowserDirections

class BackClickListener(private val anchor: View, private val fragment: BrowserFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val webView = fragment.webView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            navigateTo(anchor, BrowserDirections.actionToDashboard())
            fragment.closeBrowser()
        }
    }
}
