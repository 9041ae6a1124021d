/*
 * Exercises the tab browser inside the main dashboard under Robolectric. Each test opens a page
 * served by a local backend, either by adding a TabHostFragment on the address or by typing it
 * into a new tab. It then finds the BrowserFragment nested in the fragment tree and drives its
 * toolbar buttons, the browser menu dialog and the WebView's client callbacks. Before each test a
 * guest is signed in and WorkManager is initialised; after it the backend is stopped. Results are
 * read from shadows (loaded URLs, reload counts, started activities, dialogs), from preferences
 * and from the database.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
import app.tabs.TabHostFragment
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.browser_history.HistoryActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import app.util3.AppPreferences
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.webkit.WebView
import android.widget.FrameLayout
import com.quanetia.magtapp.ui.new_dashboard.reading_mode.ReadingModeActivity
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.network.awaitMain
import testsupport.freshDatabase
import org.junit.Rule
import testsupport.GuestSignIn
import testsupport.typeInNewTab

@RunWith(RobolectricTestRunner::class)
class BrowserFragmentTest {

    /**
     * JUnit creates a new instance of this class for each test, so every test gets its own
     * backend. stop() ends it.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    /**
     * The rule provides the guest account; the sign-in itself runs in setUp once the backend
     * exists.
     */
    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        // The delegate is cleared first, so the initializer below builds a new WorkManager instead
        // of reusing one from an earlier test.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        // Signs the guest in against this test's backend, before any screen is opened.
        guest.signIn(backend)
    }

    @After
    fun stop() {
        backend.stop()
        // Clears WorkManager again so the next test's setUp starts from no instance.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Searches depth first: a fragment that is a BrowserFragment is returned, otherwise its child
     * fragments are searched. The result is null if the tree holds none.
     */
    private fun find(fm: FragmentManager): BrowserFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? BrowserFragment ?: find(it.childFragmentManager) }

    // A tab opened on an address starts on the tab graph's browser: its page's WebView sits in the
    // browser's page frame with the address loaded.
    private fun openPage(url: String): Pair<MainDashboardActivity, BrowserFragment> {
        // Each call builds a new dashboard, so tests share no activity state.
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TabHostFragment.newInstance(url, false)).commitNow()
        // commitNow attaches the tab host. Idling the main looper then runs the posted work that
        // puts the browser on screen.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The !! fails the test at once if no browser was found.
        return activity to find(activity.supportFragmentManager)!!
    }

    // The page's text sheet (add to note, speak, translate) stays hidden until text is selected.
    @Test
    fun tabOnAnAddressShowsThePage() {
        val url = backend.baseUrl() + "page.html"
        val (_, browser) = openPage(url)
        // The page's WebView must be attached directly to the browser's page frame.
        assertSame(browser.binding.frameContainer, browser.webView.parent)
        assertEquals(url, shadowOf(browser.webView).lastLoadedUrl)
        // Nothing is selected on a newly opened page, so the add-to-note and translate controls
        // must not be shown.
        assertFalse(browser.binding.addToNote.isShown)
        assertFalse(browser.binding.translateTheText.isShown)
    }

    // Once the page has loaded, the toolbar's reload button loads it again.
    @Test
    fun reloadButtonReloadsALoadedPage() {
        val url = backend.baseUrl() + "page.html"
        val (_, browser) = openPage(url)
        // Robolectric does not load pages, so the test calls the WebView client's page-finished
        // callback itself to mark the page as loaded.
        shadowOf(browser.webView).webViewClient.onPageFinished(browser.webView, url)
        // Reload calls are counted relative to this value, so earlier reloads do not affect the
        // assertion.
        val before = shadowOf(browser.webView).reloadInvocations
        browser.binding.toolbarContainer.reloadPage.performClick()
        assertEquals(before + 1, shadowOf(browser.webView).reloadInvocations)
    }

    // The menu button opens the browser menu; its history item opens the history screen and
    // closes the menu.
    @Test
    fun menuHistoryItemOpensHistory() {
        val (activity, browser) = openPage(backend.baseUrl() + "page.html")
        browser.binding.ivMenu.performClick()
        val menu = ShadowDialog.getLatestDialog()
        menu.findViewById<View>(R.id.historyItem).performClick()
        // nextStartedActivity returns null once the queue is empty, which ends the sequence. Other
        // started activities are skipped until the history screen's intent is found.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == HistoryActivity::class.java.name }
        assertEquals(HistoryActivity::class.java.name, started?.component?.className)
        // The menu dialog must be dismissed once the history item has been handled.
        assertFalse(menu.isShowing)
    }

    // The menu's find-in-page item opens the page's find bar over the toolbar.
    @Test
    fun menuFindInPageOpensTheFindBar() {
        val (_, browser) = openPage(backend.baseUrl() + "page.html")
        browser.binding.ivMenu.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.findInPageItem).performClick()
        // The find bar is shown and the toolbar's app bar is hidden, so the bar takes the
        // toolbar's place.
        assertEquals(View.VISIBLE, browser.binding.wvFindInPageContainer.visibility)
        assertEquals(View.GONE, browser.binding.toolbarContainer.appBarLayoutWebView.visibility)
    }

    // The menu's desktop-mode item saves the choice and the page loads again as a desktop browser.
    @Test
    fun menuDesktopModeSavesTheChoiceAndSwitchesTheAgent() {
        val (_, browser) = openPage(backend.baseUrl() + "page.html")
        try {
            browser.binding.ivMenu.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.desktopModeItem).performClick()
            // The choice is stored under "pref_key_browser_desktop_mode" in the app preferences.
            assertTrue(AppPreferences.getBoolean("pref_key_browser_desktop_mode", false, app))
            // A user agent that contains "Windows NT" is taken as the sign that the page now
            // presents as a desktop browser.
            assertTrue(browser.webView.settings.userAgentString.contains("Windows NT"))
        } finally {
            // The preference is reset even on failure, so later tests open pages in the default
            // mode.
            AppPreferences.setBoolean("pref_key_browser_desktop_mode", false, app)
        }
    }
    // the floating button's listener piece opens the dashboard's tab list, as the
    // button's own click does.
    @Test
    fun floatingButtonListenerOpensTheTabList() {
        val (activity, browser) = openPage(backend.baseUrl() + "page.html")
        val button = browser.binding.floatingButton
        // Builds the listener by hand with the button and the browser, and calls it directly
        // instead of clicking the button.
        FloatingButtonClickListener(button, browser).onClick(button)
        // The dashboard's tab-list container must become visible.
        assertEquals(View.VISIBLE, activity.binding.clTabList.visibility)
    }

    // the text card's search listener looks the selected word up in the meaning screen.
    @Test
    fun searchListenerOpensTheWordsMeaning() {
        val (activity, browser) = openPage(backend.baseUrl() + "page.html")
        // The word is passed to the listener when it is built; the clicked view is given as null
        // here.
        SearchClickListener(browser.binding.showMeaning, browser, "monsoon").onClick(null)
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == TheMeaningActivityNew::class.java.name }
        // The word must reach the meaning screen in the "arg_word_meaning_activity" extra.
        assertEquals("monsoon", started?.getStringExtra("arg_word_meaning_activity"))
    }
    // the toolbar's star keeps the page as a bookmark; a second tap takes it off.
    @Test
    fun starBookmarksThePageAndASecondTapRemovesIt() {
        // The database is cleared before the page opens, so the bookmark count for this address
        // starts at zero.
        val db = freshDatabase(app)
        val url = backend.baseUrl() + "page.html"
        val (_, browser) = openPage(url)
        val star = browser.binding.toolbarContainer.ivBookmarkWeb
        star.performClick()
        // Bookmarks are written asynchronously, so each state is polled: a count above zero after
        // the first tap, and zero after the second.
        awaitMain { db.magBookmarkDao.isFavBookmark(url) > 0 }
        star.performClick()
        awaitMain { db.magBookmarkDao.isFavBookmark(url) == 0 }
    }

    // an address typed in a new tab's home box opens in the tab's browser; the page's
    // load report puts it in the history.
    @Test
    @Config(shadows = [TitledWebView::class])
    fun typedAddressOpensInTheTabAndLandsInHistory() {
        // TitledWebView (set by @Config) gives the page a title, which the history row must carry.
        val db = freshDatabase(app)
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        val url = backend.baseUrl() + "page.html"
        // typeInNewTab returns the browser that the typed address opened.
        val browser = activity.typeInNewTab(url)
        assertEquals(url, shadowOf(browser.webView).lastLoadedUrl)
        // The page has its own address bar and bottom bar: the dashboard's are not shown over it.
        assertFalse(activity.binding.toolbar.isShown)
        // The dashboard's bottom bar must also be hidden while the page's own address bar is
        // shown.
        assertFalse(activity.binding.browserBottomNavView.isShown)
        assertTrue(browser.binding.toolbarContainer.urlBar.isShown)
        // A progress report of 100 is the load report that makes the browser save the page to
        // history.
        shadowOf(browser.webView).webChromeClient.onProgressChanged(browser.webView, 100)
        awaitMain { db.magHistoryDao.getTopHistoryItems().isNotEmpty() }
        // The title saved to history is the one the TitledWebView shadow returns.
        assertEquals(listOf("Monsoon news"), db.magHistoryDao.getTopHistoryItems().map { it.title })
    }

    // once the page typed in a new tab has loaded, the reading-mode button opens the
    // page's text in the reading screen.
    @Test
    fun readingModeButtonOpensThePagesText() {
        // Clears the database so the screen starts without stored pages.
        freshDatabase(app)
        val url = backend.baseUrl() + "page.html"
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        val browser = activity.typeInNewTab(url)
        // The reading-mode button is expected to act only on a loaded page, so the test first
        // reports the page as finished.
        shadowOf(browser.webView).webViewClient.onPageFinished(browser.webView, url)
        browser.binding.readingMode.performClick()
        // Advances the main looper 200 ms so the button's work reaches its JavaScript evaluation.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        // Supplies the script result as a JSON-quoted string of HTML, as evaluateJavascript would
        // pass it.
        shadowOf(browser.webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"<p>Rain today.</p>\"")

        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == ReadingModeActivity::class.java.name }
        // Starts the reading screen from the exact intent the browser sent, so the page text must
        // travel in that intent.
        val reading = Robolectric.buildActivity(ReadingModeActivity::class.java, started).setup().get()
        assertFalse(reading.isFinishing)
        val page = reading.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) as WebView
        // The WebView placed first in the reading screen's container must have been given HTML
        // that contains the page's text.
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("Rain today."))
    }
}

// A page with a title of its own (Robolectric's web view gives none).
@Implements(WebView::class)
class TitledWebView : ShadowWebView() {
    @Implementation
    public override fun getTitle(): String = "Monsoon news"
}
