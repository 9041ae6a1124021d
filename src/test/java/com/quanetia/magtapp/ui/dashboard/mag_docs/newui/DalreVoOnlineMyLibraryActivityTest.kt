/*
 * Checks that the library screen, reached from the all-categories screen, hides its shelves while
 * a search is typed and shows them again on back. The database is replaced with a fresh one, the
 * network is pointed at a local backend, and an external storage directory is registered before
 * any screen is built. The library screen is then built from the intent that the categories screen
 * recorded when its library item was clicked.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import android.widget.EditText
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class DalreVoOnlineMyLibraryActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // The categories' library item opens the library; typing in its search box swaps the shelves for the
    // search results, and back brings the shelves again.
    @Test
    fun searchSwapsTheShelvesForResultsUntilBack() {
        val app = RuntimeEnvironment.getApplication()
        // Starts from an empty database so no earlier test's rows reach the shelves.
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // the library's documents page asks the platform about the first storage volume
        ShadowEnvironment.addExternalDir("sd0")
        val categories = Robolectric.buildActivity(DalreVoAllCategoryNewActivity::class.java).setup().get()
        // The click only records a start on the categories screen's shadow; the next line builds
        // that screen.
        categories.findViewById<View>(R.id.linearMyLibrary).performClick()
        val screen = Robolectric.buildActivity(DalreVoOnlineMyLibraryActivity::class.java, shadowOf(categories).nextStartedActivity).setup().get()
        val results = screen.findViewById<View>(R.id.linearSearchResults)
        val shelves = screen.findViewById<View>(R.id.linearBooks)

        // Setting the text fires the search box's listeners. The swap follows asynchronously, so
        // the next line waits for it.
        screen.findViewById<EditText>(R.id.etSearchBox).setText("optics")
        awaitMain { shelves.visibility == View.GONE }
        assertEquals(View.VISIBLE, results.visibility)

        // With results showing, back restores the shelves and hides the results; both visibilities
        // are checked.
        screen.onBackPressed()
        assertEquals(View.VISIBLE, shelves.visibility)
        assertEquals(View.GONE, results.visibility)
    }
}
