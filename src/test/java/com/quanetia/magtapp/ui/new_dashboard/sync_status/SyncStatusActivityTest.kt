/*
 * Seeds a fresh database with two history rows and one bookmark, then opens the sync-status screen
 * and reads its four count labels. Only one history row is synced and has a server id; the
 * bookmark is unsynced. The labels are filled in asynchronously, so the test waits on the main
 * thread until the history total has text before asserting anything.
 */
package com.quanetia.magtapp.ui.new_dashboard.sync_status

import android.widget.TextView
import app.network.awaitMain
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Bookmark
import com.quanetia.magtapp.data.db.entity.History
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class SyncStatusActivityTest {

    // The database's first opening starts WorkManager, one per JVM in the shared sandbox: let
    // later tests initialize it again.
    @After
    fun resetWorkManager() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    // The screen counts each kind of saved data; synced rows are the total less those not yet
    // uploaded (no server id).
    @Test
    fun savedHistoryAndBookmarksAreCountedWithTheirSyncedShare() {
        val db = freshDatabase(RuntimeEnvironment.getApplication())
        db.magHistoryDao.insertHistory(History(title = "Weather", url = "https://weather.example/"))
        // Only this row has a server id. History total is 2 with one row lacking a server id, so
        // synced is 2 - 1 = 1. The bookmark total is 1 and it lacks a server id, so synced is 1 -
        // 1 = 0.
        db.magHistoryDao.insertHistory(History(title = "Recipes", url = "https://food.example/", isSynced = true, serverId = "h2"))
        db.magBookmarkDao.insertBookmark(Bookmark(url = "https://news.example/", title = "News"))

        val activity = Robolectric.buildActivity(SyncStatusActivity::class.java).setup().get()
        val historyTotal = activity.findViewById<TextView>(R.id.tv_his_total)
        // Only the first label is awaited; the assertions assume the other three are set in the
        // same pass.
        awaitMain { historyTotal.text.isNotEmpty() }

        assertEquals("2 Items Total", historyTotal.text.toString())
        assertEquals("1 Items Synced", activity.findViewById<TextView>(R.id.tv_his_total_un).text.toString())
        assertEquals("1 Items Total", activity.findViewById<TextView>(R.id.tv_book_total).text.toString())
        assertEquals("0 Items Synced", activity.findViewById<TextView>(R.id.tv_book_total_un).text.toString())
    }
}
