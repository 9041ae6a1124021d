/*
 * Robolectric tests for AppBasicBrowser. launch builds the intent from a caller activity, and the
 * browser loads that address into its WebView with the given title, or finishes at once when the
 * intent has no address. A local HTTP server on a free loopback port serves the page, and the
 * finally block stops it even when an assert fails.
 */
package com.quanetia.magtapp.ui.new_dashboard.app_basic_webview

import android.app.Activity
import android.content.Intent
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AppBasicBrowserTest {

    @Test
    fun opensTheCallersPageInItsWebView() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/terms/") { ex ->
            val body = "<html><title>Terms</title><body>terms</body></html>".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/terms/"
            val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppBasicBrowser.launch(caller, url, "Terms of service")
            val started = shadowOf(caller).nextStartedActivity
            assertEquals(AppBasicBrowser::class.java.name, started.component!!.className)

            // The intent the caller started is replayed into a new AppBasicBrowser, because
            // Robolectric does not start it by itself.
            val browser = Robolectric.buildActivity(AppBasicBrowser::class.java, started).setup().get()
            // lastLoadedUrl is recorded by the WebView shadow, so the check is on the address
            // passed to the WebView and not on a rendered page.
            assertEquals(url, shadowOf(browser.webView).lastLoadedUrl)
            assertEquals("Terms of service", browser.title)
            assertTrue(browser.webView.settings.javaScriptEnabled)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun closesWhenNoAddressIsGiven() {
        // An empty Intent carries no address extra at all.
        val browser = Robolectric.buildActivity(AppBasicBrowser::class.java, Intent()).setup().get()
        assertTrue(browser.isFinishing)
    }
}
