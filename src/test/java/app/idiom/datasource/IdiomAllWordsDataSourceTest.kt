/*
 * Calls IdiomAllWordsDataSource.loadInitial directly on an in-memory database filled with seven
 * idioms. It waits on a latch for the callback that returns the page and the next page key. The
 * fake ad provider holds a single ad, so only the first ad slot gets filled. The check covers
 * alphabetical order, the ad's position and the next key.
 */
package app.idiom.datasource

import ads.AdsProvider
import androidx.paging.PageKeyedDataSource
import androidx.room.Room
import app.ads.VeVeDomainAd
import app.quiz.wrapper.WordItem
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.OtherWord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The idioms list: stored idioms page alphabetically, with an ad after every third while ads last. */
@RunWith(RobolectricTestRunner::class)
class IdiomAllWordsDataSourceTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MagTappDb::class.java)
        .allowMainThreadQueries().build()

    /**
     * Gives out ads from a one-item queue, removing each ad it returns. Any request after the
     * first gets an empty queue.
     */
    private val ads = object : AdsProvider {
        val feed = LinkedList(listOf(VeVeDomainAd("ad1", "Learn", "Brand", "", "", "", "")))
        override suspend fun getAds(size: Int): Queue<VeVeDomainAd> =
            LinkedList<VeVeDomainAd>().apply { repeat(size) { feed.poll()?.let { add(it) } } }
    }

    @After
    fun close() = db.close()

    @Test
    fun idiomsPageAlphabeticallyWithAnAdAfterEveryThird() {
        db.otherWordDao().insertIdioms(listOf("go", "at", "be", "do", "fly", "cut", "eat").mapIndexed { i, w ->
            OtherWord("id$i", word = w, idi_cat = "verbs")
        })
        val source = IdiomAllWordsDataSource(ads, db.otherWordDao())
        // The load may finish on another thread. The latch blocks for up to five seconds until the
        // three-argument onResult records the page. If the load never finishes, the wait simply
        // times out and the checks below fail.
        val done = CountDownLatch(1)
        var page: List<WordItem> = emptyList()
        var next: Int? = null
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(15, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, WordItem>() {
                override fun onResult(data: List<WordItem>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) {}
                override fun onResult(data: List<WordItem>, previousPageKey: Int?, nextPageKey: Int?) {
                    page = data; next = nextPageKey; done.countDown()
                }
            })
        done.await(5, TimeUnit.SECONDS)

        // The seven words sorted give at, be, cut, do, eat, fly, go. The ad follows the third
        // word. A second ad slot after fly stays empty because the feed held only one ad.
        assertEquals(listOf("at", "be", "cut", "ad1", "do", "eat", "fly", "go"), page.map {
            when (it) {
                is WordItem.IdiomWrapper -> it.otherWord.word
                is WordItem.IdiomVeVeAdWrapper -> it.veVeDomainAd.id
            }
        })
        // The first page is followed by key 1.
        assertEquals(1, next)
    }
}
