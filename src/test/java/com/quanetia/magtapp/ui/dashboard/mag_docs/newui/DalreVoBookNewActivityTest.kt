/*
 * Checks the book detail screen, which DalreVoBookNewActivity.start(id, host) opens. Each test
 * scripts the book answer and initialises WorkManager through androidx.startup. It then launches
 * the screen from the intent that start recorded on a bare host and waits until getBook() is set
 * before looking at the binding. The first test follows category and sub-category taps. The second
 * pages chapters and solutions in tabs and opens a chapter in the reader. The third sends a guest
 * buying a paid book to sign in without a purchase request. Teardown stops the backend and clears
 * WorkManager's shared instance.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import java.util.concurrent.TimeUnit
import androidx.databinding.DataBindingUtil
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.awaitMain
import app.databinding.ListRecyclerBinding
import app.databinding.DalreVoBookItemBinding
import app.lanvara.ui.BookChapterFragment
import app.lanvara.ui.BookSolutionFragment
import app.network.startBackend
import androidx.appcompat.app.AlertDialog
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class DalreVoBookNewActivityTest {

    private val backend = startBackend()

    /**
     * A JUnit rule whose signIn(backend) the buy test calls; the other tests point the data
     * provider at the backend themselves.
     */
    @get:Rule val guest = GuestSignIn()

    @After
    fun stop() {
        backend.stop()
        // Clears the WorkManager instance that initializeComponent set up in a test, so the next
        // test does not pick it up.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // A book opened from a list (start(id)) is fetched from the server and shown: its name and author;
    // a tap on its category or sub-category opens that category's screen or that sub-category's book list.
    @Test
    fun openedBookShowsTheServersBook() {
        // The book id is part of the path, so only "bk-7" is answered; zero chapter and solution
        // counts keep this book free of chapter tabs.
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
        // start only builds and starts an intent from the host; the next line takes that intent
        // and launches the screen with it.
        DalreVoBookNewActivity.start("bk-7", host)
        val started = org.robolectric.Shadows.shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(DalreVoBookNewActivity::class.java, started).setup().get()
        // The book arrives asynchronously, so nothing in the binding is read until getBook() is
        // set.
        awaitMain { activity.getBook() != null }

        // These fields are checked by what they show: isbnText holds the book's name, discountText
        // the author and languageText the category name.
        assertEquals("Optics", activity.binding.isbnText.text.toString())
        assertEquals("A. Rao", activity.binding.discountText.text.toString())
        assertEquals("Science", activity.binding.languageText.text.toString())

        // A tap on yearText opens the sub-category book list with a CatItem built from the
        // answer's "scat_id" and "scat_name".
        activity.binding.yearText.performClick()
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(DalreVoOnlineSubCategoryNewActivity::class.java.name, next.component!!.className)
        val sub = next.getParcelableExtra<com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem>("arg_subcategory")!!
        assertEquals("s1", sub.id)
        assertEquals("Physics", sub.category_name)

        // A tap on languageText opens the category screen with a CatItem carrying the answer's
        // "cat_id".
        activity.binding.languageText.performClick()
        val cat = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(DalreVoOnlineCategoryNewActivity::class.java.name, cat.component!!.className)
        assertEquals("c1", cat.getParcelableExtra<com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem>("arg_category")!!.id)
    }

    // A free book made of chapters and solutions pages them in two tabs: the chapters the server gives are listed and
    // a tapped one opens in the reader; a book the server has no solutions for keeps the chapters tab alone.
    @Test
    fun aBooksChaptersAndSolutionsCanBeRead() {
        // Both ids get the same book with two chapters and one solution; only the extra answers
        // below make them differ.
        for (id in listOf("bk-1", "bk-2")) backend.answer("GET", "/book/get-book/$id",
            """{"error":false,"message":"","data":{"id":"$id","name":"Optics","description":"Light","author":"A. Rao",
               "poster":"https://b.example/p.jpg","timestamp":1700000000000,"cat_name":"Science","cat_id":"c1","scat_name":"Physics",
               "scat_id":"s1","orig_price":0,"discounted_price":0,"book_author":"A. Rao","book_publisher":"Tapp","is_book_free":true,
               "is_audible":false,"item_format":"pdf","pages":120,"chapter_count":2,"solution_count":1}}""")
        // The chapter answer is registered without a book id, while the solution answer below
        // names "bk-1" only. As a result, "bk-2" gets chapters but no solutions.
        backend.answer("GET", "/book/book-items?type=Chapter", """{"error":false,"message":"","data":[
            {"id":"ch1","chapter_name":"Motion","index":"1","timestamp":1,"url":"https://b.example/ch1.pdf"},
            {"id":"ch2","chapter_name":"Force","index":"2","timestamp":1,"url":"https://b.example/ch2.pdf"}]}""")
        backend.answer("GET", "/book/book-items?id=bk-1&type=Solution", """{"error":false,"message":"","data":[
            {"id":"so1","chapter_name":"Answers","index":"1","timestamp":1,"url":"https://b.example/so1.pdf"}]}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Each call starts a new intent from the host and takes it with nextStartedActivity, so
        // the books open one after another without mixing up their intents.
        fun open(id: String): DalreVoBookNewActivity {
            DalreVoBookNewActivity.start(id, host)
            return Robolectric.buildActivity(DalreVoBookNewActivity::class.java, org.robolectric.Shadows.shadowOf(host).nextStartedActivity).setup().get()
        }

        val book = open("bk-1")
        // Finds the first fragment of the given class among the screen's fragments and returns the
        // RecyclerView held by that fragment view's ListRecyclerBinding.
        fun list(page: Class<*>) = DataBindingUtil.getBinding<ListRecyclerBinding>(
            book.supportFragmentManager.fragments.first { page.isInstance(it) }.requireView())!!.recyclerView
        // Two tabs alone are not enough, because the solution fragment must also exist before
        // list() can find its recycler.
        awaitMain { book.binding.tabs.tabCount == 2 && book.supportFragmentManager.fragments.any { it is BookSolutionFragment } }
        val chapters = list(BookChapterFragment::class.java)
        // the list lays its rows out in the book's wrapping pager (it measured 0 high there)
        awaitMain {
            // Each poll moves the main looper clock on by 16 ms, so posted layout passes run until
            // the chapter list has height and rows and the solution list holds its one item.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            chapters.isShown && chapters.height > 0 && chapters.childCount > 0 && list(BookSolutionFragment::class.java).adapter!!.itemCount == 1
        }
        assertEquals(listOf("Chapters", "Solutions"), (0..1).map { book.binding.tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, chapters.adapter!!.itemCount)
        // Position 0 is the "ch1" chapter, so its action button must open the reader with that
        // chapter's url.
        DataBindingUtil.getBinding<DalreVoBookItemBinding>(chapters.findViewHolderForAdapterPosition(0)!!.itemView)!!.actionButton.performClick()
        val read = org.robolectric.Shadows.shadowOf(book).nextStartedActivity
        assertEquals(ThePdfActivity::class.java.name, read.component!!.className)
        assertEquals("https://b.example/ch1.pdf", read.getStringExtra(ThePdfActivity.KEY_FILE_URI))

        val single = open("bk-2")
        awaitMain { single.getBook() != null }
        // The free-book button is what builds the tabs for this book; one tab shows that a book
        // without a solution answer keeps only the chapters page.
        single.binding.freeBookButton.performClick()
        awaitMain { single.binding.tabs.tabCount == 1 }
        assertEquals("Chapters", single.binding.tabs.getTabAt(0)!!.text.toString())
    }

    // A guest who taps Buy on a paid book is asked to sign in first: the dialog's sign-in row opens the launcher's
    // sign-in, and no purchase is created.
    @Test
    fun aGuestBuyingAPaidBookIsSentToSignIn() {
        // Same book as above, but "is_book_free" is false with a price, so the options tap is a
        // purchase rather than a free read.
        backend.answer("GET", "/book/get-book/bk-9",
            """{"error":false,"message":"","data":{"id":"bk-9","name":"Optics","description":"Light","author":"A. Rao",
               "poster":"https://b.example/p.jpg","timestamp":1700000000000,"cat_name":"Science","cat_id":"c1","scat_name":"Physics",
               "scat_id":"s1","url":"https://b.example/o.pdf","orig_price":100,"discounted_price":80,"book_author":"A. Rao",
               "book_publisher":"Tapp","is_book_free":false,"is_audible":false,"item_format":"pdf","pages":120,"chapter_count":0,"solution_count":0}}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        // Signs in as a guest against this backend in place of the setLocale call that the other
        // tests make.
        guest.signIn(backend)
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DalreVoBookNewActivity.start("bk-9", host)
        val book = Robolectric.buildActivity(DalreVoBookNewActivity::class.java, org.robolectric.Shadows.shadowOf(host).nextStartedActivity).setup().get()
        awaitMain { book.getBook() != null }

        book.binding.optionsLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.llSign)!!.performClick()
        // Runs the queued main-thread work, so the dialog's dismissal and the launcher start are
        // done before they are checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        assertFalse(dialog.isShowing)
        assertEquals(LauncherActivity::class.java.name, org.robolectric.Shadows.shadowOf(book).nextStartedActivity.component!!.className)
        // Any path ending in create_purchase counts, so no purchase request of any form was sent.
        assertFalse(backend.received().any { it.path.endsWith("create_purchase") })
    }
}
