/*
 * Click handler that checks its anchor is an ImageView, then asks the host dashboard to show its
 * menu.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView

class ActionClickListener(private val anchor: View, private val host: MainDashboardActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        anchor as ImageView
        host.showMenu()
    }

}
