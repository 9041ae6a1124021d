/*
 * Opens the activity's external purchase link in the in-app browser, and does nothing when no link
 * is present.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser

class ExternalPurchaseClickListener(
    private val appCompatImageView: View,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = appCompatImageView as LinearLayoutCompat
        // Null and empty links both return early, so the browser never opens on a blank address.
        if (activity.externalPurchase?.link.isNullOrEmpty())
            return
        activity.externalPurchase?.link?.let { AppBasicBrowser.start(activity, it) }
    }
}
