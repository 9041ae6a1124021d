/*
 * Robolectric test that stubs the creator-books endpoint, initialises WorkManager, points the data
 * provider at the local backend, and opens the creator screen for one creator id. It waits for the
 * creator's details and book list to arrive and checks that the request carried the id. Finally it
 * drives the toolbar menu dialog through to the share chooser.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.databinding.BookAuthorBinding
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DalreVoBookCreatorActivityTest {

    /**
     * Each test instance gets its own local backend, stopped after each test.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // The creator page shows the creator the server sends with the first page of their books, and lists the books.
    @Test
    fun showsTheCreatorAndTheirBooks() {
        // One response carries both the creator block and a single book, so one request fills the
        // header and the list.
        backend.answer(
            "GET", "/book/creator-books",
            """{"error":false,"message":"","next_page":null,
               "creator":{"id":"cr-1","name":"Asha","book_bio":"Writes on optics.","book_website":"https://asha.example","book_views":1500},
               "data":[{"id":"bk-1","name":"Optics"}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        // WorkManager is set up on the test application before the screen is built.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val screen = Robolectric.buildActivity(
            DalreVoBookCreatorActivity::class.java,
            Intent(app, DalreVoBookCreatorActivity::class.java).putExtra("arg_creator_id", "cr-1")
        ).setup().get()
        // The loading skeleton stands in the page's place until the creator arrives.
        awaitMain { screen.findViewById<TextView>(R.id.tvWebsiteLink)?.text?.toString() == "https://asha.example" }
        // The views are looked up after the wait, because while the skeleton shows, the page's own
        // views may not be present.
        val website = screen.findViewById<TextView>(R.id.tvWebsiteLink)
        val list = screen.findViewById<RecyclerView>(R.id.rv_mag_book_list)
        // The book list fills separately from the header, so it gets its own wait.
        awaitMain { list.adapter!!.itemCount == 1 }

        assertEquals("Writes on optics.", screen.findViewById<TextView>(R.id.tvCreatorDescription).text.toString())
        assertEquals(View.VISIBLE, website.visibility)
        // The creator id is cut out of the recorded query, between "id=" and the next "&", which
        // shows that the extra reached the request.
        assertEquals("cr-1", backend.received().first { it.path == "/book/creator-books" }.query!!.substringAfter("id=").substringBefore("&"))

        // The toolbar's menu offers the creator's details, which go out as a share.
        DataBindingUtil.findBinding<BookAuthorBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.bookmarkIcon.performClick()
        // The menu opens as a dialog, and its details row starts the share.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDetails).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        // The chooser wraps the share in EXTRA_INTENT, so the text is read from the inner intent.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Asha"))
    }
}
