/*
 * Click handler that reads the current tab's web view title and URL, then launches
 * showMeaningSheet on the host's scope with them, the stored page fields and the clicked TextView.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.TextView
import coroutines.DispatcherProvider
import kotlinx.coroutines.launch

class PageActionClickListener(private val anchor: View, private val host: MainDashboardActivity, private val webPageTitle : String?, private val webPageUrl : String?, private val webPageKey : String?) : View.OnClickListener {

    override fun onClick(v: View?) {
        val textView = anchor as TextView
        // Requires a current tab with a web view, since both are forced with !! and a missing one
        // throws NullPointerException.
        host.currentTab.value?.webView!!.title.also { head ->
            val url = host.currentTab.value?.webView!!.url
            host.launch(DispatcherProvider.dispatcher()) {
                host.showMeaningSheet(
                    url,
                    webPageTitle,
                    webPageUrl,
                    webPageKey,
                    head,
                    textView
                )
            }
            // Runs as soon as launch returns, without waiting for the sheet coroutine to finish.
            host.hideProgress()
        }
    }

}
