/*
 * Inserts two visited pages into an in-memory database and observes HistoryViewModel's paged
 * history list until both are listed. It then deletes one row through the view model's DAO and
 * waits for the list to shrink to the other. Only titles are compared, and the first check uses a
 * set, so the listing order is not asserted.
 */
package app.history

import androidx.paging.PagedList
import androidx.room.Room
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.History
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Visited pages listed on the history screen, and its per-row delete. */
@RunWith(RobolectricTestRunner::class)
class HistoryListTest {

    /**
     * Main-thread queries are allowed because the test inserts rows and deletes one directly on
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MagTappDb::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Waits for an exact count rather than a minimum. After the delete, the stale two-item list
     * would already satisfy a minimum of one, so the check would read the old list. Polling idles
     * the main looper every 20 ms for up to about five seconds.
     */
    private fun waitFor(list: () -> PagedList<History>?, size: Int): List<History?> {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            list()?.takeIf { it.loadedCount == size }?.let { return it.snapshot() }
            Thread.sleep(20)
        }
        throw AssertionError("paged list never reached $size items: ${list()?.loadedCount}")
    }

    @Test
    fun visitedPagesAreListedAndOneCanBeDeleted() {
        db.magHistoryDao.insertHistory(History(title = "Weather", url = "https://weather.example/"))
        db.magHistoryDao.insertHistory(History(title = "Recipes", url = "https://food.example/"))
        val viewModel = HistoryViewModelFactory(db.magHistoryDao).create(HistoryViewModel::class.java)
        var paged: PagedList<History>? = null
        viewModel.historyPagedList.observeForever { paged = it }

        val listed = waitFor({ paged }, 2)
        assertEquals(setOf("Weather", "Recipes"), listed.map { it!!.title }.toSet())

        // Deletes by the database id of the listed Weather row. The observed list then needs a
        // fresh load before it shows one item.
        viewModel.historyDao.deleteHistory(listed.first { it!!.title == "Weather" }!!.id!!)
        assertEquals(listOf("Recipes"), waitFor({ paged }, 1).map { it!!.title })
    }
}
