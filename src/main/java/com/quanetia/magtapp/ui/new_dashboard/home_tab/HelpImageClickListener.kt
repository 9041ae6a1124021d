package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.util3.screen

class HelpImageClickListener(private val targetView: View, private val fragment: HomeTabFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val imageView = targetView as ImageView
        // The intent uses targetView's context, not the clicked view's, and the fragment starts
        // it.
        val intent = screen(imageView.context, "ui.new_dashboard.quick_help.HelpAndSupport")
        fragment.startActivity(intent)
    }
}
