/*
 * Checks that the offline idioms-by-category list pages through stored rows in the order they were
 * stored. Seventy idioms are stored under one category, and the test observes the LiveData
 * PagedList until its first load reaches sixty. A load near the end then pulls the last ten.
 * Comparing against the full word list catches a wrong order, a skipped page or a duplicate.
 */
package app.idiom.datasource

import ads.AdsProvider
import androidx.paging.PagedList
import androidx.room.Room
import app.ads.VeVeDomainAd
import app.data.factory.WordSourceFactoryProvider
import app.data.offline.OtherWordOfflineDataSource
import app.network.awaitMain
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

/** A category's idioms list: later pages follow the first one, in the stored order. */
@RunWith(RobolectricTestRunner::class)
class IdiomIdWordsByCategoryDataSourceTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MagTappDb::class.java)
        .allowMainThreadQueries().build()

    private val noAds = object : AdsProvider {
        override suspend fun getAds(size: Int): Queue<VeVeDomainAd> = LinkedList()
    }

    @After
    fun close() = db.close()

    @Test
    fun theNextPageIsAppendedAfterTheFirst() {
        // Gives seventy words, w10 to w79; each has two digits, so text order and stored order
        // agree.
        val words = (10..79).map { "w$it" }
        db.otherWordDao().insertIdioms(words.map { OtherWord("id$it", word = it, idi_cat = "verbs") })
        val offline = OtherWordOfflineDataSource(db.otherWordDao(), db.otherSavedWordDao(), WordSourceFactoryProvider(noAds, db.otherWordDao()))
        var list: PagedList<WordItem>? = null
        offline.getWordsByCategory("verbs").observeForever { list = it }
        awaitMain { (list?.size ?: 0) == 60 }

        // Index 59 is the last loaded item, which makes the list fetch the next ten.
        list!!.loadAround(59)
        awaitMain { list!!.size == 70 }

        assertEquals(words, list!!.map { (it as WordItem.IdiomWrapper).otherWord.word })
    }
}
