/*
 * Drives the browser history screen under Robolectric against a database emptied for each test.
 * Rows inserted through the history DAO reach the screen's list adapter. The toolbar's search view
 * narrows that list, and opening a page sets the activity's result to the address. The second test
 * points a row at a local backend, taps the row's option button and checks that a new popup menu
 * is showing. Both tests idle the main looper past the screen's delayed start before polling the
 * adapter.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_history

import adapter.HistoryAdapter
import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.History
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import java.util.concurrent.TimeUnit
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    /**
     * Runs after each test and clears the WorkManager instance, so one test's WorkManager does not
     * carry into the next.
     */
    @After
    fun resetWorkManager() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    // The history screen lists the visited pages from the database; typing in its search field
    // narrows the list, and opening a page hands its address back to the browser.
    @Test
    fun visitedPagesAreListedSearchedAndOpened() {
        // The first assertion expects exactly the two rows inserted below, so the database must
        // start with no history.
        val db = freshDatabase(RuntimeEnvironment.getApplication())
        db.magHistoryDao.insertHistory(History(title = "Weather", url = "https://weather.example/"))
        db.magHistoryDao.insertHistory(History(title = "Recipes", url = "https://food.example/"))

        // setup() takes the activity through create, start and resume, so the list and toolbar
        // exist before they are looked up.
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as HistoryAdapter
        // The screen starts observing the list 200 ms after it opens.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        // The adapter fills after the screen starts observing, so the test polls until both rows
        // are in rather than asserting at once.
        awaitMain { adapter.currentList?.size == 2 }
        // Titles are compared as a set because the test does not fix the row order.
        assertEquals(setOf("Weather", "Recipes"), adapter.currentList!!.map { it!!.title }.toSet())

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar_common)
        (toolbar.menu.findItem(R.id.action_search).actionView as SearchView).setQuery("food", false)
        // The query "food" appears only in the Recipes row's address and not in its title, so this
        // checks that the filter also matches addresses.
        awaitMain { adapter.currentList?.size == 1 }
        assertEquals("Recipes", adapter.currentList!![0]!!.title)

        // Calls the screen's open path directly instead of tapping a row. The result must then be
        // RESULT_OK with the address in the "url_sent_by_activity" extra.
        activity.openUrl("https://food.example/", "https://food.example/")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://food.example/", shadowOf(activity).resultIntent.getStringExtra("url_sent_by_activity"))
    }

    // A row's option button opens the page menu. It hands the menu the row's favicon as a bitmap,
    // and until a page's icon arrives the favicon is the placeholder drawable, which must have a size.
    @Test
    fun aRowsOptionButtonOpensItsMenu() {
        // The backend serves the row's address. It is stopped in the finally block even when an
        // assertion fails.
        val backend = startBackend()
        try {
            val db = freshDatabase(RuntimeEnvironment.getApplication())
            db.magHistoryDao.insertHistory(History(title = "Weather", url = backend.baseUrl() + "weather"))

            val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            // Idles 300 ms so the screen's 200 ms delayed start has run before the list is polled.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            // Waits until row 0 has a bound view holder, because its option button is clicked
            // next.
            awaitMain { list.findViewHolderForAdapterPosition(0) != null }

            // Records the previous popup so that assertNotSame proves the click showed a new one.
            val before = ShadowPopupMenu.getLatestPopupMenu()
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.headerOptionMenu).performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            assertNotSame(before, menu)
            assertTrue(shadowOf(menu).isShowing)
            // The add-to-home-screen item shows that the popup is the page menu and not some other
            // menu.
            assertNotNull(menu.menu.findItem(R.id.add_to_home_screen))
        } finally {
            backend.stop()
        }
    }
}
