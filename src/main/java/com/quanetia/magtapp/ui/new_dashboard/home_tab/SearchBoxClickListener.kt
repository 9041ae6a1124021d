/*
 * On click, collapses the fragment's app bar without animation, then shows the keyboard for the
 * dashboard search field.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.util3.KeyboardUtils

class SearchBoxClickListener(
    private val anchor: View,
    private val fragment: HomeTabFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val anchorView = anchor as Toolbar
        // Collapse the app bar before focusing the search field
        fragment.binding.appBar.setExpanded(false, false)
        // requireActivity throws if the fragment is not attached to an activity.
        KeyboardUtils.showKeyboardFromFragment(fragment.binding.toolbarContainer.etSearchDashboard, fragment.requireActivity())
    }
}
