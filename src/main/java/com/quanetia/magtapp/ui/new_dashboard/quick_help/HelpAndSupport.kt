/*
 * Shows a help and support menu whose options start other screens: a browser tutorial through
 * DeepLinkHandler, app sharing, the Play Store, a chat bot screen, the basic in-app browser and
 * support chat. onCreate inflates the layout into the binding first, and both setup methods read
 * views from it, so they must run after it. A URL returned under request code 3452 is passed on to
 * whoever started this screen.
 */
package com.quanetia.magtapp.ui.new_dashboard.quick_help

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.FabMenuLayoutBinding
import app.helpers.openPlayStore
import helpers.shareApp
import support.SupportChat
import app.tutorial.AppTutorial
import app.util3.AppDirectories
import app.util3.DeepLinkHandler
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.main.quick_help_chat_bot.QuickHelpChatBotHomeActivity

class HelpAndSupport : AppCompatActivity() {
    private lateinit var binding: FabMenuLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_and_support)

        setupToolbar()
        setupClickListeners()
    }

    private fun setupToolbar() {
        binding.includedMenu.title.text = "Help & Support"
        binding.includedMenu.backButton.setOnClickListener {
            finish()
        }
    }


    private fun setupClickListeners() {
        binding.thirdOption.setOnClickListener{
            // Builds an AppTutorial from a fixed id and 0 and lets DeepLinkHandler open it.
            DeepLinkHandler.openAppTutorial(AppTutorial("magtapp_mode_browser", 0), this)
        }
        binding.shareOption.setOnClickListener {
            shareApp(this)
        }
        // closeScreen only calls openPlayStore and leaves this activity open.
        binding.fourthOption.setOnClickListener {
            closeScreen()
        }
        binding.fab.setOnClickListener{
            startActivity(
                Intent(
                    this,
                    QuickHelpChatBotHomeActivity::class.java
                )
            )
        }

        binding.firstOption.setOnClickListener { openAppBasicBrowser(it) }
        binding.secondOption.setOnClickListener { openSupportChat(it) }

        // Started on the fab once its click listener is set, so it plays on each onCreate,
        // including when a configuration change recreates the activity.
        val animation = AnimationUtils.loadAnimation(this, R.anim.shake_chat_bot_help)
        binding.fab.startAnimation(animation)
    }

    private fun openAppBasicBrowser(view: View) {
        val intent = Intent(this, AppBasicBrowser::class.java)
        intent.apply {
            // The URL is read from AppDirectories.appBasicUrl() at tap time; QuickHelp sends the
            // same two extras for its basic browser button.
            putExtra("args_url_app_basic_browser", AppDirectories.appBasicUrl())
            putExtra("args_url_app_basic_browser_st", true)
        }
        startActivity(intent)
    }


    private fun openSupportChat(view: View) {
        SupportChat.open(this)
    }
    fun closeScreen() {
        openPlayStore(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass a URL returned by the started screen back to the caller
        if (requestCode == 3452 && resultCode == Activity.RESULT_OK && data != null) {
            // If the result lacks the extra, nothing is set, the screen is not finished and super
            // is not called.
            if (data.hasExtra("url_sent_by_activity")) {
                val url = data.getStringExtra("url_sent_by_activity")
                val returnIntent = Intent().apply {
                    putExtra("url_sent_by_activity", url)
                }
                // RESULT_OK with the same extra key lets the caller read the URL as this screen
                // received it, and finish hands control back to that caller.
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
