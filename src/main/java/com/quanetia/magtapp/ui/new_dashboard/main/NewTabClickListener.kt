/*
 * Click handler that shows the browser view, then opens a tab: a plain one plus a toast on pager
 * page 0, otherwise openTab(null, true).
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView
import app.helpers.showToastMessage

class NewTabClickListener(private val anchor: View, private val host: MainDashboardActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        anchor as ImageView

        host. showBrowserView()
        if (host.binding.tabPager.currentItem == 0) {
            host.openTab()
            host.showToastMessage("New Tab Opened")
        } else
            host.openTab(null, true)
    }

}
