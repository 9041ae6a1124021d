/*
 * Tests MainDashboardActivity's tab switcher as a signed-in guest, against a local backend, with
 * WorkManager started. Tabs are opened through the activity and the tab list is then shown. Each
 * page of the tab pager holds a deck RecyclerView whose cards mirror the tabs of one kind. Cards
 * must be measured and laid out by hand before their views exist. Taps on them change
 * tabState.current() and the browser page that is shown.
 */
package app.dashboard.tab

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
import android.widget.TextView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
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
import org.junit.Rule
import testsupport.GuestSignIn
import com.quanetia.magtapp.ui.new_dashboard.browser_tabs.BrowserFragment
import testsupport.findIn
import testsupport.typeInNewTab

@RunWith(RobolectricTestRunner::class)
class TabListTest {

    private val backend = startBackend()

    /**
     * JUnit applies the GuestSignIn rule around each test; its signIn is then run against this
     * test's backend in setUp.
     */
    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager is initialized through App Startup before any activity is built.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)
    }

    @After
    fun stop() {
        backend.stop()
        // Clearing the WorkManager delegate drops the instance set up for this test.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Returns the deck RecyclerView inside the pager fragment at page; that fragment's view must
     * already exist, or requireView throws.
     */
    private fun deck(activity: MainDashboardActivity, page: Int): RecyclerView {
        val adapter = activity.binding.tabPager.adapter as DashboardPagerAdapter
        return adapter.getItem(page).requireView().findViewById(R.id.deckView)
    }

    // The tab list shows normal and incognito tabs on their own pages, under tabs named so; a
    // tapped card shows its tab and closes the list, a closed tab leaves its deck.
    @Test
    fun tabListShowsEachKindOfTabAndSwitchesToTheTappedOne() {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        // Three tabs: one showing a page, a blank normal tab, and a third opened with true, which
        // lands in the second deck.
        activity.openTab(backend.baseUrl() + "page.html")
        // The first tab is kept so that it can be compared by identity after the card tap.
        val first = activity.tabState.current()!!
        activity.openTab()
        activity.openTab(null, true)

        activity.toggleTabView()
        // Idling the main looper lets the tab list and its pager fragments finish appearing.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding.clTabList.visibility)
        val switcher = activity.binding.tlSubTabSwitcher
        assertEquals(listOf("Normal", "Incognito"), (0 until switcher.tabCount).map { switcher.getTabAt(it)!!.text.toString() })
        val normal = deck(activity, 0)
                assertEquals(2, normal.adapter!!.itemCount)

        // Pager page 1 is the incognito deck, holding its single tab.
        activity.binding.tabPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, deck(activity, 1).adapter!!.itemCount)

        // The deck has no size in a test, so it is measured exactly at 1000 by 2000 and laid out
        // before any view holder is requested.
        normal.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        normal.layout(0, 0, 1000, 2000)
        normal.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first card must bring back the very tab object opened first, and the list must be
        // hidden.
        assertSame(first, activity.tabState.current())
        assertEquals(View.GONE, activity.binding.clTabList.visibility)

        // Closing the tab through the view model drops its card once the looper runs, so the count
        // goes from 2 to 1.
        activity.viewModel.closeTab(first)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, normal.adapter!!.itemCount)
    }

    // two addresses typed in new tabs give two cards with the pages' titles (as each
    // page's chrome client reports it), at a size the user can see and tap; a tap on the first card
    // shows that tab's page again, not its home.
    @Test
    fun cardsShowTheTabsTitlesAndATapSwitchesToThatPage() {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        val pages = listOf("rain.html" to "Rain ahead", "markets.html" to "Markets up")
        // Each address is typed into a new tab, and the web view's chrome client is then handed
        // the title, as a loaded page would report it. The current tab after each step is kept.
        val tabs = pages.map { (page, title) ->
            val web = activity.typeInNewTab(backend.baseUrl() + page).webView
            shadowOf(web).webChromeClient.onReceivedTitle(web, title)
            activity.tabState.current()!!
        }

        // This test opens the list by clicking showTabChanger instead of calling toggleTabView.
        activity.binding.showTabChanger.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val normal = deck(activity, 0)
        normal.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        normal.layout(0, 0, 1000, 2000)
        val cards = (0..1).map { normal.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Rain ahead", "Markets up"),
            cards.map { it.findViewById<TextView>(R.id.tvTabTitle).text.toString() })
        // Every card must have a nonzero height after layout.
        assertTrue(cards.all { it.height > 0 })

        cards[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(tabs[0], activity.tabState.current())
        // The BrowserFragment now shown must have loaded the first tab's url, rain.html, as seen
        // through its shadow web view.
        val shown = findIn<BrowserFragment>(activity.supportFragmentManager)!!
        assertEquals(backend.baseUrl() + "rain.html", shadowOf(shown.webView).lastLoadedUrl)
    }
}
