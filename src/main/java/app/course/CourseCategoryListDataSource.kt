/*
 * Loads course categories page by page from the network service into the paging library, running
 * each request in the given coroutine scope. loadInitial fetches the first page without a cursor
 * and stores the server's next_page value. Each loadAfter then requests with that stored cursor
 * and replaces it with the new one. Outcomes go to the shared observer as integer codes. The list
 * only grows forward, because loadBefore is empty.
 */
package app.course

import androidx.lifecycle.MutableLiveData
import app.network.TappService as ApiService
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CategoryItem
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.paging.PageKeyedDataSource

class CourseCategoryListDataSource(
        val service: ApiService,
        private val scope: CoroutineScope,
        val observer: MutableLiveData<Int>
) : PageKeyedDataSource<Int, CategoryItem>() {

    /**
     * Key handed to the paging library. It is never sent to the server, and params.key is not
     * read, because requests use nextPage instead.
     */
    var page = 1
    /**
     * Server-supplied cursor for the next request, set only when a response reports more items.
     */
    private var nextPage: String? = null

    override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, CategoryItem>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CategoryItem>
    ) {
        // The request runs inside the coroutine, so loadAfter returns at once and the callback
        // fires later.
        scope.launch {
            try {
                val response = service.getCourseCategories(nextPage)
                if (response.isSuccessful) {
                    // A successful response with no body becomes an exception carrying the HTTP
                    // message, which ends up as code 122.
                    val res = response.body() ?: throw Exception(response.message())
                    if (res.isDataValid()) {
                        val list = res.data!!
                        // Passing null as the next key marks this as the last page, so the paging
                        // library stops calling loadAfter.
                        if (res.hasMoreItems()) {
                            // Example: after the first page the key is 1. The first loadAfter
                            // raises it to 2 and stores the new next_page cursor.
                            page += 1
                            nextPage = res.next_page
                            callback.onResult(list, page)
                        } else callback.onResult(list, null)

                    } else {
                        throw Exception("Error while getting creators.")
                    }
                } else {
                    throw Exception("Error while getting creators.")
                }

            } catch (e: NoConnectivityException) {
                // Errors are logged and told to the observer (121 no network, 122 failed); the
                // callback is never called, so this load gets no result and no retry.
                e.printStackTrace()
                observer.postValue(121)
            } catch (ex: Exception) {
                ex.printStackTrace()
                observer.postValue(122)
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CategoryItem>
    ) {
        scope.launch {
            try {
                // No cursor is passed for the first page.
                val response = service.getCourseCategories()
                if (response.isSuccessful) {
                    val res = response.body() ?: throw Exception(response.message())
                    if (res.isDataValid()) {
                        val list = res.data!!
                        if (res.hasMoreItems()) {
                            nextPage = res.next_page
                            // The previous key is null because loadBefore is empty. The next key
                            // is the current page value, which is 1 on a fresh source.
                            callback.onResult(list, null, page)
                        } else callback.onResult(list, null, null)
                    } else {
                        throw Exception("Error while getting creators.")
                    }
                } else {
                    throw Exception("Error while getting creators.")
                }
                // status code handed to the observer once the first page has loaded
                observer.postValue(1817)
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                observer.postValue(121)
            } catch (ex: Exception) {
                ex.printStackTrace()
                observer.postValue(122)
            }

        }
    }
}
