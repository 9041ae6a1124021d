/*
 * Loads the creator list page by page for the paging library, fetching each page from the course
 * service inside the given coroutine scope. loadInitial fetches the first page and stores the
 * server's next_page token, and every later loadAfter sends that token back, so loadInitial has to
 * succeed before loadAfter can continue the list. Results go back through the paging callbacks,
 * while status codes are posted to observer: 1816 after a valid first page, 121 for a connectivity
 * failure and 122 for any other failure.
 */
package app.course

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService as CourseService
import com.quanetia.magtapp.data.data_source.network.response.video.creator_response.Creators
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CourseCreatorDataSource(
    val service: CourseService,
    private val scope: CoroutineScope,
    val observer: MutableLiveData<Int>
) : PageKeyedDataSource<Int, Creators>() {

    /**
     * Key handed to the paging library; it starts at 1, only rises in loadAfter and is never sent
     * to the server.
     */
    var page = 1
    /**
     * Server-supplied token for the next request; it stays null until a response reports more
     * items.
     */
    private var nextPage: String? = null

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Creators>
    ) {
        // The request runs asynchronously, so this method returns before the callback fires; on
        // failure the callback is not called and only observer receives a code.
        scope.launch {
            try {
                val response = service.getCourseCreatorList(nextPage)
                if (response.isSuccessful) {
                    val res = response.body()
                    if (res == null) {
                        throw Exception(response.message())
                    } else if (res.isDataValid()) {
                        val list = res.data!!
                        if (res.hasMoreItems()) {
                            // Example: the first page was keyed 1, and a second page with more
                            // items raises this to 2, which becomes the next key.
                            page++
                            nextPage = res.next_page
                            callback.onResult(list, page)
                        } else {
                            // A null next key tells the paging library that the list has ended.
                            callback.onResult(list, null)
                        }
                    } else {
                        throw Exception("Error while getting creators.")
                    }
                } else {
                    throw Exception("Error while getting creators.")
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                observer.postValue(121)
            } catch (e: Exception) {
                e.printStackTrace()
                observer.postValue(122)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Creators>
    ) {
        //Do Nothing
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Creators>
    ) {
        scope.launch {
            try {
                val response = service.getCourseCreatorList()
                if (response.isSuccessful) {
                    val res = response.body()
                    if (res == null) {
                        throw Exception(response.message())
                    } else if (res.isDataValid()) {
                        val list = res.data!!
                        observer.postValue(1816)
                        if (res.hasMoreItems()) {
                            nextPage = res.next_page
                            callback.onResult(list, null, page)
                        } else {
                            callback.onResult(list, null, null)
                        }
                    } else {
                        throw Exception("Error while getting creators.")
                    }
                } else {
                    throw Exception("Error while getting creators.")
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                observer.postValue(121)
            } catch (e: Exception) {
                e.printStackTrace()
                observer.postValue(122)
            }
        }
    }
}
