/*
 * Loads the books of one sub category page by page for the Paging library, fetching each page in a
 * coroutine on the given scope and handing the items to the paging callback. The server's
 * next_page cursor, kept in nextPageKey, drives every request. The Int keys passed to the
 * callbacks are only a running counter and are never read back. Loading only goes forward.
 */
package app.books

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BooksPagingSource(
    private val subCategoryId: String,
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
) : PageKeyedDataSource<Int, BookItem>() {

    /**
     * Counter passed as the next key. It starts at 1 and goes up by one for each loadAfter page
     * that has a successor.
     */
    var page = 1
    /**
     * Cursor sent with the next request, where null asks for the first page. Both loads share it,
     * so a new source starts again from the beginning.
     */
    var nextPageKey: String? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BookItem>,
    ) {
        scope.launch {
            try {
                val response =
                    service.getBookFromSubCat(subCategoryId, nextPageKey)

                val responseBody = response.body()
                if (response.isSuccessful && responseBody != null && responseBody.isDataValid()) {
                    val data = responseBody.data
                    val nextPage = responseBody.next_page
                    if (nextPage != null) {
                        nextPageKey = responseBody.next_page
                        // Example: the first page returns cursor c, so nextPageKey becomes c and
                        // the next key passed is 1, which makes Paging call loadAfter.
                        callback.onResult(data!!, null, page)
                    } else {
                        // A null next_page passes no next key, so Paging never calls loadAfter for
                        // this list.
                        callback.onResult(data!!, null, null)
                    }

                } else {
                    // Goes to the general handler below, which reports the failure and ends the
                    // list.
                    throw Exception(responseBody?.message ?: "Error while getting book.")
                }

            } catch (e: NoConnectivityException) {
                // This handler is checked before the general one below, so a connectivity failure
                // gets its own message code.
                e.printStackTrace()
                // Any failure, including no connectivity, ends the list with no items and no next
                // page, and is told to the message observer (121 no network, 122 failed).
                messageObserver.postValue(121)
                callback.onResult(
                    listOf(), null, null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                messageObserver.postValue(122)
                callback.onResult(
                    listOf(), null, null
                )
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BookItem>) {
        scope.launch {
            try {
                val response =
                    service.getBookFromSubCat(subCategoryId, nextPageKey)

                val responseBody = response.body()
                if (response.isSuccessful && responseBody != null && responseBody.isDataValid()) {
                    val data = responseBody.data
                    val nextPage = responseBody.next_page
                    if (nextPage != null) {
                        // Continuing the example: if the page fetched with c returns cursor d,
                        // page goes from 1 to 2 and nextPageKey becomes d.
                        page = page.plus(1)
                        nextPageKey = responseBody.next_page
                        callback.onResult(
                            data!!, page
                        )
                    } else {
                        callback.onResult(
                            data!!, null
                        )
                    }
                } else {
                    throw Exception(responseBody?.message ?: "Error while getting Categories with book.")
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                messageObserver.postValue(121)
                callback.onResult(
                    listOf(), null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                messageObserver.postValue(122)
                callback.onResult(
                    listOf(), null
                )
            }
        }
    }

    /**
     * Left empty, so earlier pages are never loaded; loadInitial always passes null as the
     * previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>, callback: LoadCallback<Int, BookItem>,
    ) {

    }
}
