/*
 * Tests DalreVoORepositoryImpl.fetchBook over a local backend and an in-memory MagTappDb, through
 * the offline and online sources the app uses. An AdsProvider that always returns an empty queue
 * keeps ads out of the results. Each repository() call builds a new graph with a main-thread scope
 * attached, so requests and writes finish while awaitMain runs the looper. One test reads the
 * published book and the stored row after a good reply. The other reads getDownloadCount after an
 * error reply and checks that nothing was stored.
 */
package repository

import android.app.Application
import androidx.room.Room
import ads.AdsProvider
import app.ads.VeVeDomainAd
import app.network.DalreVoOOfflineDataSource
import app.network.DalreVoOnlineDataSource
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.DalreVoBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.LinkedList
import java.util.Queue

@RunWith(RobolectricTestRunner::class)
class DalreVoORepositoryImplTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Shared by every repository() call within a test and closed in stop().
     */
    private val db = Room.inMemoryDatabaseBuilder(app, MagTappDb::class.java).allowMainThreadQueries().build()
    private val noAds = object : AdsProvider {
        // A new empty queue on each call, so getAds never yields an ad.
        override suspend fun getAds(size: Int): Queue<VeVeDomainAd> = LinkedList()
    }

    private fun repository(): DalreVoORepositoryImpl {
        val services = Services(app, StoredSettings(backend.baseUrl()))
        val offline = DalreVoOOfflineDataSource(
            db.dalreVoBookDao, db.dalreVoBookItemDao, db.dalreVoSavedItemDao,
            db.dalreVoBookPurchasedDao, db.dalreVoBookExternalPurchaseDao, app
        )
        // Besides the tapp and upload clients, the online source holds the offline source, the kv
        // storage DAO and the ads provider.
        val online = DalreVoOnlineDataSource(services.tapp, services.upload, offline, db.kvStorageDao(), app, noAds)
        // The scope is attached before the repository is returned, so fetchBook has a main-thread
        // scope to run in.
        return DalreVoORepositoryImpl(online, offline, app).apply { attachScope(CoroutineScope(Dispatchers.Main)) }
    }

    @After
    fun stop() {
        backend.stop()
        db.close()
    }

    // Opening a store book fetches it (not purchased here), stores it and hands back the stored copy.
    @Test
    fun fetchedBookIsStoredAndPublished() {
        // A full book record; discounted_price 80 differs from orig_price 100, so the stored field
        // can be told apart.
        backend.answer(
            "GET", "/book/get-book/bk-1",
            """{"error":false,"message":"","data":{"id":"bk-1","name":"Optics","description":"Light","author":"A. Rao",
               "poster":"https://b.example/p.jpg","timestamp":1700000000000,"cat_name":"Science","cat_id":"c1",
               "scat_name":"Physics","scat_id":"s1","url":"https://b.example/o.pdf","orig_price":100,"discounted_price":80,
               "book_author":"A. Rao","book_publisher":"Tapp","is_book_free":false,"is_audible":false,"item_format":"pdf",
               "pages":120,"chapter_count":0,"solution_count":0}}"""
        )
        var book: DalreVoBook? = null
        // The observer both activates the LiveData and keeps the book it publishes.
        repository().fetchBook("bk-1").observeForever { book = it }
        awaitMain { book != null }

        assertEquals("Optics", book!!.name)
        // The DAO read is a suspend call, run with runBlocking; 80 shows discounted_price was
        // stored as sent.
        assertEquals(80, runBlocking { db.dalreVoBookDao.getBookObject("bk-1") }!!.discounted_price)
        // The query must carry isBookPurchased=false, matching the not-purchased case.
        assertEquals(true, backend.received().single { it.path == "/book/get-book/bk-1" }.query!!.contains("isBookPurchased=false"))
    }

    // A reply the server marks as an error stores nothing and posts 122 on the status stream.
    @Test
    fun rejectedBookPostsItsCode() {
        // The error is in the body: error:true and null data, with a 200 status.
        backend.answer("GET", "/book/get-book/bk-2", """{"error":true,"message":"gone","data":null}""")
        val repository = repository()
        var status: Int? = null
        // The status stream is observed before fetching so the posted code is not missed.
        repository.getDownloadCount().observeForever { status = it }
        // The returned LiveData is left unobserved; only the status stream is checked here.
        repository.fetchBook("bk-2")
        awaitMain { status != null }

        assertEquals(122, status)
        // No row for bk-2, so the rejected reply wrote nothing.
        assertEquals(null, runBlocking { db.dalreVoBookDao.getBookObject("bk-2") })
    }
}
