package webview

import android.widget.ImageView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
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

@RunWith(RobolectricTestRunner::class)
class BrowserTabsTest {

    private val backend = startBackend()

    @Before
    fun setUp() {
        AppInitializer.getInstance(RuntimeEnvironment.getApplication())
            .initializeComponent(WorkManagerInitializer::class.java)
    }

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // The new-tab button opens a home tab over the feed; an address opens in a tab of its own,
    // whose page is the one the browser container shows.
    @Test
    fun openedTabLoadsItsAddressInTheBrowserContainer() {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        val button = ImageView(activity)
        NewTabClickListener(button, activity).onClick(button)
        assertEquals("New Tab Opened", ShadowToast.getTextOfLatestToast())
        val homeTab = activity.tabState.current()!!
        assertTrue(homeTab.isHome)

        val url = backend.baseUrl() + "page.html"
        activity.openTab(url)
        val tab = activity.currentTab.value!!
        assertEquals(url, shadowOf(tab.webView).lastLoadedUrl)
        assertSame(tab.webView, activity.binding.webViewFrame.getChildAt(0))
        assertEquals(2, activity.tabState.tabs().size)

        // The refresh button resets the shown tab to a home tab; closing its window shows the
        // tab opened before it.
        RefreshClickListener(button, activity).onClick(button)
        assertTrue(tab.isHome)
        activity.tabManager.onCloseWindow(tab.webView!!)
        assertSame(homeTab, activity.currentTab.value)
    }
}
