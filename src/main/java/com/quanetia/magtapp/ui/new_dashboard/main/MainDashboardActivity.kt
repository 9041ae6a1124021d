/*
 * Runs the main dashboard. onCreate sends users without the logged-in flag to guest registration
 * and stops; otherwise it inflates the layout, wires every button, starts the news feed and hands
 * the shared BrowserViewModel this activity's tab state plus a closer that goes through
 * TabManager. Three regions share the screen and are swapped by visibility alone: the feed
 * (newsVideoList), the browser container and the tab list, with showDashboardBars recomputing the
 * bars after each feed/browser swap and tab change. Intents at launch and later arrive through
 * handleIntent, and typed, spoken and tapped addresses all end in openInBrowser.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.NavigationHelper
import app.continuereading.NewsAdapter
import app.webview.callbacks.NewsFragmentListener
import app.ads.VeVeDomainAd
import com.google.gson.Gson
import com.quanetia.magtapp.data.db.model.WebPageReadingEventData
import app.base.BaseActivity
import app.docs.dialog.AdBlockDialog
import app.docs.dialog.RecentSearchListenerHost
import app.browser.BrowserHostListener
import app.dashboard.tab.DashboardPagerAdapter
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
import app.webview.callbacks.BrowserViewModel
import app.webview.callbacks.MainDashboardViewModelFactory
import app.webview.callbacks.WebTabFragment
import browser.BrowserTabs
import browser.ColorBlender
import com.google.android.exoplayer2.Player
import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.services.WebPageReadingService
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import com.quanetia.magtapp.ui.login.RegisterGuestActivity
import com.quanetia.magtapp.ui.new_dashboard.browser_bookmarks.BookmarkActivity
import com.quanetia.magtapp.ui.new_dashboard.browser_history.HistoryActivity
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.data.db.model.Site
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.main.quiz.DalleTecDetailActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import helpers.isServiceRunning
import kotlinx.coroutines.launch
import webview.TabManager

/**
 * The app's main screen: the search toolbar over the news feed, the browser container and the tab
 * list. Its listener pieces (VoiceSearchClickListener, BrowserSlideAnimation, ...) sit beside it in
 * this package and reach its views through [binding].
 */
