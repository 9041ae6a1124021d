/*
 * Pages recent courses from TappService into the Paging library as a forward-only keyed source.
 * loadInitial and loadAfter each launch a coroutine in the given scope, request the page named by
 * nextPageKey, pass the courses to the paging callback and store the server's next_page for the
 * next request. Both methods share nextPageKey and currentPage, so loadAfter relies on loadInitial
 * having run first on the same instance.
 */
package app.course

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.helpers.logMessage
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pages come from the next_page value the server returns (sent back as the page query), not from
 * the Int key, which only counts pages. Failures are reported as codes posted to observer, never through the callback.
 */
class RecentCoursesDataSource(
    val service: TappService,
    private val scope: CoroutineScope,
    context: Context,
    val observer: MutableLiveData<Int>
) : PageKeyedDataSource<Int, RecentCourse>() {

    /**
     * Key handed to the paging library: loadInitial passes 1, and each loadAfter that has more
     * items raises it by one before passing it, so the second page is keyed 2.
     */
    var currentPage = 1
    /**
     * Null until the first page returns; loadInitial therefore requests with a null page.
     */
    private var nextPageKey: String? = null

    /**
     * Left empty, so no page is ever loaded before the initial one.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, RecentCourse>
    ) {
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, RecentCourse>
    ) {
        // Returns at once; the callback runs later from the coroutine, or never if the request
        // fails.
        scope.launch {
            try {
                val request = service.getRecentCoursesPaged(
                    page = nextPageKey
                )
                if (request.isSuccessful) {


                    val body = request.body()
                    if (body != null) {
                        if (body.isDataValid()) {
                            val courses = body.data!!
                            // When the server reports no more items, the null key tells the paging
                            // library to stop calling loadAfter.
                            if (body.hasMoreItems()) {
                                // Raised before onResult so the passed key matches the page count,
                                // e.g. 1 becomes 2 on the first loadAfter.
                                currentPage++
                                nextPageKey = body.next_page
                                callback.onResult(courses, currentPage)
                            } else {
                                callback.onResult(courses, null)
                            }


                        } else {
                            throw Exception("Error while searching course.")
                        }

                    } else {
                        throw Exception(request.message())
                    }

                } else {
                    throw Exception("Error while searching course.")
                }


            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                // No connectivity
                observer.postValue(7809)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any other failure
                observer.postValue(7810)
            }

        }


    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, RecentCourse>
    ) {
        Log.d("Course loading Loading", "Load initial data")
        logMessage(this, "Started Loading Course From data Source")
        scope.launch {
            try {
                val request = service.getRecentCoursesPaged(
                    page = nextPageKey
                )
                if (request.isSuccessful) {


                    val body = request.body()
                    if (body != null) {
                        if (body.isDataValid()) {
                            val courses = body.data!!
                            // First page loaded
                            observer.postValue(1815)
                            if (body.hasMoreItems()) {
                                nextPageKey = body.next_page
                                // There is no previous key because loadBefore does nothing;
                                // currentPage is still 1 here and becomes the key of the first
                                // loadAfter.
                                callback.onResult(courses, null, currentPage)
                            } else {
                                callback.onResult(courses, null, null)
                            }


                        } else {
                            throw Exception("Error while loading courses.")
                        }

                    } else {
                        throw Exception(request.message())
                    }

                } else {
                    throw Exception("Error while loading course.")
                }


            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                // No connectivity
                observer.postValue(7809)

            } catch (e: Exception) {
                e.printStackTrace()
                // Any other failure
                observer.postValue(7810)
            }

        }


    }
}
