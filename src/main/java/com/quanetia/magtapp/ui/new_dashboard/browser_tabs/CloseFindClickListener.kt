/*
 * Every tap on the bound view goes straight to the fragment's onFindBarToggled; nothing is read
 * from the tapped view or anchor.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View

/**
 * The find bar's close button: the bar closes and the matches are cleared.
 */
class CloseFindClickListener(private val anchor: View, private val fragment: BrowserFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onFindBarToggled()
    }
}
