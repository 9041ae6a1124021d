/*
 * Robolectric test that stubs the book search endpoint, clears the stored search history, and
 * starts the search screen with a query extra. It waits until both the book list and the category
 * list fill. It then checks which of the results and empty-state views are visible, what query was
 * sent, and that the query was saved to history.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ArticleListBinding
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The book search screen searches the query it is started with and shows the server's books and categories. */
@RunWith(RobolectricTestRunner::class)
class DalreVoBookSearchActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun searchesTheQueryAndListsBooksAndCategories() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // Starting from an empty JSON array means the history check at the end sees only this
        // search's entry.
        AppPreferences.setString("searchBookHistory", "[]", app)
        backend.answer(
            "GET", "/search/books",
            """{"error":false,"message":"","next_page":null,
               "data":[{"id":"b1","title":"Algebra I","poster":""},{"id":"b2","title":"Algebra II","poster":""}],
               "categories":[{"id":"c1","category_name":"Maths","subtitle":"","poster":""}]}"""
        )
        val intent = Intent(app, DalreVoBookSearchActivity::class.java).putExtra("book_search_query", "Algebra")
        val screen = Robolectric.buildActivity(DalreVoBookSearchActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ArticleListBinding>(
            screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Each poll also advances the main looper by 200 ms, so delayed search steps get to run.
        // The book adapter may not be attached yet, which is why its count is read null-safely.
        awaitMain {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            (binding.rvDalreVoBooks.adapter?.itemCount ?: 0) == 2 && binding.rvDalreVoCategory.adapter!!.itemCount == 1
        }
        assertEquals(View.VISIBLE, binding.linearBooks.visibility)
        assertEquals(View.GONE, binding.noDataView.visibility)
        // single fails if the search went out more than once. The history check that follows
        // expects the query in lowercase, as "algebra".
        assertTrue(backend.received().single { it.path == "/search/books" }.query!!.contains("title=Algebra"))
        // The query joins the stored history.
        assertTrue(AppPreferences.getString("searchBookHistory", "[]", app)!!.contains("algebra"))
    }
}
