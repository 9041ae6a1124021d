/*
 * Checks that the older online screen's profile item opens the book profile with three tabs, and
 * that an empty saved shelf shows its no-data view. The test empties the database first so nothing
 * is saved. It creates the old screen and drops the intent that screen starts on create. It then
 * calls the screen's click handler with the profile id and launches the intent that results.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import app.network.awaitMain
import app.network.startBackend
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoOnlineActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class DalreVoBookProfileNewActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // The older online screen's profile item opens the book profile: it pages saved, purchased and suggested books;
    // with nothing saved the saved page says so.
    @Test
    fun pagesTheLibraryAndShowsAnEmptySavedShelf() {
        val app = RuntimeEnvironment.getApplication()
        // An empty database leaves no saved books, which is what makes the no-data view appear on
        // the saved page.
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // Only create() is run on the old screen; its click handler is called directly below, so
        // it never needs to be shown.
        val old = Robolectric.buildActivity(DalreVoOnlineActivity::class.java).create().get()
        // Dropping this intent means the next nextStartedActivity is the one the profile click
        // starts.
        shadowOf(old).nextStartedActivity // it forwards to the new online screen on create
        // onClick gets a bare View carrying only the profile id, so the screen reacts to that id
        // without any layout or real tap.
        old.onClick(View(old).apply { id = R.id.linearProfile })
        val screen = Robolectric.buildActivity(DalreVoBookProfileNewActivity::class.java, shadowOf(old).nextStartedActivity).setup().get()
        val tabs = screen.findViewById<TabLayout>(R.id.tlContent)
        assertEquals(listOf("Saved", "Purchased", "You Might Like"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The empty state appears after the saved books are looked up, so the test waits for it
        // rather than checking once.
        awaitMain { screen.findViewById<View>(R.id.noDataView)?.visibility == View.VISIBLE }
    }
}
