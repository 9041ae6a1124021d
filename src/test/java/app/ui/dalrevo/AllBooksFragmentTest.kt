/*
 * Opens the books home as the docs screen would and checks what the server's categories produce.
 * It checks two category rows, each with a horizontal carousel of book cards showing cover and
 * name, and that a tapped card opens the book page. The home activity is built from the intent
 * that DalreVoActivity starts, and the test then reaches the list through nested fragments.
 */
package app.ui.dalrevo

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookItemBinding8
import app.network.awaitMain
import app.network.startBackend
import bl.ChapterListFragment
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity
import dalrevo.adapter.CategoryAdapter3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class AllBooksFragmentTest {

    private val backend = startBackend()

    @get:Rule val guest = GuestSignIn()

    @After
    fun stop() = backend.stop()

    // The books home, as the dashboard's books icon opens it, shows the server's categories, each with its books
    // (cover and name) in a carousel; a tapped book opens its page.
    @Test
    fun theBooksHomeShowsTwoCategoriesOfBooks() {
        guest.signIn(backend)
        // Canned categories: Science with two books (b1, b2), and History with one (b3).
        backend.answer(
            "GET", "/book/get-free-categories-wb",
            """{"error":false,"message":"","next_page":null,"data":[
               {"category_name":"Science","subtitle":"","id":"c1","books":[{"id":"b1","book_name":"Optics","poster":""},{"id":"b2","book_name":"Botany","poster":""}]},
               {"category_name":"History","subtitle":"","id":"c2","books":[{"id":"b3","book_name":"Empires","poster":""}]}]}"""
        )
        // Only create() runs on the docs screen, and that is enough for it to start the home. The
        // home is then built from exactly the intent it started.
        val docs = Robolectric.buildActivity(DalreVoActivity::class.java).create().get()
        val home = Robolectric.buildActivity(DalreVoOnlineNewActivity::class.java, shadowOf(docs).nextStartedActivity).setup().get()
        // The list lives inside a child fragment of ChapterListFragment. Any step that is not
        // there yet gives null, which the wait below counts as zero rows.
        fun rows() = home.supportFragmentManager.fragments.filterIsInstance<ChapterListFragment>().firstOrNull()
            ?.childFragmentManager?.findFragmentById(R.id.frameLayout)?.view?.findViewById<RecyclerView>(R.id.rv_mag_doc_list)
        // The categories load asynchronously, so the test waits until both rows are laid out.
        awaitMain { (rows()?.childCount ?: 0) == 2 }

        // each category's carousel lays out its books: the card with its cover, and the book's name
        val carousels = (0..1).map { (rows()!!.findViewHolderForAdapterPosition(it) as CategoryAdapter3.CategoryBooksViewHolder).binding.list }
        // Each card must have been inflated through data binding, or getBinding returns null and
        // the !! fails.
        val books = carousels.map { list -> (0 until list.childCount).map { DataBindingUtil.getBinding<BookItemBinding8>(list.getChildAt(it))!! } }
        assertEquals(listOf(listOf("Optics", "Botany"), listOf("Empires")), books.map { row -> row.map { it.titleText.text.toString() } })
        // A card can hold the right text yet be collapsed, so every cover and title must also be
        // shown with a size above zero.
        assertTrue(books.flatten().all { it.root.isShown && it.coverImage.width > 0 && it.coverImage.height > 0 && it.titleText.height > 0 })

        // Row 0, card 1 is Botany, whose id is b2.
        books[0][1].root.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(DalreVoBookNewActivity::class.java.name, started.component!!.className)
        assertEquals("b2", started.getStringExtra(DalreVoBookNewActivity.ARG_BOOK_ID))
    }
}
