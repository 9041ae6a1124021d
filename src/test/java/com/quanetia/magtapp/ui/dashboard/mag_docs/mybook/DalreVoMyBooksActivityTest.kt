/*
 * Tests the My Books list as reached from the profile screen, and the removal of a book from it.
 * openFromProfile resets the database, signs in as a user, serves one approved book with a creator
 * and points the provider at the backend. It then waits for the profile's My Books header to
 * appear, clicks it and builds the activity that was started. Both tests share that path, so a
 * change to how the profile shows its header affects them both.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.mybook

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
class DalreVoMyBooksActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val userType = AppPreferences.getString("pref_key_usertype", "guest", app)
    private val backend = startBackend()

    @After
    fun restore() {
        AppPreferences.setString("pref_key_usertype", userType, app)
        backend.stop()
    }

    /**
     * Each call also changes the stored user type, which restore() puts back after the test.
     */
    private fun openFromProfile(): DalreVoMyBooksActivity {
        freshDatabase(app)
        AppPreferences.setString("pref_key_usertype", "user", app)
        backend.answer(
            "GET", "/book/my-books",
            """{"error":false,"message":"","next_page":null,"creator":{"id":"cr-1","name":"Asha"},
               "data":[{"id":"bk-1","name":"Optics","bookStatus":"APPROVED"}]}"""
        )
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val profile = Robolectric.buildActivity(DalreVoProfileActivity::class.java).setup().get()
        val header = profile.findViewById<View>(R.id.tvMyBook)
        // The header becomes visible only after the profile has loaded, so it is clicked once it
        // shows.
        awaitMain { header.visibility == View.VISIBLE }
        header.performClick()
        val started = shadowOf(profile).nextStartedActivity
        // Checks that the click started the My Books list itself, by class name, before that
        // intent is used to build it.
        assertEquals(DalreVoMyBooksActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(DalreVoMyBooksActivity::class.java, started).setup().get()
    }

    // The profile's My Books header opens the list of one's own books, as the server pages them.
    @Test
    fun profileOpensTheListOfMyBooks() {
        val screen = openFromProfile()
        val list = screen.findViewById<RecyclerView>(R.id.rv_mag_doc_list)
        awaitMain { list.adapter!!.itemCount == 1 }
    }

    // Confirming the delete removes the book on the server, then from the list; the last one gone shows "no data".
    @Test
    fun deletingTheLastBookLeavesTheEmptyView() {
        val screen = openFromProfile()
        val list = screen.findViewById<RecyclerView>(R.id.rv_mag_doc_list)
        awaitMain { list.adapter!!.itemCount == 1 }
        // Registered after the list has loaded; only the delete request needs this answer.
        backend.answer("POST", "/book/delete-book", """{"error":false,"message":"deleted"}""")

        // what the confirm dialog's Yes hands the screen (request code 1, the book's id)
        screen.onYesClicked(1, Bundle().apply { putString("book_id", "bk-1") })
        // The row is removed after the server replies, so the test waits for the count to drop to
        // zero.
        awaitMain { list.adapter!!.itemCount == 0 }

        assertEquals("Your book deleted successfully", ShadowToast.getTextOfLatestToast())
        // With no rows left, the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvNoData).visibility)
        assertEquals(View.GONE, list.visibility)
        // first() finds the delete request; its body is checked only for the book id.
        assertTrue(backend.received().first { it.path == "/book/delete-book" }.body.contains("bk-1"))
    }
}
