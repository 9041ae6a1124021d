/*
 * Opens the help and support screen from the activity when the text is tapped. The view passed in
 * must be an AppCompatTextView, or the cast throws.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.quanetia.magtapp.ui.new_dashboard.quick_help.HelpAndSupport

class HelpTextClickListener(private val view: View, private val activity: NewHomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val textView = view as AppCompatTextView
        activity.startActivity(Intent(activity, HelpAndSupport::class.java))
    }
}
