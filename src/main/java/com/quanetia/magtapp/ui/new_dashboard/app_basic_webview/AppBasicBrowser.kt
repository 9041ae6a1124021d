/*
 * Opens a single web page in an activity. The address and an optional title come from the intent,
 * and the WebView is built in code and added to the layout's frame. The WebViewClient shows and
 * hides the progress bar, and it takes the page title when the caller gave none. The
 * WebChromeClient updates progress and moves a page's full-screen view into videoLayout.
 * hideCustomView is the only way out of full screen, used both by the page and by the back key.
 * Both back handling and onDestroy check that the WebView was built, because onCreate can finish
 * early without it.
 */
package com.quanetia.magtapp.ui.new_dashboard.app_basic_webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.base.BaseActivity
import com.anthonycr.progress.AnimatedProgressBar
import com.quanetia.magtapp.R

/**
 * The in-app browser: one WebView showing the page whose address the caller hands over in
 * [EXTRA_URL]. Links open inside it, back goes through its history, and a page's full-screen
 * video is shown over the page in videoLayout.
 */
class AppBasicBrowser : BaseActivity() {

    /**
     * Left uninitialised when onCreate exits for a missing address, so code that may run in that
     * case checks isInitialized first.
     */
    lateinit var webView: WebView
        private set
    private lateinit var progressBar: AnimatedProgressBar
    private lateinit var videoLayout: RelativeLayout
    /**
     * A non-null customView means a page is showing full-screen content. It and its callback are
     * set and cleared together.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_basic_browser)
        val url = intent.getStringExtra(EXTRA_URL)
        // Without an address there is nothing to show.
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        // A given title is set once and kept; onPageFinished does not replace it.
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }
        progressBar = findViewById(R.id.pbBasicBrowser)
        videoLayout = findViewById(R.id.videoLayout)
        webView = WebView(this)
        findViewById<FrameLayout>(R.id.webViewBasicBrowser).addView(
            webView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                progressBar.visibility = View.GONE
                // Without a caller title, each loaded page's own title replaces the screen title.
                if (intent.getStringExtra(EXTRA_TITLE) == null) view.title?.let { title = it }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // WebView reports progress from 0 to 100.
                progressBar.progress = newProgress
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                customView = view
                customViewCallback = callback
                videoLayout.addView(view)
                videoLayout.visibility = View.VISIBLE
            }

            override fun onHideCustomView() {
                hideCustomView()
            }
        }
        webView.loadUrl(url)
    }

    private fun hideCustomView() {
        customView?.let { videoLayout.removeView(it) }
        customView = null
        videoLayout.visibility = View.GONE
        // The page is told that full screen has ended only after its view has been removed and
        // hidden. The callback is then dropped so it is never called twice.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            // Full screen is checked first, so back leaves video before it navigates history. Only
            // when there is no history left does it close the screen.
            customView != null -> hideCustomView()
            ::webView.isInitialized && webView.canGoBack() -> webView.goBack()
            else -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (::webView.isInitialized) webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "args_url_app_basic_browser"
        const val EXTRA_ST = "args_url_app_basic_browser_st"
        const val EXTRA_TITLE = "args_title_app_basic_browser"

        /**
         * Uses launch's defaults: no title, and st set to true.
         */
        fun start(context: Context, url: String) = launch(context, url)

        /** Opens [url]; [title] stands for the page's own title when given. */
        fun launch(context: Context, url: String, title: String? = null, st: Boolean = true) {
            val intent = Intent(context, AppBasicBrowser::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_ST, st)
            if (title != null) intent.putExtra(EXTRA_TITLE, title)
            // Starting an activity from a context that is not an Activity, such as the application
            // context, requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
