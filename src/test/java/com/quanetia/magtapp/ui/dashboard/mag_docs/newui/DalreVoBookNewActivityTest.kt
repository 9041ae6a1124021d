package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DalreVoBookNewActivityTest {

    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // A book opened from a list (start(id)) is fetched from the server and shown: its name and author;
    // a tap on its sub-category opens that sub-category's book list.
    @Test
    fun openedBookShowsTheServersBook() {
        backend.answer(
            "GET", "/book/get-book/bk-7",
            """{"error":false,"message":"","data":{"id":"bk-7","name":"Optics","description":"Light","author":"A. Rao",
               "poster":"https://b.example/p.jpg","timestamp":1700000000000,"cat_name":"Science","cat_id":"c1",
               "scat_name":"Physics","scat_id":"s1","url":"https://b.example/o.pdf","orig_price":100,"discounted_price":80,
               "book_author":"A. Rao","book_publisher":"Tapp","is_book_free":true,"is_audible":false,"item_format":"pdf",
               "pages":120,"chapter_count":0,"solution_count":0}}"""
        )
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DalreVoBookNewActivity.start("bk-7", host)
        val started = org.robolectric.Shadows.shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(DalreVoBookNewActivity::class.java, started).setup().get()
        awaitMain { activity.getBook() != null }

        assertEquals("Optics", activity.binding.isbnText.text.toString())
        assertEquals("A. Rao", activity.binding.discountText.text.toString())
        assertEquals("Science", activity.binding.languageText.text.toString())

        activity.binding.yearText.performClick()
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(DalreVoOnlineSubCategoryNewActivity::class.java.name, next.component!!.className)
        val sub = next.getParcelableExtra<com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem>("arg_subcategory")!!
        assertEquals("s1", sub.id)
        assertEquals("Physics", sub.category_name)
    }
}
