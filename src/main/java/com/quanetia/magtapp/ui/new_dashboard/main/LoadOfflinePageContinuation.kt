/*
 * Looks up a saved page in a suspending call and hands the result to OfflinePageRunnable on the UI
 * thread; the second function wraps this as a coroutine block.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import kotlinx.coroutines.CoroutineScope

internal suspend fun MainDashboardActivity.loadOfflinePageContinuation(url: String) {
    val offlinePage = this.viewModel.getOfflinePage(url.substring(7, url.length))
    this.runOnUiThread(OfflinePageRunnable(offlinePage, this))
}

// The coroutine body WebViewReloadClickListener launches for a saved (file:///) page.
internal fun LoadOfflinePageContinuation(activity: MainDashboardActivity, url: String): suspend CoroutineScope.() -> Unit =
    { activity.loadOfflinePageContinuation(url) }
