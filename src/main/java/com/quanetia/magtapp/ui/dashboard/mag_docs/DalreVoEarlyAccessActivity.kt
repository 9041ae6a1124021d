/*
 * Shows a static early-access screen whose only behaviour is navigation. onCreate inflates the
 * layout and then wires three taps: one closes the screen, and the other two open AppBasicBrowser
 * with a fixed page address, a boolean flag and a title passed as extras.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser

class DalreVoEarlyAccessActivity : AppCompatActivity() {

    private fun setClickListeners() {
        (findViewById<ImageView>(R.id.backIcon)).setOnClickListener {
            finish()
        }

        ((findViewById<TextView>(R.id.copyright_text))).setOnClickListener {
            // Both browser launches use the same three extra keys, so they must match the keys
            // AppBasicBrowser reads; a mistyped key here leaves that extra unset.
            startActivity(Intent(it.context, AppBasicBrowser::class.java).apply {
                putExtra("args_url_app_basic_browser", "https://docs-portal.example/dalrevo-copyright-infringement-notice/")
                putExtra("args_url_app_basic_browser_st", true)
                putExtra("args_title_app_basic_browser", "DalreVo Online Copyright policy")
            })
        }

        (findViewById<AppCompatButton>(R.id.submit_btn)).setOnClickListener {
            startActivity(Intent(it.context, AppBasicBrowser::class.java).apply {
                putExtra("args_url_app_basic_browser","https://docs-portal.example/dalrevo-early-access-request/")
                putExtra("args_url_app_basic_browser_st", true)
                putExtra("args_title_app_basic_browser", "Early Access")
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mag_doc_early_access)

        // The listeners are attached only after setContentView, because findViewById finds views
        // only in the inflated layout.
        setClickListeners()

    }
}
