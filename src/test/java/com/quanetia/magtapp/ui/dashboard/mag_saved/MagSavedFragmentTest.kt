/*
 * Checks that MagSavedFragment, hosted in a plain activity, builds a three-tab pager whose
 * saved-pages list shows a stored bookmark. A bookmark is inserted into a fresh database, the
 * fragment is added synchronously, and the main looper is idled before the pager is read. No
 * backend is started here, so only WorkManager needs resetting afterwards.
 */
package com.quanetia.magtapp.ui.dashboard.mag_saved

import adapter.SavedNotesAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class MagSavedFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clears WorkManager's delegate after each test so state does not leak into later tests in the
     * same process.
     */
    @After
    fun resetWorkManager() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    // The saved-items fragment shows the same three tabs as MagSavedActivity, its saved-pages tab listing the stored pages.
    @Test
    fun savedPagesTabListsStoredPages() {
        // Registers the saved-words clip's source with the media player shadow, so its empty page
        // finds media to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/app_video/save_word_illustration.mp4"), ShadowMediaPlayer.MediaInfo())
        freshDatabase(app).magBookmarkDao.insertBookmark(Bookmark(url = "https://news.example/", title = "News"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The fragment goes straight into the host's content frame; commitNow makes its view exist
        // before the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MagSavedFragment()).commitNow()
        // Idling the main looper lets work the fragment posted during creation run, so the pager
        // has pages to search.
        ShadowLooper.idleMainLooper()

        val pager = host.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.count)
        // The lists are found the same way as in the activity's check: each created page is
        // searched for rv_magSavedPager.
        val pages = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<RecyclerView>(R.id.rv_magSavedPager) }
        val saved = pages.first { it.adapter is SavedNotesAdapter }.adapter as SavedNotesAdapter
        awaitMain { saved.currentList?.size == 1 }
        assertEquals("News", saved.currentList!![0]!!.title)
    }
}
