package com.quanetia.magtapp.ui.new_dashboard.main

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The dashboard's own pieces set on its views (setupClickListeners), its tab callbacks
// (TabManager).
@RunWith(RobolectricTestRunner::class)
class MainDashboardPiecesTest {

    private val backend = startBackend()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
    }

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    private fun dashboard() = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()

    // The search bar's menu button (ivOptionMenu, SettingsClickListener) opens the settings.
    @Test
    fun searchBarMenuButtonOpensTheSettings() {
        val activity = dashboard()
        activity.binding.toolbarContainer.cameraButton.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    // The search bar's home-tab button (ivHomeTab, RefreshClickListener) leaves the shown page:
    // its tab is a home tab again.
    @Test
    fun homeTabButtonTakesThePageTabHome() {
        val activity = dashboard()
        activity.openTab(backend.baseUrl() + "page.html")
        val tab = activity.tabState.current()!!
        assertEquals(false, tab.isHome)
        activity.binding.toolbarContainer.filterButton.performClick()
        assertTrue(tab.isHome)
        assertEquals(tab, activity.currentTab.value)
    }

    // Once the news feed is back over the browser, the bottom bar's forward button
    // (ImageClickListener) brings the browser back.
    @Test
    fun forwardButtonBringsTheBrowserBackOverTheFeed() {
        val activity = dashboard()
        activity.openTab()
        activity.showNewsFeed()
        activity.binding.ivGoFroward.performClick()
        assertEquals(View.VISIBLE, activity.binding.flBrowserContainer.visibility)
        assertEquals(View.GONE, activity.binding.newsVideoList.visibility)
    }

    // A page asking to send its form again gets the confirmation (MessageSendCallback): Continue
    // sends the page's resend message.
    @Test
    fun formResubmissionIsSentAgainOnContinue() {
        val activity = dashboard()
        activity.openTab(backend.baseUrl() + "form.html")
        val tab = activity.tabState.current()!!
        val got = mutableListOf<Int>()
        val handler = Handler(Looper.getMainLooper()) { got.add(it.what); true }
        activity.tabManager.onFormResubmission(tab.webView!!, Message.obtain(handler, 1), Message.obtain(handler, 2), tab)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<AppCompatButton>(R.id.btnPrimaryAction)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), got)
    }
}
