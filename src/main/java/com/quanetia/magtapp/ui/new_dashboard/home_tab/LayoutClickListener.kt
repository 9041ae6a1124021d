/*
 * Forwards any click to the fragment's expandSearch, whichever view was clicked.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class LayoutClickListener(
    private val anchor: View,
    private val fragment: HomeTabFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val anchorView = anchor as ConstraintLayout
        fragment.expandSearch()
    }
}
