/*
 * Checks that the store sub-category screen, opened through DeepLinkHandler's
 * "online_book_store_subcategory" action, fills its list from the shop-books endpoint for that
 * category. WorkManager is initialised and the network is pointed at a local backend before
 * anything is built. The host's recorded start is replayed to build the screen, and the test waits
 * on the main looper for the list. The title, subtitle and request query are all checked.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.lanvara.list.BooksAdapter
import app.network.awaitMain
import app.network.startBackend
import app.util3.DeepLinkHandler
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

@RunWith(RobolectricTestRunner::class)
class DalreVoOnlineSubCategoryNewActivityTest {

    /**
     * A new backend is made for each test instance and stopped after it.
     */
    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        // Clears WorkManager's delegate so the instance initialised in the test does not carry
        // into the next one.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // A store category link opens the category's book list, filled from the server's shop books of that category.
    @Test
    fun storeCategoryLinkListsItsBooks() {
        // One book comes back, so the wait below is for a list of size one.
        backend.answer(
            "GET", "/book/get-shop-categories-book",
            """{"error":false,"message":"","next_page":null,"data":[{"id":"bk-4","book_name":"Algebra"}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The category id and name travel as plain string extras; the id must reach the request
        // and the name the toolbar.
        DeepLinkHandler.handleIntentAction(
            Intent().putExtra("action", "online_book_store_subcategory").putExtra("arg_category_id", "c7").putExtra("arg_category_name", "Maths"),
            host
        )
        val screen = Robolectric.buildActivity(DalreVoOnlineSubCategoryNewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // This screen's list uses BooksAdapter, not the BookAdapter2 of the other category screen.
        val adapter = screen.findViewById<RecyclerView>(R.id.rv_mag_doc_list).adapter as BooksAdapter
        awaitMain { adapter.currentList?.size == 1 }
        assertEquals("Algebra", adapter.currentList!![0]!!.book_name)
        assertEquals("Maths", screen.findViewById<TextView>(R.id.toolbar_main_title).text.toString())
        // The subtitle is built from the category name: "Maths" gives "Books For Maths".
        assertEquals("Books For Maths", screen.findViewById<TextView>(R.id.tvSubCategorySubtitle).text.toString())
        // The query must carry the deep link's id, "c7"; single() also requires the request to
        // have gone out exactly once.
        assertEquals(true, backend.received().single { it.path == "/book/get-shop-categories-book" }.query!!.contains("id=c7"))
    }
}
