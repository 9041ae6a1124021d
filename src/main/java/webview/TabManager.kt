/*
 * Keeps the dashboard's page frame in step with the activity's BrowserTabs and answers the
 * callbacks its WebTabFragments raise. newTab and onCreateWindow create tabs, show swaps a tab
 * into webViewFrame and selects it, and close destroys a tab and shows whichever one the tab list
 * then reports as current. Events that change the shown tab's page reselect it through republish
 * so that observers of the selection are notified again. Full-screen video lives in
 * videoLayoutFrame and is removed by hideCustomView. The tab list is not held here; it is read
 * from the activity on each access.
 */
package webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.download.Downloader
import app.storage.StorageUtils
import app.tabs.TabHostFragment
import app.webview.callbacks.WebTabFragment
import app.webview.callbacks.WebViewCallbacks
import browser.BrowserTabs
import browser.TabWebView
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.History
import com.tonyodev.fetch2.Request
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Opens, shows and closes the dashboard's browser tabs (its [BrowserTabs]) and answers the events
 * their WebViews forward: the shown tab's page sits in the dashboard's browser container, a
 * page's full-screen video in its video frame.
 */
class TabManager(private val activity: MainDashboardActivity) : WebViewCallbacks {

    /**
     * Read from the activity every time, so a replaced tabState is picked up.
     */
    private val tabs: BrowserTabs
        get() = activity.tabState

    /**
     * An object that overrides nothing, so it adds no behaviour of its own to the interface.
     */
    private val downloadHandler = object : Downloader.DownloadHandler {}

    /**
     * Opens a tab on [url] (a home tab when there is none) and shows it.
     */
    fun newTab(url: String?, incognito: Boolean): WebTabFragment {
        // A null or blank url loads nothing, so the tab is shown as it was created.
        val tab = WebTabFragment(activity, this, incognito)
        if (!url.isNullOrBlank()) tab.loadUrl(url, false)
        show(tab)
        return tab
    }

