/*
 * Pages book lists of one type from the book service into the Paging library, turning the server's
 * next-page token into integer page keys. loadInitial fetches the first page and loadAfter each
 * later one. Both read and update the shared pageIndex and nextPageKey, so each request continues
 * from the token the previous response stored. Requests run on the IO dispatcher, and results go
 * two ways: items go to the Paging callback and a per-type status code goes to messageObserver. A
 * failure delivers an empty page with no next key, which ends paging.
 */
package lanmetia

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import app.network.TappService as BookService

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.internal.NoConnectivityException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A PageKeyedDataSource keyed by Int; bookType is sent with every request and also picks which
 * status code is posted, with types other than trending, top_selling and new_release posting none.
 */
class LanmeTiaDataSource(
    private val bookType: String,
    private val bookService: BookService,
    private val coroutineScope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>
) : PageKeyedDataSource<Int, BookItem>() {
    /**
     * Counts pages handed to Paging and is used only as the callback's next key; it is never sent
     * to the server.
     */
    var pageIndex = 1
    /**
     * Starts null, so the first request carries no token; it is then updated from each response's
     * next_page.
     */
    var nextPageKey: String? = null

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BookItem>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The request continues from the token of the previous response, not from params.key
                val response = bookService.getExploreBook(bookType, nextPageKey)
                if (response.isSuccessful && response.body() != null) {
                    val responseBody = response.body()!!
                    if (responseBody.isDataValid()) {
                        val responseData = responseBody.data
                        // A null next_page marks the last page, so the null key given below stops
                        // further loadAfter calls.
                        if (responseBody.next_page != null) {
                            // Example: after loadInitial gives key 1 and stores token A, a
                            // response with next_page B sets pageIndex to 2 and nextPageKey to B,
                            // and Paging receives key 2.
                            pageIndex += 1
                            nextPageKey = responseBody.next_page
                            callback.onResult(
                                responseData!!,
                                pageIndex
                            )
                        } else {
                            callback.onResult(
                                responseData!!,
                                null
                            )
                        }
                    } else {
                        // Both throws land in the general catch below, so an invalid body or an
                        // HTTP failure ends the same way as a lost connection.
                        throw Exception(response.body()?.message ?: "Error while getting $bookType book.")
                    }
                } else {
                    throw Exception(response.body()?.message ?: "Error while getting $bookType book.")
                }
            } catch (e: NoConnectivityException) {
                // postValue is used because this runs on a background thread; each type posts its
                // failure code.
                when {
                    bookType == "trending" -> messageObserver.postValue(2001)
                    bookType == "top_selling" -> messageObserver.postValue(2002)
                    bookType == "new_release" -> messageObserver.postValue(2003)
                }
                e.printStackTrace()
                // An empty page with a null next key ends appending for this source.
                callback.onResult(
                    emptyList(),
                    null
                )
            } catch (e: Exception) {
                when {
                    bookType == "trending" -> messageObserver.postValue(2001)
                    bookType == "top_selling" -> messageObserver.postValue(2002)
                    bookType == "new_release" -> messageObserver.postValue(2003)
                }
                e.printStackTrace()
                callback.onResult(
                    emptyList(),
                    null
                )
            }
        }
    }

    /**
     * The initial load passes a null previous key, so Paging has no key to load before.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, BookItem>) {
    }

    /**
     * Unlike loadAfter, a successful first page also posts the type's success code.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, BookItem>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = bookService.getExploreBook(bookType, nextPageKey)
                if (response.isSuccessful && response.body() != null) {
                    val responseBody = response.body()!!
                    if (responseBody.isDataValid()) {
                        val responseData = responseBody.data
                        // Success codes per book type
                        when {
                            bookType == "trending" -> messageObserver.postValue(2004)
                            bookType == "top_selling" -> messageObserver.postValue(2005)
                            bookType == "new_release" -> messageObserver.postValue(2006)
                        }
                        if (responseBody.next_page != null) {
                            nextPageKey = responseBody.next_page
                            // pageIndex is still 1 here and becomes the key of the first
                            // loadAfter; it is not incremented until that call succeeds.
                            callback.onResult(
                                responseData!!,
                                null,
                                pageIndex
                            )
                        } else {
                            callback.onResult(
                                responseData!!,
                                null,
                                null
                            )
                        }
                    } else {
                        throw Exception(response.body()?.message ?: "Error while getting $bookType book.")
                    }
                } else {
                    throw Exception(response.body()?.message ?: "Error while getting $bookType book.")
                }
            } catch (e: NoConnectivityException) {
                // Error codes per book type
                when {
                    bookType == "trending" -> messageObserver.postValue(2001)
                    bookType == "top_selling" -> messageObserver.postValue(2002)
                    bookType == "new_release" -> messageObserver.postValue(2003)
                }
                e.printStackTrace()
                // On failure the initial list is empty and both keys are null, so neither
                // loadAfter nor loadBefore follows.
                callback.onResult(
                    emptyList(),
                    null,
                    null
                )
            } catch (e: Exception) {
                when {
                    bookType == "trending" -> messageObserver.postValue(2001)
                    bookType == "top_selling" -> messageObserver.postValue(2002)
                    bookType == "new_release" -> messageObserver.postValue(2003)
                }
                e.printStackTrace()
                callback.onResult(
                    emptyList(),
                    null,
                    null
                )
            }
        }
    }
}
