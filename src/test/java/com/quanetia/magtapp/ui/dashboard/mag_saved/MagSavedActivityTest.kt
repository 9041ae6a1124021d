/*
 * Checks that MagSavedActivity opens on the tab it is asked for and lists stored bookmarks. It
 * also checks that the "open" menu action returns the bookmark's address as the activity's result.
 * A bookmark is inserted into a fresh database before the screen is built, and the network is
 * pointed at a local backend. The test waits on the main looper for the saved list, opens a row's
 * popup menu and fires its open item.
 */
package com.quanetia.magtapp.ui.dashboard.mag_saved

import adapter.SavedNotesAdapter
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Bookmark
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.util.DataSource
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class MagSavedActivityTest {

    /**
     * Both fields are created with each test instance; the backend is stopped after the test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @After
    fun resetWorkManager() {
        // WorkManager's delegate is cleared and the backend stopped, so neither carries into the
        // next test.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        backend.stop()
    }

    // Asked for the saved pages (item 2), the screen opens on that tab and lists the stored
    // pages; "open" in a page's menu hands its address back to the screen that asked.
    @Test
    fun savedPagesTabListsStoredPagesAndOpensOneInTheCaller() {
        // The empty saved-words page plays its illustration clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/app_video/save_word_illustration.mp4"), ShadowMediaPlayer.MediaInfo())
        // The screen builds the app's network service, which needs a base address.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // freshDatabase returns the database it made, so the bookmark goes into the same database
        // the screen will read.
        freshDatabase(app).magBookmarkDao.insertBookmark(Bookmark(url = "https://weather.example/", title = "Weather"))
        // The requested item is counted from one: item 2 puts the pager on index 1, which the next
        // check confirms.
        val intent = Intent(app, MagSavedActivity::class.java).putExtra("item_to_open", 2)
        val activity = Robolectric.buildActivity(MagSavedActivity::class.java, intent).setup().get()

        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(1, pager.currentItem)
        // Only pages the ViewPager has created are its children. Each one holds an
        // rv_magSavedPager list, and the saved-pages list is the one with a SavedNotesAdapter.
        val pages = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<RecyclerView>(R.id.rv_magSavedPager) }
        val saved = pages.first { it.adapter is SavedNotesAdapter }.adapter as SavedNotesAdapter
        awaitMain { saved.currentList?.size == 1 }
        val bookmark = saved.currentList!![0]!!
        assertEquals("Weather", bookmark.title)

        // showOption is called directly with the row's bookmark and the pager as the menu's
        // anchor, in place of a long press.
        activity.showOption(bookmark, pager, null)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The menu's listener is invoked directly with the open item; the latest popup is the one
        // just shown.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.open_item))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The address is returned under "url_sent_by_activity", with RESULT_OK checked just above.
        assertEquals("https://weather.example/", shadowOf(activity).resultIntent.getStringExtra("url_sent_by_activity"))
    }
}
