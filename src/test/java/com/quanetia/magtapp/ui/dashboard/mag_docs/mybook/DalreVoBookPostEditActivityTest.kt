/*
 * Tests the book edit form in three cases: reaching it from My Books for a rejected book, the
 * order of its checks, and closing when no book is passed. Tests that need categories call
 * serveCategories, which registers the category and subcategory answers and points the data
 * provider at the backend. The user type preference is read when the class is built and restored
 * after each test. Tests that load books call freshDatabase first.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.mybook

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class DalreVoBookPostEditActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val userType = AppPreferences.getString("pref_key_usertype", "guest", app)
    private val backend = startBackend()

    @After
    fun restore() {
        AppPreferences.setString("pref_key_usertype", userType, app)
        backend.stop()
    }

    /**
     * Both answers are registered before setLocale points the provider at this backend's base URL,
     * so the form's category requests find them.
     */
    private fun serveCategories() {
        backend.answer("GET", "/book/get_book_categories", """{"error":false,"data":[{"id":"c1","category_name":"Science"}]}""")
        backend.answer("GET", "/book/get_book_sub_categories", """{"error":false,"data":[{"id":"s1","category_name":"Physics"}]}""")
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
    }

    // Tapping a rejected book in My Books opens its edit form, which says why it was rejected.
    @Test
    fun aRejectedBookOpensItsEditFormWithTheReason() {
        freshDatabase(app)
        AppPreferences.setString("pref_key_usertype", "user", app)
        backend.answer(
            "GET", "/book/my-books",
            """{"error":false,"message":"","next_page":null,
               "data":[{"id":"bk-1","name":"Optics","description":"Light","cat_id":"c1","bookStatus":"REJECTED","bookStatusMessage":"Blurry cover"}]}"""
        )
        serveCategories()
        val myBooks = Robolectric.buildActivity(DalreVoMyBooksActivity::class.java).setup().get()
        val list = myBooks.findViewById<RecyclerView>(R.id.rv_mag_doc_list)
        // Waits for the single rejected book from the my-books answer.
        awaitMain { list.adapter!!.itemCount == 1 }
        // lay the list out now rather than on the next frame
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // findViewHolderForAdapterPosition returns a holder only for a row that has been laid out,
        // so the measure and layout above are needed for this click.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(myBooks).nextStartedActivityForResult
        // The list starts the edit form for a result with request code 1456 and passes the tapped
        // row's position, 0.
        assertEquals(1456, started.requestCode)
        assertEquals(0, started.intent.getIntExtra("arg_book_position", -1))
        // The same intent, carrying the book and its position, is used to build the form.
        val edit = Robolectric.buildActivity(DalreVoBookPostEditActivity::class.java, started.intent).setup().get()
        val reason = edit.findViewById<TextView>(R.id.tvRejectMsg)
        assertEquals(View.VISIBLE, reason.visibility)
        // The label joins fixed wording with the server's bookStatusMessage.
        assertEquals("Book was rejected earlier due to: Blurry cover", reason.text.toString())
        // the book's category is picked once the server's categories arrive
        awaitMain { backend.received().any { it.path == "/book/get_book_sub_categories" } }
        // The form stays open once the book and its categories are loaded.
        assertFalse(edit.isFinishing)
    }

    // The form checks in order: a paid book's discount must be below its price, then a thumbnail must be chosen.
    @Test
    fun checksThePriceBeforeTheThumbnail() {
        freshDatabase(app)
        serveCategories()
        // Both prices are present, and the form opens with the paid option checked, as asserted
        // below.
        val book = """{"id":"bk-2","name":"Optics","description":"Light","author":"Asha","cat_id":"c1","orig_price":400,"discounted_price":300}"""
        val edit = Robolectric.buildActivity(
            DalreVoBookPostEditActivity::class.java,
            Intent(app, DalreVoBookPostEditActivity::class.java).putExtra("arg_book_data", book).putExtra("arg_book_position", 0)
        ).setup().get()
        assertTrue(edit.findViewById<RadioButton>(R.id.rbPaidBook).isChecked)

        edit.findViewById<EditText>(R.id.etOriginalPrice).setText("400")
        // 450 is above 400, so the first click fails the price rule.
        edit.findViewById<EditText>(R.id.etDiscountedPrice).setText("450")
        edit.findViewById<View>(R.id.linPost).performClick()
        assertEquals("Write valid book price", ShadowToast.getTextOfLatestToast())

        // 300 is below 400, so the price check passes and the missing thumbnail is the next
        // refusal.
        edit.findViewById<EditText>(R.id.etDiscountedPrice).setText("300")
        edit.findViewById<View>(R.id.linPost).performClick()
        assertEquals("Select the book thumbnail", ShadowToast.getTextOfLatestToast())
        // Neither refusal sends a POST to the backend.
        assertTrue(backend.received().none { it.method == "POST" })
    }

    // Without a book to edit the form closes at once.
    @Test
    fun closesWithoutABook() {
        // With no arg_book_data extra, the form finishes during setup.
        val edit = Robolectric.buildActivity(DalreVoBookPostEditActivity::class.java).setup().get()
        assertTrue(edit.isFinishing)
    }
}
