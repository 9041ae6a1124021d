/*
 * Hosts a single web game in a WebView built in code and placed inside the layout's frame.
 * onCreate reads the game URL and name from the launching intent and logs the open. It then wires
 * the page and progress callbacks to one shared progress bar, configures the view through
 * initWebView, and loads the URL only on a fresh start. The lifecycle overrides forward pause,
 * resume and saved state to the view and dispose of it on destroy. findCachedView memoises the
 * view lookups that those callbacks repeat.
 */
package com.quanetia.magtapp.ui.dashboard.games

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import helpers.hide
import helpers.show
import app.util3.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import java.util.Date
import java.util.LinkedHashMap
import app.base.BaseActivity

class GamePlayer : BaseActivity() {

    private lateinit var webViewGamePlayer: WebView

    companion object


    /**
     * Called from onCreate after the WebView is created and before loadUrl, so the first page
     * already loads with JavaScript, DOM storage and cookies enabled.
     */
    private fun initWebView() {
        webViewGamePlayer.setDrawingCacheBackgroundColor(Color.WHITE)
        webViewGamePlayer.isFocusableInTouchMode = true
        webViewGamePlayer.isFocusable = true
        webViewGamePlayer.isDrawingCacheEnabled = false
        webViewGamePlayer.setWillNotCacheDrawing(true)

        val webSettings = webViewGamePlayer.settings
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            webViewGamePlayer.isAnimationCacheEnabled = false
            webViewGamePlayer.isAlwaysDrawnWithCacheEnabled = false
        }
        webViewGamePlayer.overScrollMode = WebView.OVER_SCROLL_NEVER
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webViewGamePlayer.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_YES
        }

        webViewGamePlayer.isScrollbarFadingEnabled = true
        webViewGamePlayer.setNetworkAvailable(true)
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // WebView in the app, while the third-party flag is set for this view only.
        android.webkit.CookieManager.getInstance().setAcceptCookie(true)
        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webViewGamePlayer, true)
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.mediaPlaybackRequiresUserGesture = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        // Content and file URLs may be opened, but scripts on file URLs may not read other files
        // or reach other origins.
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false

        // Together these lay the page out at its own wide viewport and then zoom out to fit the
        // screen width.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
    }

    /**
     * Builds the suffix appended to the game URL. For a stored profile email whose part before the
     * first @ is jo, the part is trimmed and prefixed, giving playzone_jo. A missing email, or one
     * that fails the address pattern, yields an empty string.
     */
    private fun getUserEmailPrefix(): String {
        val email =
            AppPreferences.getString("pref_key_profike_email", "", this) ?: return ""


        var userEmailPrefix = ""

        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

            val localPart = email.substring(0, email.indexOf("@"))
            userEmailPrefix = "playzone_${localPart.trim()}"

        }


        return userEmailPrefix
    }

    /**
     * Sends game_open with the game name and the current epoch time in milliseconds, then names
     * the analytics screen after the game. Any exception is printed and swallowed, so logging
     * cannot stop the game from opening.
     */
    private fun logGameOpen(gameName: String) {
        try {
            val bundle = Bundle()
            bundle.putString("game_name", gameName)
            bundle.putLong("playedon", Date().time)
            MagtappApplication.logEvent("game_open", bundle)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.setCurrentScreen(this, gameName, gameName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back first walks the game's page history and only closes the activity once the WebView has
     * nothing left to go back to.
     */
    override fun onBackPressed() {
        if (this::webViewGamePlayer.isInitialized) {
            if (webViewGamePlayer.canGoBack()) {
                webViewGamePlayer.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_player)


        val url = intent.getStringExtra("arg_game_url_game_player")
        val gameName = intent.getStringExtra("arg_game_name_game_player")
        // The name is optional; without it no game_open event is sent, but the game still loads.
        gameName?.let {
            logGameOpen(it)
        }

        // Every callback and lifecycle method below depends on this assignment; the lifecycle
        // methods check isInitialized before touching the view.
        webViewGamePlayer = WebView(this)
        (findCachedView(R.id.frameGamePlayer) as FrameLayout).addView(
            webViewGamePlayer
        )
        // onPageStarted shows and onPageFinished hides the same progress bar, so it reappears for
        // every navigation inside the game, not just the first load.
        webViewGamePlayer.webViewClient = object : WebViewClient() {
            /**
             * Check for the page finish or not
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                (findCachedView(R.id.pbGamePlayer) as ProgressBar).hide()
            }

            /**
             * When page start to load
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                (findCachedView(R.id.pbGamePlayer) as ProgressBar).show()
            }
        }

        // The WebView reports progress from 0 to 100, which is written straight into the bar while
        // it stays visible until onPageFinished.
        webViewGamePlayer.webChromeClient = object : WebChromeClient() {
            /**
             * Show the progress bar percentage
             */
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                (findCachedView(R.id.pbGamePlayer) as ProgressBar).progress =
                    newProgress
            }
        }


        initWebView()

        // On recreation the page is not reloaded; onRestoreInstanceState restores the WebView's
        // history from the bundle instead.
        if (savedInstanceState == null) {
            // The suffix is concatenated directly with no separator. For example, a URL ending in
            // user= followed by playzone_jo becomes user=playzone_jo, and with no valid email the
            // URL is loaded unchanged.
            val postDataAllParameters = url + getUserEmailPrefix()
            webViewGamePlayer.loadUrl(postDataAllParameters)
        }

    }

    /**
     * Loads a blank page and clears history before pausing, detaching children and destroying the
     * WebView. game_close is logged even if the view was never created.
     */
    override fun onDestroy() {
        if (this::webViewGamePlayer.isInitialized) {
            webViewGamePlayer.loadUrl("about:blank")
            webViewGamePlayer.clearHistory()
            webViewGamePlayer.hide()
            webViewGamePlayer.onPause()
            webViewGamePlayer.removeAllViews()
            webViewGamePlayer.destroy()
        }
        MagtappApplication.logEvent("game_close", null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (this::webViewGamePlayer.isInitialized) {
            webViewGamePlayer.onPause()
        }
    }

    /**
     * Resumes the WebView paused in onPause when the activity returns from being stopped.
     */
    override fun onRestart() {
        super.onRestart()
        if (this::webViewGamePlayer.isInitialized) {
            webViewGamePlayer.onResume()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Pairs with onSaveInstanceState: the WebView's back-forward state saved into the activity
        // bundle is put back here.
        webViewGamePlayer.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webViewGamePlayer.saveState(outState)
    }



    /**
     * Maps view ids to views and is filled lazily by findCachedView; an id that findViewById
     * cannot resolve is never stored, so lookups for it repeat on every call.
     */
    val viewCache: MutableMap<Int,  View> = LinkedHashMap()
    fun findCachedView(id: Int): View? {
        var _view = viewCache.get(id)
        if (_view == null) {
            _view = this.findViewById(id)
            if (_view != null) {
                viewCache.put(id, _view)
            }
        }
        return _view
    }
}
