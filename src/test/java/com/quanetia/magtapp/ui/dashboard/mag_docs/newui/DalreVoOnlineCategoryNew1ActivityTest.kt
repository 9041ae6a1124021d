/*
 * Checks that the category books screen, started with a CatItem extra, asks the server for that
 * category's shop books and lists them under the category's name. A local backend is started for
 * each test instance, given a canned JSON answer, and made the app's network base through
 * setLocale before the activity is built. The test then waits on the main looper until the
 * adapter's list fills. After each test the backend stops and WorkManager's delegate is cleared.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import dalrevo.adapter.BookAdapter2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DalreVoOnlineCategoryNew1ActivityTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend.
     */
    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // A category opened from the books home lists that category's books from the server under the category's name.
    @Test
    fun categoryListsItsBooks() {
        // The answer is registered before the activity is built, because setup() runs the screen's
        // opening callbacks and the request can go out during them.
        backend.answer(
            "GET", "/book/get-shop-categories-book",
            """{"error":false,"message":"","next_page":null,"data":[{"id":"bk-9","book_name":"Botany"},{"id":"bk-10","book_name":"Zoology"}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        // Passing the backend's base address routes every request the app makes to the local
        // backend.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val intent = Intent(app, DalreVoOnlineCategoryNew1Activity::class.java)
            .putExtra(DalreVoOnlineCategoryNew1Activity.ARG_CATEGORY, CatItem(category_name = "Biology", id = "c3"))
        val screen = Robolectric.buildActivity(DalreVoOnlineCategoryNew1Activity::class.java, intent).setup().get()

        val adapter = screen.findViewById<RecyclerView>(R.id.rv_mag_doc_list).adapter as BookAdapter2
        // The list arrives asynchronously, so an immediate check would see it null or empty;
        // awaitMain keeps running the main looper until two rows are present.
        awaitMain { adapter.currentList?.size == 2 }
        assertEquals("Zoology", adapter.currentList!![1]!!.book_name)
        assertEquals("Biology", screen.findViewById<TextView>(R.id.toolbar_main_title).text.toString())
        // single() fails if the request went out zero times or more than once; the query must
        // carry the CatItem's id, "c3".
        assertTrue(backend.received().single { it.path == "/book/get-shop-categories-book" }.query!!.contains("id=c3"))
    }
}
