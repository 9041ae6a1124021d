/*
 * Runs one browser tab inside the dashboard: onCreateView inflates the binding, takes the
 * activity-scoped BrowserViewModel and calls setUpViews, which creates the TabWebView, applies the
 * normal or incognito settings and loads the "url" argument. Text typed or handed in from other
 * screens goes through loadUserInput, which picks between loading an address and building a search
 * URL. onPageStarted and onPageFinished move the toolbar between its loading and finished states,
 * and long-press selections are read back through JavaScript and sent to the meaning screen or the
 * text card. The many callback interfaces (menus, link dialogs, top sites, confirm dialogs) mostly
 * forward to the grandparent TabHostFragment or start activities for result with code 3452, whose
 * replies onActivityResult routes. binding, viewModel and webView are lateinit, so every handler
 * relies on onCreateView having run first.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import adapter.NavigationHelper
import adapter.SearchSuggestionAdapter
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.animation.CubicBezierInterpolator
import app.ui.base.CoroutineFragment
import callbacks.BrowserCallbacks
import callbacks.BrowserDownloadCallbacks
import app.browser.BrowserHostListener
import app.browser.BrowserInputCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.analytics.FirebaseAnalytics
import com.like.LikeButton
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Bookmark
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.data.db.entity.OfflinePage
import com.quanetia.magtapp.data.db.model.BrowserSearchSuggestion
import com.quanetia.magtapp.data.db.model.Site
import com.quanetia.magtapp.ui.dashboard.mag_saved.browser_offline_pages.CyviRenActivity
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.browser_bookmarks.BookmarkActivity
import com.quanetia.magtapp.ui.new_dashboard.browser_downloads.DownloadsActivity
import com.quanetia.magtapp.ui.new_dashboard.browser_history.HistoryActivity
import com.quanetia.magtapp.ui.new_dashboard.language.SelectLanguageActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew
import com.quanetia.magtapp.ui.new_dashboard.reading_mode.ReadingModeActivity
import com.quanetia.magtapp.ui.new_dashboard.tapp_history.ElriBex
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslationTextActivity
import app.databinding.BrowserMenuBinding as FragmentBrowserBinding
import app.databinding.MainToolbarBinding
import app.docs.dialog.DialogHelper
import app.docs.dialog.LinkOptionsDialog
import helpers.clearText
import extensions.clipboardManager
import app.helpers.copyToClipboard
import app.helpers.gone
import app.helpers.hasPermission
import app.helpers.navigateTo
import helpers.shareText
import helpers.isServiceRunning
import com.quanetia.magtapp.util.media.AudioPlayerService
import helpers.showToast
import app.helpers.showToastMessage
import app.helpers.visible
import app.ixnora.TabNavigator
import app.ixnora.TopSiteCatalog
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.like.OnLikeListener
import app.browser.BrowserDirections
import app.tabs.TabHostFragment
import app.textutil.SocialTextUtil
import app.util3.AppDirectories
import app.util3.AppPreferences
import app.util3.KeyboardUtils
import app.util3.TextFormatter
import app.util3.ThemeManager
import app.webview.callbacks.BrowserViewModel
import browser.BrowserChromeClient
import browser.ColorUtils
import browser.ColorBlender
import android.app.ActivityManager
import android.print.PrintManager
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.docs.dialog.BrowserMenuDialog
import app.report.ReportDialog
import extensions.openUrlInBrowser
import android.content.pm.PackageManager
import browser.TabWebView
import java.net.URL
import java.net.URLEncoder

/**
 * One screen that answers several callback interfaces at once; the link, menu and dialog helpers
 * receive this fragment as their listener, so their calls land on the overrides further down.
 */
