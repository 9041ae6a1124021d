/*
 * Feeds one subcategory's courses to the Android Paging library, adding pages only at the end.
 * loadInitial and loadAfter both send the shared nextKey cursor with their request and store the
 * response's next_page in it, so the Int key passed to the callbacks only signals whether more
 * pages exist. A missing next_page, a rejected response or any exception ends paging with a null
 * next key.
 */
package course.subcategory

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import app.network.TappService as ApiService

import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course
import com.quanetia.magtapp.internal.NoConnectivityException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CourseFromSubCategoryDataSource(
    private val subCategoryId: String, private val service: ApiService,
    private val scope: CoroutineScope, private val messageObserver: MutableLiveData<Int>
) : PageKeyedDataSource<Int, Course>() {
    /**
     * Only handed back as the next key; requests use nextKey, so its value never selects a page.
     */
    var page = 1
    /**
     * Cursor from the latest next_page; null before the first response, so loadInitial sends null.
     */
    var nextKey: String? = null

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Course>
    ) {
        //ignored, since we only ever append to our initial load
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Course>) {
        scope.launch {
            try {
                val request = service.getCoursesFromSubCategories(subCategoryId, nextKey)
                // Failing any of these checks reaches the throw below, and a null data list makes
                // it!! throw, so both cases end in the catch.
                if (request.isSuccessful && request.body() != null && request.body()!!.isDataValid()) {
                    request.body()?.data.let {

                        if (request.body()?.next_page != null) {
                            // After a response with next_page set, page goes from 1 to 2 and the
                            // new cursor is kept for the next call.
                            page++
                            nextKey = request.body()?.next_page
                            callback.onResult(it!!, page)
                        }else {
                            callback.onResult(it!!, null)
                        }
                    }
                } else {
                    throw Exception(request.body()?.message ?: "Error while getting Categories with course.")
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                // A null next key stops further loadAfter calls, ending the list here.
                callback.onResult(emptyList(), null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null)
            }
        }

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Course>
    ) {
        scope.launch {
            try {

                val request = service.getCoursesFromSubCategories(subCategoryId, nextKey)
                if (request.isSuccessful && request.body() != null && request.body()!!.isDataValid()) {
                    request.body()?.data.let {
                        // Posted once per valid first response, before the results reach the
                        // callback.
                        messageObserver.postValue(1814)
                        if (request.body()?.next_page != null) {
                            nextKey = request.body()?.next_page
                            callback.onResult(it!!, null, page)
                        }else {
                            callback.onResult(it!!, null, null)

                        }
                    }
                } else {
                    throw Exception(request.body()?.message ?: "Error while getting Categories with course.")
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
            }
        }
    }
}
