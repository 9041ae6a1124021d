/*
 * Click handler that moves the current tab's web view back to the previous find-in-page match,
 * doing nothing without a tab or web view.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView

class FindPreviousClickListener(private val anchor: View, private val host: MainDashboardActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        anchor as ImageView
        host.currentTab.value?.webView?.findNext(false)
    }

}
