/*
 * Handles a click by calling the fragment's openSettings; targetView must be a TextView, or the
 * cast throws ClassCastException.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import android.widget.TextView

class ActionTextClickListener(private val targetView: View, private val fragment: HomeTabFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = targetView as TextView
        fragment.openSettings()
    }
}
