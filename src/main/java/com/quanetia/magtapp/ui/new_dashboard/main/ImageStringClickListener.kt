/*
 * Click handler that runs the host's text search on the string fixed at construction, after
 * checking the anchor is an ImageView.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView
import app.helpers.searchText

class ImageStringClickListener(private val anchor: View, private val host: MainDashboardActivity, private val string: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        anchor as ImageView
        host.searchText(string)
    }

}
