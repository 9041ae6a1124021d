/*
 * Loads a found offline page's URL into the current tab's WebView, or reloads the tab when no page
 * or only a blank URL was found.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import com.quanetia.magtapp.data.db.entity.OfflinePage

internal class OfflinePageRunnable(private val offlinePage: OfflinePage?, private val activity: MainDashboardActivity) : Runnable {
    override fun run() {
        if (offlinePage == null || offlinePage.url.isBlank()) {
            activity.currentTab.value?.webView?.reload()
        } else {
            // The !! throws NullPointerException when there is no current tab or it has no
            // WebView.
            activity.currentTab.value?.webView!!.loadUrl(offlinePage.url)
        }
    }
}
