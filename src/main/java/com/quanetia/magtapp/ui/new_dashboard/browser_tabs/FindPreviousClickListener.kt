/*
 * Moves the web view's find-in-page highlight back to the previous match on tap.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View

class FindPreviousClickListener(
    private val anchor: View,
    private val fragment: BrowserFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.webView.findNext(false)
    }
}
