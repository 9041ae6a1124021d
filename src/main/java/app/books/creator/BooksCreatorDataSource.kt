/*
 * Feeds a paged list of one creator's books by calling TappService.getBookCreator from coroutines
 * launched in the given scope. loadInitial runs first, posts the creator details and a non-empty
 * flag to the observers, and records the server's next-page token, which each later loadAfter
 * reuses. Any failed, invalid or throwing request delivers an empty page with no next key, which
 * stops further loading.
 */
package app.books.creator

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BooksCreatorDataSource(private val creatorId: String, private val bookCreatorInfoObserver : MutableLiveData<BookCreatorInfo>,
                             private val isBookListFetchObserver : MutableLiveData<Boolean>,
                             private val service : TappService,
                             private val scope : CoroutineScope, messageObserver : MutableLiveData<Int>) : PageKeyedDataSource<Int, Book>() {



    /**
     * Server-issued token for the next request; it is null on the first call and is overwritten
     * from each response's next_page, so pages must be fetched in order.
     */
    var nextPageKey: String? = null
    /**
     * Integer key handed to the paging framework only to signal that more pages exist; it starts
     * at 1 and rises once per successful loadAfter that reports a further page.
     */
    var page = 1


    /**
     * params.key is ignored; the request uses nextPageKey, so the page fetched depends on what the
     * previous load stored.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Book>) {
        scope.launch {
            try {
                val response = service.getBookCreator(creatorId, nextPageKey)
                val responseBody = response.body()
                if (response.isSuccessful && responseBody != null && responseBody.isDataValid()) {

                    val listing = responseBody.data
                    if (responseBody.next_page != null) {
                        // Example: after the initial load hands out key 1, the first follow-up
                        // that has another page sets page to 2 and saves the new token.
                        page = page.inc()
                        nextPageKey = responseBody.next_page
                        callback.onResult(listing!!, page)
                    } else {
                        // A null next key tells the framework this is the last page, so loadAfter
                        // is not called again.
                        callback.onResult(listing!!, null)
                    }
                } else {
                    throw Exception(responseBody?.message ?: "Error while getting Creator with book.")
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                // Both catch branches end paging the same way, with an empty page and no key.
                callback.onResult(emptyList(), null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null)
            }
        }

    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Book>) {
        scope.launch {
            try {
                val response = service.getBookCreator(creatorId, nextPageKey)
                val responseBody = response.body()
                if (response.isSuccessful && responseBody != null && responseBody.isDataValid()) {
                    val listing = responseBody.data
                    // Creator details are posted even when the book list is empty.
                    bookCreatorInfoObserver.postValue(responseBody.creator)
                    if (listing != null && listing.isNotEmpty()) {
                        isBookListFetchObserver.postValue(true)
                    }

                    if (responseBody.next_page != null) {
                        nextPageKey = responseBody.next_page
                        // Passes page (1) as the after key only so that loadAfter gets scheduled;
                        // the request itself uses nextPageKey.
                        callback.onResult(listing!!, null, page)
                    } else {
                        callback.onResult(listing!!, null, null)
                    }
                } else {
                    throw Exception(responseBody?.message ?: "Error while getting Creator with book.")
                }
            }catch (e : NoConnectivityException){
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Book>) {
        // ignored, since we only ever append to our initial load
    }
}
