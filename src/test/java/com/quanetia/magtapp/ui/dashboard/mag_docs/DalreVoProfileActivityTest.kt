package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import android.widget.TextView
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class DalreVoProfileActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val userType = AppPreferences.getString("pref_key_usertype", "guest", app)
    private val backend = startBackend()

    @After
    fun restore() {
        AppPreferences.setString("pref_key_usertype", userType, app)
        backend.stop()
    }

    // A signed-in creator's profile shows the creator the server sends with their books, and the My Books section.
    @Test
    fun showsTheCreatorAndTheirBooks() {
        freshDatabase(app)
        AppPreferences.setString("pref_key_usertype", "user", app)
        backend.answer(
            "GET", "/book/my-books",
            """{"error":false,"message":"","next_page":null,
               "creator":{"id":"cr-1","name":"Asha","book_bio":"Writes on optics.","book_website":"https://asha.example"},
               "data":[{"id":"bk-1","name":"Optics","bookStatus":"APPROVED"}]}"""
        )
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val screen = Robolectric.buildActivity(DalreVoProfileActivity::class.java).setup().get()
        val name = screen.findViewById<TextView>(R.id.tvCreatorName)
        awaitMain { name.text.toString() == "Asha" }

        assertEquals("Writes on optics.", screen.findViewById<TextView>(R.id.tvCreatorDescription).text.toString())
        assertEquals("https://asha.example", screen.findViewById<TextView>(R.id.tvWebsiteLink).text.toString())
        // a creator with a bio edits it; without one the button reads "Complete Profile"
        assertEquals("Edit Profile", screen.findViewById<TextView>(R.id.btnEditProfile).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvMyBook).visibility)
    }

    // A guest asks the server for no books, and "add book" asks them to sign in instead of opening the form.
    @Test
    fun aGuestIsAskedToSignInToAddABook() {
        freshDatabase(app)
        AppPreferences.setString("pref_key_usertype", "guest", app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val screen = Robolectric.buildActivity(DalreVoProfileActivity::class.java).setup().get()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvMyBook).visibility)

        screen.findViewById<View>(R.id.linearAddBook).performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(backend.received().none { it.path == "/book/my-books" })
    }
}
