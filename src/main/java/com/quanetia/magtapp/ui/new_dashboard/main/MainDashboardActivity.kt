package com.quanetia.magtapp.ui.new_dashboard.main

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.NewsAdapter2
import app.base.BaseActivity
import app.browser.BrowserHostListener
import app.databinding.ActivityMainDashboardBinding
import app.docs.dialog.DialogHelper
import app.listeners.NewsListener
import app.util3.AppPreferences
import app.webview.callbacks.BrowserViewModel
import app.webview.callbacks.MainDashboardViewModelFactory
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The app's main screen: the search toolbar over the news feed, the browser container and the tab
 * list. Its listener pieces (VoiceSearchClickListener, BrowserSlideAnimation, ...) sit beside it in
 * this package and reach its views through [binding].
 */
class MainDashboardActivity : BaseActivity(), KodeinAware, DialogHelper.ConfirmDialogListener,
    NewsListener, BrowserHostListener {

    override val kodein by closestKodein()

    private val viewModelFactory: MainDashboardViewModelFactory by instance()

    // The dashboard's shared BrowserViewModel (the home tab and the tab fragments get the same one
    // through ViewModelProviders.of(activity)); built on first use.
    val viewModel: BrowserViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrowserViewModel::class.java)
    }

    lateinit var binding: ActivityMainDashboardBinding

    // The news feed's paged list adapter (adapter.NewsAdapter2, as the home tab builds it).
    lateinit var newsAdapter: NewsAdapter2

    // Magtapp mode (the movable magtappMode button): while on, tapped words open their meaning.
    var isMagtappModeOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_dashboard)
        setupClickListeners()
        setupNewsFeed()
    }

    /**
     * Fills the news feed with the first category's pages ("Top Stories", the home tab's first
     * chip) in the list the layout starts on.
     */
    private fun setupNewsFeed() {
        binding.newsVideoList.layoutManager = LinearLayoutManager(this)
        // The user's news language, as the home tab reads it.
        val newsLanguage = AppPreferences.getString("pref_key_default_user_news", "हिन्दी", this) ?: ""
        newsAdapter = NewsAdapter2(this, this, newsLanguage)
        binding.newsVideoList.adapter = newsAdapter
        viewModel.getNewsPage(NEWS_CATEGORY).observe(this) { newsAdapter.submitList(it) }
    }

    // A tapped story opens in the app's basic browser.
    override fun onNewsClick(url: String) {
        AppBasicBrowser.start(this, url)
    }

    // The home tab shows its link options dialog here (LinkOptionsDialog, not in the build yet).
    override fun onNewsLongClick(news: News) {
    }

    override fun onInitialBind() {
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

        // The news category the feed opens on.
        const val NEWS_CATEGORY = "Top Stories"
    }
}
