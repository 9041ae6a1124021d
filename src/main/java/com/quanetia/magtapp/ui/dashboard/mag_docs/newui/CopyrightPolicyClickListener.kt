package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser

class CopyrightPolicyClickListener(
    private val appCompatImageView: View,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = appCompatImageView as ImageView
        // The boolean extra under the _st key is always true here; the view's context only builds
        // the Intent, while the activity starts it.
        activity.startActivity(Intent(view.context, AppBasicBrowser::class.java).putExtra("args_url_app_basic_browser", "https://publisher.example/dalrevo-copyright-infringement-notice/").putExtra("args_url_app_basic_browser_st", true).putExtra("args_title_app_basic_browser", "DalreVo Online Copyright policy"))
    }
}
