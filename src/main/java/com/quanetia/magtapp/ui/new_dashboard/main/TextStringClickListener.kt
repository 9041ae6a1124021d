/*
 * Click handler that runs the host's text search on the string fixed at construction, after
 * checking the anchor is a TextView.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.TextView
import app.helpers.searchText

class TextStringClickListener(private val anchor: View, private val host: MainDashboardActivity, private val string: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        anchor as TextView
        host.searchText(string)
    }

}
