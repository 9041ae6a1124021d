/*
 * Pages through the courses of one creator, identified by creatorId, for the paging library,
 * running each service call in the given coroutine scope. loadInitial requests the first page and
 * keeps the server's next_page token, and each loadAfter sends that token back, so the first load
 * must succeed before later pages can be fetched. Pages reach the list through the paging
 * callbacks. Failures reach only observer, as 121 for lost connectivity and 122 for anything else,
 * including a null body or invalid data.
 */
package app.course

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService as CourseService
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreatorCoursesDataSource(
    val creatorId: String,
    val service: CourseService,
    private val scope: CoroutineScope,
    val observer: MutableLiveData<Int>
) : PageKeyedDataSource<Int, Course>() {

    /**
     * Key reported to the paging library; it is 1 for the first page and goes up by one for each
     * loadAfter that has more items, but the server never sees it.
     */
    var page = 1
    private var nextPage: String? = null

    /**
     * params.key is ignored; the request relies on the stored nextPage token instead.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Course>) {
        scope.launch {
            try {
                val response = service.getCourseByCreators(creatorId, nextPage)
                if (response.isSuccessful) {
                    val res = response.body()
                    if (res == null) {
                        throw Exception(response.message())
                    } else if (res.isDataValid()) {
                        val list = res.data!!
                        if (res.hasMoreItems()) {
                            page++
                            nextPage = res.next_page
                            callback.onResult(list, page)
                        } else {
                            callback.onResult(list, null)
                        }
                    } else {
                        throw Exception("Error while searching course.")
                    }
                } else {
                    throw Exception("Error while searching course.")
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

    /**
     * Paging runs forward only, so earlier pages are never requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Course>) {
        //Do Nothing
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Course>
    ) {
        scope.launch {
            try {
                val response = service.getCourseByCreators(creatorId)
                if (response.isSuccessful) {
                    val res = response.body()
                    if (res == null) {
                        throw Exception(response.message())
                    } else if (res.isDataValid()) {
                        val list = res.data!!
                        if (res.hasMoreItems()) {
                            // Kept for the first loadAfter; it stays null when this page is the
                            // last one.
                            nextPage = res.next_page
                            // The previous key is null and the next key is page, which is still 1
                            // here.
                            callback.onResult(list, null, page)
                        } else {
                            callback.onResult(list, null, null)
                        }
                    } else {
                        throw Exception("Error while loading courses.")
                    }
                } else {
                    throw Exception("Error while loading course.")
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
