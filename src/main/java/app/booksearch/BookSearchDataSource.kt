/*
 * Pages book search results for one title from the network service into a page-keyed list,
 * converting each search item into a BookItem of id, title and poster. loadInitial fetches the
 * first page, posts a status code to messageObserver and the categories to categorySearchObserver,
 * and stores the server's next-page reference. loadAfter then fetches by that stored reference
 * rather than by the key the library passes in. Both run inside the given coroutine scope and
 * answer through the callback later, and any failure gives an empty page with no next key, which
 * ends paging.
 */
package app.booksearch

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import app.network.TappService

import com.quanetia.magtapp.data.data_source.network.response.search_response.BookSearchItem
import com.quanetia.magtapp.data.data_source.network.response.search_response.SearchBookResponse
import com.quanetia.magtapp.data.db.model.DalreVoCategory
import com.quanetia.magtapp.internal.NoConnectivityException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.Response

class BookSearchDataSource(
    private val title: String,
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
    private val categorySearchObserver: MutableLiveData<List<DalreVoCategory>>
) : PageKeyedDataSource<Int, com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem>() {

    /**
     * Server reference to the following page, overwritten only by a response that carries a
     * non-null next_page; loadAfter reads it to decide whether to fetch and what to fetch.
     */
    var nextPage: String? = null
    /**
     * Key handed to the library as the next key: it stays 1 after the first page and loadAfter
     * raises it by one each time a further page exists, e.g. 1, then 2, then 3.
     */
    var page: Int = 1

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem>
    ) {
        scope.launch {
            try {
                val response: Response<SearchBookResponse> = service.syncSearchBooks(title)
                // Only a successful response with a body and a non-empty data list counts as
                // results; anything else goes to the else branch.
                if (response.isSuccessful && response.body() != null && !response.body()!!.data.isNullOrEmpty()) {
                    val data: List<BookSearchItem>? = response.body()!!.data
                    var dataList = if (data == null) emptyList() else data
                    if (dataList.isEmpty()) {
                        messageObserver.postValue(60002)
                    } else {
                        messageObserver.postValue(60001)
                    }
                    // A missing category list is posted as an empty list, so observers still get a
                    // value on this path.
                    categorySearchObserver.postValue(response.body()?.categories ?: emptyList())
                    // With a next_page, the first page is delivered with next key 1 so the library
                    // will call loadAfter; without one, a null next key makes it the only page.
                    // The previous key is null either way.
                    if (response.body()!!.next_page != null) {
                        nextPage = response.body()!!.next_page
                        callback.onResult(
                            dataList.map {
                                com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem(
                                    it.id,
                                    it.title,
                                    it.poster
                                )
                            }, null, page
                        )
                    } else {
                        callback.onResult(
                            dataList.map {
                                com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem(
                                    it.id,
                                    it.title,
                                    it.poster
                                )
                            }, null, null
                        )
                    }
                } else {
                    messageObserver.postValue(60002)
                    categorySearchObserver.postValue(emptyList())
                    // The throw passes control to the generic catch, which completes the callback
                    // with an empty list; this branch calls the callback nowhere else.
                    throw Exception(
                        if (response.body()?.message != null) response.body()!!.message else "Error while getting Book Search results."
                    )
                }
            } catch (e: NoConnectivityException) {
                // Connectivity failures are caught ahead of the generic handler but get the same
                // result: an empty first page with no keys and empty categories.
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
                messageObserver.postValue(60002)
                categorySearchObserver.postValue(emptyList())
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
                messageObserver.postValue(60002)
                categorySearchObserver.postValue(emptyList())
            }
        }
    }

    /**
     * Left empty because loadInitial always passes a null previous key, so the library has no
     * earlier page to ask for.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem>
    ) {

    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem>
    ) {
        // No next page reference from the server means there is nothing more to load
        if (nextPage.isNullOrBlank()) {
            callback.onResult(emptyList(), null)
        } else {
            scope.launch {
                try {
                    // Uses the stored nextPage string, not params.key, which is only the local
                    // page counter.
                    val response: Response<SearchBookResponse> =
                        service.syncSearchBooks(title, nextPage)
                    if (response.isSuccessful && response.body() != null && !response.body()!!.data.isNullOrEmpty()) {
                        val data: List<BookSearchItem>? = response.body()!!.data
                        val dataList = if (data == null) emptyList() else data
                        val categories: List<DalreVoCategory>? = response.body()!!.categories
                        val categoryList = if (categories == null) emptyList() else categories
                        if (response.body()!!.next_page != null) {
                            // Raised before it is passed on, so the second page delivered hands
                            // back key 2.
                            page += 1
                            nextPage = response.body()!!.next_page
                            callback.onResult(
                                dataList.map {
                                    com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem(
                                        it.id,
                                        it.title,
                                        it.poster
                                    )
                                }, page
                            )
                        } else {
                            // Last page: a null next key stops further loadAfter calls, even
                            // though nextPage still holds the earlier reference.
                            callback.onResult(
                                dataList.map {
                                    com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem(
                                        it.id,
                                        it.title,
                                        it.poster
                                    )
                                }, null
                            )
                        }
                    } else {
                        // Caught by the generic handler below, which ends the list with an empty
                        // page; unlike loadInitial, nothing is posted to the observers.
                        throw Exception(
                            if (response.body()?.message != null) response.body()!!.message else "Error while getting Book Search results."
                        );
                    }
                } catch (e: NoConnectivityException) {
                    e.printStackTrace()
                    callback.onResult(emptyList(), null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onResult(emptyList(), null)
                }
            }
        }
    }
}
