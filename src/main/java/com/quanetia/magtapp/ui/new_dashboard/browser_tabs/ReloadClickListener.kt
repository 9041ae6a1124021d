package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import android.widget.ImageView

class ReloadClickListener(
    private val anchor: View,
    private val fragment: BrowserFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val imageView = anchor as ImageView
        // While no page is loading, the page is reloaded. Otherwise stopLoading is
        // followed by the fragment's stopped-page handling.
        if(!fragment.isPageLoading) {
            fragment.webView.stopLoading()
            fragment.webView.reload()
            fragment.onPageStarted(null, null)
        } else {
            fragment.webView.stopLoading()
            fragment.onPageFinished()
        }
    }
}
