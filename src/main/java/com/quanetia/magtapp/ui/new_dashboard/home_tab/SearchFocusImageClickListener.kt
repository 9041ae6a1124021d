/*
 * Moves input focus to the dashboard search field when the image is clicked; targetView must be an
 * ImageView.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import android.widget.ImageView

class SearchFocusImageClickListener(private val targetView: View,private val fragment:HomeTabFragment) :View.OnClickListener{
    override fun onClick(view: View?) {
        val imageView = targetView as ImageView
        // requestFocusFromTouch lets the field take focus even in touch mode, and the plain
        // requestFocus then asks again.
        fragment.binding.toolbarContainer.etSearchDashboard.requestFocusFromTouch()
        fragment.binding.toolbarContainer.etSearchDashboard.requestFocus()
    }
}
