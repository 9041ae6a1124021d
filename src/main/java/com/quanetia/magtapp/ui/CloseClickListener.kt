/*
 * Click handler that ends the popup activity, along with the activities beneath it that share its
 * affinity.
 */
package com.quanetia.magtapp.ui

import android.view.View
import android.widget.TextView

class CloseClickListener(
    private val closeButton: View?,
    private val activity: PopupActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val closeButton = (closeButton as TextView)
        activity.finishAffinity()
    }
}
