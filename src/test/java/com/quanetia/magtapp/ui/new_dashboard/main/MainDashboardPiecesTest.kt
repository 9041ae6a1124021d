/*
 * Drives MainDashboardActivity under Robolectric against a local test backend. Each test clicks
 * one of the dashboard's own views, or calls a TabManager callback directly, and then checks what
 * followed: a started activity, the tab state, the visibility of a view, or calls recorded on the
 * WebView. A new backend starts for each test instance. setUp initializes WorkManager and signs a
 * guest in through the GuestSignIn rule before dashboard() builds a fresh activity. stop shuts the
 * backend and clears WorkManager's static delegate. The find tests install FindRecordingWebView as
 * the WebView shadow, and its companion state lives for the whole run.
 */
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
import android.view.inputmethod.EditorInfo
import com.quanetia.magtapp.ui.new_dashboard.browser_tabs.etFindInWebView
import com.quanetia.magtapp.ui.new_dashboard.browser_tabs.ivCloseFind
import com.quanetia.magtapp.ui.new_dashboard.browser_tabs.tvFindCount
import com.quanetia.magtapp.ui.new_dashboard.browser_tabs.wvFindInPageContainer
import testsupport.typeInNewTab
import com.quanetia.magtapp.R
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.webkit.WebView
import android.widget.ImageView
import org.junit.Rule
import testsupport.GuestSignIn

// The dashboard's own pieces set on its views (setupClickListeners), its tab callbacks
// (TabManager).
@RunWith(RobolectricTestRunner::class)
class MainDashboardPiecesTest {

