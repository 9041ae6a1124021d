/*
 * Declares what a browser tab's host must provide. It covers reactions to page events such as
 * title, icon, start, finish, progress, SSL errors and form resubmission, plus downloads,
 * permission and activity requests, and opening or closing windows. It also supplies the views
 * used for full-screen video. Several methods take the WebTabFragment involved so the host can
 * tell tabs apart, some of them nullable.
 */
package app.webview.callbacks

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import app.download.Downloader.DownloadHandler
import browser.TabWebView

interface WebViewCallbacks {

    fun onReceivedTitle(title: String, webView: WebView)
    fun requestPermissions2(permissions: Array<String>, requestCode: Int)
    /**
     * Differs from onDownloadRequested only by carrying contentLength.
     */
    fun onDownloadFile(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    )

    fun onDownloadRequested(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String
    )

    fun onCreateWindow(
        resultMsg: Message,
        isUserGesture: Boolean,
        tab: WebTabFragment?
    )

    fun onReceivedIcon(url: String)
    fun onPermissionsResult(requestCode: Int, tab: WebTabFragment)
    fun startActivityForResult2(intent: Intent, requestCode: Int)
    fun setFullscreen(enabled: Boolean)
    fun onBackPressed2()
    fun onCloseWindow(view: WebView)
    /**
     * callback arrives as a String here, not the platform's GeolocationPermissions.Callback.
     */
    fun onGeolocationPermissionsShowPrompt(origin: String, callback: String, tab: WebTabFragment)
    fun onPageStarted(url: String, favicon: Bitmap?, tab: WebTabFragment)
    fun onFormResubmission(view: WebView, dontResend: Message, resend: Message, tab: WebTabFragment)
    fun shouldOverrideUrl(url: String): Boolean
    fun getVideoView(): ViewGroup
    /**
     * May return null, unlike getVideoView and getVideoProgressView.
     */
    fun getVideoLoadingView(): View?
    fun onHideCustomView(tab: WebTabFragment?)
    /**
     * handler may be null, so implementations must check it before proceeding or cancelling.
     */
    fun onReceivedSslError(handler: SslErrorHandler?, error: SslError, tab: WebTabFragment?)
    fun getDownloadHandler(): DownloadHandler
    fun getVideoProgressView(): View
    fun hideCustomView()

    fun onPageFinished()
    fun onPageCommitVisible(url: String)

    fun onProgressChanged2(type: Int, progress: Int, tab: WebTabFragment?)

    /**
     * The scroll listener the tab's WebView reports to (null: none).
     */
    fun scrollChangedCallback(): TabWebView.OnScrollChangedCallback?

    /**
     * A long-pressed link or image: [url] is the link (null when only [linkSrc], such as an image
     * source, is known), with the tab's user agent and title.
     */
    fun onDownloadStart(url: String?, linkSrc: String?, userAgent: String?, title: String)

}
