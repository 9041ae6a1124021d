/*
 * Forwards one tab's WebView loading and navigation events to a WebViewCallbacks controller,
 * passing the WebTabFragment with each call. It also decides which URLs stay in the WebView: http
 * and https pages load in place unless ColorBlender.isYouTubeUrl matches, while magnet, tg:join,
 * intent and other schemes go through DeepLinkHandler. Each resource request is first checked with
 * controller.shouldOverrideUrl, and a match is answered with AdBlocker's empty response instead of
 * the network.
 */
package browser

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException
import app.util3.DeepLinkHandler
import app.webview.callbacks.WebTabFragment
import app.webview.callbacks.WebViewCallbacks

@Suppress("DEPRECATION")
class TabWebViewClient(private val controller: WebViewCallbacks, private val tab: WebTabFragment) :
    WebViewClient() {

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        // The !! assertions throw if WebView passes a null view or message.
        controller.onFormResubmission(view!!, dontResend!!, resend!!, tab)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A finished page load also tells the controller to hide this tab's custom view.
        controller.onHideCustomView(tab)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        controller.onPageStarted(url ?: "", favicon, tab)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // With no view, or below API 23, the error is dropped without calling super. An unknown
        // URL scheme opens the view's current URL externally, not the failed request's URL.
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        when (error?.description) {
            "net::ERR_UNKNOWN_URL_SCHEME" -> view.url?.let {
                DeepLinkHandler.openExternalUrl(tab.context, it)
            }
            else -> super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // error is asserted non-null while a null handler is passed on as is.
        controller.onReceivedSslError(handler, error!!, tab)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? = if (controller.shouldOverrideUrl(request?.url.toString())) {
        // With a null request, request?.url.toString() yields the text "null", and that is what
        // the controller checks.
        AdBlocker.createEmptyResponse()
    } else super.shouldInterceptRequest(view, request)

    /**
     * Returning true stops the WebView from loading the URL; false lets it load. Every http(s) URL
     * is recorded with trackUrl before the isYouTubeUrl check.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when {
            url.isNullOrEmpty() || view == null -> {
                false
            }
            url.startsWith("http://") || url.startsWith("https://") -> {
                ColorBlender.run {
                    val bool = isYouTubeUrl(url)
                    trackUrl(url)
                    if (bool) {
                        DeepLinkHandler.openExternalUrl(view.context, url)
                        true
                    } else false
                }
            }
            url.startsWith("file://") -> {
                // file URLs load normally after the controller is told through
                // onPageCommitVisible.
                controller.onPageCommitVisible(url)
                false
            }
            url.startsWith("magnet:?") || url.startsWith("tg:join") -> {
                DeepLinkHandler.openExternalUrl(tab.context, url)
                true
            }
            // An intent URL is taken here only when it carries an http or https
            // browser_fallback_url; httpFallbackUrl parses it again on the next line.
            url.startsWith("intent://") && httpFallbackUrl(url) != null -> {
                // handle no activity for intent
                val intentUrl = httpFallbackUrl(url)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl))
                val resolveInfo = tab.context.packageManager.queryIntentActivities(intent, 0)
                // When no activity can view the fallback URL, this WebView loads it and reports
                // the load as handled; otherwise handleUrlScheme gets the fallback URL and its
                // result is returned.
                if (resolveInfo.isEmpty()) {
                    if (intentUrl != null) {
                        view.loadUrl(intentUrl)
                    }
                    true
                } else {
                    DeepLinkHandler.handleUrlScheme(view.context, intentUrl)
                }
            }
            else -> {
                // Other schemes, including intent URLs without a usable fallback, go to
                // handleUrlScheme, whose result decides whether the WebView loads them.
                DeepLinkHandler.handleUrlScheme(view.context, url)
            }
        }
    }

    /**
     * Reads the browser_fallback_url extra from an intent: URL, returning null on a parse error or
     * when the extra is missing or is neither http nor https.
     */
    private fun httpFallbackUrl(url: String): String? {
        val fallback = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getStringExtra("browser_fallback_url")
        } catch (e: URISyntaxException) {
            null
        }
        return fallback?.takeIf { URLUtil.isHttpUrl(it) || URLUtil.isHttpsUrl(it) }
    }

}
