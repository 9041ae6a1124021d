package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import android.widget.EditText
import app.network.awaitMain
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class DalreVoOnlineMyLibraryActivityTest {

    // Typing in the library's search box swaps the shelves for the search results; back brings the shelves again.
    @Test
    fun searchSwapsTheShelvesForResultsUntilBack() {
        freshDatabase(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(DalreVoOnlineMyLibraryActivity::class.java).setup().get()
        val results = screen.findViewById<View>(R.id.linearSearchResults)
        val shelves = screen.findViewById<View>(R.id.linearBooks)

        screen.findViewById<EditText>(R.id.etSearchBox).setText("optics")
        awaitMain { results.visibility == View.VISIBLE }
        assertEquals(View.GONE, shelves.visibility)

        screen.onBackPressed()
        assertEquals(View.VISIBLE, shelves.visibility)
        assertEquals(View.GONE, results.visibility)
    }
}
