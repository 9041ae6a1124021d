package callbacks

/**
 * The dashboard's browser menu and search entries, as the home tab (HomeTabFragment) carries them
 * out: the screens it opens (history, bookmarks, downloads, saved pages, Tapp history, settings,
 * language, feedback), new standard and private tabs, and a url opened in a tab, privately or
 * outside the app.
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
}
