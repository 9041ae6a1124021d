/*
 * Starts the full MainDashboardActivity under Robolectric with a guest signed in against a local
 * backend, and checks its browser tabs. The tests cover opening, showing, resetting and closing
 * tabs, whether history is kept for normal and incognito tabs, and downloads started from a page.
 * WorkManager is initialised through AppInitializer before each test. Its WorkManagerImpl delegate
 * is cleared afterwards, so no instance carries over into the next test.
 */
package webview

import android.widget.ImageView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.awaitMain
import app.network.startBackend
import testsupport.freshDatabase
import app.storage.StorageUtils
import com.quanetia.magtapp.MagtappApplication
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.main.NewTabClickListener
import com.quanetia.magtapp.ui.new_dashboard.main.RefreshClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Rule
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class BrowserTabsTest {

    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        AppInitializer.getInstance(RuntimeEnvironment.getApplication())
            .initializeComponent(WorkManagerInitializer::class.java)
        // The guest rule signs in here, after the backend in this instance exists, so the sign-in
        // talks to this test's server.
        guest.signIn(backend)
    }

    @After
    fun stop() {
        backend.stop()
        // Clearing the delegate drops the WorkManager instance set up in setUp, so the next test's
        // initialisation makes a new one.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // The new-tab button opens a home tab over the feed; an address opens in a tab of its own,
    // whose page is the one the browser container shows.
    @Test
    fun openedTabLoadsItsAddressInTheBrowserContainer() {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        // The listeners take the clicked view and the activity; any ImageView serves as the view.
        val button = ImageView(activity)
        NewTabClickListener(button, activity).onClick(button)
        assertEquals("New Tab Opened", ShadowToast.getTextOfLatestToast())
        // tabState.current() gives the tab just opened, which is a home tab.
        val homeTab = activity.tabState.current()!!
        assertTrue(homeTab.isHome)

        val url = backend.baseUrl() + "page.html"
        activity.openTab(url)
        val tab = activity.currentTab.value!!
        // Robolectric's shadow keeps the last URL the tab's WebView was told to load.
        assertEquals(url, shadowOf(tab.webView).lastLoadedUrl)
        // The tab's WebView is the first child of webViewFrame, so the page shown is this tab's.
        assertSame(tab.webView, activity.binding.webViewFrame.getChildAt(0))
        // There are two tabs: the home tab and the tab for the address.
        assertEquals(2, activity.tabState.tabs().size)

        // The refresh button resets the shown tab to a home tab; closing its window shows the
        // tab opened before it.
        RefreshClickListener(button, activity).onClick(button)
        assertTrue(tab.isHome)
        // onCloseWindow is given the tab's WebView, not the tab itself.
        activity.tabManager.onCloseWindow(tab.webView!!)
        // The tab shown after closing is the earlier home tab object itself.
        assertSame(homeTab, activity.currentTab.value)
    }
    // a page a tab moves to is kept in the history; one in an incognito tab is not.
    // (Robolectric's WebView gives a page no title of its own, so the chrome client's report is
    // made here as it would make it.)
    @Test
    fun aNormalTabsPageIsKeptInHistoryAnIncognitoTabsIsNot() {
        // The assert below expects only this test's entry in the history, so the test starts from
        // the database that freshDatabase returns.
        val db = freshDatabase(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        // The extra true opens this tab as incognito.
        activity.openTab(backend.baseUrl() + "secret.html", true)
        val incognito = activity.currentTab.value!!
        // The URL, title and tab are passed together, so the recording can tell which kind of tab
        // the report came from.
        activity.tabManager.onGeolocationPermissionsShowPrompt(backend.baseUrl() + "secret.html", "Secret", incognito)
        activity.openTab(backend.baseUrl() + "page.html")
        val normal = activity.currentTab.value!!
        activity.tabManager.onGeolocationPermissionsShowPrompt(backend.baseUrl() + "page.html", "Page", normal)

        // The incognito report came first, so if it had been kept it would also be in the list
        // once the wait ends.
        awaitMain { db.magHistoryDao.getTopHistoryItems().isNotEmpty() }
        assertEquals(listOf("Page"), db.magHistoryDao.getTopHistoryItems().map { it.title })
    }
    // a file a tab's page offers goes to the app's download manager, which fetches
    // it into the downloads folder under the name the server gives.
    @Test
    fun aFileATabsPageOffersIsDownloadedToTheDownloadsFolder() {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/get") { ex ->
            val body = ByteArray(2048) { 7 }
            // The length is sent before the body, and use closes the body stream, which ends the
            // exchange.
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/get"
        // Any atlas.pdf left from an earlier run is deleted, so the length check sees only this
        // download.
        val file = File(StorageUtils.getDownloadsDir(), "atlas.pdf").apply { delete() }
        try {
            val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
            activity.openTab(backend.baseUrl() + "page.html")
            val webView = activity.currentTab.value!!.webView!!
            // The listener the page's WebView was given is called directly. The file name
            // atlas.pdf comes from the content disposition, not from the URL path /get.
            shadowOf(webView).downloadListener.onDownloadStart(url, "Mozilla/5.0", "attachment; filename=\"atlas.pdf\"", "application/pdf", 2048)
            awaitMain { file.length() == 2048L }
        } finally {
            // Cleanup runs even if the wait fails. A Fetch Request built from the same URL and
            // file path carries the same id as the queued download, so that download is the one
            // removed.
            server.stop(0)
            MagtappApplication.getDownloadManager().remove(com.tonyodev.fetch2.Request(url, file.path).id)
        }
    }
}
