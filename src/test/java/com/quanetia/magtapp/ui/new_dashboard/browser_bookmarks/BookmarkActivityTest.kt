/*
 * Robolectric test that saves two bookmarks in a fresh database, opens BookmarkActivity, waits for
 * its paged adapter to hold both, and then opens one and checks that the screen returns RESULT_OK.
 * The main looper's clock is moved forward past the screen's delayed start before awaitMain begins
 * polling.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_bookmarks

import adapter.SavedNotesAdapter
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Bookmark
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class BookmarkActivityTest {

    // The database's first opening starts WorkManager, one per JVM in the shared sandbox: let
    // later tests initialize it again.
    @After
    fun resetWorkManager() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    // The bookmarks screen lists the saved pages; opening one hands its address back to the
    // browser that asked for the list.
    @Test
    fun savedPagesAreListedAndOneOpensInTheBrowser() {
        // freshDatabase gives an empty database, so the list can hold only the two bookmarks
        // inserted below.
        val db = freshDatabase(RuntimeEnvironment.getApplication())
        db.magBookmarkDao.insertBookmark(Bookmark(url = "https://weather.example/", title = "Weather"))
        db.magBookmarkDao.insertBookmark(Bookmark(url = "https://food.example/", title = "Recipes"))

        val activity = Robolectric.buildActivity(BookmarkActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The screen starts observing the list 200 ms after it opens.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        // currentList is null until the first page arrives, so the comparison stays false until
        // then.
        awaitMain { (list.adapter as SavedNotesAdapter).currentList?.size == 2 }
        // Titles are compared as a set, so the order of the rows does not matter.
        assertEquals(setOf("Weather", "Recipes"), (list.adapter as SavedNotesAdapter).currentList!!.map { it!!.title }.toSet())

        // openUrl is called directly instead of through a tap on a row.
        activity.openUrl("https://food.example/", "https://food.example/")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
