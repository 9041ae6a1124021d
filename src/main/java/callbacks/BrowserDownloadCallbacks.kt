/*
 * A single-method contract that takes the image address as text and returns nothing.
 */
package callbacks

/**
 * The browser tab (BrowserFragment) as the tab host (TabHostFragment) hands it on when a word is
 * looked up: it downloads the image a page's link points to.
 */
interface BrowserDownloadCallbacks {
    fun downloadImage(url: String)
}
