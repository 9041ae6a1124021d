/*
 * Sends PdfReadingService an Intent with action ACTION_NEXT_LINE_SERVICE on each click;
 * startService() starts the service if it is not running and delivers each intent to its
 * onStartCommand.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.quanetia.magtapp.internal.services.PdfReadingService

class NextLineClickListener(private val targetView: View, private val activity: ThePdfActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = targetView as ImageView
        val intent = Intent(activity, PdfReadingService::class.java)
        intent.action = "ACTION_NEXT_LINE_SERVICE"
        activity.startService(intent)
    }
}
