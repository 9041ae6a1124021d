/*
 * Wires an idioms repository from a network source pointed at a local test backend and an offline
 * source over an in-memory database. It then drives IdiomsViewModel in two steps. First it
 * observes the idiom count until the fetch from the server has finished and stored its category
 * key. Then it selects the general category and waits for the paged list to hold both idioms. The
 * backend and database are stopped after each test.
 */
package app.idioms

import ads.AdsProvider
import android.app.Application
import androidx.paging.PagedList
import androidx.room.Room
import app.ads.VeVeDomainAd
import app.data.factory.WordSourceFactoryProvider
import app.data.offline.OtherWordOfflineDataSource
import app.network.OtherWordNetworkDataSource
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import app.quiz.wrapper.WordItem
import app.repository.OtherWordRepositoryImpl
import com.quanetia.magtapp.data.db.MagTappDb
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.LinkedList
import java.util.Queue

/** The idioms screen's list: an empty idiom table is filled from the server, then listed alphabetically. */
@RunWith(RobolectricTestRunner::class)
class IdiomsViewModelTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, MagTappDb::class.java).allowMainThreadQueries().build()
    private val noAds = object : AdsProvider {
        override suspend fun getAds(size: Int): Queue<VeVeDomainAd> = LinkedList()
    }

    @After
    fun stop() {
        backend.stop()
        db.close()
    }

    @Test
    fun idiomsLoadFromTheServerIntoTheGeneralList() {
        // The backend answers GET /idiom with two general idioms, deliberately listed out of
        // alphabetical order.
        backend.answer(
            "GET", "/idiom",
            """{"error":false,"data":[{"id":"i2","word":"break the ice","idi_cat":"general"},
               {"id":"i1","word":"a piece of cake","idi_cat":"general"}]}"""
        )
        // StoredSettings takes the test backend's base URL, so the service's requests reach the
        // local backend.
        val tapp = Services(app, StoredSettings(backend.baseUrl())).tapp
        val repository = OtherWordRepositoryImpl(
            OtherWordNetworkDataSource(tapp, db.otherWordDao(), db.kvStorageDao(), app),
            OtherWordOfflineDataSource(db.otherWordDao(), db.otherSavedWordDao(), WordSourceFactoryProvider(noAds, db.otherWordDao())),
            app
        )
        val viewModel = IdiomsViewModelFactory(repository, db.kvStorageDao()).create(IdiomsViewModel::class.java)
        var status: Int? = null
        viewModel.getIdiomCount().observeForever { status = it }
        // Waits until the count reports 7777 and the mt_id_cat_no_more_general key has been
        // stored. Until both hold, the list below could be built over a table that is not yet
        // filled.
        awaitMain { status == 7777 && runBlocking { db.kvStorageDao().getKey("mt_id_cat_no_more_general") } != null }

        var list: PagedList<WordItem>? = null
        viewModel.getIdioms().observeForever { list = it }
        // Selecting the category is what triggers a new paged list to be built for the general
        // idioms.
        viewModel.changeCategory("general")
        awaitMain { (list?.size ?: 0) == 2 }

        // The server sent i2 first, so this order shows the list is sorted by word rather than
        // kept in server order.
        assertEquals(listOf("a piece of cake", "break the ice"),
            list!!.map { (it as WordItem.IdiomWrapper).otherWord.word })
    }
}
