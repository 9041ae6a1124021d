package com.quanetia.magtapp.ui.new_dashboard.home_tab

import com.quanetia.magtapp.ui.new_dashboard.tapp_history.ElriBex
import adapter.CategoryAdapter2
import adapter.NavigationHelper
import adapter.NewsAdapter
import adapter.NewsAdapter2
import adapter.SearchSuggestionAdapter
import adapter.SliderPagerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.CoroutineFragment
import app.webview.callbacks.BrowserViewModel
import callbacks.BrowserCallbacks
import browser.BrowserCallbacks as LinkOptionsCallbacks
import android.app.DownloadManager
import android.os.Environment
import android.webkit.URLUtil
import app.report.ReportDialog
import app.browser.BrowserHostListener
import app.browser.BrowserInputCallbacks
import app.callbacks.CategorySelectionListener
import callbacks.HomeTabCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.data.db.model.BrowserSearchSuggestion
import com.quanetia.magtapp.data.db.model.NewFeedSliderItem
import com.quanetia.magtapp.data.db.model.Site
import com.quanetia.magtapp.ui.dashboard.games.game_into.GameIntroActivity
import com.quanetia.magtapp.ui.dashboard.games.word_game.WordGameActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_saved.browser_offline_pages.CyviRenActivity
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.browser_bookmarks.BookmarkActivity
import com.quanetia.magtapp.ui.new_dashboard.browser_downloads.DownloadsActivity
import com.quanetia.magtapp.ui.new_dashboard.browser_history.HistoryActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseHomeActivity
import com.quanetia.magtapp.ui.new_dashboard.idioms.IdiomsActivity
import com.quanetia.magtapp.ui.new_dashboard.language.SelectLanguageActivity
import app.tabs.TabHostFragment
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslateNewActivity
import app.databinding.BookReaderBinding
import app.docs.dialog.DialogHelper
import app.listeners.NewsListener
import app.docs.dialog.LinkOptionsDialog
import helpers.clearText
import app.helpers.copyToClipboard
import helpers.shareText
import app.helpers.dpToPx
import extensions.getDrawableByName
import extensions.hasOverlayPermission
import helpers.hide
import helpers.isGuestUser
import app.helpers.isNetworkConnected
import extensions.isTextEmpty
import app.helpers.logFragmentMessage
import app.helpers.navigateTo
import extensions.openUrlInBrowser
import helpers.show
import helpers.showToast
import app.helpers.showToastMessage
import java.lang.reflect.Type
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dashboard.nav.DashboardNavDirections
import offline.OfflineDataSource
import app.ixnora.HomeCategoryProvider
import app.ixnora.TopSiteCatalog
import app.util3.AppDirectories
import app.util3.AppPreferences
import app.util3.KeyboardUtils
import app.util3.TextFormatter
import app.util3.ThemeManager

