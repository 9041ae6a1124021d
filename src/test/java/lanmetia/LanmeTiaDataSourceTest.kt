/*
 * Builds a LanmeTiaDataSource through its factory from a book type, a service pointed at the local
 * backend, a main-thread scope and a LiveData for status codes. It then runs loadInitial with a
 * callback that captures the list. load waits until both the list and a status code have arrived.
 * Each test sets the backend's reply for the explore endpoint and checks the list size and the
 * posted code; the trending test also checks the query that was sent.
 */
package lanmetia

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The explore lists page books of one type; a refused page is reported with that type's code. */
@RunWith(RobolectricTestRunner::class)
class LanmeTiaDataSourceTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /**
     * The list is captured only by the three-argument onResult, the form without positions; the
     * five-argument form is ignored.
     */
    private fun load(type: String, messages: MutableLiveData<Int>): MutableList<BookItem>? {
        var result: MutableList<BookItem>? = null
        LanmeTiaDataSourceFactory(type, Services(app, StoredSettings(backend.baseUrl())).tapp, CoroutineScope(Dispatchers.Main), messages)
            .create().let { it as LanmeTiaDataSource }
            .loadInitial(PageKeyedDataSource.LoadInitialParams(15, false),
                object : PageKeyedDataSource.LoadInitialCallback<Int, BookItem>() {
                    override fun onResult(data: List<BookItem>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) = Unit
                    override fun onResult(data: List<BookItem>, previousPageKey: Int?, nextPageKey: Int?) { result = data.toMutableList() }
                })
        // The list and the status code are both set on the main-thread scope, so the check waits
        // for both of them.
        awaitMain { result != null && messages.value != null }
        return result
    }

    @Test
    fun trendingBooksComeFromTheExploreListOfThatType() {
        backend.answer("GET", "/book/explore_books", """{"error":false,"data":[{"_id":"b1"},{"_id":"b2"}]}""")
        val messages = MutableLiveData<Int>()

        assertEquals(2, load("trending", messages)!!.size)
        assertEquals(2004, messages.value)
        assertEquals("type=trending&limit=15", backend.received().single().query)
    }

    @Test
    fun aRefusedTopSellingPageGivesAnEmptyListAndItsErrorCode() {
        backend.answer("GET", "/book/explore_books", """{"error":true,"message":"no"}""")
        val messages = MutableLiveData<Int>()

        assertEquals(0, load("top_selling", messages)!!.size)
        // A reply with error true gives an empty list rather than null, and the code posted for
        // the top_selling type is 2002.
        assertEquals(2002, messages.value)
    }
}
