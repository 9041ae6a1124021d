/*
 * Covers the interest picker. appWithTwoCategories resets the database, aims requests at the fake
 * backend and scripts a two-category reply. Each test then waits for the first row's view holder,
 * taps that row and presses Done. The first test reaches the picker through DeepLinkHandler's
 * short_video_home action on a bare host activity; the second opens it directly with the
 * editProfile extra. Because the saved-interest flag and the category list decide where the route
 * leads, stop clears every preference after each test.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import app.shorts.myvideos.PeltaTorInterestAdapter
import app.util3.AppPreferences
import app.util3.DeepLinkHandler
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class ShortVideoInterestActivityTest {

    /**
     * A fresh backend per test instance; stop shuts it down after every test.
     */
    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        // Clearing the whole preference file restores the nothing-saved state that the route test
        // relies on; a leftover saved flag would send the route to a different screen.
        AppPreferences.getEditor(RuntimeEnvironment.getApplication()).clear().commit()
    }

    // The server lists two categories, Travel (c1) and Food (c2).
    private fun appWithTwoCategories(): android.app.Application {
        val app = RuntimeEnvironment.getApplication()
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer("GET", "/video/video-categories",
            """{"error":false,"message":"","data":[{"_id":"c1","name":"Travel"},{"_id":"c2","name":"Food"}]}""")
        return app
    }

    // Before any interests are saved the shorts route opens the picker; choosing "All" and Done
    // saves the server's category ids and opens the shorts home.
    @Test
    fun choosingAllSavesEveryCategoryAndOpensTheHome() {
        val app = appWithTwoCategories()
        // A bare AppCompatActivity is the context the handler starts from; the intent it starts is
        // then replayed to build the picker.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "short_video_home"), host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ShortVideoInterestActivity::class.java.name, started.component!!.className)

        // Building the picker from the exact intent the handler started keeps any extras the route
        // put on it.
        val screen = Robolectric.buildActivity(ShortVideoInterestActivity::class.java, started).setup().get()
        // The list is back in place of the loading skeleton once the categories arrive.
        awaitMain { screen.findViewById<RecyclerView>(R.id.rvInterests)?.findViewHolderForAdapterPosition(0) != null }
        val list = screen.findViewById<RecyclerView>(R.id.rvInterests)
        // Two categories give three items: position 0 is the All entry, followed by c1 and c2.
        assertEquals(3, list.adapter!!.itemCount)
        (list.findViewHolderForAdapterPosition(0) as PeltaTorInterestAdapter.CategoryViewHolder).binding.container!!.performClick()
        // Tapping All selects both of the two categories, and the bar reads 100.
        assertEquals(100, screen.findViewById<ProgressBar>(R.id.progressHorizontal).progress)
        screen.findViewById<android.view.View>(R.id.btnDone).performClick()

        // The ids are joined with commas in the server's order, so c1 and c2 give c1,c2.
        assertEquals("c1,c2", AppPreferences.getString("video_interest_categories", "", app))
        assertTrue(AppPreferences.getBoolean("is_video_interest_saved", false, app))
        assertEquals(HomeMagShortsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    // Opened from profile editing, a second tap on Done while the save is still running stores
    // the same choice again, not each id twice.
    @Test
    fun tappingDoneTwiceFromProfileEditingStoresEachCategoryOnce() {
        val app = appWithTwoCategories()
        // The from extra set to editProfile opens the picker on the editing path instead of
        // through the first-run route.
        val intent = Intent(app, ShortVideoInterestActivity::class.java).putExtra("from", "editProfile")
        val screen = Robolectric.buildActivity(ShortVideoInterestActivity::class.java, intent).setup().get()
        awaitMain { screen.findViewById<RecyclerView>(R.id.rvInterests)?.findViewHolderForAdapterPosition(0) != null }
        val list = screen.findViewById<RecyclerView>(R.id.rvInterests)
        (list.findViewHolderForAdapterPosition(0) as PeltaTorInterestAdapter.CategoryViewHolder).binding.container!!.performClick()
        val done = screen.findViewById<android.view.View>(R.id.btnDone)
        done.performClick()
        // The two clicks run back to back with no looper idle between them, so the second arrives
        // before the first save's work has run; the result must still be c1,c2.
        done.performClick()

        assertEquals("c1,c2", AppPreferences.getString("video_interest_categories", "", app))
    }
}
