package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import app.network.awaitMain
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class DalreVoBookProfileNewActivityTest {

    // The book profile pages saved, purchased and suggested books; with nothing saved the saved page says so.
    @Test
    fun pagesTheLibraryAndShowsAnEmptySavedShelf() {
        freshDatabase(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(DalreVoBookProfileNewActivity::class.java).setup().get()
        val tabs = screen.findViewById<TabLayout>(R.id.tlContent)
        assertEquals(listOf("Saved", "Purchased", "You Might Like"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        awaitMain { screen.findViewById<View>(R.id.noDataView)?.visibility == View.VISIBLE }
    }
}
