/*
 * Loads course categories page by page for a Paging list, drops categories without courses and
 * inserts ad entries among them. loadInitial fetches the first page and gives Paging the integer
 * in page as its next key, while the server's cursor is stored in nextPage. Each loadAfter ignores
 * its key and requests with that stored cursor, so the two loads share state and depend on running
 * in that order. A missing next_page, or any failure, ends paging with a null next key.
 */
package app.course.category

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import ads.AdsProvider
import app.network.TappService as ApiService
import app.video.ContentWrapper
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CourseCategoryDataSource(
        private val service: ApiService,
        private val scope: CoroutineScope,
        private val messageObserver: MutableLiveData<Int>,
        private val adsProvider: AdsProvider
) : PageKeyedDataSource<Int, ContentWrapper>() {

    /**
     * Integer key handed to Paging; it starts at 1 and rises once for each loadAfter that finds
     * another page.
     */
    var page = 1
    /**
     * Server cursor for the next request; it is null on the first call and is overwritten whenever
     * a response carries next_page.
     */
    var nextPage: String? = null

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ContentWrapper>) {
        scope.launch {
            try {
                val response = service.getAllCategoriesWithCourse(nextPage)
                // A failed call, a null body or a body failing isDataValid all reach the throw
                // below and end up in the catch blocks.
                if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
                    val list = response.body()!!.data?.filter { !it.courses.isNullOrEmpty() }
                            ?: emptyList()

                    // Fixed code posted only after a successful first page; loadAfter posts
                    // nothing.
                    messageObserver.postValue(1813)

                    // get ads, one for every three categories
                    val ads = adsProvider.fetchAds(list.size/3)

                    val newList = mutableListOf<ContentWrapper>()
                    // Example with seven categories: fetchAds(7/3) asks for two ads, and indices
                    // 1, 3 and 5 each poll. The first two polls add an ad wrapper ahead of their
                    // category, and once poll yields null only the category is added.
                    list.forEachIndexed { index, categoryItem ->
                        // every second category takes one ad from the queue and is shown after it while ads remain
                        val ad = if (index != 0 && (index + 1) % 2 == 0) ads.poll() else null
                        newList.addAll(
                                if (ad != null) {
                                    listOf(ContentWrapper.VeVeAdWrapper(ad)) + listOf(ContentWrapper.CourseWrapper(categoryItem))
                                } else {
                                    listOf(ContentWrapper.CourseWrapper(categoryItem))
                                }
                        )
                    }

                    if (response.body()!!.next_page != null) {
                        nextPage = response.body()!!.next_page
                        // Passes page, still 1, as the next key; no previous key is given, so
                        // Paging never calls loadBefore.
                        callback.onResult(newList, null, page)
                    } else callback.onResult(newList, null, null)

                } else
                    throw Exception(
                            response.body()?.message
                                    ?: "Error while getting Categories with course."
                    )
            } catch (noConnectivityException: NoConnectivityException) {
                // No connectivity is handled like any other error: an empty page with no keys,
                // which stops further loading.
                noConnectivityException.printStackTrace()
                callback.onResult(emptyList(), null, null)
            } catch (exception: Exception) {
                exception.printStackTrace()
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ContentWrapper>) {
        scope.launch {
            try {
                // Requests with the cursor saved by the previous load, not with params.key.
                val response = service.getAllCategoriesWithCourse(nextPage)
                if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
                    val list = response.body()!!.data?.filter { !it.courses.isNullOrEmpty() }
                            ?: emptyList()

                    // get ads, one for every three categories
                    val ads = adsProvider.fetchAds(list.size/3)

                    val newList = mutableListOf<ContentWrapper>()
                    list.forEachIndexed { index, categoryItem ->
                        // every second category takes one ad from the queue and is shown after it while ads remain
                        val ad = if (index != 0 && (index + 1) % 2 == 0) ads.poll() else null
                        newList.addAll(
                                if (ad != null) {
                                    listOf(ContentWrapper.VeVeAdWrapper(ad)) + listOf(ContentWrapper.CourseWrapper(categoryItem))
                                } else {
                                    listOf(ContentWrapper.CourseWrapper(categoryItem))
                                }
                        )
                    }

                    if (response.body()!!.next_page != null) {
                        // The key advances only when another page exists, so Paging keeps calling
                        // loadAfter until next_page is null.
                        page++
                        nextPage = response.body()!!.next_page
                        callback.onResult(newList, page)
                    } else callback.onResult(newList, null)
                } else
                    throw Exception(
                            response.body()?.message
                                    ?: "Error while getting Categories with course."
                    )
            } catch (noConnectivityException: NoConnectivityException) {
                noConnectivityException.printStackTrace()
                // An empty result with a null next key ends the list; nothing retries.
                callback.onResult(emptyList(), null)
            } catch (exception: Exception) {
                exception.printStackTrace()
                callback.onResult(emptyList(), null)
            }
        }
    }

    /**
     * Left empty; because loadInitial supplies no previous key, Paging does not reach this.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ContentWrapper>) {
    }

}
