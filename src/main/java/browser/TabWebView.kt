/*
 * A WebView for browser tabs that rewrites typed input before loading, reports scroll changes to
 * one listener, and exposes a JavaScript bridge through which page script can ask the tab's
 * BrowserChromeClient to hide its custom view. The bridge is added on the first loadUrl call of
 * either overload, and the chrome client is kept only when it is a BrowserChromeClient, so
 * notifyVideoEnd does nothing until such a client is set.
 */
package browser

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView

class TabWebView(context: Context) : WebView(context) {
    private var onScrollChangedCallback: OnScrollChangedCallback? = null
    private var chromeClient: BrowserChromeClient? = null
    /**
     * Limits addJavascriptInterface to one call per view, whichever loadUrl overload runs first.
     */
    private var bridgeAdded = false

    fun getOnScrollChangedCallback(): OnScrollChangedCallback? {
        return onScrollChangedCallback
    }

    fun setOnScrollChangedCallback(callback: OnScrollChangedCallback?) {
        onScrollChangedCallback = callback
    }

    /**
     * file, data and javascript URLs load untouched. Other input that ColorBlender.isDomain or
     * isUrlLike accepts is passed through withScheme when it has no http(s) scheme; the rest goes
     * through the host:port and search checks below.
     */
    override fun loadUrl(url: String) {
        var sUrl = url
        addBridge()
        if (!url.startsWith("file:///") && !url.startsWith("data:") && !url.startsWith("javascript:")) {
            if (ColorBlender.isDomain(url)) {
                if (!sUrl.startsWith("http://") && !sUrl.startsWith("https://")) {
                    sUrl = ColorBlender.withScheme(url)
                }
            } else if (ColorBlender.isUrlLike(url)) {
                sUrl = ColorBlender.withScheme(url)
            } else {
                // input of the form host:port
                if (url.contains(":") && url.split(":").size == 2 && Regex("\\d+(?:\\.\\d+)?").matches(
                        url.split(":")[1]
                    )
                ) {
                    // Loads at once and returns when the part after the single colon is digits,
                    // optionally with one dot fraction, as in "localhost:8080".
                    super.loadUrl(ColorBlender.withScheme(url))
                    return
                }
                // Special-scheme and explicit http/https input loads as typed; anything else
                // becomes a ColorBlender.toSearchUrl query.
                sUrl = if (ColorBlender.isSpecialScheme(url) || URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(
                        url
                    )
                ) url else ColorBlender.toSearchUrl(url, context)
            }
        }
        super.loadUrl(sUrl)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        addBridge()
        super.loadUrl(url, additionalHttpHeaders)
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        if (onScrollChangedCallback != null) {
            onScrollChangedCallback!!.onScrolled(x, y, oldX, oldY)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A touch that starts at the very top first nudges the page one pixel down, so scrollY is
        // not 0 when the gesture reaches WebView.
        if (event.action == MotionEvent.ACTION_DOWN && scrollY <= 0) {
            scrollTo(0, 1)
        }
        return super.onTouchEvent(event)
    }

    interface OnScrollChangedCallback {
        fun onScrolled(l: Int, t: Int, oldL: Int, oldT: Int)
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        // JavaScript is turned on whenever a chrome client is set, even a null one.
        settings.javaScriptEnabled = true
        if (client is BrowserChromeClient) {
            chromeClient = client
        }
        super.setWebChromeClient(client)
    }

    private fun addBridge() {
        if (!bridgeAdded) {
            addJavascriptInterface(VideoEndBridge(), "_VideoEnabledWebView")
            bridgeAdded = true
        }
    }

    inner class VideoEndBridge {
        @JavascriptInterface
        fun notifyVideoEnd() {
            Log.d("___", "GOT IT")
            // JavaScript interface methods run on a WebView background thread, so the hide call is
            // posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                if (chromeClient != null) {
                    chromeClient?.onHideCustomView()
                }
            }
        }
    }

}
