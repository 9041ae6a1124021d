package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import coroutines.DispatcherProvider
import kotlinx.coroutines.launch

class WebViewReloadClickListener(private val targetView: View, private val activity: MainDashboardActivity) :
  View.OnClickListener {
  override fun onClick(view: View) {
    val view = targetView as AppCompatImageView
    if (activity.isVoiceEnabled) {
      val tab = activity.tabState.current()
      tab?.webView?.stopLoading()
    } else {
      val tab = activity.tabState.current()
      val wb = tab?.webView
      val url = if (tab != null) {
        wb?.url
      } else {
        null
      }
      // A null, blank or non-local URL falls through to the plain reload below.
      if (url != null && !url.isBlank() && url.startsWith("file:///")) {
        activity.launch(DispatcherProvider.io(), block = LoadOfflinePageContinuation(activity, url))
        // Returning here keeps the plain reload from also running after the offline load starts.
        return
      }
      val currentTab = activity.tabState.current()
      currentTab?.webView?.reload()
    }
  }
}
