/*
 * Checks the saved offline pages screen: a stored page is listed, and tapping it returns both the
 * stored file and the page's address to the caller. A file and a database row pointing at it are
 * made first. After the screen is built, the main looper is advanced so its delayed watch begins.
 * A row holder is then created and bound by hand to read and click it.
 */
package com.quanetia.magtapp.ui.dashboard.mag_saved.browser_offline_pages

import adapter.SavedPagesAdapter
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.OfflinePage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CyviRenActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun resetWorkManager() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    // Started for a result as the browser's menu starts it: the saved offline page is listed, and
    // tapping it hands the stored file (and the page's own address) back to the browser to open.
    @Test
    fun savedOfflinePageIsListedAndTappingItHandsItsFileToTheBrowser() {
        // The parent folder is created first, because writeText does not create missing
        // directories.
        val saved = File(app.filesDir, "offline/soup.mht").apply { parentFile!!.mkdirs(); writeText("<html>Soup</html>") }
        // The row's location is the file's path; the result below turns it into a file address.
        freshDatabase(app).offlinePageDao.insertCyviRen(OfflinePage(url = "https://recipes.example/soup", location = saved.path, title = "Soup"))
        val screen = Robolectric.buildActivity(CyviRenActivity::class.java, Intent(app, CyviRenActivity::class.java)).setup().get()
        // The screen starts watching the pages 200 ms after it opens.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)

        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as SavedPagesAdapter
        awaitMain { adapter.currentList?.size == 1 }
        // A holder is created and bound directly instead of waiting for the RecyclerView to lay
        // out, giving a row view to read and click.
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        assertEquals("Soup", row.itemView.findViewById<TextView>(R.id.headerTitle).text.toString())

        row.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals("file://" + saved.path, result.getStringExtra("url_sent_by_activity"))
        assertEquals("https://recipes.example/soup", result.getStringExtra("url_real_by_activity"))
        // The screen closes itself once it has set its result.
        assertTrue(screen.isFinishing)
    }
}
