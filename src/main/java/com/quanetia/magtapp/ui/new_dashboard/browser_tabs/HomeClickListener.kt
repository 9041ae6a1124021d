/*
 * Each tap runs two steps in a fixed order: navigateTo moves from the anchor view to the dashboard
 * destination, then the fragment's closeBrowser runs.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import app.browser.BrowserDirections
import app.helpers.navigateTo

/**
 * The browser's home button: the tab goes back to its home (HomeTabFragment) and the page is left.
 */
class HomeClickListener(private val anchor: View, private val fragment: BrowserFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        navigateTo(anchor, BrowserDirections.actionToDashboard())
        fragment.closeBrowser()
    }
}
