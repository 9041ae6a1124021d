/*
 * Runs the keyword search screen against a local fake backend. The test scripts the /search/books
 * answer, passes the backend's address as the app's base URL, and initialises WorkManager before
 * the activity is built. It then waits for the adapter's list to fill and lays out the list so a
 * view holder exists. Finally it checks the title, the query the server received and the book
 * screen a tap starts. stop() shuts the backend and resets WorkManager after each test.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.lanvara.list.BooksAdapter
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalreVoOnlineSearchBooksActivityTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own backend, which stop()
     * shuts down.
     */
    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        // Resets the WorkManager singleton this test initialised, so the next test's
        // initializeComponent sets up a fresh one.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // A keyword search lists the server's matching books under "Result of <keyword>"; a tapped one opens its book screen.
    @Test
    fun searchListsTheServersBooks() {
        backend.answer(
            "GET", "/search/books",
            """{"error":false,"message":"","next_page":null,"categories":[],
               "data":[{"id":"bk-3","title":"Optics","poster":"https://b.example/p.jpg"}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        // The backend's address must be stored before the activity is built, because the screen's
        // requests go to that base URL.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val screen = Robolectric.buildActivity(
            DalreVoOnlineSearchBooksActivity::class.java,
            Intent(app, DalreVoOnlineSearchBooksActivity::class.java).putExtra("arg_search_keyword", "optics")
        ).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_mag_doc_list)
        // The search result arrives after setup returns, so the test waits for exactly one row
        // before touching the list.
        awaitMain { (list.adapter as BooksAdapter).currentList?.size == 1 }
        awaitMain {
            // Layout is repeated inside the wait, because a holder for position 0 appears only
            // after a layout pass that sees the loaded row.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            list.findViewHolderForAdapterPosition(0) != null
        }
        assertEquals("Result of optics", screen.findViewById<android.widget.TextView>(R.id.toolbar_main_title).text.toString())
        // The keyword is cut from the query between title= and the next ampersand. For
        // title=optics&page=1 this yields optics.
        assertEquals("optics", backend.received().single { it.path == "/search/books" }.query!!.substringAfter("title=").substringBefore("&"))

        (list.findViewHolderForAdapterPosition(0) as BooksAdapter.BookViewHolder).binding.root.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DalreVoBookNewActivity::class.java.name, started.component!!.className)
        // The tapped row passes its id, bk-3 from the scripted answer, under arg_book_id.
        assertEquals("bk-3", started.getStringExtra("arg_book_id"))
    }
}
