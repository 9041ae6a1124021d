/*
 * Declares the browser actions an implementer must supply as abstract methods. It then adds
 * menu-facing names as default methods that forward to one of those actions. An implementer
 * overrides only the abstract set and the defaults follow it, so a menu tap and its matching entry
 * reach the same code unless a default is overridden.
 */
package app.browser

/**
 * The browser menu's listener (app.docs.dialog.BrowserMenuDialog) and the browser entries a tab
 * carries out: HomeTabFragment on a tab's home, BrowserFragment on a page. The entries are the
 * screens a tab opens (history, bookmarks, downloads, saved pages, Tapp history, settings,
 * language, feedback), new standard and private tabs, a url opened in a tab, privately or outside
 * the app, and the page's own actions (theme, desktop mode, find, save offline, translate,
 * forward, share, listening, reload, print, add to home screen, ad blocker, clearing data, exit).
 * The menu names its items by what they do; the items that are an entry under another name hand
 * on to it.
 */
interface BrowserInputCallbacks {
    fun openElriBex()
    fun openDownloads()
    fun openHistory()
    fun openBookmarks()
    fun openCyviRen()
    fun openSettings()
    fun openLanguageSelect()
    fun openFeedback()
    fun openStandardTabHome()
    fun openPrivateTabHome()
    fun openTabs()
    fun openUrlInTab(url: String)
    fun openUrlPrivately(url: String)
    fun openUrlExternal(url: String)
    fun openUrlWithExternalApp(url: String)
    fun requestDefaultBrowser()
    fun onThemeToggled(enableDark: Boolean)
    fun onDesktopModeChanged(isDesktop: Boolean)
    fun onFindBarToggled()
    fun onSaveOfflineRequested()
    fun translatePage()
    fun goForwardBrowser()
    fun openInExternalBrowser()
    fun onMusicPlaybackStarted()
    fun onTabHostRefresh()
    fun onAdBlockToggled()
    fun onAddToHomeScreen()
    fun onPrintPage()
    fun onExitBrowser()
    fun onClearBrowsingData()
    fun onReload()

    /**
     * Every default passes its argument through unchanged; for example, onDarkModeChanged(true)
     * ends in onThemeToggled(true).
     */
    fun onDarkModeChanged(checked: Boolean) = onThemeToggled(checked)
    fun onNewTab() = openStandardTabHome()
    fun onNewIncognitoTab() = openPrivateTabHome()
    fun onBookmarks() = openBookmarks()
    fun onHistory() = openHistory()
    fun onSettings() = openSettings()
    fun onWordHistory() = openElriBex()
    fun onFindInPage() = onFindBarToggled()
    /**
     * Share and the two listening items reuse entries under other names. Sharing calls
     * openInExternalBrowser, start listening calls onMusicPlaybackStarted and stop listening calls
     * onTabHostRefresh.
     */
    fun onSharePage() = openInExternalBrowser()
    fun onDownloads() = openDownloads()
    fun onSaveOffline() = onSaveOfflineRequested()
    fun onTranslatePage() = translatePage()
    fun onGoForward() = goForwardBrowser()
    fun onStartListening() = onMusicPlaybackStarted()
    fun onStopListening() = onTabHostRefresh()
}
