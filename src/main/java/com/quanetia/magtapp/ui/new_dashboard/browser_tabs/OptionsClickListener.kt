/*
 * Opens the fragment's options menu when the options button is tapped.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View

class OptionsClickListener(private val anchor: View, private val fragment: BrowserFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.showOptionsMenu()
    }
}
