/*
 * Wraps one browser tab around a TabWebView. It builds and configures the view, tracks the tab's
 * title, URL and home state, and turns downloads, find results, touches and long presses into
 * calls on WebViewCallbacks. The WebView exists only after loadUrl, restoreState or
 * attachNewWindow, each of which runs initWebView and replaces any earlier instance. Until then,
 * methods that touch the view skip their work through null checks. initWebView applies settings in
 * a fixed order (configureSettings, applyWebSettings, applyDefaultSettings, then dark mode), so
 * later steps override earlier ones. Touches go first to SwipeTouchListener and then to a
 * GestureDetector, whose long press asks the WebView for the focused link and routes the reply
 * through TabHandler to showContextMenu.
 */
package app.webview.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.graphics.drawable.toBitmap
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.helpers.isNetworkConnected
import app.util3.AppPreferences
import app.util3.TextFormatter
import browser.BrowserChromeClient
import browser.ColorUtils
import browser.TabWebView
import browser.TabWebViewClient
import com.quanetia.magtapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class WebTabFragment(
    val context: Context,
    private val browserController: WebViewCallbacks,
    private val incognito: Boolean
) {
    companion object {
        /**
         * Minimum vertical travel for a swipe, taken from ColorUtils.dpToPx(10f); also the scrollY
         * limit below which the page counts as scrolled to the top.
         */
        private val SWIPE_THRESHOLD = ColorUtils.dpToPx(10f)
        private val SDK_VERSION = Build.VERSION.SDK_INT
    }
    /**
     * Generated once per tab and given as the id of every WebView the tab builds, so a rebuilt
     * view keeps the same id.
     */
    val tabId = View.generateViewId()
    var webView: TabWebView? = null
        private set
    private var url: String? = null
    private var title: String? = null
    /**
     * When unset, the getter returns ColorUtils.createBitmap(10, 10, Color.WHITE); this is
     * computed on each read rather than stored.
     */
    var favicon: Bitmap? = null
        get() = field ?: ColorUtils.createBitmap(10, 10, Color.WHITE)
    /**
     * When true, a tap on the page makes notifyPauseIfNeeded call onPageFinished on the
     * controller.
     */
    var dispatchOnPause = false
    var savedState: Bundle? = null
    /**
     * When unset, including after close sets it to null, each read converts the default favicon
     * drawable to a new bitmap.
     */
    var thumbnail: Bitmap? = null
        get() {
            return if (field != null) field else {

                context.resources.getDrawable(
                    R.drawable.ic_browser_default_favicon,
                    null
                ).toBitmap()

            }
        }
    /**
     * Set by attachNewWindow to the tab whose page opened this one.
     */
    var parentTab: WebTabFragment? = null
    var parcelableState: Parcelable? = null
    private var gestureDetector: GestureDetector? = null
    private var maxFlingVelocity = 0f
    var chromeClient: BrowserChromeClient? = null
    private lateinit var webClient: TabWebViewClient
    /**
     * Starts true. loadUrl, restoreState, attachNewWindow and reload clear it, and close sets it
     * again; it drives rawTitle and isShowingHome.
     */
    var isHome = true
    /**
     * Receives the reply to requestFocusNodeHref after a long press and passes the link URL to
     * showContextMenu.
     */
    private val webViewHandler: TabHandler = TabHandler(this)
    val progress = webView?.progress ?: 100

    val isIncognito: Boolean
        get() = incognito

    /**
     * Incognito turns off DOM storage, the database and the HTTP cache. Cookies, including
     * third-party ones on Lollipop and later, are accepted in both modes.
     */
    private fun applyWebSettings(webView: WebView) {
        val settings = webView.settings
        // updateUserAgent reads the webView property rather than the parameter, so this works only
        // because initWebView assigns webView before calling here.
        updateUserAgent(
            AppPreferences.getBoolean(
                "pref_key_browser_desktop_mode",
                false,
                context
            )
        )
        if (!isIncognito) {
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            settings.domStorageEnabled = false
            settings.databaseEnabled = false
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
        CookieManager.getInstance().setAcceptCookie(true)
    }

    /**
     * Only acts when the WebView library reports FORCE_DARK support, and then follows the app's
     * dark-mode preference; reapplyDarkMode reuses it after the preference changes.
     */
    private fun applyDarkMode() {
        webView?.also { tab ->
            if (!WebViewFeature.isFeatureSupported("FORCE_DARK")) return@also
            if (AppPreferences.isAppDarkMode(context)) {
                WebSettingsCompat.setForceDark(tab.settings, WebSettingsCompat.FORCE_DARK_ON)
            } else {
                WebSettingsCompat.setForceDark(tab.settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }
    }

    /**
     * Does nothing before the WebView exists. Call it after initWebView, or the choice is lost
     * until the next build reads the preference again.
     */
    fun updateUserAgent(desktopMode: Boolean) {
        webView?.apply { settings?.apply { toDesktopUA(desktopMode) } }
    }

    /**
     * true selects the desktop Windows Chrome string and false the Android mobile one.
     */
    private fun WebSettings.toDesktopUA(desktopMode: Boolean) {
        userAgentString = if (desktopMode)
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/79.0.3945.88 Safari/537.36"
        else
            "Mozilla/5.0 (Linux; Android 8.0; Pixel 2 Build/OPD3.170816.012) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/79.0.3945.93 Mobile Safari/537.36"

    }

    private fun checkSelection() {
        webView?.let { webView ->
            val js =
                "(function(){var txt = window.getSelection().toString(); return txt.replace(/['\"]+/g, '')})()"
            // The script already strips quotes from the selection, but evaluateJavascript returns
            // a JSON-encoded value, so the string arrives wrapped in quotes that handleSelection
            // removes.
            webView.evaluateJavascript(js) { text: String? ->
                handleSelection(text)
            }
        }
    }

    /**
     * Reports only the first whitespace-separated word. For a JSON result "hello world", it trims,
     * drops the quotes and splits, then passes "hello" to onReceivedIcon. Blank input, or input
     * blank after TextFormatter.passThrough, reports nothing.
     */
    private fun handleSelection(text: String?) {
        text?.also {
            if (it.isBlank() || TextFormatter.passThrough(it).isBlank()) return@also
            val realText = it.trim().replace("\"", "", true)
                .split(Regex("\\s"))[0]
            if (realText.isBlank()) {
                return@also
            }
            browserController.onReceivedIcon(realText)
        }
    }

    /**
     * Forces "HomeTab" while the tab is home, so getDisplayTitle ignores any stored or page title
     * there.
     */
    private val rawTitle: String?
        get() = if (isHome) "HomeTab" else title

    /**
     * Replaces any existing WebView with a new one. Clients and listeners are attached before
     * settings, and settings are applied in the order configureSettings, applyWebSettings,
     * applyDefaultSettings, dark mode.
     */
    private fun initWebView(isIncognito: Boolean = incognito) {
        maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()
        gestureDetector = GestureDetector(this.context, GestureListener())

        webClient = TabWebViewClient(browserController, this)

        webView = TabWebView(context)
        webView?.apply {
            id = tabId
            isFocusableInTouchMode = true
            isFocusable = true
            if (SDK_VERSION < Build.VERSION_CODES.M) {
                @Suppress("DEPRECATION") setAnimationCacheEnabled(false)
                @Suppress("DEPRECATION") setAlwaysDrawnWithCacheEnabled(false)
            }
            setBackgroundColor(Color.WHITE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_AUTO
            }
            isScrollbarFadingEnabled = true
            isSaveEnabled = true
            // Network state is sampled once at creation and is not updated here afterwards.
            setNetworkAvailable(isNetworkConnected(context))
            chromeClient = BrowserChromeClient(
                browserController,
                context,
                this@WebTabFragment
            )
            webChromeClient = chromeClient
            chromeClient?.setFullscreenCallback(object :
                BrowserChromeClient.FullscreenCallback {
                override fun onFullscreenChanged(fullscreen: Boolean) {
                    browserController.setFullscreen(fullscreen)
                }
            })

            webViewClient = webClient
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                onDownloadStart(
                    url,
                    userAgent,
                    contentDisposition,
                    mimetype,
                    contentLength
                )
            }
            // Runs before the WebView's own touch handling; the listener returns false so the page
            // still receives every event.
            setOnTouchListener(SwipeTouchListener())
            configureSettings(this, isIncognito)
            setFindListener { activeMatchOrdinal, numberOfMatches, isDoneCounting ->
                onFindResult(
                    activeMatchOrdinal,
                    numberOfMatches,
                    isDoneCounting
                )
            }
            setOnScrollChangedCallback(browserController.scrollChangedCallback())
            applyWebSettings(this)
        }
        // Runs after configureSettings, so its values win; for example,
        // mediaPlaybackRequiresUserGesture ends false although configureSettings set it true.
        applyDefaultSettings()
        applyDarkMode()
    }

    private fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        browserController.onDownloadFile(url, userAgent, contentDisposition, mimetype, contentLength)
    }

    /**
     * Intermediate counts during a search are dropped; only the final active match and total reach
     * onProgressChanged2.
     */
    private fun onFindResult(activeMatchOrdinal: Int, numberOfMatches: Int, isDoneCounting: Boolean) {
        if (!isDoneCounting) {
            return
        }
        browserController.onProgressChanged2(activeMatchOrdinal, numberOfMatches, this)
    }

    fun applyDefaultSettings() {
        webView?.settings?.also {
            it.mediaPlaybackRequiresUserGesture = false
            it.javaScriptEnabled = true
            it.javaScriptCanOpenWindowsAutomatically = true
            it.saveFormData = !isIncognito
            it.setSupportMultipleWindows(true)
            it.setGeolocationEnabled(!isIncognito)
            it.loadWithOverviewMode = true
            it.useWideViewPort = true
            it.textZoom = 100
        } ?: return
    }

    /**
     * Builds a fresh WebView first. A background tab is paused straight after the load starts, so
     * its page begins loading without running as the foreground view.
     */
    fun loadUrl(url: String, isBackground: Boolean) {
        initWebView()
        webView?.let {
            it.loadUrl(url)
        }
        isHome = false
        if (isBackground) {
            webView?.onPause()
        }
    }

    /**
     * Like loadUrl, but fills the new WebView from a saved Bundle instead of a URL.
     */
    fun restoreState(savedState: Bundle, isBackground: Boolean) {
        initWebView()
        webView?.let {
            it.restoreState(savedState)
        }
        isHome = false
        if (isBackground) {
            webView?.onPause()
        }
    }

    private fun configureSettings(webView: WebView, isIncognito: Boolean) {
        val settings = webView.settings
        settings.mediaPlaybackRequiresUserGesture = true
        // Normal tabs allow mixed content in compatibility mode, and incognito tabs never allow
        // it; below Lollipop the setting is left alone.
        if (SDK_VERSION >= Build.VERSION_CODES.LOLLIPOP && !isIncognito) {
            settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        } else if (SDK_VERSION >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        // Below Android N, getDir (which may create the directory) runs on the IO dispatcher. The
        // path is then applied on the main thread, because WebView settings belong to the UI
        // thread.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            GlobalScope.launch(Dispatchers.IO) {
                webView.context?.getDir("geolocation", 0)?.path?.also {
                    withContext(Dispatchers.Main) {
                        settings.setGeolocationDatabasePath(it)
                    }
                }
            }
        }
    }

    /**
     * url comes from the long-press message and linkSrc from the hit test's extra. If url is null
     * the call falls back to linkSrc with a null url, and if both are null nothing is sent.
     */
    fun showContextMenu(url: String?) {
        val result = webView?.hitTestResult
        val linkSrc = result?.extra
        val userAgent = webView?.settings?.userAgentString
        if (url != null) {
            when (result?.type) {
                WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> browserController.onDownloadStart(
                    url,
                    linkSrc,
                    userAgent,
                    getDisplayTitle()
                )
                WebView.HitTestResult.IMAGE_TYPE -> browserController.onDownloadStart(
                    url,
                    linkSrc,
                    userAgent,
                    getDisplayTitle()
                )
                else -> browserController.onDownloadStart(url, linkSrc, userAgent, getDisplayTitle())
            }
        } else if (linkSrc != null) {
            when (result?.type) {
                WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> browserController.onDownloadStart(
                    null,
                    linkSrc,
                    userAgent,
                    getDisplayTitle()
                )
                WebView.HitTestResult.IMAGE_TYPE -> browserController.onDownloadStart(
                    null,
                    linkSrc,
                    userAgent,
                    getDisplayTitle()
                )
                else -> browserController.onDownloadStart(null, linkSrc, userAgent, getDisplayTitle())
            }
        }
    }

    /**
     * Leaves home state; refresh below reloads without touching isHome.
     */
    fun reload() {
        isHome = false
        webView?.reload()
    }

    /**
     * Resets the tab to home state but keeps the WebView, so isShowingHome becomes true. Because
     * url becomes "" rather than null, getDisplayUrl returns "" instead of its fallback.
     */
    fun close() {
        webView?.stopLoading()
        browserController.onHideCustomView(this)
        pause()
        title = "HomeTab"
        isHome = true
        url = ""
        thumbnail = null
    }

    /**
     * Returns true only when a back step was taken, so callers can handle back themselves
     * otherwise.
     */
    fun goBack(): Boolean {
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
            return true
        }
        return false
    }

    /**
     * Hands this tab's WebView to the window requested by [resultMsg].
     *
     * @param resultMsg     the Message requesting a new window
     * @param originTab     the tab that opened the new window
     */
    fun attachNewWindow(resultMsg: Message, originTab: WebTabFragment) {
        initWebView()
        isHome = false
        parentTab = originTab
        // Precondition: resultMsg.obj must be a WebView.WebViewTransport, as in a new-window
        // request, or the cast throws. Sending the message hands the fresh view back to the
        // requesting WebView.
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = webView
        resultMsg.sendToTarget()
    }

    fun pause() {
        webView?.onPause()
    }


    fun refresh() {
        webView?.reload()
    }

    fun saveState(webState: Bundle) {
        savedState = webState
    }

    fun getState(): Bundle? = savedState

    fun setTitle(title: String) {
        this.title = title
    }

    fun setUrl(url: String) {
        this.url = url
    }

    /**
     * true only when a WebView exists, it has no back history and the tab is not home, i.e. back
     * should close the tab.
     */
    fun canCloseOnBack() = webView?.let { !it.canGoBack() && !isHome } ?: false


    fun reapplyDarkMode() {
        applyDarkMode()
    }

    /**
     * Called from SwipeTouchListener when an ACTION_UP moved less than 10 px on both axes.
     */
    fun notifyPauseIfNeeded() {
        if (dispatchOnPause) {
            browserController.onPageFinished()
        }
    }

    /**
     * Runs the script through a javascript: URL in the current page to drop any text selection.
     */
    fun clearSelection() {
        webView?.loadUrl("javascript: window.getSelection().empty();" +
                "window.getSelection().removeAllRanges();")
    }


    /**
     * Runs checkSelection 250 ms later on the calling thread's looper.
     */
    fun postSelectionCheck() {
        Handler().postDelayed({ checkSelection() }, 250)
    }

    /**
     * Requires a WebView, so a tab that was never loaded reports false.
     */
    fun isShowingHome() = webView != null && isHome


    fun onProgressChanged(progress: Int) {}

    /**
     * Falls back in order: rawTitle, the page title, then "HomeTab". With isHome false, title null
     * and page title "News", the result is "News".
     */
    fun getDisplayTitle(): String =
        rawTitle ?: webView?.title ?: "HomeTab"


    /**
     * The stored url wins, then the WebView's URL, then a fixed default.
     */
    fun getDisplayUrl() =
        url ?: webView?.url ?: "https://google.com"

    /**
     * On release, a downward drag longer than SWIPE_THRESHOLD while scrolled near the top calls
     * onBackPressed2, and an upward drag of that length calls hideCustomView.
     */
    private inner class SwipeTouchListener : View.OnTouchListener {

        private var lastY = 0F
        private var downY = 0F
        private var action = 0
        private var downRawX = 0F
        private var downRawY = 0F

        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            v ?: return false
            // Focus is requested so the view receives key and selection input after being touched.
            if (!v.hasFocus()) {
                v.requestFocus()
            }

            action = event.action
            lastY = event.y
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = lastY
                    downRawX = event.rawX
                    downRawY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    val scrolledToTop = v.scrollY < SWIPE_THRESHOLD
                    val deltaY = lastY - downY
                    if (deltaY > SWIPE_THRESHOLD && scrolledToTop) {
                        browserController.onBackPressed2()
                    } else if (deltaY < -SWIPE_THRESHOLD) {
                        browserController.hideCustomView()
                    }
                    downY = 0f

                    val deltaRawX = (event.rawX - downRawX).toInt()
                    val deltaRawY = (event.rawY - downRawY).toInt()

                    // Deltas are truncated to Int; both must be under 10 for the release to count
                    // as a tap.
                    if (deltaRawX < 10 && deltaRawY < 10) {
                        notifyPauseIfNeeded()
                    }
                }
            }
            // Every event, including DOWN and UP handled above, is also fed to the detector so
            // flings and long presses are recognised.
            gestureDetector?.onTouchEvent(event)
            return false
        }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Set on each show-press and cleared by a double tap, so the long press that can follow a
         * double tap opens no context menu.
         */
        private var allowLongPress: Boolean = true

        override fun onDoubleTapEvent(event: MotionEvent): Boolean {
            allowLongPress = false
            return false
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, v: Float, velocityY: Float): Boolean {
            // Velocity as a percentage of the system maximum: at a maximum of 8000 px/s, -1000
            // px/s gives -12 and hides the custom view, and 1300 px/s gives 16 and goes back when
            // the page is at the top and the swipe was too short for the touch listener.
            val diffY = (velocityY * 100 / maxFlingVelocity).toInt()

            if (diffY < -10) {
                browserController.hideCustomView()
            } else if (diffY > 15 && (webView?.scrollY ?: 0) < SWIPE_THRESHOLD && e2.y - e1.y <= SWIPE_THRESHOLD) {
                browserController.onBackPressed2()
            }
            return super.onFling(e1, e2, v, velocityY)
        }

        /**
         * requestFocusNodeHref fills the message data with the focused node's url, title and src,
         * then sends it to webViewHandler.
         */
        override fun onLongPress(event: MotionEvent) {
            if (allowLongPress) {
                val msg = webViewHandler.obtainMessage()
                msg.target = webViewHandler
                webView?.requestFocusNodeHref(msg)
            }
        }

        override fun onShowPress(event: MotionEvent) {
            allowLongPress = true
        }
    }

    /**
     * Holds the tab through a WeakReference, so a pending message doesn't keep a discarded tab
     * alive; if the tab is gone the message is ignored.
     */
    private class TabHandler(tab: WebTabFragment) : Handler() {

        private val tabRef = WeakReference(tab)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Null when the long-pressed node has no link, which makes showContextMenu fall back
            // to the hit test's extra.
            val url = msg.data.getString("url")
            tabRef.get()?.showContextMenu(url)
        }
    }
}
