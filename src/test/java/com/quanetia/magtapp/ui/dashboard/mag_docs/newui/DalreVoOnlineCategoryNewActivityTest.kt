/*
 * Checks the book-category screen in two ways: reached through a deep-link action, and forwarded
 * from the older category screen. In the first test, a plain host activity hands an intent to
 * DeepLinkHandler, and the host's shadow captures the start. That captured intent is replayed to
 * build the real screen against a local backend. The second test needs no backend, because the
 * older screen only forwards its CatItem and closes.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.awaitMain
import app.network.startBackend
import app.util3.DeepLinkHandler
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoOnlineCategoryBooksActivity
import dalrevo.adapter.CategoryAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalreVoOnlineCategoryNewActivityTest {

    /**
     * Each test instance starts its own backend; the second test never scripts it, and it is
     * stopped after that test too.
     */
    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        // Resets WorkManager after each test so the next test's initializeComponent call starts
        // clean.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // A book-category link opens the category screen: its sub-categories that hold books, from the server,
    // under the category's name; a sub-category tapped there opens that sub-category's book list.
    @Test
    fun categoryLinkListsSubCategoriesWithBooks() {
        // Two sub-categories come back, and "Empty" has an empty books array, so only "Physics"
        // should reach the list.
        backend.answer(
            "GET", "/book/get-subcategories-wb",
            """{"error":false,"message":"","next_page":null,"data":[
               {"id":"s1","category_name":"Physics","subtitle":"Light","books":[{"id":"bk-1","book_name":"Optics"}]},
               {"id":"s2","category_name":"Empty","books":[]}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        // A bare activity serves only as the context the handler starts from. Its shadow records
        // the intent the handler builds.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkHandler.handleIntentAction(
            Intent().putExtra("action", "online_book_category").putExtra("arg_category_id", "c5").putExtra("arg_category_name", "Science"),
            host
        )
        // Building the screen from the recorded intent passes the extras exactly as the handler
        // packed them.
        val screen = Robolectric.buildActivity(DalreVoOnlineCategoryNewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val list = screen.findViewById<RecyclerView>(com.quanetia.magtapp.R.id.rv_mag_doc_list)
        val adapter = list.adapter as CategoryAdapter
        // The condition waits for one row, not two, because the sub-category without books is
        // dropped.
        awaitMain { adapter.currentList?.size == 1 }
        assertEquals("Physics", adapter.currentList!![0]!!.category_name)
        // The id, "c5", comes from the deep link's arg_category_id extra.
        assertTrue(backend.received().single { it.path == "/book/get-subcategories-wb" }.query!!.contains("id=c5"))

        // onCategoryClicked is called directly with the first row rather than by clicking a list
        // item.
        screen.onCategoryClicked(adapter.currentList!![0]!!)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(DalreVoOnlineSubCategoryNewActivity::class.java.name, next.component!!.className)
        // The sub-category is passed as a parcelable under "arg_subcategory". It keeps the
        // server's id and subtitle.
        val sub = next.getParcelableExtra<CatItem>("arg_subcategory")!!
        assertEquals("s1", sub.id)
        assertEquals("Light", sub.subtitle)
    }

    // The older category screen forwards its category to this one and closes.
    @Test
    fun oldCategoryScreenForwardsHere() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DalreVoOnlineCategoryBooksActivity.start(CatItem(category_name = "Maths", id = "c9"), host)
        // Only create() is run, because the forwarding is expected during creation. No later
        // lifecycle step is needed.
        val old = Robolectric.buildActivity(DalreVoOnlineCategoryBooksActivity::class.java, shadowOf(host).nextStartedActivity).create().get()

        val next = shadowOf(old).nextStartedActivity
        assertEquals(DalreVoOnlineCategoryNewActivity::class.java.name, next.component!!.className)
        assertEquals("c9", next.getParcelableExtra<CatItem>("arg_category")!!.id)
        // isFinishing shows the older screen closed itself after starting the new one.
        assertTrue(old.isFinishing)
    }
}
