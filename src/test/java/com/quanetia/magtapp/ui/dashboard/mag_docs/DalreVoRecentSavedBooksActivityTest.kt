/*
 * Checks that the saved books screen filters stored saved items by type. Two rows go into a fresh
 * database, one SavedBook and one SavedDocument, and only the book may reach the list. The screen
 * is opened through openSaved on a plain host activity, and the intent that call started is used
 * to build it.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.lanvara.list.SavedBooksAdapter
import app.network.awaitMain
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class DalreVoRecentSavedBooksActivityTest {

    // The saved books list shows the books kept on the phone as saved books, not other saved items.
    @Test
    fun savedListShowsTheStoredSavedBooks() {
        val db = freshDatabase(RuntimeEnvironment.getApplication())
        runBlocking {
            // Both rows share their category and sub-category fields and differ in itemType, so a
            // count of one can come only from the type filter.
            db.dalreVoSavedItemDao.insertItem(listOf(
                DalreVoSavedItem("bk-1", "Optics", "https://b.example/p.jpg", "c1", "Science", "s1", "Physics", itemType = "SavedBook"),
                DalreVoSavedItem("doc-1", "Notes", "https://b.example/n.jpg", "c1", "Science", "s1", "Physics", itemType = "SavedDocument")
            ))
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DalreVoRecentSavedBooksActivity.openSaved(host)
        // Building from the host's started intent carries whatever extras openSaved sets, and
        // those decide the Saved Books title.
        val screen = Robolectric.buildActivity(DalreVoRecentSavedBooksActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val adapter = screen.findViewById<RecyclerView>(R.id.rv_mag_doc_list).adapter as SavedBooksAdapter
        // The saved list loads after setup, so the test waits for the adapter to hold exactly one
        // item.
        awaitMain { adapter.currentList?.size == 1 }
        assertEquals("Optics", adapter.currentList!![0]!!.itemName)
        assertEquals("Saved Books", screen.findViewById<android.widget.TextView>(R.id.toolbar_main_title).text.toString())
    }
}
