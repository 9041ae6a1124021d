/*
 * Routes continue-reading taps: a tap opens the URL through the dashboard listener, and a long tap
 * passes the URL and pressed view to showContinueReadingOptions.
 */
package app.webview.callbacks

import android.view.View

class NewsActionListener(
    private val fragment: TopNewsFragment) : app.continuereading.ContinueReadingAdapter.ContinueReadingListener {
    override fun onDocumentClick(url: String) {
        fragment.dashboardListener?.openUrl(url)
    }

    override fun onDocumentLongClick(url: String, view: View) {
        fragment.showContinueReadingOptions(url, view)
    }
}
