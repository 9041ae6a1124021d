/*
 * Opens the in-app browser activity on the terms-of-service page, passing the address and a
 * boolean flag as extras. It starts the intent from the anchor's context, and the anchor must be a
 * TextView or the cast throws.
 */
package com.quanetia.magtapp.ui.login

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser

class TermsOfServiceClickListener(private val anchor: View, private val fragment: LoginFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        TextView::class.java.cast(anchor).let {
            fragment.startActivity(Intent(it.context, AppBasicBrowser::class.java).apply {
                putExtra("args_url_app_basic_browser", "https://app.example/terms-of-service/")
                putExtra("args_url_app_basic_browser_st", true)
            })
        }
    }

}
