/*
 * Types text into a new WebTabFragment and reads back, from the Robolectric WebView shadow, the
 * URL the tab's WebView was last told to load. Covers both address completion and search.
 */
package app.webview.callbacks

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebTabFragmentTest {

    // The tab's host: no host events are asked of it while a page is opened.
    private val host = Proxy.newProxyInstance(
        WebViewCallbacks::class.java.classLoader, arrayOf(WebViewCallbacks::class.java)
    ) { _, _, _ -> null } as WebViewCallbacks

    private fun open(typed: String): String {
        // Each call builds a fresh tab, so one load cannot affect the next.
        val tab = WebTabFragment(RuntimeEnvironment.getApplication(), host, false)
        tab.loadUrl(typed, false)
        return shadowOf(tab.webView!!).lastLoadedUrl
    }

    // A typed address opens in the tab: a bare domain gets https://, a full address stays as it is.
    @Test
    fun aTypedAddressOpensInTheTab() {
        assertEquals("https://news.example", open("news.example"))
        assertEquals("http://news.example/a?b=1", open("http://news.example/a?b=1"))
    }

    // Text that is no address goes to the search engine (Google unless the settings chose another).
    @Test
    fun typedWordsAreSearched() {
        // The two words become a q query with the space encoded as +.
        assertEquals("https://www.google.com/search?q=rain+today", open("rain today"))
    }
}
