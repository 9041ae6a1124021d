/*
 * Drives OfflinePageViewModel against an in-memory Room database. Two saved pages are inserted and
 * the view model's paged list is observed. A search then narrows the list, and a bulk delete
 * clears both the table and a matching file in the offline storage directory. The paged list
 * arrives later than the call that asks for it, so waitFor polls until it holds the expected
 * count.
 */
package app.cyviren

import androidx.paging.PagedList
import androidx.room.Room
import app.storage.StorageUtils
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.OfflinePage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.Date

/** Pages saved for offline reading: listed newest first, searched by url, and all deleted with their files. */
@RunWith(RobolectricTestRunner::class)
class OfflinePageListTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MagTappDb::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Polls up to 250 times, 20 ms apart (about five seconds), idling the main looper each round
     * so posted paging results are delivered. Returns the first list whose loadedCount equals
     * size; otherwise fails with the last count seen.
     */
    private fun waitFor(list: () -> PagedList<OfflinePage>?, size: Int): PagedList<OfflinePage> {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            list()?.takeIf { it.loadedCount == size }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("paged list never reached $size items: ${list()?.loadedCount}")
    }

    @Test
    fun savedPagesAreListedSearchedAndDeleted() {
        // The dates 1000 and 2000 fix the order, so Reference, saved later, must be listed before
        // Morning news.
        db.offlinePageDao.insertCyviRen(OfflinePage("https://news.example/a", "/a.mht", "Morning news", Date(1000)))
        db.offlinePageDao.insertCyviRen(OfflinePage("https://docs.example/b", "/b.mht", "Reference", Date(2000)))
        val viewModel = OfflinePageViewModelFactory(db.offlinePageDao).create(OfflinePageViewModel::class.java)
        var paged: PagedList<OfflinePage>? = null
        viewModel.pagedPages.observeForever { paged = it }

        assertEquals(listOf("Reference", "Morning news"), waitFor({ paged }, 2).snapshot().map { it!!.title })

        // The search text matches only the first page's url, so the paged list drops from two
        // items to one.
        viewModel.setSearchText("news.example")
        assertEquals(listOf("https://news.example/a"), waitFor({ paged }, 1).snapshot().map { it!!.url })

        // A file named like the stored path "/a.mht" is placed in the offline directory, and
        // deleteAllCyviRen must remove it along with both rows.
        val saved = File(StorageUtils.getCyviRenDir(), "a.mht").apply { parentFile!!.mkdirs(); writeText("page") }
        runBlocking { viewModel.deleteAllCyviRen() }
        assertEquals(0, db.offlinePageDao.getTotalItem())
        assertFalse(saved.exists())
    }
}
