/*
 * Click handler that launches AppBasicBrowser with AppUrls.secondLinkUrl, using the settings
 * activity; the cast means the anchor has to be a TextView.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import utils.AppUrls

class OpenSecondLinkListener (private val anchor: View, private val activity : SettingsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val tv = anchor as TextView
       AppBasicBrowser.start(activity,AppUrls.secondLinkUrl())
    }
}
