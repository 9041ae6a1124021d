/*
 * Stores one book with two chapter items and one solution item. It then opens BookChapterFragment
 * and BookSolutionFragment for that book, each on its own BookHomeHost, and checks that the
 * chapter page lists two rows and the solution page one. listed does the shared work: it builds
 * the host, registers the view model, adds the page and waits for the first rows.
 */
package app.lanvara.ui

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.databinding.ListRecyclerBinding
import app.network.awaitMain
import bl.BookHomeHost
import com.quanetia.magtapp.data.db.entity.DalreVoBook
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem
import kotlinx.coroutines.runBlocking
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

/** A book's page of stored chapters and its page of stored solutions each list their own kind of the book's contents. */
@RunWith(RobolectricTestRunner::class)
class BookChapterFragmentTest {

    /**
     * Each call builds a fresh host, so the two pages share neither an activity nor a view model
     * store.
     */
    private fun listed(page: Fragment): Int {
        val host = Robolectric.buildActivity(BookHomeHost::class.java).setup().get()
        // The view model goes into the host's store, made with the factory from the host's kodein,
        // before the page is added.
        ViewModelProviders.of(host, host.kodein.direct.instance<DalreVoOViewModelFactory>()).get(DalreVoOViewModel::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = DataBindingUtil.getBinding<ListRecyclerBinding>(page.requireView())!!.recyclerView
        // The wait ends at the first non-empty count, and that count is what is returned.
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        return list.adapter!!.itemCount
    }

    @Test
    fun chaptersAndSolutionsOfTheBookAreListedApart() = runBlocking {
        val db = freshDatabase(RuntimeEnvironment.getApplication())
        // The book's chapter_count of 2 and solution_count of 1 match the items stored below.
        db.dalreVoBookDao.insertBook(listOf(DalreVoBook("b1", "Physics", "", "", "", "Science", "c1", "", "", orig_price = 0,
            discounted_price = 0, book_author = "", book_publisher = "", item_format = "Ebook", pages = 10,
            chapter_count = 2, solution_count = 1)))
        // All three items point at book b1 and differ in id, title, order and their Chapter or
        // Solution type, so each page's count shows it picks by that type.
        db.dalreVoBookItemDao.insertBookItems(listOf(
            DalreVoBookItem("ch1", "Motion", 1f, "https://x/ch1.pdf", "Chapter", null, "b1"),
            DalreVoBookItem("ch2", "Force", 2f, "https://x/ch2.pdf", "Chapter", null, "b1"),
            DalreVoBookItem("so1", "Answers", 1f, "https://x/so1.pdf", "Solution", null, "b1")))

        assertEquals(2, listed(BookChapterFragment.newInstance("b1")))
        assertEquals(1, listed(BookSolutionFragment.newInstance("b1")))
    }
}
