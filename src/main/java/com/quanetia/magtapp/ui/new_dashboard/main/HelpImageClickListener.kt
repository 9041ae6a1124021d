/*
 * Opens the help and support screen from the activity when the image is tapped. The view passed in
 * must be an AppCompatImageView, or the cast throws.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.quanetia.magtapp.ui.new_dashboard.quick_help.HelpAndSupport

class HelpImageClickListener(private val view: View, private val activity: NewHomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val imageView = view as AppCompatImageView
        activity.startActivity(Intent(activity, HelpAndSupport::class.java))
    }
}
