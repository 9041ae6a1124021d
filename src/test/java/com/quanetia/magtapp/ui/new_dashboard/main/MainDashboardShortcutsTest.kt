/*
 * Builds the dashboard under Robolectric with a guest signed in against a local backend, with
 * setup and teardown in the same order as the other dashboard tests. It then checks shortcuts that
 * leave the dashboard: the top-sites list that appears when the search box takes focus, where a
 * tapped site starts AppBasicBrowser with its URL, and the bottom bar's buttons for the documents
 * and chat-bot screens.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.FrameLayout
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import adapter.NavigationHelper
import app.ixnora.TopSiteCatalog
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class MainDashboardShortcutsTest {

    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)
    }

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // Focusing the search box shows the top sites over the feed; a tapped site opens in the
    // app's browser.
    @Test
    fun focusedSearchShowsTopSitesThatOpenInTheBrowser() {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        val search = activity.binding.toolbarContainer.etSearchDashboard

        search.requestFocus()
        // Focus handling is posted to the main looper, so idling runs it before the list's
        // visibility is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val list = activity.binding.itemList
        assertEquals(View.VISIBLE, list.visibility)
        val adapter = list.adapter as NavigationHelper
        // With no visit history, the catalog's sections are what the adapter should hold, one item
        // per section.
        val sections = TopSiteCatalog.buildSections(emptyList())
        assertEquals(sections.size, adapter.itemCount)

        // The first catalog section after "Most Visited": its first site.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 1)
        holder.itemView.findViewById<View>(R.id.linearLayout1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AppBasicBrowser::class.java.name, started.component?.className)
        // The started intent carries, under EXTRA_URL, the first site of section 1, the section
        // bound above.
        assertEquals(sections[1].sectionSocialSites[0].siteUrl, started.getStringExtra(AppBasicBrowser.EXTRA_URL))
    }

    // The bottom bar's books button opens the documents screen, its chat-bot button the chat bot.
    @Test
    fun bottomBarButtonsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()

        activity.binding.ivBooksBottomIcon.performClick()
        // The screen is matched by its class name as a string rather than by class reference.
        assertEquals("com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity",
            shadowOf(activity).nextStartedActivity.component?.className)

        activity.binding.ivChatBotBottomIcon.performClick()
        assertEquals("com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity",
            shadowOf(activity).nextStartedActivity.component?.className)
    }
}
