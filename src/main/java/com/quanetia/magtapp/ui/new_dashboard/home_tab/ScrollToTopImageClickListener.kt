/*
 * Animates the dashboard list back to its first item and expands the app bar.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import android.widget.ImageView

class ScrollToTopImageClickListener(
    private val targetView: View,
    private val fragment: HomeTabFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val imageView = targetView as ImageView
        fragment.binding.homeContent.rvNewListDashbord.smoothScrollToPosition(0)

        // The app bar is expanded as well, animated, so the collapsed toolbar shows again once the
        // list is back at the top.
        fragment.binding.appBar.setExpanded(true, true)


    }
}
