/*
 * Checks the page-keyed book source against a local test server. Each test scripts replies for the
 * sub-category books path, builds the source through its factory, and calls loadInitial and
 * loadAfter with callbacks that capture the result. The loads finish asynchronously on the main
 * dispatcher, so each step waits with awaitMain until its callback or the status LiveData has a
 * value. The server's record of received requests lets the tests check the query each page sent.
 */
package app.books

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

@RunWith(RobolectricTestRunner::class)
class BooksPagingSourceTest {

    /**
     * Each test instance gets a new server, which is stopped after each test.
     */
    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /**
     * The status LiveData comes from the caller, so a test can watch the codes the source posts to
     * it.
     */
    private fun source(status: MutableLiveData<Int> = MutableLiveData()): BooksPagingSource {
        val tapp = Services(app, StoredSettings(backend.baseUrl())).tapp
        // The factory's create result is cast, so for this sub-category id it must return a
        // BooksPagingSource.
        return BooksPagingSourceFactory("sub-7", tapp, CoroutineScope(Dispatchers.Main), status).create() as BooksPagingSource
    }

    /**
     * Both onResult overloads store the page and its next key, since the source may call either
     * one. The result stays null until one of them runs, and that is what awaitMain waits for.
     */
    private fun loadFirst(source: BooksPagingSource): Pair<List<BookItem>, Int?> {
        var result: Pair<List<BookItem>, Int?>? = null
        source.loadInitial(
            PageKeyedDataSource.LoadInitialParams(15, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, BookItem>() {
                override fun onResult(data: List<BookItem>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) { result = data to nextPageKey }
                override fun onResult(data: List<BookItem>, previousPageKey: Int?, nextPageKey: Int?) { result = data to nextPageKey }
            }
        )
        awaitMain { result != null }
        return result!!
    }

    // A sub-category's books come from the server; the next request carries the server's page token.
    @Test
    fun firstPageFromTheServerThenTheNextByToken() {
        backend.answer(
            "GET", "/book/get-subcategory-books",
            """{"error":false,"message":"","next_page":"tok-2","data":[
               {"id":"b1","book_name":"Physics XI","poster":"https://b.example/1.jpg","discounted_price":0,"orig_price":120}]}"""
        )
        val source = source()
        val (books, next) = loadFirst(source)
        assertEquals(listOf("Physics XI"), books.map { it.book_name })
        // The list receives page key 1, not the server's token. The token shows up only in the
        // next request's query.
        assertEquals(1, next)

        var after: List<BookItem>? = null
        source.loadAfter(PageKeyedDataSource.LoadParams(1, 15), object : PageKeyedDataSource.LoadCallback<Int, BookItem>() {
            override fun onResult(data: List<BookItem>, adjacentPageKey: Int?) { after = data }
        })
        awaitMain { after != null }
        val queries = backend.received().filter { it.path == "/book/get-subcategory-books" }.map { it.query }
        // The first request names the sub-category and sends no page parameter.
        assertEquals(true, queries[0]!!.contains("id=sub-7") && !queries[0]!!.contains("page="))
        assertEquals(true, queries[1]!!.contains("page=tok-2"))
    }

    // A reply the response rules reject (error flag set) ends the list empty instead of failing.
    @Test
    fun rejectedReplyEndsTheListEmpty() {
        // The error flag is true, so the reply's data is not used.
        backend.answer("GET", "/book/get-subcategory-books", """{"error":true,"message":"no books","data":[]}""")
        val (books, next) = loadFirst(source())
        assertEquals(emptyList<BookItem>(), books)
        // A null next key tells the paged list that nothing follows this page.
        assertEquals(null, next)
    }

    // A later page the server fails is told to the message observer (122), not only printed.
    @Test
    fun aFailedLaterPageIsReportedToTheObserver() {
        backend.answer(
            "GET", "/book/get-subcategory-books",
            """{"error":false,"message":"","next_page":"tok-2","data":[
               {"id":"b1","book_name":"Physics XI","poster":"https://b.example/1.jpg","discounted_price":0,"orig_price":120}]}"""
        ).answer("GET", "/book/get-subcategory-books?page=tok-2", "{}", status = 500)
        val status = MutableLiveData<Int>()
        val source = source(status)
        loadFirst(source)

        source.loadAfter(PageKeyedDataSource.LoadParams(1, 15), object : PageKeyedDataSource.LoadCallback<Int, BookItem>() {
            override fun onResult(data: List<BookItem>, adjacentPageKey: Int?) {}
        })
        // 122 is the code the source posts to the status LiveData for this failure. The callback
        // is empty, so the test learns of the failure only through status.
        awaitMain { status.value == 122 }
    }
}
