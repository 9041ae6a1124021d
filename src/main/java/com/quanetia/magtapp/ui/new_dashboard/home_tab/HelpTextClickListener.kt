/*
 * Opens the HelpAndSupport screen; the intent is built from the target view's context, but the
 * fragment launches it.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.ui.new_dashboard.quick_help.HelpAndSupport

class HelpTextClickListener(private val targetView: View, private val fragment: HomeTabFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = targetView as TextView
        // This explicit intent names the activity class directly; targetView must be a TextView
        // for the cast to succeed.
        val intent = Intent(textView.context, HelpAndSupport::class.java)
        fragment.startActivity(intent)
    }
}
