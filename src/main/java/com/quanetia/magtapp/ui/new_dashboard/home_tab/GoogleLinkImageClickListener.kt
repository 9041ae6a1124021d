/*
 * Loads the fixed Google address in the fragment's current tab rather than a new one; targetView
 * must be an ImageView.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import android.widget.ImageView

class GoogleLinkImageClickListener(private val targetView: View, private val fragment:HomeTabFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val imageView = targetView as ImageView
        fragment.loadUrlInCurrentTab("https://google.com")
    }
}
