package com.quanetia.magtapp.ui

import android.view.View
import android.widget.TextView

class CloseClickListener(
    private val tv2: View?,
    private val activity: PopupActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val tv2 = (tv2 as TextView)
        // Closes every activity in this task, not just the popup.
        activity.finishAffinity()
    }
}
