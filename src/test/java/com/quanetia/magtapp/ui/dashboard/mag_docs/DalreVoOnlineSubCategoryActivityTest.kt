/*
 * Follows the older sub-category screen into the new one. Given a CatItem under arg_subcategory,
 * the old activity starts the new sub-category screen and finishes. The test then builds the new
 * screen from the very intent it was handed. That screen requests /book/get-shop-categories-book
 * from the fake backend with the sub-category id and lists the single book returned. Backend and
 * WorkManager setup follow the same order as the search test, and stop() resets both after each
 * run.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.lanvara.list.BooksAdapter
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineSubCategoryNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older store sub-category screen (nothing in the tree starts it) hands its sub category to the new one and closes. */
@RunWith(RobolectricTestRunner::class)
class DalreVoOnlineSubCategoryActivityTest {

    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun itForwardsItsSubCategoryToTheStoreBookList() {
        backend.answer(
            "GET", "/book/get-shop-categories-book",
            """{"error":false,"message":"","next_page":null,"data":[{"id":"bk-2","book_name":"Optics"}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        // Clears any WorkManager left by an earlier test before a fresh one is initialised.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        // The base URL must point at the fake backend before the new screen issues its request.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val old = Robolectric.buildActivity(
            DalreVoOnlineSubCategoryActivity::class.java,
            Intent(app, DalreVoOnlineSubCategoryActivity::class.java).putExtra("arg_subcategory", CatItem(category_name = "Physics", id = "s4"))
        ).setup().get()
        assertTrue(old.isFinishing)
        val next = shadowOf(old).nextStartedActivity
        assertEquals(DalreVoOnlineSubCategoryNewActivity::class.java.name, next.component!!.className)

        // Building from next proves the extras survive the hand-off, since the title and the
        // request id both come from them.
        val screen = Robolectric.buildActivity(DalreVoOnlineSubCategoryNewActivity::class.java, next).setup().get()
        assertEquals("Physics", screen.findViewById<TextView>(R.id.toolbar_main_title).text.toString())
        val adapter = screen.findViewById<RecyclerView>(R.id.rv_mag_doc_list).adapter as BooksAdapter
        // The book list fills after setup, so the test waits for the one scripted row.
        awaitMain { adapter.currentList?.size == 1 }
        assertEquals("Optics", adapter.currentList!![0]!!.book_name)
        // contains is used because the query string can hold other parameters besides id=s4.
        assertTrue(backend.received().single { it.path == "/book/get-shop-categories-book" }.query!!.contains("id=s4"))
    }
}
