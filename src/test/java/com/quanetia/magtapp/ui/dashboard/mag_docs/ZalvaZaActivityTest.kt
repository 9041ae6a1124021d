/*
 * Checks that the recent-books deep link reaches ZalvaZaActivity and that its first fragment lists
 * what the test backend returns. Before the link is handled, the backend answers the paged
 * recent-books request, WorkManager is initialised and the data provider is pointed at the
 * backend's base URL. That order matters because the screen starts fetching as soon as it is set
 * up.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.lanvara.list.RecentBooksAdapter
import app.network.awaitMain
import app.network.startBackend
import app.util3.DeepLinkHandler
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
class ZalvaZaActivityTest {

    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        // Clears the WorkManager instance this test set up, so the next test initialises its own.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // The book notifications link opens the recent books screen; its first tab lists the server's recent books.
    @Test
    fun notificationLinkListsRecentBooks() {
        backend.answer(
            "GET", "/book/get-recent-books-paged",
            """{"error":false,"message":"","next_page":null,"data":[{"id":"bk-9","book_name":"Optics",
               "poster":"https://b.example/p.jpg","category":"Science","timestamp":1700000000000}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        // Also cleared before initialising, in case an earlier test left an instance in place.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        // Points the data provider at the backend's base URL, so the screen's request is answered
        // by the response registered above.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "online_book_notifications"), host)
        val started = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(ZalvaZaActivity::class.java, started).setup().get()

        val list = screen.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(com.quanetia.magtapp.R.id.recyclerView)
        // The list fills asynchronously; the wait ends only when it holds exactly the one book
        // that was served.
        awaitMain { (list.adapter as? RecentBooksAdapter)?.currentList?.size == 1 }
        assertEquals("Optics", (list.adapter as RecentBooksAdapter).currentList!![0]!!.name)
    }
}
