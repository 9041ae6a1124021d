/*
 * Handles a click by calling the fragment's openSettings, ignoring the clicked view; targetView
 * must be an ImageView or the cast throws.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import android.widget.ImageView

class ActionImageClickListener(private val targetView: View, private val fragment: HomeTabFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast fails with ClassCastException for any other view type.
        val imageView = targetView as ImageView
        fragment.openSettings()
    }
}