    /**
     * Puts [tab] in the browser container's page frame and selects it: a home tab shows the tab
     * host on its home (HomeTabFragment), a tab whose page was opened from its home (in the host's
     * BrowserFragment: the tab has no WebView of its own) the host on that page's address, any
     * other its page. The tab shown before is paused.
     */
    fun show(tab: WebTabFragment) {
        // Only the previously shown tab is paused; showing the current tab again doesn't pause it.
        tabs.current()?.takeIf { it != tab }?.pause()
        // Removes both the host fragment and any attached WebView, so the frame holds only one tab
        // at a time.
        clearFrame()
        // A tab without a WebView is also shown through TabHostFragment; a home tab passes it a
        // null url.
        if (tab.isHome || tab.webView == null) {
            val url = if (tab.isHome) null else tab.getDisplayUrl()
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.webViewFrame, TabHostFragment.newInstance(url, tab.isIncognito))
                .commit()
        } else tab.webView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            // The WebView has just been detached from any former parent, since a view can have
            // only one. It now fills the frame and resumes.
            activity.binding.webViewFrame.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            view.onResume()
        }
        // Selected last, after the frame shows the tab, so observers find the new tab already in
        // place.
        tabs.select(tab)
    }

    /**
     * Closes [tab] and shows the last opened tab left (none: the page frame is emptied).
     */
    fun close(tab: WebTabFragment) {
        // The tab is paused and its WebView destroyed before it is removed from the list.
        tab.pause()
        tab.webView?.destroy()
        tabs.remove(tab)
        // BrowserTabs decides which tab becomes current after a removal; when none is left, the
        // frame is cleared.
        val next = tabs.current()
        if (next != null) show(next) else clearFrame()
    }

    private fun clearFrame() {
        val fragments = activity.supportFragmentManager
        // commitNow runs the removal at once, before the views are cleared and before show commits
        // its next transaction.
        fragments.findFragmentById(R.id.webViewFrame)?.let { fragments.beginTransaction().remove(it).commitNow() }
        activity.binding.webViewFrame.removeAllViews()
    }

    /**
     * Matched by WebView; a tab without a WebView never matches.
     */
    private fun findTab(view: WebView): WebTabFragment? = tabs.tabs().firstOrNull { it.webView == view }

    // The shown tab changed (title, page done): its observers are told again.
    private fun republish(tab: WebTabFragment?) {
        // Only the shown tab is reselected; events from background tabs, or from tabs that weren't
        // found, change nothing.
        if (tab != null && tab == tabs.current()) tabs.select(tab)
    }

    override fun onReceivedTitle(title: String, webView: WebView) {
        republish(findTab(webView))
    }

    override fun requestPermissions2(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    override fun onDownloadFile(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        // contentLength is not passed on.
        onDownloadRequested(url, userAgent, contentDisposition, mimetype)
    }

    /**
     * Hands the file to the app's download manager, saved under the downloads folder by the name
     * the server gives it, fetched with the page's user agent.
     */
    override fun onDownloadRequested(url: String, userAgent: String, contentDisposition: String, mimetype: String) {
        // guessFileName takes the name from Content-Disposition when it gives one, otherwise from
        // the url and mimetype.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        val request = Request(url, File(StorageUtils.getDownloadsDir(), fileName).path)
        // Sent with the page's user agent, so the server sees the same client that loaded the
        // page.
        request.addHeader("User-Agent", userAgent)
        MagtappApplication.getDownloadManager().enqueue(request)
    }

    // A page's window.open: the new window opens as a tab of the same kind and is shown.
    override fun onCreateWindow(resultMsg: Message, isUserGesture: Boolean, tab: WebTabFragment?) {
        // With neither the calling tab nor a current tab, the window request is ignored.
        val origin = tab ?: tabs.current() ?: return
        val newTab = WebTabFragment(activity, this, origin.isIncognito)
        // The new tab takes resultMsg from its opener and is shown right away.
        newTab.attachNewWindow(resultMsg, origin)
        show(newTab)
    }

    /**
     * A word the user selected on the page: in Magtapp mode its meaning opens.
     */
    override fun onReceivedIcon(url: String) {
        // Outside Magtapp mode, url is ignored.
        if (!activity.isMagtappModeOn) return
        val intent = Intent(activity, TheMeaningActivityNew::class.java)
        // url goes in as the word, together with the current tab's page address, which is null
        // when there is no tab or WebView.
        intent.putExtra("arg_word_meaning_activity", url)
        intent.putExtra("arg_word_url_meaning_activity", tabs.current()?.webView?.url)
        intent.putExtra("arg_save_tapp_meaning_activity", true)
        activity.startActivity(intent)
    }

    // The page's loading progress: a finished page is published again.
    override fun onPermissionsResult(requestCode: Int, tab: WebTabFragment) {
        // Codes below 100 change nothing; from 100 up, the tab is reselected if it is the shown
        // one.
        if (requestCode >= 100) republish(tab)
    }

    override fun startActivityForResult2(intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }

    override fun setFullscreen(enabled: Boolean) {
        // Only the window's fullscreen flag changes; hideCustomView clears it when a video is
        // removed.
        if (enabled) activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onBackPressed2() {
        activity.onBackPressed()
    }

    override fun onCloseWindow(view: WebView) {
        findTab(view)?.let { close(it) }
    }

    /**
     * A page the tab has moved to (its address and title): kept in the history, except for
     * incognito tabs.
     */
    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: String, tab: WebTabFragment) {
        if (tab.isIncognito) return
        val historyDao = activity.viewModel.historyDao
        // The insert runs on the IO dispatcher in GlobalScope, so it is not awaited and isn't tied
        // to the activity's lifetime.
        GlobalScope.launch(Dispatchers.IO) {
            // callback is stored as the title and origin as the url.
            historyDao.insertHistory(History(title = callback, url = origin))
        }
    }

    override fun onPageStarted(url: String, favicon: Bitmap?, tab: WebTabFragment) {
        republish(tab)
    }

    // A page asking to send its form again asks the user first (its Continue button sends resend).
    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message, tab: WebTabFragment) {
        // Only resend is handed to the dialog; dontResend is not used here.
        app.docs.dialog.PrivateConnectionDialog.show(activity, com.quanetia.magtapp.ui.new_dashboard.main.MessageSendCallback(resend))
    }

    /**
     * Always false, so no url is taken over here.
     */
    override fun shouldOverrideUrl(url: String): Boolean = false

    /**
     * Full-screen custom views are put into this frame; hideCustomView empties it.
     */
    override fun getVideoView(): ViewGroup = activity.binding.videoLayoutFrame

    override fun getVideoLoadingView(): View? = activity.binding.relLoading

    // The tab's page finished (or the tab was reset): a full-screen video is left, the tab
    // published again.
    override fun onHideCustomView(tab: WebTabFragment?) {
        // Ends any full-screen video first, then reselects the tab if it is the shown one.
        hideCustomView()
        republish(tab)
    }

    // A page whose certificate is not valid is not loaded.
    override fun onReceivedSslError(handler: SslErrorHandler?, error: SslError, tab: WebTabFragment?) {
        // cancel stops the load; with a null handler, nothing happens.
        handler?.cancel()
    }

    override fun getDownloadHandler(): Downloader.DownloadHandler = downloadHandler

    override fun getVideoProgressView(): View = activity.binding.imgLoading

    override fun hideCustomView() {
        val videoView = getVideoView()
        // Only a frame that holds a video is hidden and leaves fullscreen; an empty frame keeps
        // its visibility and the window keeps its flags.
        if (videoView.childCount > 0) {
            videoView.removeAllViews()
            videoView.visibility = View.GONE
            setFullscreen(false)
        }
    }

    override fun onPageFinished() {
        // Reselects whichever tab is current, without checking which tab finished.
        republish(tabs.current())
    }

    // A file page (a saved page) opens in the tab itself.
    override fun onPageCommitVisible(url: String) {
    }

    // Find-in-page results (the active match, the count): the dashboard's find bar shows the count.
    override fun onProgressChanged2(type: Int, progress: Int, tab: WebTabFragment?) {
        // progress is shown as the match count and type is unused; the text view is looked up in
        // the toolbar on every call.
        activity.binding.toolbarContainer.root.findViewById<TextView>(R.id.tv_number_of_matches).text = progress.toString()
    }

    override fun scrollChangedCallback(): TabWebView.OnScrollChangedCallback? = null

    // Long-pressed links and images get their options from the browser page's link dialog.
    override fun onDownloadStart(url: String?, linkSrc: String?, userAgent: String?, title: String) {
    }
}
