/*
 * Builds TappViewModel over an in-memory Room database and a fake ad provider, then observes its
 * paged list of history items. Tapped words are inserted with increasing timestamps, and the list
 * is polled until enough items have loaded. The tests check newest-first order, where the single
 * house ad lands, text search, and loading of a second page. Each test builds its own view model,
 * and each test instance has its own database.
 */
package app.elribex

import ads.AdsProvider
import androidx.paging.PagedList
import androidx.room.Room
import app.ads.VeVeDomainAd
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.Tapp
import feed.wrap.HistoryItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Date
import java.util.LinkedList
import java.util.Queue

/** The tapped-words history (ElriBex's list): words newest first, a house ad after every fourth word. */
@RunWith(RobolectricTestRunner::class)
class TappViewModelTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MagTappDb::class.java).build()

    /**
     * Serves ads from a queue holding one ad. Each call removes up to size ads, so after the first
     * ad is handed out, every later request gets an empty queue. Tests that clear the feed get no
     * ads at all.
     */
    private val ads = object : AdsProvider {
        val feed = LinkedList(listOf(VeVeDomainAd("ad1", "Learn", "Brand", "", "", "", "")))
        override suspend fun getAds(size: Int): Queue<VeVeDomainAd> =
            LinkedList<VeVeDomainAd>().apply { repeat(size) { feed.poll()?.let { add(it) } } }
    }

    @After
    fun close() = db.close()

    private fun tapps(count: Int) = runBlocking {
        repeat(count) { db.tappDao().insertTapp(Tapp(word = "w$it", tappedOn = Date(1_000L * it))) }
    }

    /**
     * Polls for up to 250 rounds of 20 ms, about five seconds. Each round idles the main looper so
     * LiveData updates arrive. It returns as soon as the current list has at least the given
     * number of loaded items, and fails with the count it reached.
     */
    private fun waitFor(list: () -> PagedList<HistoryItem>?, size: Int): PagedList<HistoryItem> {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            list()?.takeIf { it.loadedCount >= size }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("paged list never reached $size items: ${list()?.loadedCount}")
    }

    /**
     * Maps each item to its word, or to its ad id for ad items. Any other item type fails the
     * cast.
     */
    private fun words(items: List<HistoryItem?>) =
        items.map { if (it is HistoryItem.HistoryItemWord) it.tappWithImage.word else (it as HistoryItem.HistoryItemAd).veVeDomainAd.adid }

    @Test
    fun wordsComeNewestFirstWithAnAdAfterEveryFourth() {
        tapps(5)
        val viewModel = TappViewModelFactory(db.tappDao(), ads).create(TappViewModel::class.java)
        var paged: PagedList<HistoryItem>? = null
        viewModel.tapps.observeForever { paged = it }
        val list = waitFor({ paged }, 6)
        // Timestamps run from 0 to 4000 ms, so w4 is newest. After four words the one ad is
        // inserted, and the feed is then empty, so w0 follows directly: five words plus one ad
        // gives six.
        assertEquals(listOf("w4", "w3", "w2", "w1", "ad1", "w0"), words(list.snapshot()))
    }

    // A search shows only the tapped words containing the text, newest first.
    @Test
    fun aSearchShowsOnlyMatchingWordsNewestFirst() {
        runBlocking {
            listOf("cat", "dog", "catalog").forEachIndexed { i, w ->
                db.tappDao().insertTapp(Tapp(word = w, tappedOn = Date(1_000L * i)))
            }
        }
        ads.feed.clear()
        val viewModel = TappViewModelFactory(db.tappDao(), ads).create(TappViewModel::class.java)
        var paged: PagedList<HistoryItem>? = null
        viewModel.tapps.observeForever { paged = it }
        val all = waitFor({ paged }, 3)
        viewModel.setSearchText("cat")
        // The old list already holds three items, so waiting for at least two would return it at
        // once. The identity check forces a wait for the new list. catalog (inserted at 2000 ms)
        // comes before cat (at 0 ms), and dog does not match.
        assertEquals(listOf("catalog", "cat"), words(waitFor({ paged?.takeIf { it !== all } }, 2).snapshot()))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        tapps(32)
        ads.feed.clear()
        val viewModel = TappViewModelFactory(db.tappDao(), ads).create(TappViewModel::class.java)
        var paged: PagedList<HistoryItem>? = null
        viewModel.tapps.observeForever { paged = it }
        val first = waitFor({ paged }, 30)
        // Asking for the last loaded position makes the paged list fetch the next page. The oldest
        // two words, w1 and w0, must then end the list.
        first.loadAround(first.loadedCount - 1)
        val all = waitFor({ paged }, 32)
        assertEquals(listOf("w1", "w0"), words(all.snapshot()).takeLast(2))
    }
}
