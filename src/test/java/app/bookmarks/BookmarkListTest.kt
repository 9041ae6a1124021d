/*
 * Tests the bookmarks screen against a real in-memory Room database. Bookmarks are inserted
 * through the DAO, and the view model's paged LiveData is observed forever. waitFor runs the main
 * looper until the paged list has the expected number of loaded items. The second test then gives
 * that list to SavedNotesAdapter and checks the view types it reports.
 */
package app.bookmarks

import adapter.SavedNotesAdapter
import android.graphics.Bitmap
import android.view.View
import androidx.paging.PagedList
import androidx.room.Room
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.Bookmark
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.entity.OfflinePage
import listeners.WordClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/** Bookmarks saved in the database, listed (and searched) by the bookmarks screen's view model and adapter. */
@RunWith(RobolectricTestRunner::class)
class BookmarkListTest {

    /**
     * Main-thread queries are allowed so the DAO inserts can run directly in the test body. close
     * shuts the database after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MagTappDb::class.java)
        .allowMainThreadQueries().build()

    /**
     * The adapter needs a click listener, but no test clicks anything, so every callback is empty.
     */
    private val noClicks = object : WordClickListener {
        override fun showOption(history: History, targetView: View, bitmap: Bitmap?) {}
        override fun showOption(bookmark: Bookmark, targetView: View, bitmap: Bitmap?) {}
        override fun showOption(offlinePage: OfflinePage, targetView: View, bitmap: Bitmap?) {}
        override fun openUrl(url: String, urlReal: String) {}
    }

    @After
    fun close() = db.close()

    /**
     * Polls up to 250 times, 20 ms apart, which is about five seconds. Each round idles the main
     * looper so LiveData and paging callbacks are delivered. It returns as soon as the latest list
     * has exactly size loaded items, and otherwise throws with the last count it saw.
     */
    private fun waitFor(list: () -> PagedList<Bookmark>?, size: Int): PagedList<Bookmark> {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            list()?.takeIf { it.loadedCount == size }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("paged list never reached $size items: ${list()?.loadedCount}")
    }

    @Test
    fun savedBookmarksAreListedAndSearched() {
        db.magBookmarkDao.insertBookmark(Bookmark("https://news.example/a", "Morning news"))
        db.magBookmarkDao.insertBookmark(Bookmark("https://docs.example/b", "Reference"))
        val viewModel = BookmarkSearchViewModelFactory(db.magBookmarkDao).create(BookmarkSearchViewModel::class.java)
        var paged: PagedList<Bookmark>? = null
        // observeForever keeps the LiveData active without a lifecycle owner. Each new PagedList
        // replaces the one captured before.
        viewModel.pagedBookmarks.observeForever { paged = it }

        assertEquals(setOf("Morning news", "Reference"), waitFor({ paged }, 2).snapshot().map { it!!.title }.toSet())

        // The search query produces a new PagedList, which waitFor picks up once it holds the one
        // match.
        viewModel.setSearchQuery("news")
        assertEquals(listOf("https://news.example/a"), waitFor({ paged }, 1).snapshot().map { it!!.url })
    }

    @Test
    fun theFirstBookmarkOfEachDayOpensADateHeader() {
        val day = 24 * 60 * 60 * 1000L
        // Midday of day 20000 counted from the epoch. The second bookmark is one minute later and
        // the third two days later, so only the first two share a day.
        val noon = 20_000 * day + day / 2
        listOf(Bookmark("u1", "a", Date(noon)), Bookmark("u2", "b", Date(noon + 60_000)), Bookmark("u3", "c", Date(noon + 2 * day)))
            .forEach { db.magBookmarkDao.insertBookmark(it) }
        val viewModel = BookmarkSearchViewModelFactory(db.magBookmarkDao).create(BookmarkSearchViewModel::class.java)
        var paged: PagedList<Bookmark>? = null
        viewModel.pagedBookmarks.observeForever { paged = it }
        val list = waitFor({ paged }, 3)

        val adapter = SavedNotesAdapter(noClicks)
        adapter.submitList(list)
        val types = list.snapshot().indices.map { adapter.getItemViewType(it) }
        // The bookmarks come back oldest first, so the type pattern below lines up with their
        // dates.
        assertEquals(listOf("u1", "u2", "u3"), list.snapshot().map { it!!.url })
        // 2 opens a day with its date header, 1 continues the day above it
        assertEquals(listOf(2, 1, 2), types)
    }
}
