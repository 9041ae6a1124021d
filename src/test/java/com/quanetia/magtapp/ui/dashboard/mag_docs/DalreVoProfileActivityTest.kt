/*
 * Tests the profile screen in three user states, each starting from an empty database and a user
 * type written to AppPreferences. The original user type is read once per test instance. restore()
 * writes it back and stops the fake backend, so a changed preference does not leak into later
 * tests. A signed-in user loads /book/my-books and sees the returned creator. A guest causes no
 * request and gets a sign-in dialog. A purchase stored by running the purchase sync worker
 * directly shows in the purchased books strip.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.DashboardBinding3
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.internal.workers.SyncPurchaseBookWorkManager
import com.quanetia.magtapp.internal.workers.workerParams
import kotlinx.coroutines.runBlocking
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
    /**
     * This runs when the instance is built, before any test changes the key, and guest is the
     * value returned when the key is unset.
     */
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
        // An empty database keeps rows from earlier tests out of the profile.
        freshDatabase(app)
        // The user type user makes the screen fetch the creator's books.
        AppPreferences.setString("pref_key_usertype", "user", app)
        backend.answer(
            "GET", "/book/my-books",
            """{"error":false,"message":"","next_page":null,
               "creator":{"id":"cr-1","name":"Asha","book_bio":"Writes on optics.","book_website":"https://asha.example"},
               "data":[{"id":"bk-1","name":"Optics","bookStatus":"APPROVED"}]}"""
        )
        // The base URL is set before the activity starts, so its my-books request reaches the fake
        // backend.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val screen = Robolectric.buildActivity(DalreVoProfileActivity::class.java).setup().get()
        val name = screen.findViewById<TextView>(R.id.tvCreatorName)
        // The creator fields are bound after the response arrives, so the name matching is taken
        // as the sign that the rest is bound too.
        awaitMain { name.text.toString() == "Asha" }

        assertEquals("Writes on optics.", screen.findViewById<TextView>(R.id.tvCreatorDescription).text.toString())
        assertEquals("https://asha.example", screen.findViewById<TextView>(R.id.tvWebsiteLink).text.toString())
        // a creator with a bio edits it; without one the button reads "Complete Profile"
        assertEquals("Edit Profile", screen.findViewById<TextView>(R.id.btnEditProfile).text.toString())
        // tvMyBook is VISIBLE here for a signed-in user, while the guest test expects it GONE.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvMyBook).visibility)
    }

    // A guest asks the server for no books, and "add book" asks them to sign in instead of opening the form.
    @Test
    fun aGuestIsAskedToSignInToAddABook() {
        freshDatabase(app)
        // As a guest the screen must neither fetch books nor open the add book form.
        AppPreferences.setString("pref_key_usertype", "guest", app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val screen = Robolectric.buildActivity(DalreVoProfileActivity::class.java).setup().get()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvMyBook).visibility)

        screen.findViewById<View>(R.id.linearAddBook).performClick()
        // A null next activity shows the click did not reach the add book form.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // No my-books request reached the backend, so the guest check comes before any fetch.
        assertTrue(backend.received().none { it.path == "/book/my-books" })
    }

    // A purchase that the app's purchase sync brings back from the server shows in the profile's purchased
    // books strip as a row with the book's cover and name.
    @Test
    fun aSyncedPurchaseShowsWithItsNameAndCover() {
        freshDatabase(app)
        AppPreferences.setString("pref_key_usertype", "user", app)
        // One purchased book with an empty item_image, so the cover check below does not depend on
        // a loaded picture.
        backend.answer("GET", "/book/get-purchased", """{"error":false,"data":[{"id":"p1","item_id":"b7","item_name":"Algebra",
            "item_image":"","item_type":"book","item_price":100,"item_purchase_price":80,"item_cat_id":"c1",
            "item_cat_name":"Maths","creator_id":"u1","creator_name":"Ravi","timestamp":1700000000000}]}""")
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // doWork is called directly instead of enqueueing the worker, so the purchase is already
        // stored when the screen opens.
        runBlocking { SyncPurchaseBookWorkManager(app, workerParams()).doWork() }

        val screen = Robolectric.buildActivity(DalreVoProfileActivity::class.java).setup().get()
        // The first child of the content view is the data-binding root, and findBinding returns
        // its DashboardBinding3 to reach feedRecycler.
        val content = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val list = DataBindingUtil.findBinding<DashboardBinding3>(content)!!.feedRecycler
        awaitMain { list.findViewHolderForAdapterPosition(0) != null }

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // findViewsWithText matches every view whose text contains Algebra, ignoring case. Exactly
        // one match means the name appears once in the row.
        val named = ArrayList<View>().also { row.findViewsWithText(it, "Algebra", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, named.size)
        // isShown together with a positive width rules out a view that exists but is hidden or has
        // no size.
        assertTrue(named[0].isShown && named[0].width > 0)
        // The cover check only asks for some direct ImageView child with a real size.
        assertTrue((row as ViewGroup).children.any { it is ImageView && it.width > 0 && it.height > 0 })
    }
}
