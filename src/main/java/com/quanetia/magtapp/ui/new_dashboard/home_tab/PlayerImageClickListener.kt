/*
 * Asks the fragment's tab host to show the player; when tabHost is null, the ?. call skips it and
 * the click does nothing.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import android.widget.ImageView

class PlayerImageClickListener(private val targetView: View, private val fragment: HomeTabFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val imageView = targetView as ImageView
        fragment.tabHost?.showPlayer()
    }
}
