/*
 * Pages course search results for one title. loadInitial fetches the first page and stores the
 * response's next_page cursor. Each loadAfter then requests that cursor and replaces it with the
 * next one, so loadInitial must run first. The Int key handed to Paging is a separate counter; the
 * server never receives it. Any failure delivers an empty list with null keys, which ends the
 * list.
 */
package app.coursesearch

import androidx.paging.PageKeyedDataSource
import app.network.TappService as ApiService
import com.quanetia.magtapp.data.data_source.network.response.video.course_search.CourseSearchResponse
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CourseSearchDataSource(private val title: String, private val service: ApiService, private val scope: CoroutineScope) : PageKeyedDataSource<Int, Course>() {

    /**
     * Key handed to Paging: loadInitial passes 1, and each loadAfter that finds more data raises
     * it first, so the second page gets key 2.
     */
    var page = 1
    /**
     * Server cursor for the next request; when it is null or blank, loadAfter ends paging without
     * a network call.
     */
    var nextPage: String? = null

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Course>) {
        if (nextPage.isNullOrBlank()){
            // A null next key tells Paging that no further pages follow.
            callback.onResult(emptyList(), null)
            return
        }
        scope.launch {
            try {
                val response = service.searchCourses(title = title, page = nextPage)
                if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
                    val videos = response.body()!!.data ?: emptyList()
                    // A next key is passed only when the response reports more data; a null key
                    // stops further appends.
                    if (response.body()!!.isMoreDataThere()) {
                        page += 1
                        nextPage = response.body()!!.next_page
                        callback.onResult(videos, page)
                    } else {
                        callback.onResult(videos, null)
                    }
                } else {
                    val errorMessage = response.body()?.message ?: "Error while getting Course Search results."
                    // Thrown so that the generic catch below delivers an empty list, the same as a
                    // connectivity failure.
                    throw Exception(errorMessage)
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                callback.onResult(emptyList(), null)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null)
            }
        }
    }

    /**
     * Never calls the callback, and loadInitial gives a null previous key, so nothing is
     * prepended.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Course>) {
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Course>) {
        scope.launch {
            try {
                val response = service.searchCourses(title = title)
                if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
                    val videos = response.body()!!.data ?: emptyList()
                    // This checks only that next_page is non-null, unlike loadAfter, which uses
                    // isMoreDataThere.
                    if (response.body()!!.next_page != null) {
                        nextPage = response.body()!!.next_page
                        callback.onResult(videos, null, page)
                    } else {
                        callback.onResult(videos, null, null)
                    }
                } else {
                    val errorMessage = response.body()?.message ?: "Error while getting Course Search results."
                    throw Exception(errorMessage)
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
            }
        }
    }
}
