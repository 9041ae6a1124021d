/*
 * Loads the fixed Google address in the fragment's current tab rather than a new one; targetView
 * must be a TextView.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import android.widget.TextView

class GoogleLinkTextClickListener(private val targetView: View, private val fragment:HomeTabFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = targetView as TextView
        fragment.loadUrlInCurrentTab("https://google.com")
    }
}