    /**
     * JUnit makes a new test instance per test, so every test gets its own backend; stop() shuts
     * it after the test.
     */
    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager is initialized through androidx.startup before the guest signs in and before
        // any activity is built; stop() later clears the delegate so the next test starts without
        // this one's instance.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        // Signs in against this test's backend, so every dashboard built afterwards opens for a
        // signed-in guest.
        guest.signIn(backend)
    }

    @After
    fun stop() {
        backend.stop()
        // WorkManagerImpl holds its delegate statically; nulling it keeps one test's WorkManager
        // from reaching the next test.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * setup() runs create, start, postCreate, resume and makes the window visible, so bindings and
     * click listeners exist before a test clicks anything.
     */
    private fun dashboard() = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()

    // The search bar's menu button (ivOptionMenu, SettingsClickListener) opens the settings.
    @Test
    fun searchBarMenuButtonOpensTheSettings() {
        val activity = dashboard()
        // The view clicked is the toolbar binding's cameraButton; nextStartedActivity pops the
        // most recent intent the activity started.
        activity.binding.toolbarContainer.cameraButton.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    // The search bar's home-tab button (ivHomeTab, RefreshClickListener) leaves the shown page:
    // its tab is a home tab again.
    @Test
    fun homeTabButtonTakesThePageTabHome() {
        val activity = dashboard()
        // Opening a URL makes a page tab, so isHome starts false and the click is what turns it
        // back into a home tab.
        activity.openTab(backend.baseUrl() + "page.html")
        val tab = activity.tabState.current()!!
        assertEquals(false, tab.isHome)
        activity.binding.toolbarContainer.filterButton.performClick()
        assertTrue(tab.isHome)
        // currentTab still holds the same tab object, which shows the tab was turned home in place
        // rather than replaced by a new one.
        assertEquals(tab, activity.currentTab.value)
    }

    // Once the news feed is back over the browser, the bottom bar's forward button
    // (ImageClickListener) brings the browser back.
    @Test
    fun forwardButtonBringsTheBrowserBackOverTheFeed() {
        val activity = dashboard()
        // openTab() with no URL opens a home tab; showNewsFeed then covers the browser with the
        // feed, which is the state the forward button has to undo.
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
        // Records each delivered message's what value and returns true so the message counts as
        // handled; message 1 must not arrive, and message 2 is the one Continue sends.
        val handler = Handler(Looper.getMainLooper()) { got.add(it.what); true }
        activity.tabManager.onFormResubmission(tab.webView!!, Message.obtain(handler, 1), Message.obtain(handler, 2), tab)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<AppCompatButton>(R.id.btnPrimaryAction)!!.performClick()
        // Messages sent to the handler wait on the main looper; without idling it, got would still
        // be empty at the assert.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one entry, 2, so only the resend message went out and it went out once.
        assertEquals(listOf(2), got)
    }

    // The tab list's add button (ivAddNewTab, NewTabClickListener) opens a home tab over the feed
    // from the normal tabs' page.
    @Test
    fun tabListAddButtonOpensATab() {
        val activity = dashboard()
        // Clicked on a freshly built dashboard, before any tab is open.
        activity.binding.ivAddNewTab.performClick()
        assertTrue(activity.tabState.current()!!.isHome)
        assertEquals(View.VISIBLE, activity.binding.flBrowserContainer.visibility)
        // The toast text is compared word for word.
        assertEquals("New Tab Opened", ShadowToast.getTextOfLatestToast())
    }

    // The bottom bar's tabs button (showTabChanger) opens the tab list; its close button
    // (ivCloseTabChanger) closes it.
    @Test
    fun tabsButtonOpensTheTabListAndCloseClosesIt() {
        val activity = dashboard()
        activity.binding.showTabChanger.performClick()
        assertEquals(View.VISIBLE, activity.binding.clTabList.visibility)
        activity.binding.ivCloseTabChanger.performClick()
        assertEquals(View.GONE, activity.binding.clTabList.visibility)
    }

    // The bottom bar's back button (ivGoBack, BackClickListener) on a page tab is the screen's back.
    @Test
    fun backButtonOnAPageHandsTheBackPressToTheScreen() {
        val activity = dashboard()
        activity.openTab(backend.baseUrl() + "page.html")
        activity.binding.ivGoBack.performClick()
        // With a page tab shown, the back press reaches the activity's own back handling, and that
        // finishes the activity.
        assertTrue(activity.isFinishing)
    }

    // The search bar's stop/reload button (ivStopReloadPage, WebViewReloadClickListener) reloads
    // the shown page while nothing is read aloud.
    @Test
    fun reloadButtonReloadsThePage() {
        val activity = dashboard()
        activity.openTab(backend.baseUrl() + "page.html")
        val webView = activity.tabState.current()!!.webView!!
        // The reload count is read before the click, so any reloads made while the page opened do
        // not count; exactly one more is expected.
        val before = shadowOf(webView).reloadInvocations
        // The button is found by id on the activity rather than through the binding.
        activity.findViewById<View>(R.id.ivStopReloadPage).performClick()
        assertEquals(before + 1, shadowOf(webView).reloadInvocations)
    }

    // The find bar's next and previous buttons (FindNextClickListener, FindPreviousClickListener)
    // step the page's matches: next forward, previous backward.
    @Test
    @Config(shadows = [FindRecordingWebView::class])
    fun findButtonsStepThroughTheMatches() {
        val activity = dashboard()
        activity.openTab(backend.baseUrl() + "page.html")
        // The companion list is shared by all tests, so steps left by earlier tests or by opening
        // the tab are cleared first.
        FindRecordingWebView.steps.clear()
        activity.findViewById<ImageView>(R.id.iv_find_in_web_next).performClick()
        activity.findViewById<ImageView>(R.id.iv_find_in_web_prev).performClick()
        // The directions are recorded in click order: true for next and false for previous.
        assertEquals(listOf(true, false), FindRecordingWebView.steps)
    }

    // on a page typed in a new tab, the page options' find in page shows the page's
    // find bar; a term searched in it is found in the page, whose count shows in the bar; close
    // hides the bar.
    @Test
    @Config(shadows = [FindRecordingWebView::class])
    fun findInPageShowsTheBarWithThePagesCount() {
        val activity = dashboard()
        // typeInNewTab returns the page whose own binding holds the find bar, so the find views
        // are read from page.binding, not from the activity's binding.
        val page = activity.typeInNewTab(backend.baseUrl() + "page.html")
        activity.binding.openOptionMenu.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.find_in_page).performClick()
        val bar = page.binding.wvFindInPageContainer
        assertEquals(View.VISIBLE, bar.visibility)

        page.binding.etFindInWebView.setText("monsoon")
        // The search editor action starts the search; the shadow stores the term passed to
        // findAllAsync in query.
        page.binding.etFindInWebView.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("monsoon", FindRecordingWebView.query)
        // The shadow never searches, so the test calls the stored listener by hand with active
        // match 0, 3 matches in all, and done set to true; the bar then shows "3".
        FindRecordingWebView.listener!!.onFindResultReceived(0, 3, true)
        assertEquals("3", page.binding.tvFindCount.text.toString())

        page.binding.ivCloseFind.performClick()
        assertEquals(View.GONE, bar.visibility)
    }
}

// Records WebView's find calls and find listener (Robolectric's web view does not search).
@Implements(WebView::class)
class FindRecordingWebView : ShadowWebView() {
    /**
     * Robolectric routes WebView.findNext to this method while the shadow is installed; only the
     * direction is kept, in order.
     */
    @Implementation
    fun findNext(forward: Boolean) {
        steps.add(forward)
    }

    @Implementation
    fun findAllAsync(find: String) {
        // Keeps only the latest term passed to findAllAsync.
        query = find
    }

    @Implementation
    fun setFindListener(findListener: WebView.FindListener) {
        // Keeps the listener the page registers, so a test can deliver find results itself.
        listener = findListener
    }

    /**
     * Shadows are made per WebView, and tests cannot reach them directly, so the recordings live
     * here statically; nothing resets them between tests.
     */
    companion object {
        val steps = mutableListOf<Boolean>()
        var query: String? = null
        var listener: WebView.FindListener? = null
    }
}
