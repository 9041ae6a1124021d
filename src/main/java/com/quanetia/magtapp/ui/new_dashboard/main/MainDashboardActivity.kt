package com.quanetia.magtapp.ui.new_dashboard.main

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.ActivityMainDashboardBinding
import app.docs.dialog.DialogHelper
import app.webview.callbacks.BrowserViewModel
import app.webview.callbacks.MainDashboardViewModelFactory
import com.quanetia.magtapp.R
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The app's main screen: the search toolbar over the news feed, the browser container and the tab
 * list. Its listener pieces (VoiceSearchClickListener, BrowserSlideAnimation, ...) sit beside it in
 * this package and reach its views through [binding].
 */
class MainDashboardActivity : BaseActivity(), KodeinAware, DialogHelper.ConfirmDialogListener {

    override val kodein by closestKodein()

    private val viewModelFactory: MainDashboardViewModelFactory by instance()

    // The dashboard's shared BrowserViewModel (the home tab and the tab fragments get the same one
    // through ViewModelProviders.of(activity)); built on first use.
    val viewModel: BrowserViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrowserViewModel::class.java)
    }

    lateinit var binding: ActivityMainDashboardBinding

    // Magtapp mode (the movable magtappMode button): while on, tapped words open their meaning.
    var isMagtappModeOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_dashboard)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // One button: voice search while the search box is blank, clear the box otherwise.
        binding.toolbarContainer.searchIcon.setOnClickListener(
            VoiceSearchClickListener(binding.toolbarContainer.searchIcon, this)
        )
        binding.leftImage.setOnClickListener(MagtappModeClickListener(binding.leftImage, this))
    }

    /**
     * Closes the bottom container (the meaning sheet's holder).
     */
    fun hideBottomContainer() {
        binding.clBottom.visibility = View.GONE
    }

    /**
     * Swaps the news feed for the browser container (the layout starts on the feed).
     */
    fun showBrowserView() {
        binding.newsVideoList.visibility = View.GONE
        binding.flBrowserContainer.visibility = View.VISIBLE
    }

    companion object {
        // Extra carrying a deep link from a push notification (NewHomeActivity reads it too).
        const val FCM_PARAM = "fcm_param"

        // Extra naming an action to run on opening (DeepLinkHandler.openAppTutorial sets it).
        const val ARG_ACTION = "action"

        // IntroTipsActivity opens a feature through this key with the values DeepLinkHandler puts
        // under ARG_ACTION ("ad_blocker", "webpage_listening_reading_mode"): the same extra.
        const val featureExtraKey = ARG_ACTION

        const val TAG = "MainDashboardActivity"
    }
}
