/*
 * Checks the all-categories screen that the "online_book_category_list" deep-link action opens.
 * The test scripts a two-category answer and points the data provider at the backend. It lets
 * DeepLinkHandler start the screen from a bare host and launches that recorded intent. It waits
 * for both rows, then types into the toolbar search and expects the list to shrink to the matching
 * category.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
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
class DalreVoAllCategoryNewActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // The category-list action opens all book categories, from the server; the search box narrows them by name.
    @Test
    fun listsTheCategoriesAndFiltersThemByName() {
        backend.answer(
            "GET", "/book/get-categories-list",
            """{"error":false,"message":"","next_page":null,"data":[
               {"id":"c1","category_name":"Science","subtitle":"","poster":""},
               {"id":"c2","category_name":"History","subtitle":"","poster":""}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        // Routes the screen's category request to this backend; it must run before the screen is
        // built, because the list is requested when the screen opens.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        // The plain AppCompatActivity only serves as the context DeepLinkHandler starts the screen
        // from.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "online_book_category_list"), host)
        // nextStartedActivity returns the intent the handler started, and building from it
        // launches the screen exactly as the action asked.
        val screen = Robolectric.buildActivity(DalreVoAllCategoryNewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvDalreVoAllCategory)
        // Two rows means both categories in the answer arrived and were bound.
        awaitMain { list.adapter?.itemCount == 2 }

        val search = screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        // "sci" matches "Science" but not "History", so one row remains; the count is read right
        // away with no wait, so the filter must take effect within setQuery.
        search.setQuery("sci", false)
        assertEquals(1, list.adapter!!.itemCount)
    }
}
