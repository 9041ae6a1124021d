package com.quanetia.magtapp.ui.new_dashboard.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.NavigationHelper
import adapter.NewsAdapter2
import app.base.BaseActivity
import app.browser.BrowserHostListener
import app.databinding.ActivityMainDashboardBinding
import app.docs.dialog.DialogHelper
import app.helpers.openVisualMeaning
import app.helpers.showToastMessage
import app.ixnora.TopSiteCatalog
import app.listeners.NewsListener
import app.tabs.TabHostFragment
import app.util3.AppPreferences
import app.util3.DeepLinkHandler
import app.util3.DeepLinkRouter
import app.util3.TtsUtils
import app.util3.startScreen
import app.webview.callbacks.BrowserViewModel
import app.webview.callbacks.MainDashboardViewModelFactory
import app.webview.callbacks.WebTabFragment
import browser.BrowserTabs
import browser.ColorBlender
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.data.db.model.Site
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.main.quiz.DalleTecDetailActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import webview.TabManager

/**
 * The app's main screen: the search toolbar over the news feed, the browser container and the tab
 * list. Its listener pieces (VoiceSearchClickListener, BrowserSlideAnimation, ...) sit beside it in
 * this package and reach its views through [binding].
 */
class MainDashboardActivity : BaseActivity(), KodeinAware, DialogHelper.ConfirmDialogListener,
    NewsListener, BrowserHostListener, NavigationHelper.IxnoRaListener {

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

    // The user's most visited sites (the history's top sites), kept for the top sites list.
    private var mostVisited: List<Site> = emptyList()

    // Magtapp mode (the movable magtappMode button): while on, tapped words open their meaning.
    var isMagtappModeOn = false

    // The browser's open tabs and the one shown in flBrowserContainer (the tab pieces read it);
    // currentTab publishes each selection.
    val tabState = BrowserTabs()
    val currentTab: LiveData<WebTabFragment?>
        get() = tabState.currentTab

    // Opens, shows and closes the tabs and answers their pages' events.
    val tabManager: TabManager by lazy { TabManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_dashboard)
        setupClickListeners()
        setupNewsFeed()
        viewModel.ixnoRa.observe(this) { sites ->
            mostVisited = sites
            // A list already shown is rebuilt so it has the new most visited row.
            if (binding.itemList.adapter != null) binding.itemList.adapter = getIxnoRaAdapter()
        }
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) handleIntent(intent)
    }

    /**
     * What the dashboard is opened with: a push (its bundle goes to the view model's router), a
     * deep link under FCM_PARAM, an action under ARG_ACTION, or an address as the intent's data
     * (the home screen's sites, promos and offers, the "news" deep link).
     */
    private fun handleIntent(intent: Intent) {
        handlePush(intent)
        val extras = intent.extras
        if (extras != null && extras.containsKey(FCM_PARAM)) {
            extras.getString(FCM_PARAM)?.let { handleDeepLink(it) }
        }
        if (intent.hasExtra(ARG_ACTION)) {
            DeepLinkHandler.handleIntentAction(intent, this)
        }
        intent.dataString?.let { if (it.isNotBlank()) openInBrowser(it) }
    }

    // Push handlers (HandlePushCoroutine wires them to the view model's router).
    fun newsDashBoard(formId: String) {
        resetTabs()
        showNewsFeed()
        binding.newsVideoList.scrollToPosition(0)
    }

    // The news feed comes back over the browser container (the tab host's player button).
    fun showNewsFeed() {
        binding.flBrowserContainer.visibility = View.GONE
        binding.newsVideoList.visibility = View.VISIBLE
    }

    fun openBook(bookId: String) {
        startScreen("ui.dashboard.mag_docs.newui.DalreVoBookNewActivity", "arg_book_id", bookId, this)
    }

    fun openQuiz(quizId: String) {
        startActivity(Intent(this, DalleTecDetailActivity::class.java).putExtra("quizId", quizId))
    }

    fun openVideoCourse(packageId: String) {
        WatchVideoCourseActivity.start(packageId, this, false)
    }

    fun openVisualMeaning(keyword: String) {
        (this as android.content.Context).openVisualMeaning(keyword)
    }

    /**
     * A typed or spoken query: an address (with or without scheme) opens as it is, anything else
     * goes to the user's search engine, in the app's browser.
     */
    fun openInBrowser(query: String) {
        val text = query.trim()
        val url = when {
            ColorBlender.isSpecialScheme(text) || text.contains("://") -> text
            ColorBlender.isDomain(text) || ColorBlender.isUrlLike(text) -> ColorBlender.withScheme(text)
            else -> ColorBlender.toSearchUrl(text, this)
        }
        AppBasicBrowser.start(this, url)
    }

    fun handleDeepLink(url: String) {
        DeepLinkRouter.handleDeepLink(url, this)
    }

    fun restartActivity() {
        startActivity(Intent(this, MainDashboardActivity::class.java))
        finish()
    }

    // The tab list (clTabList) over the dashboard: the tabs button shows and hides it, leaving the
    // dashboard for another screen closes it.
    fun toggleTabView() {
        binding.clTabList.visibility =
            if (binding.clTabList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun resetTabs() {
        binding.clTabList.visibility = View.GONE
    }

    // Read-aloud of the dashboard: a word is spoken through the app's voice settings; the page
    // reading services are stopped when the dashboard is refreshed.
    private var tts: TextToSpeech? = null

    fun speakWord(word: String, listener: Any?) {
        if (word.isBlank()) return
        val engine = tts
        if (engine == null) {
            var created: TextToSpeech? = null
            created = TextToSpeech(applicationContext) { status ->
                if (status != TextToSpeech.ERROR) {
                    created?.let {
                        TtsUtils.applyVoiceSettings(this, it)
                        it.speak(word, TextToSpeech.QUEUE_FLUSH, null, null)
                    }
                }
            }
            tts = created
        } else {
            engine.speak(word, TextToSpeech.QUEUE_FLUSH, null, null)
        }
    }

    fun stopSpeech() {
        tts?.let { if (it.isSpeaking) it.stop() }
    }

    fun stopSpeaking() {
        DeepLinkRouter.stopReadingServices(this)
    }

    override fun onDestroy() {
        tts?.shutdown()
        tts = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The voice search's answer (VoiceSearchClickListener starts it under 4356).
        if (requestCode == 4356 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: return
            if (result.isNotEmpty() && result[0].isNotBlank()) {
                binding.toolbarContainer.etSearchDashboard.setText(result[0])
                openInBrowser(result[0])
            } else {
                showToastMessage("Didn't recognised anything.")
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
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

    /**
     * The top sites list (itemList): the catalog's sections under the user's most visited sites.
     */
    fun getIxnoRaAdapter(): NavigationHelper =
        NavigationHelper(TopSiteCatalog.buildSections(mostVisited), this)

    // A tapped top site opens in the app's browser.
    override fun openUrl(url: String) {
        openInBrowser(url)
    }

    // The home tab shows its link options dialog here (LinkOptionsDialog, not in the build yet).
    override fun onSiteSelected(siteUrl: String, iconTitle: String) {
    }

    // While the search box has the focus the top sites list shows over the feed; it is set up on
    // its first showing (setUpSuggestionAdapter).
    private fun onSearchFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            if (binding.itemList.adapter == null) setUpSuggestionAdapter()
            binding.itemList.visibility = View.VISIBLE
        } else {
            binding.itemList.visibility = View.GONE
        }
    }

    private fun setupClickListeners() {
        // One button: voice search while the search box is blank, clear the box otherwise.
        binding.toolbarContainer.searchIcon.setOnClickListener(
            VoiceSearchClickListener(binding.toolbarContainer.searchIcon, this)
        )
        binding.leftImage.setOnClickListener(MagtappModeClickListener(binding.leftImage, this))
        // The bottom bar's new tab button opens a tab on its home.
        binding.addNewTab.setOnClickListener(NewTabClickListener(binding.addNewTab, this))
        // The books button of the bottom bar opens the documents screen.
        binding.ivBooksBottomIcon.setOnClickListener(LanvaRaClickListener(binding.ivBooksBottomIcon, this))
        // Its chat-bot button opens the chat bot.
        binding.ivChatBotBottomIcon.setOnClickListener(ChatBotClickListener(binding.ivChatBotBottomIcon, this))
        binding.toolbarContainer.etSearchDashboard.setOnFocusChangeListener { _, hasFocus ->
            onSearchFocusChanged(hasFocus)
        }
        binding.toolbarContainer.etSearchDashboard.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
                val query = view.text?.toString() ?: ""
                if (query.isNotBlank()) openInBrowser(query)
                return@setOnEditorActionListener true
            }
            false
        }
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

    /**
     * Opens a browser tab on [url] (a home tab when null), incognito when [isIncognito], over the
     * feed.
     */
    fun openTab(url: String? = null, isIncognito: Boolean = false) {
        showBrowserView()
        tabManager.newTab(url, isIncognito)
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
