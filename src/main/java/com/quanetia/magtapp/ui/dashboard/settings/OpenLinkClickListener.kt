package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.TextView
import app.util3.AppDirectories
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser

/**
 * Opens the copyright notice in the in-app browser. The anchor must be a TextView, or the cast
 * throws.
 */
class OpenLinkClickListener(
    private val anchor: View,
    private val activity: SettingsActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = anchor as TextView
        AppBasicBrowser.start(activity, AppDirectories.copyrightNoticeUrl)
    }
}
