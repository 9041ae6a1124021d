/*
 * Robolectric tests of the book review screen against a local backend that serves canned JSON.
 * setUp registers a two-review first page, initialises WorkManager and points the app at the
 * backend. Each test then opens the screen through open(), which passes a book id, its metadata
 * JSON and a purchased flag. The tests reach the review list, rating bar, input and post button
 * through the screen's data binding, then check what the backend received. stop() shuts the
 * backend down and clears WorkManager's delegate.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.book_reviews

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ReviewFormBinding
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.lanvara.list.BookReviewsAdapter
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DalreVoBookReviewActivityTest {

    private val backend = startBackend()

    @Before
    fun setUp() {
        backend.answer(
            "GET", "/book/get_book_reviews",
            """{"error":false,"message":"","next_page":null,"data":[
               {"id":"r1","message":"Clear","userName":"Asha","userId":"u1","timestamp":1700000000000,"rating":5},
               {"id":"r2","message":"Short","userName":"Ravi","userId":"u2","timestamp":1700000001000,"rating":3}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        // Initialises WorkManager through App Startup on the test application. stop() undoes this
        // by clearing the delegate.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
    }

    @After
    fun stop() {
        backend.stop()
        // Clearing the static delegate lets the next test's setUp initialise a fresh WorkManager
        // instead of finding this one.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * The content view's first child is the root of the inflated layout, so getBinding returns its
     * ReviewFormBinding. The !! fails the test if that root was not bound.
     */
    private fun DalreVoBookReviewActivity.binding(): ReviewFormBinding =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun open(): DalreVoBookReviewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DalreVoBookReviewActivity::class.java)
            .putExtra("arg_book_id", "bk-3")
            .putExtra("arg_book_metadata", """{"rating_count":2,"average_rating":4.0}""")
            .putExtra("arg_book_isPurchased", true)
        // setup() drives the activity through create, start, post-create and resume, and makes it
        // visible, so the list is attached before a test reads its adapter.
        return Robolectric.buildActivity(DalreVoBookReviewActivity::class.java, intent).setup().get()
    }

    // The screen lists the book's reviews from the server; a rated review is posted for the book and closes the screen with OK.
    @Test
    fun listsReviewsAndPostsARatedReview() {
        // Registered before open(), so the post is answered whenever the screen sends it.
        backend.answer("POST", "/book/review_book", """{"error":false,"message":"ok"}""")
        val screen = open()
        val adapter = screen.binding().reviewList.adapter as BookReviewsAdapter
        // The list fills asynchronously from the backend. The second entry checks that the served
        // order is kept.
        awaitMain { adapter.currentList?.size == 2 }
        assertEquals("Ravi", adapter.currentList!![1]!!.userName)
        // single also fails unless the first page was requested exactly once. The bookId comes
        // from the arg_book_id extra.
        assertTrue(backend.received().single { it.path == "/book/get_book_reviews" }.query!!.contains("bookId=bk-3"))

        // The body check below expects this rating to appear as "rating":4.
        screen.binding().ratingBar.rating = 4f
        screen.binding().reviewInput.setText("Useful")
        screen.binding().tvReviewPost.performClick()
        // Posting goes over the network, so the test waits for the screen to finish instead of
        // asserting straight after the click.
        awaitMain { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val body = backend.received().single { it.path == "/book/review_book" }.body
        assertTrue(body.contains("\"rating\":4") && body.contains("\"bookId\":\"bk-3\"") && body.contains("Useful"))
    }

    // Without a rating nothing is posted and the screen says a review can't be empty.
    @Test
    fun unratedReviewIsRefused() {
        val screen = open()
        // The post button is clicked with no rating set and nothing typed.
        screen.binding().tvReviewPost.performClick()
        assertEquals(screen.getString(com.quanetia.magtapp.R.string.cannot_give_empty_review), ShadowToast.getTextOfLatestToast())
        // none also holds when no request was sent at all, so this only shows that the post never
        // went out.
        assertTrue(backend.received().none { it.path == "/book/review_book" })
    }

    // A later page of reviews the server fails is told to the screen's status (122), not only printed.
    @Test
    fun aFailedLaterPageOfReviewsIsReportedToTheStatus() {
        // Replaces setUp's first page with one that names p2 as next_page, so the screen asks for
        // a second page.
        backend.answer(
            "GET", "/book/get_book_reviews",
            """{"error":false,"message":"","next_page":"p2","data":[
               {"id":"r1","message":"Clear","userName":"Asha","userId":"u1","timestamp":1700000000000,"rating":5}]}"""
        )
        // The page-2 request is answered with HTTP 500 and an empty object.
        backend.answer("GET", "/book/get_book_reviews?page=p2", "{}", status = 500)
        val screen = open()
        // ViewModelProviders.of on the activity returns the instance held in the screen's own
        // store, so this is the status the screen reports to.
        val status = ViewModelProviders.of(screen, screen.kodein.direct.instance<DalreVoOViewModelFactory>())
            .get(DalreVoOViewModel::class.java).getDownloadCount()

        // Passes once the failing p2 request has been sent and the status LiveData reads 122.
        awaitMain { backend.received().any { it.query?.contains("page=p2") == true } && status.value == 122 }
    }
}
