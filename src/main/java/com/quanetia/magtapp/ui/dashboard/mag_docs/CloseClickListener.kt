/*
 * Ends the PDF screen on click, setting RESULT_OK with an empty Intent before finish() so the
 * calling screen receives that result.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView

class CloseClickListener(private val targetView: View, private val activity: ThePdfActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = targetView as ImageView
        val intent = Intent()
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
