/*
 * On long press, opens the crash reporter library's CrashReporterActivity, using the anchor view's
 * context to build and start the intent.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.balsikandar.crashreporter.ui.CrashReporterActivity

class CrashReporterLongClickListener(private val anchorView: View) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        (anchorView as ImageView)
        anchorView.context.startActivity(
            Intent(
                anchorView.context,
                CrashReporterActivity::class.java
            )
        )
        // Returning true marks the long press as consumed, so no ordinary click follows.
        return true
    }
}
