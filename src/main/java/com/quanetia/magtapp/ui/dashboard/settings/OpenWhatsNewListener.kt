/*
 * Click handler that opens a fixed what's-new web address in AppBasicBrowser. A non-LinearLayout
 * anchor makes the cast throw before the browser starts.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.LinearLayout
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser

class OpenWhatsNewListener (private val anchor: View, private val activity : SettingsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val layout = anchor as LinearLayout
       AppBasicBrowser.start(activity,"https://app.example/whats-new-5-0/")
    }
}
