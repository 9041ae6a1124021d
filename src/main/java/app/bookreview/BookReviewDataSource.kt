/*
 * Loads a book's reviews forward, one page at a time, for the Paging library through the service.
 * loadInitial and loadAfter share the nextPage token and the page counter. loadInitial must run
 * first so that nextPage holds the token from the first response. A request failure posts 121 for
 * a connectivity error or 122 for any other error to messageObserver. It then returns an empty
 * list with no next key, which ends paging.
 */
package app.bookreview

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.BookReviewItem
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookReviewDataSource(
    private val bookId: String,
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>
) :
    PageKeyedDataSource<Int, BookReviewItem>() {

    /**
     * Counter that is only handed to Paging as the next key; requests never read it, and they use
     * nextPage instead.
     */
    private var page: Int = 1
    /**
     * Token from the latest response's next_page; it is null before the first request.
     */
    private var nextPage: String? = null

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BookReviewItem>) {
        scope.launch {
            try {
                // params.key is ignored and the stored token drives the request, so pages must be
                // requested in order.
                val response = service.getBooksAllReview(bookId, nextPage)
                if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
                    val result = response.body()!!.data
                    if (response.body()!!.next_page != null) {
                        // Example: loadInitial leaves page at 1, then the first loadAfter with a
                        // next_page raises it to 2 and reports 2 as the next key.
                        page += 1
                        nextPage = response.body()!!.next_page
                        callback.onResult(result!!, page)
                    } else {
                        // A null next key tells Paging there is nothing more to load after this
                        // page.
                        callback.onResult(result!!, null)
                    }
                } else {
                    // An unsuccessful response, a null body or invalid data is turned into an
                    // exception that the generic catch reports as 122.
                    throw Exception(
                        response.body()?.message ?: "Error while getting Categories with book."
                    )
                }
            } catch (ncException: NoConnectivityException) {
                ncException.printStackTrace()
                messageObserver.postValue(121)
                callback.onResult(emptyList(), null)
            } catch (exception: Exception) {
                exception.printStackTrace()
                messageObserver.postValue(122)
                callback.onResult(emptyList(), null)
            }
        }
    }


    // Reviews are only paged forward.
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, BookReviewItem>) {
    }


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BookReviewItem>
    ) {
        scope.launch {
            try {
                val response = service.getBooksAllReview(bookId, nextPage)
                if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
                    val dataList = response.body()!!.data
                    if (response.body()!!.next_page != null) {
                        nextPage = response.body()!!.next_page
                        // The previous key is null because backward loading does nothing, and the
                        // next key is the starting page value 1.
                        callback.onResult(dataList!!, null, page)
                    } else
                        callback.onResult(dataList!!, null, null)
                } else {
                    throw Exception(response.body()?.message ?: "Error while getting book.")
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                messageObserver.postValue(121)
                callback.onResult(listOf(), null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                messageObserver.postValue(122)
                callback.onResult(listOf(), null, null)
            }

        }
    }
}