class BrowserFragment : CoroutineFragment(), SearchSuggestionAdapter.SuggestionActionListener, BrowserCallbacks,
    BrowserInputCallbacks, DialogHelper.ConfirmDialogListener, BrowserDownloadCallbacks, browser.BrowserCallbacks,
    NavigationHelper.IxnoRaListener {


    /**
     * Holds the coroutine for the latest typed query; each text change cancels the previous one
     * while it is still active, then starts a new one. It is unset until the first non-empty text,
     * which is why every use first checks isInitialized.
     */
    private lateinit var searchSuggestionJob: Job
    /**
     * Receives the message that requestFocusNodeHref fills; the link address is read from the
     * message data under "url", and the handler returns true to mark the message handled.
     */
    private lateinit var webViewLinkHandler: Handler
    /**
     * False from onPageStarted until onPageFinished. hideSuggestions shows the bookmark heart only
     * when it is true, and isPageLoading exposes its inverse to the listener classes.
     */
    private var isPageFinished = false
    /**
     * When true, the next onPageFinished does nothing except reset it to false, leaving the
     * toolbar in its loading state for that one event.
     */
    private var isPageFinishSkipped = false
    /**
     * Created in setUpViews and added to frameContainer; nearly every method touches it, so none
     * of them may run before onCreateView.
     */
    lateinit var webView: TabWebView
    /**
     * Assigned in setupWebView only when the activity is a MainDashboardActivity with a current
     * tab. onActivityResult and onRequestPermissionsResult read it, so file choosing and media
     * permission grants depend on that case.
     */
    private lateinit var chromeClient: BrowserChromeClient
    /**
     * Filled from ViewConfiguration in setUpViews and used as the divisor in FlingGestureListener;
     * it stays 0 until then.
     */
    private var maxFlingVelocity = 0f
    private lateinit var viewModel: BrowserViewModel
    /**
     * Set in onAttach only when the hosting context implements BrowserHostListener; otherwise it
     * stays null.
     */
    private var hostListener: BrowserHostListener? = null
    lateinit var binding: FragmentBrowserBinding
    lateinit var ixnoRaAdapter: NavigationHelper
    /**
     * Read from the arguments in setUpViews before setupWebView runs, so configureWebView, the
     * cookie rules and the white icon set all see the same value. formatUrlText and updateSslIcon
     * also pick their incognito variants from it.
     */
    private var isIncognito = false

    /**
     * Built on first access with context!!, so the first call to getSuggestionAdapter has to
     * happen while the fragment is attached; setUpViews makes that first call when it attaches the
     * adapter to the list.
     */
    private val suggestionAdapterLazy: SearchSuggestionAdapter by lazy {
        SearchSuggestionAdapter(context!!, arrayListOf(), this)
    }

    companion object {
        /**
         * Ten density-independent pixels turned into pixels once, when the class is loaded.
         */
        private val ITEM_SPACING = ColorUtils.dpToPx(10f)
    }

    /**
     * Decides where a selected word goes: true (the default) opens the meaning screen at once,
     * false shows the text utility card. toggleMagtappMode flips it.
     */
    private var isMagtappModeOn = true
    /**
     * Tracks the intended state of the app bar animation, not the finished one: both animate
     * methods set it as soon as they start.
     */
    private var isAppBarVisible = true

    /**
     * Gaining focus swaps the browsing chrome for the top-sites grid, and shows the copy button
     * when the bar already holds text. Losing focus returns early when no page is loaded, so the
     * typed text stays; otherwise the bar is rewritten to the formatted current address and
     * hideSuggestions brings the chrome back.
     */
    private fun onUrlBarFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            hideWebChrome()
            binding.toolbarContainer.clearTheUrlBar.visible()
            showIxnoRa()
            if (binding.toolbarContainer.urlBar.text?.isNotBlank() == true) {
                binding.toolbarContainer.copyTheUrlBar.visible()
            }
        } else {
            if (webView.url.isNullOrBlank()) return

            binding.toolbarContainer.urlBar.setText(
                formatUrlText(webView.url.toString())
            )
            // Moves the cursor to position 0 so the start of a long address is visible rather than
            // its tail.
            binding.toolbarContainer.urlBar.setSelection(
                0
            )
            hideSuggestions()

        }
    }

    /**
     * evaluateJavascript hands back its result JSON-encoded, so a selected word arrives wrapped in
     * double quotes, which handleSelectedText strips. The script itself already removes quote and
     * apostrophe characters from inside the selection.
     */
    private fun evaluateSelectedText() {
        webView.evaluateJavascript("(function(){var txt = window.getSelection().toString(); return txt.replace(/['\"]+/g, '')})()") {
            handleSelectedText(it)
        }
    }

    /**
     * The back key clears the bar and drops its focus, and the event is consumed so the key does
     * not leave the screen. The focus loss then runs onUrlBarFocusChange, which puts the page
     * address back. No action check is made, so the key-down and key-up events both take this
     * path.
     */
    private fun onUrlBarKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            binding.toolbarContainer.urlBar.clearText()
            binding.toolbarContainer.urlBar.clearFocus()
            return true
        }
        return false
    }

    private fun handleSelectedText(inputSelectedText: String?) {
        if (!inputSelectedText.isNullOrBlank() && TextFormatter.passThrough(
                inputSelectedText
            ).isNotBlank()) {
            val selectedText = inputSelectedText.trim().replace("\"", "", true)
                .split("\\s")[0]
            if (selectedText.isBlank()) {
                return
            }
            if (!isMagtappModeOn) {
                showTextUtilityOptions(selectedText)
            } else {
                if (webView.url != null) {
                    if (!webView.url?.startsWith("file://")!!) {
                        clearPageSelection()
                        openWordMeaning(selectedText)
                    }
                }
            }
        }
    }

    /**
     * Any editor action counts, whatever its id. Non-blank text is loaded and the focus cleared,
     * so the focus handler rewrites the bar with the formatted address; blank text returns false
     * and leaves the key to the IME.
     */
    private fun onUrlBarEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        val query = v.text.toString()
        if (query.isNotBlank()) {
            loadUserInput(query)
            binding.toolbarContainer.urlBar.clearFocus()
            return true
        }

        return false
    }

    /**
     * Swaps between the desktop and the mobile user agent, then reloads so the current page is
     * fetched again under the new agent. Only this WebView's settings change; the preference that
     * configureWebView reads is not written here.
     */
    private fun setDesktopMode(mode: Boolean) {
        if (mode) {
            webView.settings.userAgentString =
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/79.0.3945.88 Safari/537.36"
        } else {
            webView.settings.userAgentString =
                "Mozilla/5.0 (Linux; Android 8.0; Pixel 2 Build/OPD3.170816.012) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/79.0.3945.93 Mobile Safari/537.36"
        }
        webView.reload()
    }

    /**
     * The heart is reset to unliked first, so a stale state never shows while the lookup runs. A
     * count above zero for the URL on the IO dispatcher means bookmarked, and the result is
     * applied on Main.
     */
    private fun checkIfThePageIsBookmarked() {
        binding.toolbarContainer.ivBookmarkWeb.isLiked = false
        val url = webView.url
        if (url != null) {
            async(Dispatchers.IO) {
                val result: Boolean = viewModel.bookmarkDao().isFavBookmark(url.toString()) > 0

                withContext(Dispatchers.Main) {
                    binding.toolbarContainer.ivBookmarkWeb.isLiked = result
                }
            }
        }
    }

    /**
     * The first matching branch wins. A query with no http or https prefix that neither ColorUtils
     * check accepts, such as two plain words, becomes a search URL from ColorBlender.toSearchUrl.
     * That branch needs a context, so when the fragment is detached nothing loads.
     */
    private fun loadUserInput(query: String) {
        when {
            ColorUtils.needsScheme(query) -> {
                loadNewUrl(ColorUtils.addScheme(query))
            }
            ColorUtils.isValidUrl(query) -> {
                loadNewUrl(query)
            }
            !URLUtil.isHttpUrl(query) && !URLUtil.isHttpsUrl(query) -> {
                context?.let {
                    loadNewUrl(
                        ColorBlender.toSearchUrl(
                            query,
                            it
                        )
                    )
                }
            }
            else -> {
                loadNewUrl(query)
            }
        }
    }

    /**
     * Runs the script through a javascript: URL, calling both empty() and removeAllRanges() to
     * clear the page's selection.
     */
    private fun clearPageSelection() {
        webView.loadUrl("javascript: window.getSelection().empty();window.getSelection().removeAllRanges();")
    }


    /**
     * Flips the flag and shows a toast naming the new state.
     */
    private fun toggleMagtappMode() {
        isMagtappModeOn = !isMagtappModeOn
        if (isMagtappModeOn) {
            context?.showToastMessage(getString(R.string.magtapp_mode_on))
        } else {
            context?.showToastMessage(getString(R.string.magtapp_mode_off))
        }
    }

    /**
     * Besides hiding the card, it calls setMusicPlaying with its default false, which asks the tab
     * host to show its dictionary, and then clears the page selection.
     */
    private fun hideTextUtilityCard() {
        binding.textUtilityContainer.gone()
        setMusicPlaying()
        clearPageSelection()
    }

    /**
     * Checks isInitialized because it is public and fetchMeaning can call it on any instance. The
     * page URL may be null, and the extra with key arg_save_tapp_meaning_activity is always true.
     * The tab host is paused before the activity starts.
     */
    fun openWordMeaning(selectedText: String) {
        hideTextUtilityCard()
        val url = if (::webView.isInitialized) webView.url else null
        val intent = Intent(context, TheMeaningActivityNew::class.java)
        intent.putExtra("arg_word_meaning_activity", selectedText)
        intent.putExtra("arg_word_url_meaning_activity", url)
        intent.putExtra("arg_save_tapp_meaning_activity", true)
        getTabHost()?.onPauseHook()
        startActivity(intent)
    }

    /**
     * Empties the suggestion list, builds the top-sites adapter only the first time it is missing,
     * then shows the grid in place of the list.
     */
    private fun showIxnoRa() {
        getSuggestionAdapter().clear()
        if (!::ixnoRaAdapter.isInitialized) {
            setUpSuggestionAdapter()
        }
        binding.rvIxnoRa.visible()
        binding.lvSearchResultTab.gone()
    }

    private fun formatUrlText(url: String): Spanned {

        return when {
            url.startsWith("https://") -> {
                if (!isIncognito)
                    HtmlCompat.fromHtml(TextFormatter.formatUrlForDisplay(url, false), HtmlCompat.FROM_HTML_MODE_LEGACY)
                else
                    HtmlCompat.fromHtml(TextFormatter.formatUrlForDisplay(url, true), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            url.startsWith("http://") -> {
                HtmlCompat.fromHtml(url.substring(7), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            else -> {
                HtmlCompat.fromHtml(url, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * Always returns the one lazily built adapter, so the list view and the suggestion code share
     * the same items.
     */
    fun getSuggestionAdapter(): SearchSuggestionAdapter = suggestionAdapterLazy

    /**
     * Expects this fragment to sit two levels under a TabHostFragment. A missing grandparent or
     * one of another type throws during the cast, and the exception is caught, so every
     * getTabHost()?. call then does nothing.
     */
    private fun getTabHost(): TabHostFragment? {
        try {
            return (parentFragment?.parentFragment as TabHostFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The guard stops repeated flings from stacking translations. The bar moves up by its height
     * less 20 px over 250 ms and is set GONE at the end; with a 160 px bar that is
     * translationYBy(-140).
     */
    private fun hideAppBarAnimated() {
        if (isAppBarVisible) {
            binding.toolbarContainer.appBarLayoutWebView.animate()
                .translationYBy(-binding.toolbarContainer.appBarLayoutWebView.height.toFloat() + 20)
                .setDuration(250L)
                .setInterpolator(CubicBezierInterpolator())
                .withEndAction { onAppBarHidden(this) }
                .start()
            isAppBarVisible = false
        }
    }
    private fun onAppBarHidden(fragment: BrowserFragment) {
        fragment.binding.toolbarContainer.appBarLayoutWebView.gone()
    }

    /**
     * Mirrors hideAppBarAnimated: the bar becomes visible at the start and moves down by its
     * height less 20 px, undoing the earlier shift.
     */
    private fun showAppBarAnimated() {
        if (!isAppBarVisible) {
            binding.toolbarContainer.appBarLayoutWebView.animate()
                .translationYBy(binding.toolbarContainer.appBarLayoutWebView.height.toFloat() - 20)
                .setDuration(250L)
                .setInterpolator(CubicBezierInterpolator())
                .withStartAction { onAppBarShown(this) }
                .start()
            isAppBarVisible = true
        }
    }
    private fun onAppBarShown(fragment: BrowserFragment) {
        fragment.binding.toolbarContainer.appBarLayoutWebView.visible()
    }


    /**
     * The find bar and the app bar take turns: opening the bar resets the count to 0, focuses the
     * input and hides the app bar. Closing it also clears the input and the page highlights
     * (clearMatches) and shows the app bar again.
     */
    private fun toggleFindBar() {
        if (binding.wvFindInPageContainer.visibility == View.VISIBLE) {
            binding.etFindInWebView.clearText()
            binding.etFindInWebView.clearFocus()
            binding.wvFindInPageContainer.gone()

            binding.tvFindCount.text = "0"
            webView.clearMatches()

            binding.toolbarContainer.appBarLayoutWebView.visible()

        } else {
            binding.tvFindCount.text = "0"
            binding.etFindInWebView.requestFocus()
            binding.wvFindInPageContainer.visible()

            binding.toolbarContainer.appBarLayoutWebView.gone()
        }
    }

    /**
     * The default view is evaluated at each call, so binding must already be inflated; that view's
     * window token is used to close the keyboard.
     */
    private fun loadNewUrl(keyword: String, view: View = binding.toolbarContainer.urlBar) {
        webView.loadUrl(keyword)
        binding.toolbarContainer.urlBar.setText(
            formatUrlText(keyword)
        )
        KeyboardUtils.hideKeyboard(view, context)
    }



    /**
     * Shows a caller-given title in the bar instead of the address; setUpViews and
     * onActivityResult use it for offline pages.
     */
    private fun loadUrlWithTitle(query: String, title: String) {
        webView.loadUrl(query)
        binding.toolbarContainer.urlBar.setText(title)
    }

    /**
     * Saves the WebView state into a bundle first, then runs the page-text script 200 ms later.
     * onWebStateReceived restores that bundle whether or not the script returns text.
     */
    private fun saveWebStateForReadMode() {
        val js = ColorUtils.getPageTextScript(context!!)
        val bundle = Bundle()
        webView.saveState(bundle)

        Handler().postDelayed({
            webView.evaluateJavascript(js) {
                onWebStateReceived(this@BrowserFragment, bundle, it)
            }
        }, 200)
    }

    /**
     * The literal "null" is what evaluateJavascript returns when the script yields null or
     * undefined, so it counts as no text. The dark flag is true when the preference (default true)
     * is set or night mode is forced on. The reply uses request code 3452, handled in
     * onActivityResult.
     */
    private fun onWebStateReceived(fragment: BrowserFragment, bundle: Bundle, cleanedHtml: String?) {
        if (cleanedHtml.isNullOrBlank() || cleanedHtml == "null") {
            webView.restoreState(bundle)
            fragment.context?.showToastMessage("Reading Mode not supported in this page.")
            return
        }

        webView.restoreState(bundle)

        // Turns JSON escapes such as \n and \" back into characters before the surrounding quotes
        // are cut, so a result written as "a\nb" reaches the reading screen as a, a line break, b.
        val unescaped = org.apache.commons.lang3.StringEscapeUtils.unescapeJson(cleanedHtml)
        // The script result arrives wrapped in quotes.
        val trimmed = unescaped.substring(1, unescaped.length - 1)

        val intent = Intent(fragment.context!!, ReadingModeActivity::class.java)
        val isReadModeToggled = AppPreferences.getBoolean(
            "pref_is_read_mode_dark",
            true,
            fragment.context!!
        )
        intent.putExtra("args_url_reading_mode_data", trimmed)
        intent.putExtra("args_url_reading_mode", webView.url)
        intent.putExtra("args_url_reading_mode_start", true)
        intent.putExtra("args_url_reading_mode_title", webView.title)
        intent.putExtra(
            "args_url_reading_mode_dark",
            isReadModeToggled || AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        )
        fragment.startActivityForResult(intent, 3452)
    }

    /**
     * The hit test describes the last touched element, and its extra holds the link or image
     * address. When the page has no title or the fragment is detached, nothing happens. The
     * focused node's href is passed when present, otherwise the hit-test extra; when both are null
     * no dialog opens. The tab host is paused after each dialog.
     */
    private fun handleLinkLongPress(url: String?) {
        val hitTestResult = webView.hitTestResult
        val extra = hitTestResult.extra
        val userAgent = webView.settings.userAgentString
        val title = webView.title ?: return
        if (context == null) {
            return
        }
        if (url != null) {
            if (hitTestResult.type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE && hitTestResult.type != WebView.HitTestResult.IMAGE_TYPE) {
                LinkOptionsDialog.show(url, extra, userAgent, context!!, title, this)
                getTabHost()?.onPauseHook()
            } else {
                LinkOptionsDialog.show(url, extra, userAgent, context!!, title, this)
                getTabHost()?.onPauseHook()
            }
        } else if (extra != null) {
            if (hitTestResult.type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE && hitTestResult.type != WebView.HitTestResult.IMAGE_TYPE) {
                LinkOptionsDialog.show(null, extra, userAgent, context!!, title, this)
                getTabHost()?.onPauseHook()
            } else {
                LinkOptionsDialog.show(null, extra, userAgent, context!!, title, this)
                getTabHost()?.onPauseHook()
            }
        }
    }

    /**
     * A local broadcast with action trans_all_front_to_backend carries the active flag; onResume
     * sends true and onPause sends false. context!! means the fragment must be attached when it
     * runs.
     */
    private fun broadcastBrowserState(isActive: Boolean) {
        val intent = Intent("trans_all_front_to_backend")
        intent.putExtra("change_browser_state", isActive)
        LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
    }

    private fun saveNote(note: MNotes) {
        getTabHost()?.showNoteScreenshot(note)
    }

    private fun pauseWebView() {
        webView.onPause()
    }

    /**
     * Deletes on the IO dispatcher without waiting; the heart keeps whatever state the user just
     * gave it.
     */
    private fun removeBookmark(bookmarkUrl: String) {
        async(Dispatchers.IO) {
            viewModel.bookmarkDao()
                .removeFavBookmark(bookmarkUrl)
        }
    }

    /**
     * Needs a created WebView with a URL and a title; a missing title returns without a toast. The
     * favicon address is built from the page host and preloaded into Glide's disk cache, so the
     * stored iconUrl can load later. A page already counted in the offline table only gets a
     * toast; otherwise ColorUtils.savePageOffline stores it. The return after launching keeps the
     * invalid-format toast for the failing cases only.
     */
    private fun saveCurrentPageOffline() {
        if (::webView.isInitialized && !webView.url.isNullOrBlank()) {
            val title = webView.title ?: return
            val pageUrl = webView.url ?: return
            val favIconUrl = "https://www.google.com/s2/favicons?domain=" + URL(pageUrl).host
            Glide.with(this).load(favIconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
            launch(Dispatchers.Main) {
                val isPageSavedOffline = withContext(Dispatchers.IO) {
                    viewModel.offlinePageDao()
                        .isPageSavedOffline(pageUrl.toString()) > 0
                }
                if (isPageSavedOffline) {
                    context?.showToastMessage("Page already saved offline.")
                } else {
                    ColorUtils.savePageOffline(
                        OfflinePage(pageUrl, "", title, iconUrl = favIconUrl),
                        webView, viewModel.offlinePageDao()
                    )
                }
            }
            return
        }
        context?.showToastMessage("Cannot save this Page(Invalid Format).")
    }

    /**
     * Undoes hideWebChrome and the suggestion state. The heart returns only after the page has
     * finished, the SSL icon is recomputed from the current URL, and the keyboard is closed
     * through the top-sites view's token.
     */
    private fun hideSuggestions() {
        binding.lvSearchResultTab.gone()
        binding.toolbarContainer.goBackBrowser.visible()
        if (isPageFinished) binding.toolbarContainer.ivBookmarkWeb.visible()
        binding.browserBottomNavView.visible()

        getSuggestionAdapter().clear()

        binding.toolbarContainer.urlBarMic.gone()
        binding.toolbarContainer.clearTheUrlBar.gone()
        binding.toolbarContainer.urlBar.clearFocus()
        updateSslIcon()
        binding.toolbarContainer.reloadPage.visible()
        binding.toolbarContainer.pasteTheUrlBar.gone()
        binding.toolbarContainer.copyTheUrlBar.gone()
        binding.rvIxnoRa.gone()
        KeyboardUtils.hideKeyboard(binding.rvIxnoRa, context)
    }

    /**
     * Hides the navigation and page controls while the bar is being edited; hideSuggestions shows
     * them again.
     */
    private fun hideWebChrome() {
        binding.toolbarContainer.goBackBrowser.gone()
        binding.toolbarContainer.ivBookmarkWeb.gone()
        binding.browserBottomNavView.gone()
        binding.toolbarContainer.sslIcon.gone()
        binding.toolbarContainer.reloadPage.gone()
    }

    /**
     * Scale 1 together with overview mode and a wide viewport opens pages zoomed out to fit the
     * screen. Private tabs never allow mixed content and keep no DOM storage, database or cache,
     * while normal tabs use compatibility mode. Pinch zoom works without on-screen buttons. File
     * URLs may load but may not read other files or other origins.
     */
    private fun configureWebView(view: WebView, isPrivate: Boolean) {
        val settings = view.settings
        settings.javaScriptEnabled = true
        settings.mediaPlaybackRequiresUserGesture = true
        settings.userAgentString = if (AppPreferences.getBoolean("pref_key_browser_desktop_mode", false, view.context!!))
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/79.0.3945.88 Safari/537.36"
        else
            "Mozilla/5.0 (Linux; Android 8.0; Pixel 2 Build/OPD3.170816.012) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/79.0.3945.93 Mobile Safari/537.36"
        view.setInitialScale(1)
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP && !isPrivate) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        if (!isPrivate) {
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.databaseEnabled = true
        } else {
            settings.domStorageEnabled = false
            settings.databaseEnabled = false
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.setAllowContentAccess(true)
        settings.setAllowFileAccess(true)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        // clearCache(true) clears the disk cache as well, and WebView's cache is shared by the
        // whole app, so opening any tab empties it for every tab; clearHistory empties this view's
        // back list.
        view.clearCache(true)
        view.clearHistory()
        view.isHorizontalScrollBarEnabled = true
    }

    /**
     * An https URL gets the lock icon and any other scheme the info icon, each in its incognito
     * variant when needed. With no URL the method returns early and the icon keeps its previous
     * state, which onPageStarted has hidden.
     */
    private fun updateSslIcon() {
        if (webView.url.isNullOrBlank()) {
            return
        }
        if (webView.url.toString().startsWith("https://")) {
            if (!isIncognito) binding.toolbarContainer.sslIcon.setImageResource(R.drawable.ic_ssl_icon_web) else binding.toolbarContainer.sslIcon.setImageResource(
                R.drawable.ic_ssl_icon_web_inc
            )
        } else {
            if (!isIncognito) binding.toolbarContainer.sslIcon.setImageResource(R.drawable.ic_ssl_info_btn) else binding.toolbarContainer.sslIcon.setImageResource(
                R.drawable.ic_ssl_info_btn_inc
            )
        }
        binding.toolbarContainer.sslIcon.visible()
    }

    /**
     * The history query and the section building run off the main thread, and only attaching the
     * adapter runs on Main. ixnoRaAdapter stays uninitialized until this finishes, so
     * showIxnoRa calls made before then start the build again.
     */
    private fun setUpSuggestionAdapter() {
        launch(Dispatchers.Default) {
            // Each history row becomes a Site named from its icon address through
            // TextFormatter.extractSiteName.
            val result: List<History> = viewModel.historyDao().getTopUsedSites()
            val currentTopItems = arrayListOf<Site>()
            result.forEach {
                currentTopItems.add(
                    Site(
                        iconTitle = TextFormatter.extractSiteName(it.iconUrl),
                        siteUrl = it.url
                    )
                )
            }


            // The adapter is assigned off the main thread, and only the RecyclerView attachment
            // moves to Main.
            ixnoRaAdapter = NavigationHelper(
                TopSiteCatalog.buildSections(
                    currentTopItems
                ), this@BrowserFragment
            )

            withContext(Dispatchers.Main) {
                binding.rvIxnoRa.adapter = ixnoRaAdapter
            }
        }

    }

    /**
     * Scoped to the activity, so every browser fragment in the same activity shares one
     * BrowserViewModel with its DAOs; activity!! requires the fragment to be attached.
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(activity!!).get(BrowserViewModel::class.java)
    }

    private fun setupWebView() {

        binding.nonVideoLayout
        binding.videoLayout
        layoutInflater.inflate(R.layout.view_loading_video, null)

        // A white background and no drawing caches; the older animation and always-drawn caches
        // are only switched off below Android M, where those setters still apply.
        webView.drawingCacheBackgroundColor = Color.WHITE
        webView.isFocusableInTouchMode = true
        webView.isFocusable = true
        webView.isDrawingCacheEnabled = false
        webView.setWillNotCacheDrawing(true)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            webView.isAnimationCacheEnabled = false
            @Suppress("DEPRECATION")
            webView.isAlwaysDrawnWithCacheEnabled = false
        }
        webView.setBackgroundColor(Color.WHITE)
        webView.isScrollbarFadingEnabled = true
        webView.isSaveEnabled = true

        webView.setNetworkAvailable(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        }
        webView.overScrollMode = View.OVER_SCROLL_NEVER

        // Applies the base settings first. The block below sets storage and cache again for the
        // same incognito state and adds the cookie rules.
        configureWebView(webView, isIncognito)


        with(webView.settings) {
            setGeolocationEnabled(true)
            if (isIncognito) {
                // CookieManager is one instance for the whole app, so turning cookies off for a
                // private tab holds for every WebView until a normal tab's setup turns them on
                // again.
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(false)
                cookieManager.setAcceptThirdPartyCookies(webView, false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                databaseEnabled = false
                domStorageEnabled = false
            } else {
                CookieManager.getInstance().setAcceptCookie(true)
                CookieManager.getInstance()
                    .setAcceptThirdPartyCookies(webView, true)
                cacheMode = WebSettings.LOAD_DEFAULT
                databaseEnabled = true
                domStorageEnabled = true
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            }
        }

        webView.setDownloadListener { _, _, _, _, _ -> }
        // The page's start and finish reach the toolbar and the reading-mode button; its progress,
        // title and icon go to the dashboard tab that hosts it (TabManager keeps it in the history).
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = this@BrowserFragment.onPageStarted(url, favicon)
            override fun onPageFinished(view: WebView?, url: String?) = this@BrowserFragment.onPageFinished()
        }
        (activity as? MainDashboardActivity)?.let { host ->
            host.currentTab.value?.let { tab ->
                // The tab shows this page now, not its home: its card reads the page's title, and
                // shown again (TabManager.show) it opens on the page's address.
                tab.isHome = false
                arguments?.getString("url")?.let { tab.setUrl(it) }
                // The chrome client gets the tab manager, the activity and the current tab, and it
                // reports fullscreen changes to the tab manager. Without a MainDashboardActivity
                // host or a current tab, no chrome client is set.
                chromeClient = BrowserChromeClient(host.tabManager, host, tab)
                chromeClient.setFullscreenCallback(object : BrowserChromeClient.FullscreenCallback {
                    override fun onFullscreenChanged(isFullscreen: Boolean) = host.tabManager.setFullscreen(isFullscreen)
                })
                webView.webChromeClient = chromeClient
            }
        }
    }

    /**
     * Invalid URLs are ignored before URL() is built. The favicon is preloaded as in
     * saveCurrentPageOffline, and the row is stored with isFavourite true on the IO dispatcher.
     */
    private fun addBookmark(bookmarkTitle: String, bookmarkUrl: String) {
        if (!URLUtil.isValidUrl(bookmarkUrl)) return
        val favIconUrl = "https://www.google.com/s2/favicons?domain=" + URL(bookmarkUrl).host
        Glide.with(this).load(favIconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
        async(Dispatchers.IO) {
            viewModel.bookmarkDao()
                .insertBookmark(
                    Bookmark(
                        url = bookmarkUrl,
                        title = bookmarkTitle,
                        isFavourite = true,
                        iconUrl = favIconUrl
                    )
                )
        }
    }

    /**
     * Runs on the Default dispatcher from onYesClicked; the hand-off to saveNote moves to Main
     * because the tab host works with its views there.
     */
    private suspend fun addNewNote(
        noteTitle: String,
        noteContent: String,
        noteReferenceLink: String
    ) {
        val matchedNote = MNotes(
            title = noteTitle,
            body = noteContent,
            referenceLink = noteReferenceLink
        )
        matchedNote.id = 12
        withContext(Dispatchers.Main) {
            saveNote(matchedNote)
        }
    }


    /**
     * History matches are listed first with type 0, and index ends equal to their count, so the
     * remote suggestions awaited later go in right after them. With 3 history matches, the remote
     * list starts at position 3.
     */
    private fun showSuggestions(result: List<History>, suggestions: Deferred<ArrayList<String>>, query: String) {
        var index = 0
        getSuggestionAdapter().setQuery(query)
        val localList = arrayListOf<BrowserSearchSuggestion>()

        result.forEach {
            localList.add(
                BrowserSearchSuggestion(it.title, it.url, 0)
            )
            index++
        }

        getSuggestionAdapter().setItems(localList)

        launch(Dispatchers.Default) {
            val remoteSuggestions = suggestions.await()
            withContext(Dispatchers.Main) {
                getSuggestionAdapter().addSuggestions(remoteSuggestions, index)
            }
        }
    }

    /**
     * A trimmed selection without a space counts as one word and gets the search and meaning
     * buttons, the meaning button showing the word. Longer text gets note, speak and translate
     * instead. A missing page title or URL is passed to the note listener as "".
     */
    private fun showTextUtilityOptions(selectedText: String) {
        val selectedTextClean = selectedText.trim()
        if (!selectedTextClean.contains(" ")) {
            binding.addToNote.gone()
            binding.speakTheText.gone()
            binding.translateTheText.gone()

            binding.searchTheText.visible()
            binding.showMeaning.visible()
            binding.showMeaning.text = selectedText
            binding.showMeaning.setOnClickListener(
                SuggestionTextClickListener(
                    binding.showMeaning,
                    this,
                    selectedText
                )
            )

            binding.searchTheText.setOnClickListener(
                SuggestionImageClickListener(
                    binding.searchTheText,
                    this,
                    selectedText
                )
            )
        } else {
            binding.addToNote.visible()
            binding.translateTheText.visible()
            binding.searchTheText.gone()

            val title = webView.title
            val url = webView.url
            binding.addToNote.setOnClickListener(
                SaveNoteClickListener(
                    binding.addToNote,
                    this,
                    title ?: "",
                    selectedText,
                    url ?: ""
                )
            )

            binding.speakTheText.visible()
            binding.speakTheText.setOnClickListener(
                SuggestionTextClickListener2(
                    binding.speakTheText,
                    this,
                    selectedText
                )
            )
            binding.translateTheText.setOnClickListener(
                TranslateTextClickListener(
                    binding.translateTheText,
                    this,
                    selectedText
                )
            )
            binding.showMeaning.gone()
        }
        binding.textUtilityContainer.visible()
        binding.textUtilityContainer.setOnClickListener(
            CardClickListener(
                binding.textUtilityContainer
            )
        )
    }

    private fun setUpViews() {

        // The device's maximum fling speed in pixels per second, kept for the percentage computed
        // in FlingGestureListener.
        maxFlingVelocity = ViewConfiguration.get(requireContext())
            .scaledMaximumFlingVelocity.toFloat()
        GestureDetector(
            activity,
            FlingGestureListener()
        )

        // The WebView is created here, before any code below uses it, and placed in
        // frameContainer.
        webView = TabWebView(context!!)
        binding.frameContainer.addView(webView)

        binding.floatingButton.setOnClickListener {
            onMenuButtonClicked(this, it)
        }
        binding.imageView.background =
            context!!.getDrawable(R.drawable.ripple_effect)

        binding.imageView.setOnClickListener {
            onNewTabClicked(this, it)
        }

        // Focus changes drive the switch between browsing and editing through onUrlBarFocusChange.
        binding.toolbarContainer.urlBar.setOnFocusChangeListener { view, hasFocus ->
            onUrlBarFocusChange(view, hasFocus)
        }

        binding.lvSearchResultTab.adapter = getSuggestionAdapter()
        binding.toolbarContainer.copyTheUrlBar.setOnClickListener(CopyUrlClickListener(binding.toolbarContainer.copyTheUrlBar, this))

        binding.toolbarContainer.pasteTheUrlBar.setOnClickListener(PasteUrlClickListener(binding.toolbarContainer.pasteTheUrlBar, this))
        // Reacts only while the bar has focus, so text written while it is unfocused, such as the
        // address set after a page loads, starts no search. Empty text brings back the mic and the
        // top sites and offers paste when the clipboard has a clip; other text cancels the running
        // lookup and starts a new one.
        binding.toolbarContainer.urlBar.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    if (binding.toolbarContainer.urlBar.hasFocus()) {
                        binding.toolbarContainer.urlBarMic.visible()
                        binding.toolbarContainer.clearTheUrlBar.gone()
                        if (::searchSuggestionJob.isInitialized) {
                            if (searchSuggestionJob.isActive) {
                                searchSuggestionJob.cancel()
                            }
                        }
                        showIxnoRa()

                        // hasPrimaryClip returns a Boolean, so the outer check only guards against
                        // a missing context or clipboard manager.
                        if (context?.clipboardManager()?.hasPrimaryClip() != null) {
                            if (context?.clipboardManager()?.hasPrimaryClip()!!) {
                                binding.toolbarContainer.pasteTheUrlBar.visible()
                            }
                        }
                        binding.toolbarContainer.copyTheUrlBar.gone()

                    }
                } else {
                    if (binding.toolbarContainer.urlBar.hasFocus()) {
                        binding.toolbarContainer.clearTheUrlBar.visible()
                        binding.toolbarContainer.urlBarMic.gone()
                        binding.toolbarContainer.pasteTheUrlBar.gone()
                        binding.lvSearchResultTab.visible()
                        binding.rvIxnoRa.gone()
                        if (::searchSuggestionJob.isInitialized) {
                            if (searchSuggestionJob.isActive) {
                                searchSuggestionJob.cancel()
                            }
                        }

                        val query = s.toString()
                        // Reads matching history on IO first, then starts the remote lookup as a
                        // Deferred so showSuggestions can show the history rows before the remote
                        // ones arrive.
                        searchSuggestionJob = launch {
                            val history = withContext(Dispatchers.IO) {
                                viewModel.historyDao().searchHistory(query)
                            }
                            val suggestions = async(Dispatchers.IO) {
                                viewModel.getSearchSuggestions(query)
                            }
                            showSuggestions(history, suggestions, query)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.toolbarContainer.urlBarMic.background =
            context?.getDrawable(R.drawable.ripple_effect)
        binding.toolbarContainer.urlBarMic.setOnClickListener(VoiceSearchClickListener(binding.toolbarContainer.urlBarMic, this))
        binding.toolbarContainer.clearTheUrlBar.background =
            context!!.getDrawable(R.drawable.ripple_effect)
        binding.toolbarContainer.clearTheUrlBar.setOnClickListener(ClearUrlClickListener(binding.toolbarContainer.clearTheUrlBar, this))

        binding.toolbarContainer.urlBar.isFocusableInTouchMode = true

        binding.toolbarContainer.urlBar.setOnKeyListener { v, keyCode, event ->
            onUrlBarKey(v, keyCode, event)
        }

        // arguments!! requires the fragment to be created with arguments. A missing url falls back
        // to the default search page, and a missing urlReal falls back to "Offline saved page".
        val url = arguments!!.getString("url", "https://www.google.com")
        val urlReal = arguments!!.getString("urlReal", "Offline saved page")
        isIncognito = arguments!!.getBoolean("isIncognito", false)
        arguments!!.getBoolean("toNavigateUp", false)

        // The incognito look: dark grey toolbar, white icons and incognito backgrounds for the
        // bar. The reload button shows the refresh icon only after a page has finished, otherwise
        // the cancel icon.
        if (isIncognito) {
            binding.toolbarContainer.toolbarLayout.setBackgroundColor(
                Color.DKGRAY
            )
            binding.toolbarContainer.goBackBrowser.setImageResource(R.drawable.ic_awesome_left_arrow_inc)
            binding.toolbarContainer.urlBarContainer.background =
                context?.getDrawable(R.drawable.edit_text_background_inc)
            binding.toolbarContainer.urlBarParent.background =
                context?.getDrawable(R.drawable.edit_text_background_inc)
            binding.toolbarContainer.urlBar.background =
                context?.getDrawable(R.drawable.edit_text_background_inc)
            binding.toolbarContainer.urlBarMic.setImageResource(
                R.drawable.ic_mic_white
            )
            binding.toolbarContainer.clearTheUrlBar.setImageResource(R.drawable.ic_circle_cancel_white)
            binding.toolbarContainer.urlBar.setTextColor(Color.WHITE)
            binding.toolbarContainer.urlBar.setHintTextColor(Color.WHITE)
            if (isPageFinished) binding.toolbarContainer.reloadPage.setImageResource(R.drawable.ic_refresh_white_24dp) else binding.toolbarContainer.reloadPage.setImageResource(
                R.drawable.ic_circle_cancel_white
            )
            binding.browserBottomNavView.background =
                context?.getDrawable(R.drawable.top_curve_background_el_inc)
            binding.tvTabs.setTextColor(Color.WHITE)
            binding.tvTabs.background =
                context?.getDrawable(R.drawable.ic_tabs_white)
            binding.ivHome.setImageResource(R.drawable.ic_home_new_white)
            binding.readingMode.setUnlikeDrawableRes(R.drawable.ic_not_play)
            binding.readingMode.setLikeDrawableRes(R.drawable.ic_play_blue)
            binding.imageView.setImageResource(R.drawable.ic_browser_new_tab_only_white)
            binding.toolbarContainer.ivBookmarkWeb.setUnlikeDrawable(resources.getDrawable(R.drawable.ic_heart_white))
            binding.ivMenu.setImageResource(R.drawable.menu_icon_white)
        } else {
            if (isPageFinished) binding.toolbarContainer.reloadPage.setImageResource(R.drawable.ic_refresh) else binding.toolbarContainer.reloadPage.setImageResource(
                R.drawable.ic_circle_cancel
            )
        }

        // setupWebView must come before the first load, so the clients are attached when that page
        // starts.
        setupWebView()

        // An offline page URL is loaded with urlReal shown in the bar, while anything else goes
        // through the address-or-search decision.
        if (ColorUtils.isOfflinePageUrl(url)) {
            loadUrlWithTitle(url, urlReal)
        } else {
            loadUserInput(url)
        }

        binding.toolbarContainer.urlBar.setOnEditorActionListener { v, actionId, event ->
            onUrlBarEditorAction(v, actionId, event)
        }

        binding.toolbarContainer.goBackBrowser.background =
            context!!.getDrawable(R.drawable.ripple_effect)

        binding.toolbarContainer.goBackBrowser.setOnClickListener(BackClickListener(binding.toolbarContainer.goBackBrowser, this))

        binding.ivHome.background =
            context!!.getDrawable(R.drawable.ripple_effect)

        binding.ivHome.setOnClickListener(HomeClickListener(binding.ivHome, this))

        binding.etFindInWebView.setOnEditorActionListener { v, actionId, event ->
            onFindEditorAction(this, v, actionId, event)
        }

        binding.ivCloseFind.setOnClickListener(CloseFindClickListener(binding.ivCloseFind, this))

        webView.setFindListener { activeMatchOrdinal, numberOfMatches, isDoneCounting ->
            onFindResult(this, activeMatchOrdinal, numberOfMatches, isDoneCounting)
        }

        binding.ivFindNext.setOnClickListener(FindNextClickListener(binding.ivFindNext, this))

        binding.ivFindPrev.setOnClickListener(FindPreviousClickListener(binding.ivFindPrev, this))

        binding.toolbarContainer.ivBookmarkWeb.background =
            context!!.getDrawable(R.drawable.ripple_effect)
        // The heart's callbacks fire on taps. Liking saves a bookmark only when both the URL and
        // the title exist, and unliking deletes by URL.
        binding.toolbarContainer.ivBookmarkWeb.setOnLikeListener(object : OnLikeListener {
            override fun liked(button: LikeButton?) {
                webView.url?.let { url ->
                    webView.title?.let { title ->
                        addBookmark(title, url)
                    }
                }
                context?.showToastMessage("Page Saved")
            }

            override fun unLiked(button: LikeButton?) {
                webView.url?.let {
                    removeBookmark(it)
                }
                context?.showToastMessage("Page Saved")
            }
        })

        webViewLinkHandler =
            Handler { msg ->
                handleLinkLongPress(msg.data.getString("url"))
                true
            }
        // Asks the WebView to post the focused node's href to webViewLinkHandler and schedules a
        // selection read 100 ms later. Returning false lets the WebView's own long-press handling
        // run.
        webView.setOnLongClickListener {
            val msg =
                webViewLinkHandler.obtainMessage()
            msg.target = webViewLinkHandler
            webView.requestFocusNodeHref(msg)
            scheduleLinkHitTest()
            false
        }

        // The new-feature dot on the reading-mode button stays until the first reading-mode use
        // stores the preference as true.
        val wordHistoryUpdateIndicator = AppPreferences.getBoolean(
            "pref_word_history_update_indicator",
            false,
            context!!
        )
        if (!wordHistoryUpdateIndicator) {
            binding.viewNewUpdate.visible()
        }
        // The button's liked state mirrors readiness: onPageStarted sets it false and
        // onPageFinished true. A tap while loading arrives as liked, shows a toast and reverts. A
        // tap after loading arrives as unLiked, opens reading mode and sets it liked again, so
        // each tap ends in the state it started from.
        binding.readingMode.setOnLikeListener(object : OnLikeListener {
            override fun liked(button: LikeButton?) {
                context?.showToastMessage("Please wait for page to load.")
                button?.isLiked = false
            }

            override fun unLiked(button: LikeButton?) {
                if (!wordHistoryUpdateIndicator) {
                    AppPreferences.setBoolean(
                        "pref_word_history_update_indicator",
                        true,
                        context!!
                    )
                    binding.viewNewUpdate.gone()
                }
                saveWebStateForReadMode()
                button?.isLiked = true
            }
        })


        binding.readingMode.setOnLongClickListener(ReadingModeLongClickListener(binding.readingMode))

        binding.ivMenu
            .background = context!!.getDrawable(R.drawable.ripple_effect)

        binding.ivMenu.setOnClickListener(AudioToggleClickListener(binding.ivMenu, this))

        binding.ivVoice.setOnClickListener(VoiceSearchClickListener(binding.ivVoice, this))


        binding.toolbarContainer.reloadPage.setOnClickListener(ReloadClickListener(binding.toolbarContainer.reloadPage, this))


        binding.toolbarContainer.reloadPage.background =
            context!!.getDrawable(R.drawable.ripple_effect)
    }

    /**
     * Stores the preference right after the toast, so onMusicPlaybackStarted shows the hint only
     * once.
     */
    private fun showMusicHint() {
        context?.let {
            it.showToast(
                "Click on the Music Icon Again to Pause. \n Change Music from Notification."
            )
            AppPreferences.setBoolean("pref_key_music_notice", true, it)
        }
    }

    /**
     * Calls this fragment's onPause directly: that sends the inactive broadcast, runs the
     * setMusicPlaying(true) branch and pauses the WebView before the tab host updates its tab
     * list.
     */
    private fun onMenuButtonClicked(fragment: BrowserFragment, it: View) {
        fragment.clearPageSelection()
        fragment.onPause()
        fragment.getTabHost()?.onTabsChanged()
    }

    /**
     * True asks the tab host to refresh its dashboard, and false (the default) to show its
     * dictionary.
     */
    private fun setMusicPlaying(isPlaying: Boolean = false) {
        if (isPlaying) {
            getTabHost()?.refreshDashboard()
        } else {
            getTabHost()?.showDictionary()
        }
        context?.getDrawable(R.drawable.ic_play_reading_mode)
    }


    /**
     * Clears the selection and pauses the page before the tab host captures its screenshot.
     */
    private fun onNewTabClicked(fragment: BrowserFragment, it: View) {
        if (!fragment.isWebReady()) {
            return
        }
        fragment.clearPageSelection()
        fragment.onPause()
        fragment.getTabHost()?.captureScreenshot()
    }

    /**
     * A search action starts an asynchronous find whose counts arrive through the listener set in
     * setUpViews. A send action closes the find bar. Other actions return false to the IME.
     */
    private fun onFindEditorAction(fragment: BrowserFragment, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val query = binding.etFindInWebView.text
                if (!query.isNullOrBlank()) {
                    webView.findAllAsync(query.toString())
                    KeyboardUtils.hideKeyboard(webView, fragment.context)
                }
                return true
            }
            EditorInfo.IME_ACTION_SEND -> {
                toggleFindBar()
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Wraps setMusicPlaying(false) so an exception thrown from the tab host is printed instead of
     * breaking onPageStarted.
     */
    private fun resetLoadingIndicator() {
        try {
            setMusicPlaying()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called several times while counting goes on. The toast appears only when counting has
     * finished with no match; otherwise the bar shows the total count, such as "5" for five
     * matches, not the active match.
     */
    private fun onFindResult(fragment: BrowserFragment, activeMatchOrdinal: Int, numberOfMatches: Int, isDoneCounting: Boolean) {
        if (numberOfMatches == 0 && isDoneCounting) {
            context?.showToastMessage("No Matches Found")
        } else {
            binding.tvFindCount.text = numberOfMatches.toString()
        }
    }

    /**
     * URLEncoder turns "hello world" into hello+world before it is passed, so the translation
     * screen receives encoded text. Nothing happens unless both a context and an activity exist.
     */
    fun openTranslation(selectedText: String) {
        if (context != null && activity != null) {
            val encoded = URLEncoder.encode(selectedText, "utf-8")
            val intent = Intent(context, TranslationTextActivity::class.java)
            intent.putExtra("arg_input_text", encoded)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.appear_from_center_fast, R.anim.appear_from_center_fast)
        }
    }

    /**
     * Same encoding as openTranslation, but with no attachment guard and no transition.
     */
    private fun openTranslationForText(selectedText: String) {
        val encoded = URLEncoder.encode(selectedText, "utf-8")
        val intent = Intent(context, TranslationTextActivity::class.java)
        intent.putExtra("arg_input_text", encoded)
        startActivity(intent)
    }

    /**
     * Reads the selection 100 ms after a long press through evaluateSelectedText.
     */
    private fun scheduleLinkHitTest() {
        Handler().postDelayed({ evaluateSelectedText() }, 100)
    }

    override fun onTabHostRefresh() {
        getTabHost()?.refreshTabHost()
    }

    /**
     * The music hint is posted 2 seconds later and only while the preference says it has not been
     * shown yet.
     */
    override fun onMusicPlaybackStarted() {
        val isMusicNoticeShown =
            AppPreferences.getBoolean("pref_key_music_notice", false, context!!)
        if (!isMusicNoticeShown) {
            Handler().postDelayed({ showMusicHint() }, 2000)
        }
        getTabHost()?.onMusicPlaybackStarted()
    }

    /**
     * The private home page comes from a preference that defaults to the search page; the tab host
     * opens it as a private tab.
     */
    override fun openPrivateTabHome() {
        val url =
            context?.let { AppPreferences.getString("pref_key_private_tab_url", "https://www.google.com", it) }

        if (url != null) {
            getTabHost()?.captureBrowserTab(url, true)
        }
    }

    /**
     * The current page's selection is cleared and the page paused before the tab host opens the
     * URL as a private tab.
     */
    override fun openUrlPrivately(url: String) {
        if (!isWebReady()) return

        clearPageSelection()
        onPause()
        getTabHost()?.captureBrowserTab(url, true)
    }

    override fun openUrlInTab(url: String) {
        getTabHost()?.captureBrowserTab(url, false)
    }

    /**
     * 13654 is the dialog type that onYesClicked matches to apply the theme; the bundle carries
     * the requested mode under isEnabled.
     */
    override fun onThemeToggled(enableDark: Boolean) {

        val args = Bundle()
        args.putBoolean("isEnabled", enableDark)
        DialogHelper.show(context!!, this, 13654, args, "Restart the app to apply changes.", "Okay", "Later")
    }

    override fun openElriBex() {
        startActivityForResult(Intent(context, ElriBex::class.java), 3452)
    }

    /**
     * setText runs before requestFocus, so the text watcher sees an unfocused bar and starts no
     * search. The focus change then shows the top sites and the copy button, and the cursor goes
     * to the end.
     */
    override fun fillSearchField(url: String) {
        val text = formatUrlText(url)
        binding.toolbarContainer.urlBar.setText(text)
        binding.toolbarContainer.urlBar.requestFocus()
        binding.toolbarContainer.urlBar.setSelection(text.toString().length)
    }

    override fun onDesktopModeChanged(isDesktop: Boolean) {
        setDesktopMode(isDesktop)

    }

    /**
     * Shares the URL through the share sheet rather than opening it.
     */
    override fun openSuggestionDetails(url: String) {
        context!!.shareText(url)
    }

    /**
     * Pauses this page and hands the URL to the tab host's captureBrowserTab with private set to
     * false; openUrlInTab does the same without the pause and the selection clearing.
     */
    override fun loadUrlInCurrentTab(url: String) {
        if (!isWebReady()) return

        clearPageSelection()
        onPause()
        getTabHost()?.captureBrowserTab(url, false)
    }

    /**
     * Three request codes share this method: 2456 for the WebView file chooser, 2124 for speech
     * input and 3452 for every screen started for result. Local constants keep the codes next to
     * their branches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        val REQUEST_SELECT_FILE = 2456
        val RECORD_REQUEST_CODE = 2124
        val READING_MODE_REQUEST = 3452

        if (requestCode == REQUEST_SELECT_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                // Without a pending file callback in the chrome client there is nothing to answer.
                if (chromeClient.filePathCallback == null) {
                    return
                }
                var dataString: String? = null
                val clipData: ClipData? = try {
                    val clip = data?.clipData
                    dataString = data?.dataString
                    clip
                } catch (e: Exception) {
                    null
                }
                val results: Array<Uri>
                // No clip data and no data string with a media path means a capture to a known
                // file, which is returned as that path. Several picked files come from clip data,
                // one URI per item, so three files give an array of three. A cancelled pick
                // resolves with null so the page's chooser does not stay waiting.
                if (clipData == null && dataString == null && chromeClient.mediaPath != null) {
                    results = arrayOf(Uri.parse(chromeClient.mediaPath))
                } else if (data?.clipData != null) {
                    val numSelectedFiles = data.clipData!!
                        .itemCount
                    results = Array(numSelectedFiles) { i ->
                        data.clipData!!.getItemAt(i).uri
                    }
                } else {
                    results = arrayOf(Uri.parse(data?.dataString))
                }
                chromeClient.resolveFileChooser(results)
            } else {
                chromeClient.resolveFileChooser(null)
            }
        } else if (requestCode == RECORD_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // Puts the first recognition alternative into the bar, focuses it and moves the
                // cursor to the end. Any exception shows a toast instead.
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                binding.toolbarContainer.urlBar.setText(result?.get(0))
                binding.toolbarContainer.urlBar.requestFocus()
                binding.toolbarContainer.urlBar
                    .setSelection(result?.get(0)?.length ?: 0)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Exception Occured", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == READING_MODE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("url_sent_by_activity")) {
                val urlFromReadMode = data.getStringExtra("url_sent_by_activity")
                if (urlFromReadMode == "open_profile_screen") {
                    navigateTo(BrowserDirections.actionToProfile())
                } else if (urlFromReadMode == AppDirectories.tutorialUrl || urlFromReadMode == AppDirectories.contactUrl || urlFromReadMode == "https://app.example/app-privacy-policy/" || urlFromReadMode == AppDirectories.copyrightNoticeUrl || urlFromReadMode == "https://app.example/feedback-form/" || urlFromReadMode == "https://app.example/request-sync-feature/" || urlFromReadMode == "https://app.example/music-credit/") {
                    val intent1 = Intent(context, AppBasicBrowser::class.java)
                    intent1.putExtra("args_url_app_basic_browser", urlFromReadMode)
                    intent1.putExtra("args_url_app_basic_browser_st", true)
                    startActivity(intent1)
                } else if (data.hasExtra("url_real_by_activity")) {
                    val urlReal = data.getStringExtra("url_real_by_activity") ?: return
                    if (urlFromReadMode != null) {
                        loadUrlWithTitle(urlFromReadMode, urlReal)
                    }
                } else {
                    if (urlFromReadMode != null) {
                        openInBrowser(urlFromReadMode)
                    }
                }
            }
            // Checked independently of the branch above: reading mode can ask for the current page
            // to be bookmarked when the user returns.
            if (data.hasExtra("url_save_from_reading_mode")) {
                val title = webView.title
                if (title != null) {
                    webView.url?.let { addBookmark(title, it) }
                }
            }
        }
    }

    /**
     * A tapped top site opens the same link options dialog as a long press, without image data or
     * a user agent.
     */
    override fun onSiteSelected(url: String, title: String) {
        LinkOptionsDialog.show(url, null, null, context!!, title, this)
    }

    override fun onFindBarToggled() {
        toggleFindBar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrowserHostListener) {
            hostListener = context
        }
    }

    override fun openHistory() {
        startActivityForResult(Intent(context, HistoryActivity::class.java), 3452)
    }

    /**
     * computeScroll runs first, then a skipped event only resets its flag. On an offline page the
     * bar shows the urlReal argument instead of the file address. The SSL icon and the heart are
     * shown only when the bar is unfocused, so the editing chrome is not overwritten. Setting
     * readingMode liked marks the page ready for reading mode.
     */
    fun onPageFinished() {
        webView.computeScroll()
        if (!isPageFinishSkipped) {
            isPageFinished = true
            if (isIncognito) binding.toolbarContainer.reloadPage.setImageResource(R.drawable.ic_refresh_white_24dp) else binding.toolbarContainer.reloadPage.setImageResource(
                R.drawable.ic_refresh
            )
            binding.toolbarContainer.progressBar.gone()
            if (!webView.url.isNullOrBlank()) {
                if (ColorUtils.isOfflinePageUrl(webView.url!!)) {
                    val title = arguments!!.getString("urlReal", "Offline saved page")
                    binding.toolbarContainer.urlBar.setText(
                        formatUrlText(title.toString())
                    )
                }
            }
            // A fixed demo page address triggers the reading-mode tip anchored to its button.
            if (webView.url == "https://app.example/reading-mode-demo/") {
                TabNavigator.showReadingModeTip(
                    binding.root,
                    binding.readingMode
                )
            }
            if (!binding.toolbarContainer.urlBar.hasFocus()) {
                updateSslIcon()
                binding.toolbarContainer.ivBookmarkWeb.visible()
            }
            binding.readingMode.isLiked = true
        } else {
            isPageFinishSkipped = false
        }
    }

    override fun onNoClicked(type: Int, data: Bundle) {
        when (type) {
            1 -> {
                webView.url
                data.getString("note_body")
                launch(Dispatchers.Default) {
                }
            }
        }
    }

    fun shareUrlToApp(url: String) {
        context?.shareText(url)
    }

    /**
     * Lets other screens send any text through the same address-or-search decision after the
     * editing state is closed.
     */
    override fun openInBrowser(url: String) {
        hideSuggestions()
        loadUserInput(url)
    }

    /**
     * Puts the toolbar into its loading state: progress at 0, reload replaced by the cancel icon,
     * and the heart and reading button unliked. The bookmark lookup then runs for the new URL.
     */
    fun onPageStarted(url: String?, favicon: Bitmap?) {
        isPageFinished = false
        binding.toolbarContainer.ivBookmarkWeb.isLiked = false
        binding.readingMode.isLiked = false
        binding.toolbarContainer.sslIcon.gone()
        binding.toolbarContainer.sslIcon.gone()
        binding.toolbarContainer.progressBar.visible()
        binding.toolbarContainer.progressBar.progress = 0
        if (isIncognito) binding.toolbarContainer.reloadPage.setImageResource(R.drawable.ic_circle_cancel_white) else binding.toolbarContainer.reloadPage.setImageResource(
            R.drawable.ic_circle_cancel
        )
        checkIfThePageIsBookmarked()
        resetLoadingIndicator()
    }

    override fun openLanguageSelect() {
        startActivity(Intent(context!!, SelectLanguageActivity::class.java))
    }

    /**
     * The order matters: the binding and the ViewModel must exist before setUpViews, because its
     * listeners and setupWebView use both. The analytics call is wrapped so a failure there cannot
     * stop the view from being returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browser, container, false)
        initViewModel()

        setUpViews()

        try {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
            mFirebaseAnalytics.setCurrentScreen(activity as Activity, "Browser", "Browser")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * resolveActivity returns null when no app handles the view intent, so startActivity is called
     * only when one can.
     */
    override fun requestDefaultBrowser() {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse("https://www.app.example/?action=default_browser")
        if (context != null && browserIntent.resolveActivity(context!!.packageManager) != null) {
            context?.startActivity(browserIntent)
        }
    }

    /**
     * Runs only when a view was created. The page is first replaced by about:blank and the view
     * paused and emptied, and only then destroyed.
     */
    override fun onDestroy() {
        if (::binding.isInitialized) {
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.gone()
            webView.onPause()
            webView.removeAllViews()
            webView.destroy()
        }
        super.onDestroy()
    }


    /**
     * Like openPrivateTabHome, but the normal-tab home preference opens in a normal tab.
     */
    override fun openStandardTabHome() {
        val url =
            context?.let { AppPreferences.getString("pref_key_standard_tab_url", "https://www.google.com", it) }

        if (url != null) {
            getTabHost()?.captureBrowserTab(url, false)
        }
    }

    /**
     * A toast explains a forward tap when the back-forward list has no next entry.
     */
    override fun goForwardBrowser() {
        if (webView.canGoForward())
            webView.goForward()
        else
            context?.showToastMessage("Cannot go forward.")
    }


    override fun openBookmarks() {
        startActivityForResult(Intent(context, BookmarkActivity::class.java), 3452)
    }

    /**
     * Sends the current URL to the share sheet; with no page loaded nothing happens.
     */
    override fun openInExternalBrowser() {
        val url = webView.url
        if (url != null) {
            context?.shareText(url)
        }

    }

    override fun openUrl(url: String) {
        openInBrowser(url)
    }

    override fun openSettings() {
        startActivityForResult(Intent(context, SettingsActivity::class.java), 3452)
    }


    override fun copyUrlToClipboard(url: String) {
        context?.copyToClipboard(url)
    }

    /**
     * Copies the URL, refocuses the bar and shows a toast; no suggestion is deleted here.
     */
    override fun removeSuggestion(url: String) {
        context?.copyToClipboard(url)
        binding.toolbarContainer.urlBar.requestFocus()
        context!!.showToastMessage("Url Copied to Clipboard")

    }

    /**
     * Type 1 needs the note title, body and reference link all non-blank; otherwise only the
     * failure toast shows. Type 13654 applies the chosen theme and has the tab host recreate its
     * dashboard.
     */
    override fun onYesClicked(type: Int, data: Bundle) {
        when (type) {
            1 -> {
                val noteTitle = data.getString("note_title")
                val noteContent = data.getString("note_body")
                val noteReferenceLink = data.getString("note_reference_link")
                if (!noteTitle.isNullOrBlank() && !noteContent.isNullOrBlank() && !noteReferenceLink.isNullOrBlank()) {
                    launch(Dispatchers.Default) {
                        addNewNote(noteTitle, noteContent, noteReferenceLink)
                    }
                } else {
                    context?.showToastMessage("Failed to Add Note.")
                }
            }
            13654 -> {
                val isDarkMode = data.getBoolean("isEnabled")
                ThemeManager.applyTheme(if (isDarkMode) "dark" else "light")
                getTabHost()?.recreateDashboard()

            }
        }
    }

    /**
     * Starts the downloads screen without waiting for a result.
     */
    override fun openDownloads() {
        context?.startActivity(Intent(context!!, DownloadsActivity::class.java))
    }

    /**
     * The inactive broadcast goes out before super.onPause, and the dashboard refresh and the
     * WebView pause follow it. Several actions in this class call onPause directly, so the same
     * sequence also runs outside the lifecycle.
     */
    override fun onPause() {
        broadcastBrowserState(false)
        super.onPause()
        setMusicPlaying(true)
        pauseWebView()
    }


    override fun openCyviRen() {
        startActivityForResult(Intent(context, CyviRenActivity::class.java), 3452)
    }

    /**
     * Without storage permission it only asks for it under code 3452. The result handler shows a
     * toast and does not start the save, so the user has to ask again.
     */
    override fun onSaveOfflineRequested() {
        if (context!!.hasPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            saveCurrentPageOffline()
        } else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 3452)
        }
    }

    /**
     * The page's URL, not its text, is passed to openTranslationForText.
     */
    override fun translatePage() {
        if (::webView.isInitialized && webView.url != null) {
            openTranslationForText(webView.url!!)
        } else {
            context?.showToast("Failed to translate this Page.")
        }
    }

    /**
     * 3452 and 2346 read the first result only; 2345 needs both of the first two granted. A media
     * grant also tells the chrome client to grant the page's pending resource request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val STORAGE_REQUEST_CODE = 3452
        val MULTI_PERMISSION_REQUEST_CODE = 2345
        val MEDIA_REQUEST_CODE = 2346
        if (requestCode == STORAGE_REQUEST_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                context?.showToastMessage(AppDirectories.permissionGrantedMessage)
            } else {
                context?.showToastMessage(AppDirectories.permissionDeniedMessage)
            }
        } else if (requestCode == MULTI_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                context?.showToastMessage(AppDirectories.permissionGrantedMessage)
            } else {
                context?.showToastMessage("Need Both the Permissions.")
            }
        } else if (requestCode == MEDIA_REQUEST_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                context?.showToastMessage(AppDirectories.permissionGrantedMessage)
                chromeClient.grantPendingResources()
            } else {
                context?.showToastMessage(AppDirectories.permissionDeniedMessage)
            }
        }
    }


    /**
     * Opens the feedback form in AppBasicBrowser with its second flag set to true.
     */
    override fun openFeedback() {
        val intent = Intent(context, AppBasicBrowser::class.java)
        intent.putExtra(
            "args_url_app_basic_browser", "https://app.example/feedback-form/")
        intent.putExtra(
            "args_url_app_basic_browser_st", true)
        startActivity(intent)
    }

    /**
     * Mirrors onPause: after super.onResume, the active broadcast goes out and the WebView
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        broadcastBrowserState(true)
        webView.onResume()
    }

    /**
     * An empty URL or a detached fragment gives the failure toast. Without storage permission it
     * asks for it with code 3452. With permission it logs the downloads_start event.
     */
    override fun downloadImage(url: String) {
        if (context != null && url.isNotEmpty()) {
            if (context!!.hasPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                MagtappApplication.logEvent("downloads_start", null)
            } else {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 3452)
            }
        } else {
            context?.showToastMessage("Failed to Download Image.")
        }
    }

    private fun isWebReady(): Boolean {
        return true
    }

    fun onSuggestionsDismissed() {

    }

    override fun onUrlChanged(url: String) {
    }

    override fun openTabs() {
    }

    override fun onUrlLoading(url: String) {
    }

    override fun onPageLoaded(url: String, title: String) {
    }

    override fun onUrlPreview(url: String) {
    }

    // The link options dialog (LinkOptionsDialog) of a link or an image on the page: its actions.
    override fun openImageInNewTab(url: String) = openUrlInTab(url)

    override fun openInNewTab(url: String) = openUrlInTab(url)

    override fun openInIncognitoTab(url: String) = openUrlPrivately(url)

    override fun copyLink(url: String) = copyUrlToClipboard(url)

    override fun shareLink(url: String) = shareUrlToApp(url)

    /**
     * A link download from the options dialog follows the same permission rule as downloadImage.
     */
    override fun downloadLink(url: String) = downloadImage(url)

    // The top sites are the most visited pages of the history: removing one deletes its visits.
    override fun removeFromSpeedDial(url: String) {
        // Deletes every history row for the URL on IO, so the site leaves the top list the next
        // time that list is built.
        launch(Dispatchers.IO) { viewModel.historyDao().deleteHistoryByUrl(url) }
    }

    /**
     * Deletes every history row for the URL, the same as removeFromSpeedDial.
     */
    override fun deleteFromMostVisited(url: String) {
        launch(Dispatchers.IO) { viewModel.historyDao().deleteHistoryByUrl(url) }
    }

    /**
     * The report form's fields go to the ViewModel along with this item's title and URL; the last
     * argument is passed as an empty string.
     */
    override fun reportNews(url: String, title: String) {
        ReportDialog.showReportDialog(context!!, object : ReportDialog.ReportListener {
            override fun onReportSubmit(name: String, email: String, phone: String, type: String, content: String, itemText: String) {
                viewModel.reportNews(name, email, phone, type, content, title, url, "")
            }
        }, title, "news")
    }

    // The page events and warnings a tab answers (callbacks.BrowserCallbacks).
    override fun onLinkClicked(url: String) = loadUrlInCurrentTab(url)

    /**
     * Opens the same link options dialog as onSiteSelected.
     */
    override fun showLinkOptions(url: String, title: String) {
        LinkOptionsDialog.show(url, null, null, context!!, title, this)
    }

    override fun removeFromBookmarks(url: String) = removeBookmark(url)

    /**
     * Shown when an action needs a loaded page, for example onAddToHomeScreen with no URL.
     */
    override fun showNoUrlToast() {
        context?.showToastMessage("Please load a Url First")
    }

    override fun onNoUrlWarning() {
        context?.showToastMessage("Please load a Url First")
    }

    override fun onNothingToTranslate() {
        context?.showToastMessage("Nothing to Translate Here")
    }

    /**
     * Sharing the page sends its URL to the share sheet through openInExternalBrowser.
     */
    override fun sharePageOption() = openInExternalBrowser()

    // The browser menu's items (BrowserMenuDialog) that act on this page.
    override fun openUrlExternal(url: String) {
        // Opens the URL through the openUrlInBrowser extension; openUrlWithExternalApp does the
        // same.
        context?.openUrlInBrowser(url)
    }

    override fun openUrlWithExternalApp(url: String) {
        context?.openUrlInBrowser(url)
    }

    /**
     * Flips the stored flag, whose default is false, so the first toggle turns it on; the reload
     * makes the current page load again under the new value.
     */
    override fun onAdBlockToggled() {
        val cont = context ?: return
        val enabled = !AppPreferences.getBoolean("pref_total_ad_blocker_enabled", false, cont)
        AppPreferences.setBoolean("pref_total_ad_blocker_enabled", enabled, cont)
        webView.reload()
    }

    // A launcher shortcut that opens the page.
    override fun onAddToHomeScreen() {
        // The URL doubles as the shortcut id, so pinning the same page again reuses that id. The
        // label is the page title when it is not blank, else the URL. The shortcut sends a view
        // intent for the URL.
        val cont = context ?: return
        val url = webView.url ?: return showNoUrlToast()
        val shortcut = ShortcutInfoCompat.Builder(cont, url)
            .setShortLabel(webView.title?.takeIf { it.isNotBlank() } ?: url)
            .setIcon(IconCompat.createWithResource(cont, R.drawable.mtapp_logo_favicon))
            .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            .build()
        ShortcutManagerCompat.requestPinShortcut(cont, shortcut, null)
    }

    /**
     * One print job is started, named after the page title (or Web Page), from the WebView's own
     * print adapter.
     */
    override fun onPrintPage() {
        val cont = context ?: return
        val title = webView.title ?: "Web Page"
        (cont.getSystemService(Context.PRINT_SERVICE) as PrintManager)
            .print(title, webView.createPrintDocumentAdapter(title), null)
    }

    /**
     * Navigates to the dashboard first, then clears the selection and pauses the page.
     */
    override fun onExitBrowser() {
        navigateTo(BrowserDirections.actionToDashboard())
        closeBrowser()
    }

    /**
     * Clears the app-wide WebView cache, this view's back list, all cookies and every history row.
     * The toast shows at once, before the IO deletion finishes.
     */
    override fun onClearBrowsingData() {
        webView.clearCache(true)
        webView.clearHistory()
        CookieManager.getInstance().removeAllCookies(null)
        launch(Dispatchers.IO) { viewModel.historyDao().deleteAllHistory() }
        context?.showToastMessage("Browsing data cleared.")
    }

    override fun onReload() {
        webView.reload()
    }

    // What the listener pieces ask of the page: its loading state, leaving it, the text card's
    // search and speak buttons and the menu button.
    val isPageLoading: Boolean
        get() = !isPageFinished

    /**
     * Clears the selection and pauses the WebView without destroying it, so the page can resume
     * later.
     */
    fun closeBrowser() {
        clearPageSelection()
        pauseWebView()
    }

    /**
     * Despite its name, it hides the text utility card, not the suggestion list.
     */
    fun hideSuggestionList() = hideTextUtilityCard()

    /**
     * Used by the text card: the selected text goes through loadUserInput, so a plain word usually
     * becomes a search URL.
     */
    fun setSearchText(text: String) {
        hideTextUtilityCard()
        loadUserInput(text)
    }

    /**
     * Hands the word and this fragment to the tab host's searchWord.
     */
    fun searchSuggestionText(text: String) {
        getTabHost()?.searchWord(text, this)
    }

    /**
     * Tells the menu whether AudioPlayerService is running and passes false as its last argument.
     */
    fun showOptionsMenu() {
        val cont = context ?: return
        BrowserMenuDialog.showMenu(cont, this, isServiceRunning(cont, AudioPlayerService::class.java), false)
    }

    // FloatingButtonClickListener's menu: what the floating button's own click does (the tab list).
    fun showFabMenu() = onMenuButtonClicked(this, binding.floatingButton)

    // SearchClickListener's meaning lookup: this screen looks a word up in its meaning screen.
    val meaningPresenter: BrowserFragment? get() = this
    /**
     * Calls openWordMeaning on the fragment passed in, which meaningPresenter supplies as this
     * same fragment.
     */
    fun fetchMeaning(text: String, fragment: BrowserFragment) = fragment.openWordMeaning(text)

    private inner class FlingGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Vertical fling speed as a percentage of the maximum fling velocity.
            val velocityPercent = (100 * velocityY / maxFlingVelocity).toInt()
            // The thresholds differ by direction: an upward fling (negative velocityY) past 10 %
            // hides the bar, a downward one past 15 % shows it, and speeds in between change
            // nothing. With a maximum of 8000, -1200 gives -15 and hides, while 1000 gives 12 and
            // does nothing.
            if (velocityPercent < -10) {
                hideAppBarAnimated()
            } else if (velocityPercent > 15) {
                showAppBarAnimated()
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }
}

// The browser layout's views under the names this screen and its listener pieces use. Its binding
// (app.databinding.BrowserLayoutBinding over BrowserMenuBinding, with the toolbar's
// MainToolbarBinding) names them otherwise; the voice button is looked up by its id.
val FragmentBrowserBinding.toolbarContainer: MainToolbarBinding get() = includedBook
/**
 * Each alias reads the binding field on every access, so the screen and its listeners always see
 * the current binding's views.
 */
val FragmentBrowserBinding.etFindInWebView: android.widget.EditText get() = searchInput
val FragmentBrowserBinding.tvFindCount: TextView get() = textSecond
val FragmentBrowserBinding.ivFindPrev: android.widget.ImageView get() = ivFindInWebPrev
val FragmentBrowserBinding.ivFindNext: android.widget.ImageView get() = ivFindInWebNext
val FragmentBrowserBinding.ivCloseFind: android.widget.ImageView get() = ivFindInWebClose
val FragmentBrowserBinding.ivHome: android.widget.ImageView get() = ivHomeTab
val FragmentBrowserBinding.ivMenu: android.widget.ImageView get() = imageIcon
/**
 * Looked up with findViewById on every access instead of through a binding field.
 */
val FragmentBrowserBinding.ivVoice: android.widget.ImageView get() = root.findViewById(R.id.ivVoice)
val FragmentBrowserBinding.tvTabs: TextView get() = textTitle
val FragmentBrowserBinding.rvIxnoRa: androidx.recyclerview.widget.RecyclerView get() = recyclerView
val FragmentBrowserBinding.lvSearchResultTab: android.widget.ListView get() = listView
val FragmentBrowserBinding.textUtilityContainer: androidx.cardview.widget.CardView get() = cardView
val FragmentBrowserBinding.speakTheText: TextView get() = textSubtitle
val FragmentBrowserBinding.translateTheText: TextView get() = textFirst
val FragmentBrowserBinding.searchTheText: android.widget.ImageView get() = imageExtra
val FragmentBrowserBinding.showMeaning: TextView get() = textExtra
val FragmentBrowserBinding.wvFindInPageContainer: android.widget.LinearLayout get() = linearContainer
val FragmentBrowserBinding.browserBottomNavView: android.widget.LinearLayout get() = infoLayout
val FragmentBrowserBinding.viewNewUpdate: View get() = divider
val FragmentBrowserBinding.videoLayout: android.widget.RelativeLayout get() = relativeContainer
val FragmentBrowserBinding.nonVideoLayout: android.widget.FrameLayout get() = frameContainer
/**
 * urlBar and urlInput are the same EditText, so listeners or text set through either affect both
 * names.
 */
val MainToolbarBinding.urlBar: android.widget.EditText get() = searchField
val MainToolbarBinding.urlInput: android.widget.EditText get() = searchField
/**
 * The reload button of this screen is the binding's clearImage view.
 */
val MainToolbarBinding.reloadPage: android.widget.ImageView get() = clearImage
/**
 * ivBookmarkWeb and bookmarkButton are the same LikeButton; a listener set through one replaces
 * the other's.
 */
val MainToolbarBinding.ivBookmarkWeb: LikeButton get() = likeButton
val MainToolbarBinding.bookmarkButton: LikeButton get() = likeButton
val MainToolbarBinding.sslIcon: android.widget.ImageView get() = closeImage
val MainToolbarBinding.clearTheUrlBar: android.widget.ImageView get() = backImage
val MainToolbarBinding.appBarLayoutWebView: com.google.android.material.appbar.AppBarLayout get() = appBar
val MainToolbarBinding.urlBarMic: android.widget.ImageView get() = logoImage
/**
 * The back button of this screen is the binding's micImage view.
 */
val MainToolbarBinding.goBackBrowser: android.widget.ImageView get() = micImage
val MainToolbarBinding.pasteTheUrlBar: android.widget.ImageView get() = shareImage
val MainToolbarBinding.copyTheUrlBar: android.widget.ImageView get() = searchIcon
val MainToolbarBinding.urlBarContainer: android.widget.FrameLayout get() = searchContainer
val MainToolbarBinding.urlBarParent: androidx.constraintlayout.widget.ConstraintLayout get() = rootLayout
val MainToolbarBinding.toolbarLayout: androidx.appcompat.widget.Toolbar get() = toolbar