class HomeTabFragment : CoroutineFragment(),
    SearchSuggestionAdapter.SuggestionActionListener,
    BrowserInputCallbacks, HomeTabCallbacks,
    BrowserCallbacks, CategorySelectionListener, NavigationHelper.IxnoRaListener, DialogHelper.ConfirmDialogListener,
    SliderPagerAdapter.SliderItemListener, NewsListener, LinkOptionsCallbacks {

    /**
     * Set in onAttach only when the host activity implements BrowserHostListener; otherwise it
     * stays null.
     */
    private var hostListener: BrowserHostListener? = null
    lateinit var binding: BookReaderBinding
    lateinit var viewModel: BrowserViewModel
    /**
     * Created on first access, which happens in setupClickListeners while the fragment is
     * attached, so `context!!` has a value then; the starting list is empty and filled by
     * showSearchHistory.
     */
    val suggestionAdapter: SearchSuggestionAdapter by lazy { SearchSuggestionAdapter(context!!, arrayListOf(), this) }
    private lateinit var adapter: NewsAdapter2
    private lateinit var categoryAdapter: CategoryAdapter2
    /**
     * The selected news category, starting at "Top Stories"; it is handed to CategoryAdapter2 as
     * the initial selection and sent along with news reports.
     */
    private var currentCategory: String = "Top Stories"
    /**
     * Holds the latest suggestion coroutine so the next keystroke can cancel it; it is lateinit,
     * so every access first checks isInitialized.
     */
    private lateinit var searchSuggestionJob: Job
    /**
     * Assigned inside the background coroutine of setUpSuggestionAdapter; showIxnoRaView checks
     * isInitialized to decide whether to build it.
     */
    lateinit var ixnoRaAdapter: NavigationHelper

    companion object {

        /**
         * Exposes the private result-extra key; onActivityResult checks for it to know that the
         * search engine changed and the toolbar icon must be reloaded.
         */
        val searchEngineKey
            get() = CHANGE_SEARCH_ENGINE_KEY

        /**
         * Request code compared in onActivityResult to handle the return from the
         * overlay-permission screen.
         */
        private const val OVERLAY_PERMISSION_REQUEST_CODE = 100
        private const val CHANGE_SEARCH_ENGINE_KEY = "change_search_engine"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host link is optional: a host activity that does not implement the interface leaves
        // hostListener null instead of failing.
        if (context is BrowserHostListener) {
            hostListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated first because every setup call below reads `binding`.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_main,
            container,
            false
        )
        // Analytics errors are only printed, so the screen is still built when reporting fails.
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
            firebaseAnalytics.setCurrentScreen(activity as Activity, "Home Screen", "Home Screen")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The order matters: setupNewsAdapters reads viewModel.getGenericDataProvider(), so
        // initViewModel must run before it; setupClickListeners only reads viewModel later, when
        // text is typed.
        setupClickListeners()
        initViewModel()
        setupNewsAdapters()
        setupCategoryAdapter()
        loadFakeWordData()

        return binding.root
    }

    /**
     * Observes the top sites and binds them to the shortcut views.
     */
    private fun initViewModel() {
        // Scoped to the activity, so this fragment shares one BrowserViewModel instance with the
        // other fragments of the same activity.
        viewModel = ViewModelProviders.of(activity!!).get(BrowserViewModel::class.java)
        // Bound to the fragment's lifecycle, so updates to the top sites stop once the fragment is
        // destroyed.
        viewModel.ixnoRa.observe(this) { ixnoRa ->
            onSitesChanged(ixnoRa)
        }
    }

    private fun onSitesChanged(ixnoRa: List<Site>) {
        // Binding errors are printed and ignored, so a bad site entry cannot end the observer
        // callback with an exception.
        try {
            bindIxnoRa(ixnoRa)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showMusicNotice() {
        context?.apply {
            showToast(
                this,
                "Click on the Music Icon Again to Pause. \n Change Music from Notification."
            )
            // Written once the notice is shown, so onMusicStarted does not schedule it again.
            AppPreferences.setBoolean("pref_key_music_notice", true, this)
        }
    }

    private fun setCurrentCategory(category: String) {
        currentCategory = category
    }

    private fun showSearchHistory(
        urls: List<History>,
        callback: Deferred<ArrayList<String>>,
        query: String
    ) {
        // Counts the history rows; once the web suggestions arrive they are inserted at this
        // index, so they follow the history. For example, three history matches give i = 3, and
        // the web suggestions start at position 3.
        var i = 0
        suggestionAdapter.setQuery(query)
        val localUrls: ArrayList<BrowserSearchSuggestion> = arrayListOf()
        urls.forEach {
            // History rows are converted to BrowserSearchSuggestion with 0 as the third argument,
            // the value this method gives every history entry.
            localUrls.add(
                BrowserSearchSuggestion(
                    it.title,
                    it.url,
                    0
                )
            )
            i++
        }
        // The history part is shown at once; the web part is added later, when the Deferred
        // completes.
        suggestionAdapter.setItems(localUrls)
        // Waiting on the Deferred off the main thread keeps the UI responsive while the web
        // request runs; the adapter change itself is switched back to Main.
        launch(Dispatchers.Default) {
            // Web suggestions are appended after the history entries
            val webSuggestions = callback.await()
            withContext(Dispatchers.Main) {
                suggestionAdapter.addSuggestions(webSuggestions, i)
            }
        }

    }

    private fun setupClickListeners() {
        val binding = this.binding

        // Each tappable toolbar view gets the ripple drawable as its background so a touch gives
        // visual feedback.
        binding.toolbarFrame.background = context?.getDrawable(R.drawable.ripple_effect)
        binding.toolbarFrame.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onPrivateTabOpen(view, binding)
            }
        })
        // Sets the first listeners on tvSite1 and ivSite1; bindIxnoRa replaces them once exactly
        // four top sites are observed.
        setupHomeShortcuts()
        binding.addNewTab.background = context?.getDrawable(R.drawable.ripple_effect)
        binding.addNewTab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onOpenTabsView(view, binding)
            }
        })

        binding.ivOpenSearch.background = context?.getDrawable(R.drawable.ripple_effect)
        binding.ivOpenSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onSearchFromBrowserView(view, binding)
            }
        })
        binding.ivHomeTab.background = context?.getDrawable(R.drawable.ripple_effect)
        binding.ivHomeTab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onOpenSearchSettings(view, binding)
            }
        })
        // Focus decides the layout: gaining focus switches to the search layout and losing it
        // restores the home layout (see onSearchBoxFocusChanged).
        binding.toolbarContainer.etSearchDashboard.setOnFocusChangeListener { view, b ->
            onSearchBoxFocusChanged(view, b, binding)
        }
        binding.lvSearchResultDashboard.adapter = suggestionAdapter
        binding.toolbarContainer.etSearchDashboard.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text cancels any pending suggestion lookup and shows the top-sites panel
                // in place of the suggestion list.
                val value: Boolean = s.isNullOrEmpty()
                if (value) {
                    if (::searchSuggestionJob.isInitialized && searchSuggestionJob.isActive) {
                        searchSuggestionJob.cancel()
                    }
                    showIxnoRaView()
                    binding.toolbarContainer.ivVoiceClearAll.show()
                    binding.toolbarContainer.ivVoiceClearAll.hide()
                } else {
                    // A new keystroke cancels the previous lookup, so results for an older query
                    // cannot land after those for a newer one.
                    if (::searchSuggestionJob.isInitialized && searchSuggestionJob.isActive) {
                        searchSuggestionJob.cancel()
                    }
                    val query = s.toString()
                    binding.toolbarContainer.ivVoiceClearAll.hide()
                    binding.toolbarContainer.ivVoiceClearAll.show()
                    binding.rvIxnoRa.hide()
                    binding.lvSearchResultDashboard.show()
                    // Web suggestions start in parallel (async) while the history query runs; both
                    // use the IO dispatcher, and showSearchHistory then waits for the web part
                    // itself.
                    searchSuggestionJob = launch {
                        val webSuggestions = async(Dispatchers.IO) { viewModel.getSearchSuggestions(query) }
                        val history = withContext(Dispatchers.IO) {
                            viewModel.getHistoryDao().searchHistory(query)
                        }
                        showSearchHistory(history, webSuggestions, query)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        })

        binding.toolbarContainer.ivVoiceClearAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onSearchVoiceClick(view, binding)
            }
        })
        binding.toolbarContainer.ivVoiceClearAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onClearTextClick(view, binding)
            }
        })
        binding.showTabChanger.background = context?.getDrawable(R.drawable.ripple_effect)
        binding.showTabChanger.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onTabsButtonClick(view, binding)
            }
        })
        binding.toolbarContainer.etSearchDashboard.isFocusableInTouchMode = true
        binding.toolbarContainer.etSearchDashboard.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is handled; it returns true even for blank text, so
                // the keyboard does not process the action further, and navigation happens only
                // for non-blank input.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    val query: Editable? = binding.toolbarContainer.etSearchDashboard.text

                    if (!query.isNullOrBlank()) {
                        navigateTo(
                            this@HomeTabFragment,
                            DashboardNavDirections.toBrowser(false, query.toString())
                        )
                        KeyboardUtils.hideKeyboard(binding.toolbarContainer.etSearchDashboard, context)
                    }
                    return true
                }
                return false
            }
        })
        binding.toolbarContainer.etSearchDashboard.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back clears the box and drops focus, which through the focus listener returns to
                // the home layout; returning true consumes every back key event that reaches this
                // view.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    clearText(binding.toolbarContainer.etSearchDashboard)
                    binding.toolbarContainer.etSearchDashboard.clearFocus()
                    return true
                }
                return false
            }
        })
        binding.toolbarContainer.ivSearchEngineAdBlocker.background = context?.getDrawable(R.drawable.ripple_effect)
        // The toolbar engine icon is loaded here at setup and loaded again when a returning
        // activity reports a search engine change.
        loadSearchEngineIcon()
        setupDocumentsLabel()
        binding.toolbarContainer.ivVoiceClearAll.background = context?.getDrawable(R.drawable.ripple_effect)
        setupSearchTestAdapters()
        binding.toolbar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onMainSearchBoxClick(p0, binding)
            }
        })
        // A tap on the search bar (fragment_home_toolbar's root) expands the search.
        binding.toolbarContainer.container.setOnClickListener(LayoutClickListener(binding.toolbarContainer.container, this))
        binding.chatBotButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onChatBotButtonClick(p0, binding)
            }
        })
        binding.tvAllDocs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onToolbarTextClick(p0, binding)
            }
        })
        binding.helpText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onHelpTextClick(p0, binding)
            }
        })
        binding.helpImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onHelpImageClick(p0, binding)
            }
        })

        binding.dashboardText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onDashboardTextClick(p0, binding)
            }
        })

        binding.refreshBackButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onRefreshBackButtonClick(p0, binding)
            }
        })

        binding.refreshButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onRefreshClick(p0, binding)
            }
        })

        binding.reloadNewsButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onReloadNewsClick(p0, binding)
            }
        })
        // Without a context nothing is shown or bound. A guest sees the create-account view; a
        // signed-in user sees the profile image, loaded from the stored URL with a placeholder and
        // all disk caching.
        val cont = context
        if (cont != null) {
            if (cont.isGuestUser()) {
                binding.tvCreateAccountC.hide()
                binding.tvCreateAccount.show()
                binding.tvCreateAccount.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        onUsernameClick(p0, binding, cont)
                    }
                })
            } else {
                binding.tvCreateAccount.hide()
                binding.tvCreateAccountC.show()
                val url = AppPreferences.getString("pref_key_profike_image", "", cont)
                Glide.with(cont)
                    .load(url)
                    .placeholder(R.drawable.ic_avatar_user)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.profileImage)
                binding.profileLayout.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        onProfileLayoutClick(p0, binding)
                    }
                })
            }
        }


    }

    private fun onToolbarTextClick(
        p0: View?,
        binding: BookReaderBinding
    ) {
        openLanvaRa()
    }

    private fun onHelpTextClick(
        p0: View?,
        binding: BookReaderBinding
    ) {
    }

    private fun onHelpImageClick(
        p0: View?,
        binding: BookReaderBinding
    ) {
    }

    private fun onDashboardTextClick(
        p0: View?,
        binding: BookReaderBinding
    ) {
    }

    private fun onRefreshClick(
        p0: View?,
        binding: BookReaderBinding
    ) {

    }

    private fun onRefreshBackButtonClick(
        p0: View?,
        binding: BookReaderBinding
    ) {
    }

    private fun onReloadNewsClick(
        p0: View?,
        binding: BookReaderBinding
    ) {
    }

    private fun onUsernameClick(
        p0: View?,
        binding: BookReaderBinding,
        cont: Context
    ) {

    }

    private fun onProfileLayoutClick(
        p0: View?,
        binding: BookReaderBinding
    ) {
    }

    private fun onChatBotButtonClick(
        p0: View?,
        binding: BookReaderBinding
    ) {
    }

    private fun onMainSearchBoxClick(
        p0: View?,
        binding: BookReaderBinding
    ) {


    }

    private fun onPrivateTabOpen(p0: View?, binding: BookReaderBinding) {
        // Opens a private tab at the stored private home URL (see openPrivateTabHome).
        openPrivateTabHome()
    }

    private fun onOpenTabsView(view: View?, binding: BookReaderBinding) {
        // The tab host is reset before navigating away; when no tab host is found, the navigation
        // still happens.
        getTabHostFragment()?.resetTabs()
        navigateTo(this, DashboardNavDirections.toNote())
    }

    private fun onSearchFromBrowserView(view: View?, binding: BookReaderBinding) {
        view?.let { KeyboardUtils.hideKeyboard(it, context) }
    }

    private fun onOpenSearchSettings(view: View?, binding: BookReaderBinding) {
        getTabHostFragment()?.resetTabs()
        navigateTo(this, DashboardNavDirections.toSaves())
    }

    private fun onSearchBoxFocusChanged(
        view: View,
        b: Boolean,
        binding: BookReaderBinding
    ) {
        // When focus is gained with an empty box, the top-sites panel is shown instead of an empty
        // suggestion list.
        if (b) {
            showSearchLayout()
            if (binding.toolbarContainer.etSearchDashboard.isTextEmpty()) {
                showIxnoRaView()
            }
        } else {
            showHomeLayout()
        }
    }

    private fun onSearchVoiceClick(
        view: View?,
        binding: BookReaderBinding
    ) {
        try {
            // Free-form speech recognition started with request code 1; onActivityResult puts the
            // first recognized phrase into the search box. Failing to start, for example when no
            // recognizer activity exists, is printed and ignored.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Listening for command")
            startActivityForResult(intent, 1)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    private fun onClearTextClick(
        view: View?,
        binding: BookReaderBinding
    ) {
        clearText(binding.toolbarContainer.etSearchDashboard)
    }

    private fun onTabsButtonClick(
        view: View?,
        binding: BookReaderBinding
    ) {
        getTabHostFragment()?.toggleTabView()
    }

    /**
     * Hides the suggestion and top-sites views, shows the news list and the bottom navigation
     * again, closes the keyboard, and restores the wide 40 dp side padding of the search text.
     */
    private fun showHomeLayout() {
        binding.toolbarContainer.ivVoiceClearAll.hide()
        binding.browserBottomNavView.show()
        binding.lvSearchResultDashboard.hide()
        binding.homeContent.rvNewListDashbord.show()
        binding.toolbarContainer.ivSearchEngineAdBlocker.show()
        binding.rvIxnoRa.hide()
        KeyboardUtils.hideKeyboard(binding.rvIxnoRa, context)
        binding.toolbarContainer.etSearchDashboard.setPadding(dpToPx(40),0, dpToPx(40),0)
    }

    private fun showSearchLayout() {
        binding.browserBottomNavView.hide()
        // The suggestion list appears 200 ms after the bottom navigation is hidden, while the
        // search text padding narrows to 10 dp and 8 dp at once.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                showSearchResults()
            }
        }, 200)
        binding.toolbarContainer.ivSearchEngineAdBlocker.hide()
        binding.toolbarContainer.etSearchDashboard.setPadding(dpToPx(10),0, dpToPx(8),0)
        KeyboardUtils.showKeyboardOnFocusFragment(activity)
    }

    /**
     * Shows the suggestion list in place of the news list; showSearchLayout calls it after a
     * delay.
     */
    private fun showSearchResults() {
        binding.lvSearchResultDashboard.show()
        binding.homeContent.rvNewListDashbord.hide()
    }

    private fun bindIxnoRa(ixnoRa: List<Site>) {
        // Only a list of exactly four sites is bound; for it, the first site's title, icon (with a
        // placeholder while loading) and clicks are set, and both views open that site's URL.
        if (ixnoRa.size == 4) {
            binding.tvSite1.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    ixnoRa[0].siteUrl.let { openInBrowser(it) }
                }
            })
            binding.tvSite1.text = ixnoRa[0].iconTitle
            binding.ivSite1.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    ixnoRa[0].siteUrl.let { openInBrowser(it) }
                }
            })
            Glide.with(context!!).load(ixnoRa[0].iconName).placeholder(R.drawable.bg_top_sites).into(binding.ivSite1)
        }
    }

    private fun setupCategoryAdapter() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.topRecycler.layoutManager = layoutManager
        binding.topRecycler.setHasFixedSize(true)
        // The stored news language is used unless it is "English", in which case the default value
        // takes its place; the result is inserted at index 1, right after the first category. For
        // example, with a stored "English" and categories [A, B], the strip shows [A, default, B].
        val frenchLa = AppPreferences.getString("pref_key_default_user_news", "हिन्दी", context!!)
        val lang = if (frenchLa != "English") {
            frenchLa
        } else {
            "हिन्दी"
        }

        val categories = HomeCategoryProvider.loadHomeCategories(requireContext())
        categories.add(1, lang.toString())
        categoryAdapter =
            CategoryAdapter2(this@HomeTabFragment, currentCategory, categories)

        // Scrolls to the adapter's selected index, which comes from currentCategory, so the
        // selected chip is in view when the strip first appears.
        binding.topRecycler.scrollToPosition(categoryAdapter.selectedIndex)
        binding.topRecycler.adapter = categoryAdapter
    }

    private fun setupNewsAdapters() {
        // Setup RecyclerView for main news
        binding.homeContent.rvNewListDashbord.layoutManager = LinearLayoutManager(context)
        binding.homeContent.rvNewListDashbord.itemAnimator = DefaultItemAnimator()
        binding.homeContent.rvNewListDashbord.setHasFixedSize(false)

        // The live news list; its first bound row calls onInitialBind, which hides the loading bar
        // and the cached list.
        adapter = NewsAdapter2(context as Context, this@HomeTabFragment, viewModel.getGenericDataProvider().userPhone)
        binding.homeContent.rvNewListDashbord.adapter = adapter


        // Cached news shown until the live feed is loaded
        try {
            // The stored JSON is parsed as an untyped list, and each element is turned back into a
            // JSON tree and then into News. Any parse error is caught, and the cached list is then
            // not shown.
            val localJson = AppPreferences.getString("pref_key_local_news", "", context!!) ?: ""
            val list = Gson().fromJson<List<*>>(localJson, List::class.java as Type)
            val gelatoNews = arrayListOf<News>()
            for (i in list.indices) {
                val newsJson = Gson().toJsonTree(list[i]).asJsonObject

                val news = Gson().fromJson(newsJson, News::class.java)
                gelatoNews.add(news)
            }

            // The cached list is shown only when it has entries; it stays visible with an
            // "Updating News Feeds" label until hideDocumentLoading hides it.
            if (gelatoNews.isNotEmpty()) {
                val adapter = NewsAdapter(context!!, gelatoNews, this@HomeTabFragment, viewModel.getGenericDataProvider().userPhone)
                binding.homeContent.rvFakeNewListDashbord.layoutManager = LinearLayoutManager(context)
                binding.homeContent.rvFakeNewListDashbord.adapter = adapter
                binding.homeContent.rvFakeNewListDashbord.show()
                binding.updatingText.text = "Updating News Feeds"
                logFragmentMessage("Fake List Loaded")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpSuggestionAdapter() {
        // Builds the top-sites panel from the most used history entries: each becomes a Site whose
        // icon name comes from its icon URL, TopSiteCatalog groups them into sections, and the
        // adapter is attached on the main thread.
        launch(Dispatchers.Default) {
            val topUsedSites = viewModel.getHistoryDao().getTopUsedSites()
            val siteEntries = mutableListOf<Site>()
            for (h in topUsedSites) {
                val site = Site(
                    iconTitle = h.title,
                    iconName = TextFormatter.iconNameFromUrl(h.iconUrl),
                    siteUrl = h.url
                )
                siteEntries.add(site)
            }
            ixnoRaAdapter = NavigationHelper(TopSiteCatalog.buildSections(siteEntries),this@HomeTabFragment)
            withContext(Dispatchers.Main) {
                binding.rvIxnoRa.adapter = ixnoRaAdapter
            }
        }
    }

    private fun setupDocumentsLabel() {
        val spannableString = SpannableString("All Documents\n(PDF, DOC, PPTX)")
        // Characters 0 to 13 cover "All Documents" (3 + 1 + 9 letters), which is enlarged to 1.4
        // times; the second line with the file types keeps the normal size.
        spannableString.setSpan(RelativeSizeSpan(1.40f), 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAllDocs.text = spannableString
    }

    override fun onMusicStarted() {
        // The notice is shown once, 1 s after playback starts, unless the preference records that
        // it was already shown; the tab host's pause hook runs on every call.
        if(!AppPreferences.getBoolean("pref_key_music_notice",false, context!!)) {
            Handler().postDelayed({
            showMusicNotice()
        }, 1000)
        }
        getTabHostFragment()?.onPauseHook()
    }

    private fun setupSearchTestAdapters() {
        val directions = DashboardNavDirections
    }

    private fun setupHomeShortcuts() {
        binding.tvSite1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onCopyPopupClick(p0, binding)
            }
        })
        binding.ivSite1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onGameClick(p0, binding)
            }
        })

        binding.savePopupButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onSavePopupClick(p0, binding)
            }
        })
        binding.arrowImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onArrowImageClick(p0, binding)
            }
        })


        val preferences = AppPreferences
        // Each "new" badge (idioms, online books, course, translate) is shown and animated only
        // while its preference is false; the click handlers below set it to true after the first
        // tap.
        val rewardClicked = preferences.getBoolean("pref_is_clicked_idiom", false, context!!)
        val slideFromBottom: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_animation_1s)
        if (!rewardClicked) {
            binding.viewUpdateIdioms.show()
            binding.viewUpdateIdioms.startAnimation(slideFromBottom)
        }

        // The icon and the text share one listener, so either of them opens the idioms screen and
        // clears the badge flag.
        val idiomsClickListener = View.OnClickListener { view ->
            onIdiomsClick(rewardClicked, view)
        }
        binding.ivIdioms.setOnClickListener(idiomsClickListener)
        binding.tvIdioms.setOnClickListener(idiomsClickListener)
        binding.ivIxnoRa.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onIdiomsTextClick(p0, binding)
            }
        })
        binding.tvIxnoRa.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onIdiomsImageClick(p0, binding)
            }
        })



        val onlineBooksClicked = preferences.getBoolean("pref_is_clicked_online_books", false, context!!)
        val courseClicked = preferences.getBoolean("pref_is_clicked_video_course", false, context!!)
        val magicTranslateClicked =
            preferences.getBoolean("pref_is_clicked_magic_translate", false, context!!)
        if (!onlineBooksClicked) {
            binding.viewUpdateOnlineBook.show()
            binding.viewUpdateOnlineBook.startAnimation(slideFromBottom)
        }
        if (!courseClicked) {
            binding.viewUpdateCourseSection.show()
            binding.viewUpdateCourseSection.startAnimation(slideFromBottom)
        }
        if (!magicTranslateClicked) {
            binding.viewUpdateMagicTranslateSection.show()
            binding.viewUpdateMagicTranslateSection.startAnimation(slideFromBottom)
        }
        // The flag value is read once here, at setup; a click only writes the preference while
        // that value is false, so the badge stays visible until the view is built again.
        binding.tvOnlineBooks.setOnClickListener {
            onOnlineBooksClick(onlineBooksClicked, it)
        }
        binding.tvCourseSection.setOnClickListener {
            onCourseClick(courseClicked, it)
        }
        binding.tvMagicTranslateSection.setOnClickListener {
            onMagicTranslateClick(magicTranslateClicked, it)

        }


    }

    private fun onOnlineBooksClick(onlineBooksClicked: Boolean, it: View) {
        startActivity(Intent(context!!, DalreVoOnlineNewActivity::class.java))
        if (!onlineBooksClicked) {
            AppPreferences.setBoolean("pref_is_clicked_online_books", true, context!!)
        }
    }

    private fun onCourseClick(courseClicked: Boolean, it: View) {
        startActivity(Intent(context!!, CourseHomeActivity::class.java))
        if (!courseClicked) {
            AppPreferences.setBoolean("pref_is_clicked_video_course", true, context!!)
        }
    }

    private fun onMagicTranslateClick(magicTranslateClicked: Boolean, it: View) {
        startActivity(Intent(context!!, TranslateNewActivity::class.java))
        if (!magicTranslateClicked) {
            AppPreferences.setBoolean("pref_is_clicked_magic_translate", true, context!!)
        }
    }

    private fun onArrowImageClick(p0: View?, binding: BookReaderBinding) {
    }

    private fun onSavePopupClick(p0: View?, binding: BookReaderBinding) {

    }

    private fun onGameClick(p0: View?, binding: BookReaderBinding) {
        openGameIntro()
    }

    private fun openGameIntro() {
        startActivity(Intent(context!!, GameIntroActivity::class.java))
    }

    private fun onCopyPopupClick(p0: View?, binding: BookReaderBinding) {
    }

    private fun onIdiomsClick(rewardClicked: Boolean, it: View) {
        startActivity(Intent(context, IdiomsActivity::class.java))
        if (!rewardClicked) {
            AppPreferences.setBoolean("pref_is_clicked_idiom", true, context!!)
        }
    }

    private fun onIdiomsTextClick(
        p0: View?,
        binding: BookReaderBinding
    ) {

    }

    private fun onIdiomsImageClick(
        p0: View?,
        binding: BookReaderBinding
    ) {

    }

    private fun loadSearchEngineIcon() {
        // A null preference falls back to "google"; the drawable name is "ic_" plus the
        // lower-cased engine name, so a stored "Google" loads the drawable named ic_google.
        val engine = AppPreferences.getString("pref_key_def_search_engine_n", "google", context!!)
        val finalEngine = engine ?: "google"
        val iconUri: Drawable? =
            getDrawableByName(
                context!!,
                "ic_${finalEngine.lowercase()}"
            )
        val glide = Glide.with(context!!).load(iconUri)
        glide.into(binding.toolbarContainer.ivSearchEngineAdBlocker)
    }

    private fun openLanvaRa() {
        getTabHostFragment()?.resetTabs()
        startActivity(Intent(context, DalreVoActivity::class.java))
    }

    private fun openGamesTab() {
        getTabHostFragment()?.resetTabs()
        openGameIntro()

    }

    private fun openSearchSettings() {
        getTabHostFragment()?.resetTabs()
        navigateTo(this, DashboardNavDirections.toSaves())
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 carries voice results: the first phrase is put into the search box,
        // focused, with the cursor placed after its last character. An empty result list throws
        // inside the try, and the exception is shown as a toast.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            try {
                val result: ArrayList<String>? =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                binding.toolbarContainer.etSearchDashboard?.setText(result?.get(0))
                binding.toolbarContainer.etSearchDashboard.requestFocus()
                binding.toolbarContainer.etSearchDashboard.setSelection(result?.get(0)?.length ?: 0)
            } catch (e1: Exception) {
                e1.printStackTrace()
                Toast.makeText(context, "Exception Occured", Toast.LENGTH_SHORT).show()
            }

        } else if (requestCode == 3452 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("url_sent_by_activity")) {
                // A URL extra that is present but null ends the handling here.
                val url = data.getStringExtra("url_sent_by_activity") ?: run { return }
                // The checks run in order: the profile marker, the fixed app pages (opened in
                // AppBasicBrowser), a URL that comes with a real-URL extra (opened in the browser
                // with both values), the profile-picture marker (no action), and finally any other
                // URL through openInBrowser.
                if (url == "open_profile_screen") {
                    navigateTo(this, DashboardNavDirections.toProfile())
                } else if (url == AppDirectories.tutorialUrl || url == AppDirectories.contactUrl ||
                    url == "https://app.example/app-privacy-policy/" ||
                    url == AppDirectories.copyrightNoticeUrl ||
                    url == "https://app.example/feedback-form/" || url == "https://app.example/request-sync-feature/" ||
                    url == "https://app.example/music-credit/") {
                    val bundle = Intent(context, AppBasicBrowser::class.java)
                    bundle.putExtra("args_url_app_basic_browser", url)
                    bundle.putExtra("args_url_app_basic_browser_st", true)
                    startActivity(bundle)
                } else if (data.hasExtra("url_real_by_activity")) {
                    val dataPerActivity = data.getStringExtra("url_real_by_activity") ?: run { return }
                    navigateTo(this, DashboardNavDirections.toBrowser(false, url, dataPerActivity))
                } else if (url == "update_toolbar_profile_pic"){

                } else  {
                    openInBrowser(url)
                }
            } else if (data.hasExtra(searchEngineKey)) {
                loadSearchEngineIcon()
            }
        } else if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE) {
            // On return from the overlay-permission screen, a toast explains that the drawing
            // permission is required when it is still not granted.
            if (!activity!!.hasOverlayPermission()) {
                // Handle case when the permission is denied or not granted.
                context?.showToastMessage("MagBot Chat Messenger needs Drawing Permission to Run.")
            }
        }
    }


    override fun onNewsClicked(news: News) {
        context?.apply {
            // A long-pressed news story gets the link options dialog with its image and title; the
            // tab host is then reset.
            LinkOptionsDialog.show(news.link,news.image,null,this@apply,news.title.toString(),this@HomeTabFragment)
            getTabHostFragment()?.resetTabs()
         }
    }

    override fun onItemClick(sliderItem: NewFeedSliderItem) {
        // Counts taps per banner key in preferences; a stored count of 2 becomes 3. The three
        // known keys focus the search box, start the word game, or load the reading-mode demo in
        // the current tab; any other banner opens its action URL through the tab host.
        val prevCount = AppPreferences.getInt(sliderItem.toShowKey,0,context!!)
        AppPreferences.setInt(sliderItem.toShowKey, prevCount.plus(1), context!!)
        when (sliderItem.toShowKey) {
            "banner_magtapp_browser_search" -> {
                binding.toolbarContainer.etSearchDashboard.requestFocusFromTouch()
                binding.toolbarContainer.etSearchDashboard.requestFocus()
                return
            }
            "banner_magtapp_open_game" -> {
                startActivity(Intent(context!!, WordGameActivity::class.java))
                return
            }
            "banner_magtapp_browser_reading_mode" -> {
                loadUrlInCurrentTab("https://app.example/reading-mode-demo/")
                return
            }
        }
        openUrlInTabHost(sliderItem.actionUrl)
    }

    override fun onCategorySelected(category: String) {
        // When offline, a toast is shown and the current category stays unchanged.
        if (!context!!.isNetworkConnected()) {
            context?.showToastMessage("Device Offline.")
            return
        }
        setCurrentCategory(category)
    }

    override fun showDarkModeDialog(isEnabled: Boolean) {
        val args = Bundle().apply {
            putBoolean("isEnabled", isEnabled)
        }
        // Request code 13654 ties this dialog to onPositive, which reads "isEnabled" from the same
        // args bundle.
        DialogHelper.show(
            context!!,
            this,
            13654,
            args,
            "Restart the app to apply changes.",
            "Okay",
            "Later"
        )
    }

    override fun openElriBex() {
        startActivityForResult(Intent(context, ElriBex::class.java) , 3452)
    }

    override fun openDownloads() {
        context?.apply {
            startActivity(Intent(context!!, DownloadsActivity::class.java))
        }
    }

    override fun setFullScreen(isFull: Boolean) {
        // no-op
    }

    override fun showDocumentLoading() {

    }

    /**
     * Called when the live news list binds its first row: the loading bar and the cached list are
     * both hidden.
     */
    override fun hideDocumentLoading() {
        binding.pbDocumentLoading.hide()
        binding.homeContent.rvFakeNewListDashbord.hide()
        logFragmentMessage("Real List Loaded")
    }

    override fun onPageLoaded(url: String, title: String) {
        // no-op
    }

    override fun onUrlChanged(url: String) {
        // no-op
    }

    private fun openUrlInTabHost(url: String) {
        // Does nothing when no TabHostFragment is found.
        getTabHostFragment()?.sendUrlToDashboard(url)
    }

    override fun onLinkClicked(url: String) {
        loadUrlInCurrentTab(url)
    }

    override fun openHistory() {
        // Started for a result with code 3452, so a URL chosen there is routed by
        // onActivityResult.
        startActivityForResult(Intent(context, HistoryActivity::class.java), 3452)
    }

    override fun openBookmarks() {
        startActivityForResult(Intent(context, BookmarkActivity::class.java), 3452)
    }

    override fun openStandardTabHome() {
        context?.apply {
            // The standard home URL falls back to a default when unset; a null result from the
            // preference ends the call, and the page opens as a non-private tab.
            val query: String =
            AppPreferences.getString("pref_key_standard_tab_url", "https://www.google.com",this@apply)?: return
            getTabHostFragment()?.captureBrowserTab(query, false)
        }
    }

    override fun openPrivateTabHome() {
        context?.apply {
            // Same as openStandardTabHome, but reads the private-tab preference and opens the page
            // as a private tab.
            val query: String =
            AppPreferences.getString("pref_key_private_tab_url", "https://www.google.com",this@apply)?: return
            getTabHostFragment()?.captureBrowserTab(query, true)
        }
    }

    override fun openCyviRen() {
        startActivityForResult(Intent(context, CyviRenActivity::class.java), 3452)
    }

    override fun openFeedback() {
        val bundle = Intent(context, AppBasicBrowser::class.java)
        bundle.putExtra("args_url_app_basic_browser", "https://app.example/feedback-form/")
        bundle.putExtra("args_url_app_basic_browser_st", true)
        startActivity(bundle)
    }

    override fun openUrl(url: String) {
        openInBrowser(url)
    }

    override fun openUrlExternal(url: String) {
        context?.apply { openUrlInBrowser(url) }
    }

    override fun openUrlWithExternalApp(url: String) {
        context!!.openUrlInBrowser(url)
    }

    override fun openUrlInTab(url: String) {
        getTabHostFragment()?.captureBrowserTab(url, false)
    }

    override fun openLanguageSelect() {
        startActivity(Intent(context!!, SelectLanguageActivity::class.java))
    }

    override fun openUrlPrivately(url: String) {
        getTabHostFragment()?.captureBrowserTab(url, true)
    }

    override fun showLinkOptions(url: String, title: String) {
        LinkOptionsDialog.show(url, null, null, context!!, title, this)
    }

    override fun copyUrlToClipboard(url: String) {
        context?.apply { copyToClipboard(url) }
        context?.apply { showToastMessage("Url Copied to Clipboard") }
    }

    override fun openInBrowser(url: String) {
        // A failed navigation is only printed, so the search UI below is still reset: keyboard
        // closed, suggestions cleared, home layout restored, text cleared and focus dropped.
        try {
            navigateTo(this, DashboardNavDirections.toBrowser(false, url))
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        KeyboardUtils.hideKeyboard(binding.toolbarContainer.etSearchDashboard, context)
        suggestionAdapter.clearItems()
        showHomeLayout()
        clearText(binding.toolbarContainer.etSearchDashboard)
        binding.toolbarContainer.etSearchDashboard.clearFocus()
    }

    override fun loadUrlInCurrentTab(url: String) {
        getTabHostFragment()?.captureBrowserTab(url, false)
    }

    /**
     * Copies the URL to the clipboard, gives the search box focus back and shows a toast.
     */
    override fun removeSuggestion(url: String) {
        context?.apply { copyToClipboard(url) }
        binding.toolbarContainer.etSearchDashboard.requestFocus()
        context!!.showToastMessage("Url Copied to Clipboard")
    }

    override fun removeFromBookmarks(url: String) {

    }

    fun openTabsOverview() {
        getTabHostFragment()?.resetTabs()
        navigateTo(this, DashboardNavDirections.toNote())
    }

    override fun openTabs() {
        getTabHostFragment()?.toggleTabView()
    }

    override fun requestDefaultBrowser() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://www.app.example/?action=default_browser")
        // The intent is started only when an activity can handle it, so a device without a
        // matching handler does nothing.
        if (context != null && intent.resolveActivity(context!!.packageManager) != null) {
            context?.startActivity(intent)
        }
    }

    override fun fillSearchField(url:String) {
        binding.toolbarContainer.etSearchDashboard.setText(url)
        binding.toolbarContainer.etSearchDashboard.requestFocus()
        // The cursor goes after the last character, so further typing appends to the URL.
        binding.toolbarContainer.etSearchDashboard.setSelection(url.length)
    }

    override fun onUrlPreview(url: String) {

    }

    override fun showNoUrlToast() {
        context?.apply {
            showToastMessage("Please load a Url First")
        }
    }

    override fun onNoUrlWarning() {
        context?.apply {
            showToastMessage("Please load a Url First")
        }
    }

    override fun onNothingToTranslate() {
        context?.apply {
            showToastMessage("Nothing to Translate Here")
        }
    }

    override fun goForwardBrowser() {
        // The last history page is read off the main thread and, if it exists and has a URL,
        // loaded in the current tab on Main.
        launch(Dispatchers.Default) {
            val lastPage = viewModel.getHistoryDao().getLastPage()
            // Now update the UI on the main thread
            withContext(Dispatchers.Main) {
                lastPage?.url?.let { loadUrlInCurrentTab(it) }
            }
        }
    }

    override fun sharePageOption() {
        launch(Dispatchers.Default) {
            val lastPage = viewModel.getHistoryDao().getLastPage()
            // Now update the UI on the main thread
            withContext(Dispatchers.Main) {
                lastPage?.url?.let { url ->
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, url)
                    startActivity(Intent.createChooser(intent, lastPage?.title))
                }
            }
        }
    }

    override fun onReady() {

    }

    override fun onUrlLoading(url: String) {
        // no-op
    }

    override fun openSettings() {
        startActivityForResult(Intent(context, SettingsActivity::class.java),3452)
    }

    override fun onPositive(requestCode: Int, data: Bundle) {
        // Only the dark-mode dialog's request code is handled: "dark" or "light" is applied
        // according to the stored flag, then the tab host's dashboard state is cleared.
        if (requestCode == 13654) {
            val theme = if (data.getBoolean("isEnabled")) "dark" else "light"
            ThemeManager.applyTheme(theme)
            getTabHostFragment()?.clearDashboardState()
        }
    }

    override fun onNegative(requestCode: Int, data: Bundle) {
        // Do Nothing
    }

    private fun showIxnoRaView() {
        // The top-sites adapter is built on first need; the panel then replaces the suggestion
        // list.
        if (!::ixnoRaAdapter.isInitialized) {
            setUpSuggestionAdapter()
        }
        binding.rvIxnoRa.show()
        binding.lvSearchResultDashboard.hide()
    }

    private fun getTabHostFragment(): TabHostFragment? {
        // The tab host is this fragment's grandparent. A missing parent or a different fragment
        // type makes the cast throw, which is caught, so callers get null.
        return try {
            (parentFragment?.parentFragment) as TabHostFragment
        } catch (e1: Exception) {
            e1.printStackTrace()
            null
        }
    }

    private fun loadFakeWordData() {
        // Runs once per install: while the flag is false, each offline word is saved in its own IO
        // coroutine, and the flag is set on Main after a save if the fragment still has a context.
        // Setting it more than once is harmless.
        val skip = AppPreferences.getBoolean("pref_key_fack_word", false, context!!)
        if(!skip) {
            for (wordData in OfflineDataSource.fakeWords()){
                launch(Dispatchers.IO) {
                    viewModel.saveWord(wordData)
                    launch(Dispatchers.Main) {
                        context?.let { AppPreferences.setBoolean("pref_key_fack_word", true, it) }
                    }
                }
            }
        }

    }

    // The news list (adapter.NewsAdapter2): a tapped story opens in the browser, a long-pressed one
    // gets the link options, and the first bound row means the live feed replaced the cached one.
    override fun onNewsClick(url: String) {
        openInBrowser(url)
    }

    override fun onNewsLongClick(news: News) {
        onNewsClicked(news)
    }

    override fun onInitialBind() {
        hideDocumentLoading()
    }

    // A long-pressed top site gets the link options.
    override fun onSiteSelected(siteUrl: String, iconTitle: String) {
        showLinkOptions(siteUrl, iconTitle)
    }

    // A suggestion's details: its address is shared.
    override fun openSuggestionDetails(url: String) {
        context?.shareText(url)
    }

    // The names the home tab's pieces (home_tab/*ClickListener, *Coroutine) call it by.
    val tabHost: TabHostFragment?
        get() = getTabHostFragment()

    // The search row expands: the search box takes the focus, which switches to the search layout.
    fun expandSearch() {
        binding.toolbarContainer.etSearchDashboard.requestFocusFromTouch()
        binding.toolbarContainer.etSearchDashboard.requestFocus()
    }

    fun openGames() = openGamesTab()

    fun openDocuments() = openLanvaRa()

    val siteListener: NavigationHelper.IxnoRaListener?
        get() = this

    fun showSearchResults(urls: List<History>, callback: Deferred<ArrayList<String>>, query: String) =
        showSearchHistory(urls, callback, query)

    // The link options dialog (LinkOptionsDialog) of a news story or a link: its actions.
    override fun openImageInNewTab(url: String) {
        openUrlInTab(url)
    }

    override fun openInNewTab(url: String) {
        openUrlInTab(url)
    }

    override fun openInIncognitoTab(url: String) {
        openUrlPrivately(url)
    }

    override fun copyLink(url: String) {
        copyUrlToClipboard(url)
    }

    override fun shareLink(url: String) {
        context?.shareText(url)
    }

    override fun downloadImage(url: String) {
        downloadLink(url)
    }

    // The file goes to the public Downloads folder through the system download manager.
    override fun downloadLink(url: String) {
        // Nothing happens when the fragment is detached; the file name is guessed from the URL
        // alone, and the notification stays visible after completion.
        val cont = context ?: return
        val request = DownloadManager.Request(Uri.parse(url))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null))
        (cont.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        cont.showToastMessage("Download Added.")
    }

    // The top sites are the most visited pages of the history: removing one deletes its visits.
    override fun removeFromSpeedDial(url: String) {
        // The history delete runs on the IO dispatcher, off the main thread.
        launch(Dispatchers.IO) { viewModel.getHistoryDao().deleteHistoryByUrl(url) }
    }

    override fun deleteFromMostVisited(url: String) {
        launch(Dispatchers.IO) { viewModel.getHistoryDao().deleteHistoryByUrl(url) }
    }

    override fun reportNews(url: String, title: String) {
        // The report dialog collects the reporter's fields; on submit, the story's title, URL and
        // the current category are sent with them.
        ReportDialog.showReportDialog(context!!, object : ReportDialog.ReportListener {
            override fun onReportSubmit(name: String, email: String, phone: String, type: String, content: String, itemText: String) {
                viewModel.reportNews(name, email, phone, type, content, title, url, currentCategory)
            }
        }, title, "news")
    }

    // The browser menu (BrowserMenuDialog) on the tab's home: the page actions have no page here.
    override fun onThemeToggled(enableDark: Boolean) = showDarkModeDialog(enableDark)

    // The menu has saved the choice already; the pages opened next read it.
    override fun onDesktopModeChanged(isDesktop: Boolean) {}

    override fun onFindBarToggled() = showNoUrlToast()

    override fun onSaveOfflineRequested() = onNoUrlWarning()

    override fun translatePage() = onNothingToTranslate()

    override fun openInExternalBrowser() = sharePageOption()

    override fun onMusicPlaybackStarted() = onMusicStarted()

    override fun onTabHostRefresh() {
        getTabHostFragment()?.refreshTabHost()
    }

    override fun onAdBlockToggled() {
        val cont = context ?: return
        // Flips the stored ad-blocker flag: an unset flag reads as false and becomes true.
        val enabled = !AppPreferences.getBoolean("pref_total_ad_blocker_enabled", false, cont)
        AppPreferences.setBoolean("pref_total_ad_blocker_enabled", enabled, cont)
    }

    override fun onAddToHomeScreen() = showNoUrlToast()

    override fun onPrintPage() = showNoUrlToast()

    override fun onExitBrowser() {
        activity?.finish()
    }

    override fun onClearBrowsingData() {
        // History deletion runs in the background; the toast is shown right away, without waiting
        // for it to finish.
        launch(Dispatchers.IO) { viewModel.getHistoryDao().deleteAllHistory() }
        context?.apply { showToastMessage("Browsing data cleared.") }
    }

    override fun onReload() = showNoUrlToast()
}
