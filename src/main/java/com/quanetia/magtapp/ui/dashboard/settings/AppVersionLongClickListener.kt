/*
 * Long-pressing the anchor row shows a toast built from a localized prefix followed by a version
 * string written into this listener.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.TextView
import app.helpers.showToastMessage
import com.quanetia.magtapp.R

class AppVersionLongClickListener(private val anchor: View,
                                private val activity: SettingsActivity ) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        val textView = anchor as TextView
        showToastMessage(activity, textView.context.getString(R.string.app_version_is) + "5.2.3")
        // True consumes the long press.
        return true
    }
}
