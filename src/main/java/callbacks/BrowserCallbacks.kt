/*
 * A listener contract only: the tab reports each address, title and action as it happens, and the
 * holder decides what to show. None of the methods has a default, so an implementer must answer
 * all of them.
 */
package callbacks

/**
 * Page events a browser tab reports to the screen that holds it (HomeTabFragment on the dashboard):
 * loading and loaded pages, changed and clicked links, link options, and the page actions (share,
 * forward, copy, bookmark removal) with their warnings.
 */
interface BrowserCallbacks {
    fun onPageLoaded(url: String, title: String)
    fun onUrlChanged(url: String)
    fun onUrlLoading(url: String)
    fun onLinkClicked(url: String)
    fun onUrlPreview(url: String)
    fun loadUrlInCurrentTab(url: String)
    fun showLinkOptions(url: String, title: String)
    fun copyUrlToClipboard(url: String)
    fun removeFromBookmarks(url: String)
    fun showNoUrlToast()
    fun onNoUrlWarning()
    fun onNothingToTranslate()
    fun goForwardBrowser()
    fun sharePageOption()
}