class MainDashboardActivity : BaseActivity(), KodeinAware, DialogHelper.ConfirmDialogListener,
    NewsListener, BrowserHostListener, NavigationHelper.IxnoRaListener,
    RecentSearchListenerHost.TopMenuListener, AdBlockDialog.AdBlockListener,
    NewsAdapter.NewsActionListener, NewsFragmentListener {

    /**
     * Resolves the Kodein container from the nearest enclosing context, which the injected
     * properties below draw on.
     */
    override val kodein by closestKodein()

    /**
     * The delegate resolves the factory on first access, so it is ready by the time the lazy
     * viewModel reads it.
     */
    private val viewModelFactory: MainDashboardViewModelFactory by instance()

    // The dashboard's shared BrowserViewModel (the home tab and the tab fragments get the same one
    // through ViewModelProviders.of(activity)); built on first use.
    val viewModel: BrowserViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrowserViewModel::class.java)
    }

    /**
     * Set only after the login check in onCreate passes; any member that touches it on the guest
     * path would throw.
     */
    lateinit var binding: ActivityMainDashboardBinding

    // The news feed: its first row hosts the top news (TopNewsFragment), the stories follow.
    lateinit var newsAdapter: NewsAdapter

    // The user's most visited sites (the history's top sites), kept for the top sites list.
    private var mostVisited: List<Site> = emptyList()

    // Magtapp mode (the movable magtappMode button): while on, tapped words open their meaning.
    var isMagtappModeOn = false

    // The browser's open tabs and the one shown in flBrowserContainer (the tab pieces read it);
    // currentTab publishes each selection.
    val tabState = BrowserTabs()
    /**
     * Reads tabState's LiveData on every access rather than caching it.
     */
    val currentTab: LiveData<WebTabFragment?>
        get() = tabState.currentTab

    // Opens, shows and closes the tabs and answers their pages' events.
    val tabManager: TabManager by lazy { TabManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Users not logged in are sent to guest registration; returning before setContentView
        // leaves binding uninitialised, so nothing after this may run for this path.
        if (!AppPreferences.getBoolean("pref_key_userloggedin", false, this)) {
            val intent = Intent(this, RegisterGuestActivity::class.java)
            intent.putExtra("arg_guest_login", true)
            startActivity(intent)
            // finish removes the dashboard, so backing out of registration does not return to a
            // screen without its layout.
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_dashboard)
        // Listener wiring reads binding's views, so it must follow setContentView.
        setupClickListeners()
        // This is the first use of viewModel, which creates it through the lazy delegate.
        setupNewsFeed()
        // The view model gets the same BrowserTabs instance the activity reads, so both see one
        // tab list.
        viewModel.tabModel = tabState
        // Closing a tab from the view model is routed back through TabManager.close.
        viewModel.tabCloser = { tabManager.close(it) }
        // LiveData replays the current value once the activity starts, so the bars are set for the
        // initial tab too, then again on every tab change.
        currentTab.observe(this) { showDashboardBars() }
        // Each new list of sites replaces mostVisited; a list not yet shown picks it up when it is
        // first built.
        viewModel.ixnoRa.observe(this) { sites ->
            mostVisited = sites
            // A list already shown is rebuilt so it has the new most visited row.
            if (binding.itemList.adapter != null) binding.itemList.adapter = getIxnoRaAdapter()
        }
        // On recreation the same intent would otherwise reopen its link or action; later intents
        // arrive through onNewIntent instead.
        if (savedInstanceState == null) handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored.
        if (intent != null) handleIntent(intent)
    }

    /**
     * What the dashboard is opened with: a push (its bundle goes to the view model's router), a
     * deep link under FCM_PARAM, an action under ARG_ACTION, or an address as the intent's data
     * (the home screen's sites, promos and offers, the "news" deep link).
     */
    private fun handleIntent(intent: Intent) {
        // Runs for every intent. The checks that follow are independent rather than alternatives,
        // so one intent carrying FCM_PARAM, ARG_ACTION and a data address triggers all three.
        handlePush(intent)
        val extras = intent.extras
        // A key present with a null or non-string value is skipped by the safe call.
        if (extras != null && extras.containsKey(FCM_PARAM)) {
            extras.getString(FCM_PARAM)?.let { handleDeepLink(it) }
        }
        if (intent.hasExtra(ARG_ACTION)) {
            DeepLinkHandler.handleIntentAction(intent, this)
        }
        // A blank data string opens nothing.
        intent.dataString?.let { if (it.isNotBlank()) openInBrowser(it) }
    }

    // Push handlers (HandlePushCoroutine wires them to the view model's router).
    fun newsDashBoard(formId: String) {
        // The tab list closes first, then the feed replaces the browser and scrolls to its first
        // row.
        resetTabs()
        showNewsFeed()
        binding.newsVideoList.scrollToPosition(0)
    }

    // The news feed comes back over the browser container (the tab host's player button).
    fun showNewsFeed() {
        // The container is only hidden, so the tab views inside it are kept for the next
        // showBrowserView.
        binding.flBrowserContainer.visibility = View.GONE
        binding.newsVideoList.visibility = View.VISIBLE
        showDashboardBars()
    }

    // The dashboard's search bar and bottom bar (with its books and chat-bot buttons) serve the
    // feed and a tab's own page; the tab host's pages (a tab's home, a page opened from it: see
    // TabManager.show) have their own, and the dashboard's stay hidden over them.
    private fun showDashboardBars() {
        // With no current tab the bars stay visible.
        val tab = tabState.current()
        // Example: container visible and the current tab on its home gives hostShown true, so all
        // four views go GONE; with the feed visible instead, they are VISIBLE whatever the tab.
        val hostShown = binding.flBrowserContainer.visibility == View.VISIBLE &&
            tab != null && (tab.isHome || tab.webView == null)
        listOf(binding.toolbar, binding.browserBottomNavView, binding.ivBooksBottomIcon, binding.ivChatBotBottomIcon)
            .forEach { it.visibility = if (hostShown) View.GONE else View.VISIBLE }
    }

    fun openBook(bookId: String) {
        com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity.start(bookId, this)
    }

    fun openQuiz(quizId: String) {
        startActivity(Intent(this, DalleTecDetailActivity::class.java).putExtra("quizId", quizId))
    }

    fun openVideoCourse(packageId: String) {
        WatchVideoCourseActivity.start(packageId, this, false)
    }

    /**
     * The cast makes the call resolve to the Context extension of the same name; without it the
     * call would bind to this member and recurse.
     */
    fun openVisualMeaning(keyword: String) {
        (this as android.content.Context).openVisualMeaning(keyword)
    }

    /**
     * A typed or spoken query: an address (with or without scheme) opens as it is, anything else
     * goes to the user's search engine, in the app's browser.
     */
    fun openInBrowser(query: String) {
        // Leading and trailing blanks are dropped before classifying.
        val text = query.trim()
        val url = when {
            ColorBlender.isSpecialScheme(text) || text.contains("://") -> text
            ColorBlender.isDomain(text) || ColorBlender.isUrlLike(text) -> ColorBlender.withScheme(text)
            else -> ColorBlender.toSearchUrl(text, this)
        }
        // Every branch opens in AppBasicBrowser, not in a dashboard tab.
        AppBasicBrowser.start(this, url)
    }

    fun handleDeepLink(url: String) {
        DeepLinkRouter.handleDeepLink(url, this)
    }

    fun restartActivity() {
        // The fresh instance goes through onCreate again, login check included; finishing this one
        // leaves only the new dashboard.
        startActivity(Intent(this, MainDashboardActivity::class.java))
        finish()
    }

    // The tab list (clTabList) over the dashboard: the tabs button shows and hides it, leaving the
    // dashboard for another screen closes it.
    fun toggleTabView() {
        // The list's two pages (normal and incognito tabs) are set up on its first showing.
        if (binding.tabPager.adapter == null) {
            // The pager's adapter doubles as the set-up-once marker: the labels are applied only
            // on this first showing.
            binding.tabPager.adapter = DashboardPagerAdapter(supportFragmentManager)
            binding.tlSubTabSwitcher.setupWithViewPager(binding.tabPager)
            // getTabAt may return null, and the safe call then leaves that label unset.
            binding.tlSubTabSwitcher.getTabAt(0)?.setText(R.string.label_tab_normal)
            binding.tlSubTabSwitcher.getTabAt(1)?.setText(R.string.label_tab_incognito)
        }
        // Flips between VISIBLE and GONE; a list in any other state also becomes VISIBLE.
        binding.clTabList.visibility =
            if (binding.clTabList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    // A tab tapped in the tab list is shown in the browser container and the list closes.
    fun switchToTab(tab: WebTabFragment) {
        // The list closes and the container is shown before TabManager shows the tab, so when the
        // shown tab changes the bar check already sees the container visible.
        resetTabs()
        showBrowserView()
        tabManager.show(tab)
    }

    // The tab list's add card opens a new tab on its home.
    fun openNewTab() {
        resetTabs()
        // openTab with no address opens a home tab.
        openTab()
    }

    fun resetTabs() {
        // Only hides the list; the pager and its adapter stay for the next showing.
        binding.clTabList.visibility = View.GONE
    }

    // Read-aloud of the dashboard: a word is spoken through the app's voice settings; the page
    // reading services are stopped when the dashboard is refreshed.
    private var tts: TextToSpeech? = null

    /**
     * The engine is created on the first call and speaks from its init callback once ready; later
     * calls reuse it. QUEUE_FLUSH drops anything still queued, so each word cuts off the one
     * before.
     */
    fun speakWord(word: String, listener: Any?) {
        // A blank word creates no engine and speaks nothing.
        if (word.isBlank()) return
        val engine = tts
        if (engine == null) {
            // created is a var captured by the init lambda because the callback runs after the
            // constructor returns and needs the engine it belongs to.
            var created: TextToSpeech? = null
            created = TextToSpeech(applicationContext) { status ->
                if (status != TextToSpeech.ERROR) {
                    created?.let {
                        TtsUtils.applyVoiceSettings(this, it)
                        it.speak(word, TextToSpeech.QUEUE_FLUSH, null, null)
                    }
                }
            }
            // Stored at once, so a second call before initialisation takes the reuse branch rather
            // than building another engine.
            tts = created
        } else {
            engine.speak(word, TextToSpeech.QUEUE_FLUSH, null, null)
        }
    }

    fun stopSpeech() {
        // Stops only an engine that exists and is speaking; the engine is kept for reuse.
        tts?.let { if (it.isSpeaking) it.stop() }
    }

    fun stopSpeaking() {
        // Unlike stopSpeech, this leaves the word engine alone and stops the page reading services
        // instead.
        DeepLinkRouter.stopReadingServices(this)
    }

    override fun onDestroy() {
        // The engine is released before super runs, and the field is cleared so nothing reaches a
        // shut-down engine.
        tts?.shutdown()
        tts = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The voice search's answer (VoiceSearchClickListener starts it under 4356).
        if (requestCode == 4356 && resultCode == Activity.RESULT_OK && data != null) {
            // A result without the results list ends quietly, without the toast.
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: return
            // Only the top recognition candidate is used; it is also written into the search box
            // so the user sees what was heard.
            if (result.isNotEmpty() && result[0].isNotBlank()) {
                binding.toolbarContainer.etSearchDashboard.setText(result[0])
                openInBrowser(result[0])
            } else {
                showToastMessage("Didn't recognised anything.")
            }
        } else {
            // Any other request, or a cancelled voice search, goes to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Fills the news feed (the vertical news, with the house ads between the stories) in the list
     * the layout starts on.
     */
    private fun setupNewsFeed() {
        binding.newsVideoList.layoutManager = LinearLayoutManager(this)
        // The user's news language, as the home tab reads it.
        val newsLanguage = AppPreferences.getString("pref_key_default_user_news", "हिन्दी", this) ?: ""
        // The activity serves as all three of the adapter's listener roles.
        newsAdapter = NewsAdapter(this, this, this, newsLanguage)
        binding.newsVideoList.adapter = newsAdapter
        // Every emission replaces the feed's items with that response's news.
        viewModel.getNewsResponse(NEWS_CATEGORY, "").observe(this) { newsAdapter.updateItems(it.news, true) }
    }

    // ── The feed's rows (NewsAdapter) and its top news (TopNewsFragment) ──────────────────────

    override fun onUrlClicked(url: String) = openInBrowser(url)

    override fun onNewsMenuRequested(news: News) = onNewsLongClick(news)

    // A story is read aloud by the page reading service.
    override fun onPlayClicked(news: News, position: Int) {
        // The story and its position are packed with a fixed action string and serialised by Gson
        // into the data extra.
        val data = WebPageReadingEventData(news, position, 0, true, "webpage_action_loading_service")
        // startService is called whether or not the service is already running.
        startService(Intent(this, WebPageReadingService::class.java)
            .setAction("webpage_action_start_service").putExtra("data", Gson().toJson(data)))
    }

    // A story's heart: a saved story is removed from the bookmarks.
    override fun onBookmarkToggled(news: News) {
        // The short link is preferred, then the full link; a story with neither is ignored.
        val url = news.shortenUrl ?: news.link ?: return
        // The delete runs in a coroutine on DispatcherProvider.io(), so the callback returns at
        // once; the feed is not refreshed here.
        launch(coroutines.DispatcherProvider.io()) { viewModel.deleteBookmark(url) }
    }

    /**
     * A house ad's source opens its rurl like a typed query.
     */
    override fun onSourceClicked(ad: VeVeDomainAd) = openInBrowser(ad.rurl)

    /**
     * Same link preference as onBookmarkToggled; no link means no action.
     */
    override fun openNewsItem(magNews: News) {
        (magNews.shortenUrl ?: magNews.link)?.let { openInBrowser(it) }
    }

    /**
     * Treated exactly like the play button.
     */
    override fun updateNews(magNews: News, position: Int) = onPlayClicked(magNews, position)

    override fun showError(errorMessage: String) = showToastMessage(errorMessage)

    override fun showNewsDetail(magNews: News) = onNewsLongClick(magNews)

    override fun setBadgeCount(count: Int) {
    }

    override fun openActivity(intent: Intent) = startActivity(intent)

    /**
     * A refresh is a full restart of the activity.
     */
    override fun refreshDashboard() = restartActivity()

    override fun openSearch() {
        // Focusing the box fires onSearchFocusChanged, which shows the top sites list.
        binding.toolbarContainer.etSearchDashboard.requestFocus()
    }

    override fun openBookmarks() = onBookmarkClick()

    // A tapped story opens in the app's basic browser.
    override fun onNewsClick(url: String) {
        // Unlike openInBrowser, the url is neither trimmed nor turned into a search.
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
        // Goes through openInBrowser, so an entry that is not an address becomes a search.
        openInBrowser(url)
    }

    // The home tab shows its link options dialog here (LinkOptionsDialog, not in the build yet).
    override fun onSiteSelected(siteUrl: String, iconTitle: String) {
    }

    // While the search box has the focus the top sites list shows over the feed; it is set up on
    // its first showing (setUpSuggestionAdapter).
    private fun onSearchFocusChanged(hasFocus: Boolean) {
        // The adapter's presence marks the list as set up, so setUpSuggestionAdapter runs only on
        // the first focus.
        if (hasFocus) {
            if (binding.itemList.adapter == null) setUpSuggestionAdapter()
            binding.itemList.visibility = View.VISIBLE
        } else {
            // Losing focus hides the list but keeps its adapter.
            binding.itemList.visibility = View.GONE
        }
    }

    /**
     * Buttons that live in fragment_home_toolbar are looked up by id with a null check, so a
     * layout without them simply gets no listener.
     */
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
        // The meaning mode button looks up the page's selected word.
        binding.meaningMode.setOnClickListener(MovableImageClickListener(binding.meaningMode, this))
        // The search box's ad blocker button shows the ad blocker's dialog over a page.
        binding.toolbarContainer.ivSearchEngineAdBlocker.setOnClickListener(
            BrowserAdBlockerClickListener(binding.toolbarContainer.ivSearchEngineAdBlocker, this)
        )
        // The bottom bar's options button shows the page options (RecentSearchListenerHost).
        binding.openOptionMenu.setOnClickListener(ActionClickListener(binding.openOptionMenu, this))
        // The search bar's home-tab button (ivHomeTab) leaves the shown tab's page for its home.
        binding.toolbarContainer.filterButton.setOnClickListener(RefreshClickListener(binding.toolbarContainer.filterButton, this))
        // The search bar's menu button (ivOptionMenu) opens the settings.
        binding.toolbarContainer.cameraButton.setOnClickListener(SettingsClickListener(binding.toolbarContainer.cameraButton, this))
        // The bottom bar's forward button brings the browser back over the news feed.
        binding.ivGoFroward.setOnClickListener(ImageClickListener(binding.ivGoFroward, this))
        // The tab list keeps taps on its empty parts from the feed beneath it.
        binding.clTabList.setOnClickListener(ConstraintLayoutClickListener(binding.clTabList))
        // The tab list's add button opens a tab (on its normal page a plain one).
        binding.ivAddNewTab.setOnClickListener(NewTabClickListener(binding.ivAddNewTab, this))
        // The bottom bar's tabs button shows and hides the tab list; the list's close button hides it.
        binding.showTabChanger.setOnClickListener { toggleTabView() }
        binding.ivCloseTabChanger.setOnClickListener { resetTabs() }
        // The bottom bar's back button: the news list back to its top on a home tab, back otherwise.
        binding.ivGoBack.setOnClickListener(BackClickListener(binding.ivGoBack, this))
        // The search bar's stop/reload button (fragment_home_toolbar's ivStopReloadPage).
        findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivStopReloadPage)?.let {
            it.setOnClickListener(WebViewReloadClickListener(it, this))
        }
        // The find bar's next and previous buttons step through the page's matches.
        findViewById<ImageView>(R.id.iv_find_in_web_next)?.let {
            it.setOnClickListener(FindNextClickListener(it, this))
        }
        findViewById<ImageView>(R.id.iv_find_in_web_prev)?.let {
            it.setOnClickListener(FindPreviousClickListener(it, this))
        }
        // Each change starts a new search on the shown tab's WebView; blank text starts none, so
        // old matches stay until closeFindBar clears them.
        findViewById<TextView>(R.id.etFindInPage)?.doAfterTextChanged { text ->
            if (!text.isNullOrBlank()) currentTab.value?.webView?.findAllAsync(text.toString())
        }
        findViewById<ImageView>(R.id.iv_find_in_web_close)?.setOnClickListener { closeFindBar() }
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
        // Only hidden, so its content is still there if it is shown again.
        binding.clBottom.visibility = View.GONE
    }

    /**
     * Swaps the news feed for the browser container (the layout starts on the feed).
     */
    fun showBrowserView() {
        binding.newsVideoList.visibility = View.GONE
        binding.flBrowserContainer.visibility = View.VISIBLE
        showDashboardBars()
    }

    /**
     * Opens a browser tab on [url] (a home tab when null), incognito when [isIncognito], over the
     * feed.
     */
    fun openTab(url: String? = null, isIncognito: Boolean = false) {
        // The container is shown first; the tab that newTab returns is then reported to the view
        // model.
        showBrowserView()
        viewModel.onTabOpened(tabManager.newTab(url, isIncognito))
    }

    // ── The text sheet (textUtilityContainerStub, stub_card_view_utility) ──────────────────────

    /**
     * Shows the text sheet over the bottom bar with what can be done with [text]: add it to a
     * note, speak it, translate it, look it up on the web or its meaning (a null text, from the
     * home tab, gives the same sheet on an empty text).
     */
    fun showTextSheet(text: String? = null) {
        // The stub is inflated once, with its layout set just before; later calls reuse the
        // inflated sheet.
        if (!binding.mainStub.isInflated) {
            binding.mainStub.viewStub?.layoutResource = R.layout.stub_card_view_utility
            binding.mainStub.viewStub?.inflate()
        }
        // No inflated root means no sheet.
        val sheet = binding.mainStub.root ?: return
        sheet.visibility = View.VISIBLE
        // A null text becomes empty so every button works on a string.
        val word = text ?: ""
        // Listeners are set again on each call so they act on the latest word.
        sheet.findViewById<TextView>(R.id.addToNote).setOnClickListener {
            launch(coroutines.DispatcherProvider.io()) {
                // The note's title is the shown page's title, or the word itself when there is no
                // tab, WebView or title.
                createNoteContinuation(currentTab.value?.webView?.title ?: word, word, "#FFFFFF")
            }
        }
        sheet.findViewById<TextView>(R.id.speakTheText).setOnClickListener { speakWord(word, null) }
        sheet.findViewById<TextView>(R.id.translateTheText).let {
            it.setOnClickListener(TranslateTextClickListener(it, this, text))
        }
        sheet.findViewById<TextView>(R.id.searchText).let {
            it.setOnClickListener(TextStringClickListener(it, this, word))
        }
        sheet.findViewById<ImageView>(R.id.searchTheText).let {
            it.setOnClickListener(ImageStringClickListener(it, this, word))
        }
        sheet.findViewById<TextView>(R.id.showMeaning).setOnClickListener { openVisualMeaning(word) }
    }

    /**
     * A loaded page's text goes to the text sheet (ProgressGuardClickListener calls this once the
     * page is at 100).
     */
    fun forwardSa() {
        val webView = currentTab.value?.webView ?: return
        // The script returns the body's innerText, or an empty string when the document has no
        // body yet.
        webView.evaluateJavascript("(function(){return document.body ? document.body.innerText : '';})()") { value ->
            // The script's answer comes JSON quoted.
            val pageText = try {
                // Wrapping the JSON-encoded answer in brackets and reading item 0 decodes it: an
                // answer of "a\nb" gives a, a newline, then b. A parse failure gives an empty
                // text.
                org.json.JSONArray("[$value]").optString(0, "")
            } catch (e: Exception) {
                ""
            }
            // evaluateJavascript delivers its answer on the main thread, so the sheet is shown
            // directly from the callback.
            showTextSheet(pageText)
        }
    }

    /**
     * The meaning mode button (MovableImageClickListener): the page's selected word goes to its
     * meaning (the tab reads the selection and TabManager opens the meaning screen on it).
     */
    fun forwardPa() {
        // With no current tab nothing happens.
        currentTab.value?.postSelectionCheck()
    }

    // ── The page's meaning sheet (PageActionClickListener) ────────────────────────────────────

    /**
     * Opens the note that refers to [link] (NoteExistsDialogRunnable) or creates one with [title],
     * [body] and [noteLink] and opens it (NoteCreatedRunnable); runs on the caller's dispatcher.
     */
    suspend fun showMeaningSheet(
        link: String?,
        title: String?,
        body: String?,
        noteLink: String?,
        dialogTitle: String?,
        textView: TextView
    ) = showMeaningSheetCoroutine(link, title, body ?: "", noteLink, this, dialogTitle, textView)

    // The loading view over the page.
    fun hideProgress() {
        binding.relLoading.visibility = View.GONE
    }

    // ── Read aloud, the news video sheet's volume (VolumeToggleClickListener, WebViewReloadClickListener) ──

    // True while a page is being read aloud (WebPageReadingService runs): the reload button then
    // only stops loading.
    val isVoiceEnabled: Boolean
        get() = isServiceRunning(this, WebPageReadingService::class.java)

    // The video sheet: its player, whether it is expanded and the toolbar icon showing its volume.
    var player: Player? = null
    var isSheetExpanded = false
    var toolbarIcon: ImageView? = null

    // Whether the browser (not the video sheet) has the user's attention.
    var isBrowserActive = false
        /**
         * Only this class writes it; setBrowserActive is the way in from outside.
         */
        private set

    fun setBrowserActive(active: Boolean) {
        isBrowserActive = active
    }

    // ── The browser's options dialog (RecentSearchListenerHost, AdBlockerClickListener) ───────

    // The options menu of the bottom bar (ActionClickListener).
    fun showMenu() = RecentSearchListenerHost.show(this, this)

    override fun setDesktopMode(desktopMode: Boolean) {
        // The preference is stored even when there is no tab; only the shown tab changes its user
        // agent and reloads.
        AppPreferences.setBoolean("pref_key_browser_desktop_mode", desktopMode, this)
        currentTab.value?.let {
            it.updateUserAgent(desktopMode)
            it.reload()
        }
    }

    /**
     * Same as setDesktopMode.
     */
    override fun onDesktopSiteToggle(isDesktop: Boolean) = setDesktopMode(isDesktop)

    // The find bar (llFindInPage) takes the search row's place: what the user types in it is found
    // in the page (FindNextClickListener and FindPreviousClickListener step through the matches,
    // TabManager shows their count); its close button puts the search row back. A page opened from
    // a tab's home is its tab host's BrowserFragment's, which has its own find bar: that one shows.
    override fun onFindInPageClick() {
        // Walks from webViewFrame's child navHostFragment to its primary navigation fragment; any
        // missing link yields null and the dashboard's own bar is used.
        val page = supportFragmentManager.findFragmentById(R.id.webViewFrame)?.childFragmentManager
            ?.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment
        // Returning here keeps the dashboard's find bar hidden while a BrowserFragment shows its
        // own.
        if (page is com.quanetia.magtapp.ui.new_dashboard.browser_tabs.BrowserFragment) return page.onFindBarToggled()
        val bar = binding.toolbarContainer.root
        // The match count starts at 0, and the search row (dummyLl) gives way to the find row,
        // whose input then takes focus.
        bar.findViewById<TextView>(R.id.tv_number_of_matches).text = "0"
        bar.findViewById<View>(R.id.dummyLl).visibility = View.GONE
        bar.findViewById<View>(R.id.llFindInPage).visibility = View.VISIBLE
        bar.findViewById<View>(R.id.etFindInPage).requestFocus()
    }

    private fun closeFindBar() {
        val bar = binding.toolbarContainer.root
        // Clearing the text first fires the input's change listener with blank text, which
        // searches nothing; clearMatches below is what removes the highlights.
        bar.findViewById<TextView>(R.id.etFindInPage).text = ""
        bar.findViewById<View>(R.id.llFindInPage).visibility = View.GONE
        bar.findViewById<View>(R.id.dummyLl).visibility = View.VISIBLE
        currentTab.value?.webView?.clearMatches()
    }

    // The shown tab goes back to its home.
    override fun onHomeClick() {
        currentTab.value?.let {
            // isHome is set before show, so show is handed the tab already marked as on its home.
            it.isHome = true
            tabManager.show(it)
        }
    }

    override fun onShareClick() {
        // No tab, no WebView or no loaded address means nothing is shared.
        val url = currentTab.value?.webView?.url ?: return
        // The chooser has no title.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url), null))
    }

    override fun onCopyLinkClick() {
        // No tab, no WebView or no loaded address means nothing is copied and no toast appears.
        val url = currentTab.value?.webView?.url ?: return
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("url", url))
        showToastMessage("Link copied.")
    }

    override fun onBookmarkClick() {
        startActivity(Intent(this, BookmarkActivity::class.java))
    }

    override fun onDownloadsClick() {
        startActivity(Intent(this, com.quanetia.magtapp.ui.new_dashboard.browser_downloads.DownloadNewActivity::class.java))
    }

    override fun onSettingsClick() {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    override fun onHistoryClick() {
        startActivity(Intent(this, HistoryActivity::class.java))
    }

    override fun onNewTabClick() {
        openTab()
    }

    override fun onReloadClick() {
        currentTab.value?.reload()
    }

    // The ad blocker's switch (AdBlockDialog, BrowserAdBlockerClickListener): the choice is kept
    // and the page reloads under it.
    override fun onToggled(enabled: Boolean) {
        // The choice is stored even without a tab; only the shown tab reloads.
        AppPreferences.setBoolean("pref_total_ad_blocker_enabled", enabled, this)
        currentTab.value?.reload()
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
        const val NEWS_CATEGORY = "news_vertical"
    }
}
