/*
 * Feeds a paged list with a category's courses from the course API and mixes in ads from the ads
 * provider. loadInitial fetches the first page and loadAfter fetches each later one. Both read and
 * update the shared nextPageKey cursor, so loadInitial must run first on a fresh instance. Entries
 * with an empty courses list are dropped before ads are mixed in, and any failure ends paging with
 * an empty result.
 */
package app.course.subcategory

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import ads.AdsProvider
import app.network.TappService as CourseApiService
import app.video.ContentWrapper

import com.quanetia.magtapp.internal.NoConnectivityException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *  Pages through the courses of a category, mixing ads into the results.
 */
class CourseSubCategoryDataSource(
    private val categoryId: String,
    private val service: CourseApiService,
    private val scope: CoroutineScope,
    messageObserver: MutableLiveData<Int>,
    private val adsProvider: AdsProvider
) :
    PageKeyedDataSource<Int, ContentWrapper>() {

    /**
     * Key handed back to the paging library. It stays 1 after loadInitial and grows by one for
     * each loadAfter that has a next page, while the requests themselves use nextPageKey.
     */
    var page = 1
    /**
     * Cursor supplied by the server for the next request. It is null on a fresh instance, so the
     * first call sends no cursor.
     */
    var nextPageKey: String? = null

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ContentWrapper>
    ) {
        // Loading earlier pages is not supported.
    }


    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ContentWrapper>
    ) {
        // Work runs in the supplied scope, and the callback is invoked from that coroutine once
        // the request ends.
        scope.launch {
            try {
                // The request is driven by the stored cursor, not by params.key.
                val nextPage = nextPageKey
                val response = service.getAllSubCategoriesWithCourse(categoryId, nextPage)
                if (response.isSuccessful && response.body() != null) {
                    response.body()!!.also { responseModel ->
                        if (responseModel.isDataValid()) {
                            // Keeps only entries whose courses list is non-empty, and a null data
                            // list becomes an empty one.
                            val listCourses = responseModel.data?.filterIndexed { course, filteredList ->
                                    !filteredList.courses.isNullOrEmpty() }
                                    ?: emptyList()
                            // Asks for half as many ads as courses, rounded down. For example, 5
                            // courses request 2 ads, which land before the courses at indices 1
                            // and 3, giving 7 items.
                            val adList = adsProvider.loadAds((listCourses.size)/2)
                            val list: List<ContentWrapper> = listCourses.flatMapIndexed { index,  filteredList ->
                                val ad = if (index != 0 && (index + 1)%2 == 0) adList.poll() else null
                                // Places an ad before every second course (index 1, 3, 5…), only
                                // while queued ads remain.
                                if(ad != null){
                                    listOf(ContentWrapper.VeVeAdWrapper(ad)) +
                                        listOf(ContentWrapper.CourseWrapper(filteredList))
                                } else {
                                    listOf(ContentWrapper.CourseWrapper(filteredList))
                                }
                            }
                            if (responseModel.next_page != null) {
                                // Advancing page before onResult means the first loadAfter after
                                // loadInitial reports key 2.
                                page++
                                nextPageKey =  responseModel.next_page
                                callback.onResult(list, page)
                            } else {
                                // A null next key tells the paging library that no further pages
                                // follow.
                                callback.onResult(list, null)
                            }
                        } else {
                            // Thrown into the catch below, so an invalid body is handled like a
                            // failed request.
                            throw Exception(
                                response.body()?.message
                                    ?: "Error while getting Categories with course."
                            )
                        }
                    }
                } else {
                    throw Exception(
                        response.body()?.message
                            ?: "Error while getting Categories with course."
                    )
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                // Any failure delivers an empty page with a null key, which stops further
                // loadAfter calls.
                callback.onResult(emptyList(), null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null)
            }
        }
    }



    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ContentWrapper>
    ) {
        scope.launch {
            try {
                val nextPage = nextPageKey
                val response = service.getAllSubCategoriesWithCourse(categoryId, nextPage)
                if (response.isSuccessful && response.body() != null) {
                    response.body()!!.also { responseModel ->
                        if (responseModel.isDataValid()) {
                            val listCourses = responseModel.data?.filterIndexed { course, filteredList ->
                                !filteredList.courses.isNullOrEmpty() }
                                ?: emptyList()
                            // The initial page uses a third instead. For example, 7 courses
                            // request 2 ads, placed after the courses at indices 2 and 5, giving 9
                            // items.
                            val adList = adsProvider.loadAds((listCourses.size)/3)
                            val list: List<ContentWrapper> = listCourses.flatMapIndexed { index,  filteredList ->
                                val ad = if (index > 0 && (index + 1)%3 == 0) adList.poll() else null
                                // Places an ad after every third course, while queued ads remain.
                                if(ad != null){
                                    listOf(ContentWrapper.CourseWrapper(filteredList)) +
                                        listOf(ContentWrapper.VeVeAdWrapper(ad))
                                } else {
                                    listOf(ContentWrapper.CourseWrapper(filteredList))
                                }
                            }
                            if (responseModel.next_page != null) {
                                nextPageKey =  responseModel.next_page
                                // page is still 1 here, so the first loadAfter receives key 1
                                // while only the cursor moves forward.
                                callback.onResult(list, null, page)
                            } else {
                                callback.onResult(list, null,null)
                            }
                        } else {
                            throw Exception(
                                response.body()?.message
                                    ?: "Error while getting Categories with course."
                            )
                        }
                    }
                } else {
                    throw Exception(
                        response.body()?.message
                            ?: "Error while getting Categories with course."
                    )
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                // Failures leave the list empty with no keys, so no later page is requested.
                callback.onResult(emptyList(), null,null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null,null)
            }
        }
    }
}
