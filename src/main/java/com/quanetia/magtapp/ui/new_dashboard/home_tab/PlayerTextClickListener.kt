/*
 * Asks the fragment's tab host to capture a screenshot; targetView must be a FrameLayout, and a
 * null tabHost turns the click into a no-op.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import android.widget.FrameLayout

class PlayerTextClickListener(private val targetView: View, private val fragment:HomeTabFragment) :View.OnClickListener{
    override fun onClick(view: View?) {
        val cl =targetView as FrameLayout
        fragment.tabHost?.captureScreenshot()
    }
}
