/*
 * Click handler that checks its anchor is an ImageView, then switches the host dashboard to its
 * browser view.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView

class ImageClickListener(private val anchor: View, private val host: MainDashboardActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        anchor as ImageView
        host.showBrowserView()
    }

}
