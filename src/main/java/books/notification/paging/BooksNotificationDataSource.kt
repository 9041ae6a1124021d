/*
 * Loads recent books page by page for a paged list, fetching each page from the service with a
 * stored next-page token. loadInitial runs first with the token still null, keeps the token the
 * response returns, and posts a numeric status to the observer when it fails. loadAfter then
 * reuses that token for each following page. Both run in the given coroutine scope and only log
 * their errors.
 */
package books.notification.paging

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.books.RecentBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BooksNotificationDataSource(
    val service: TappService,
    private val scope: CoroutineScope,
    context: Context,
    val observer: MutableLiveData<Int>
) : PageKeyedDataSource<Int, RecentBook>() {
    /**
     * Page key given to the callbacks. It starts at 1 and is raised before each later page is
     * reported, so the first loadAfter reports key 2.
     */
    var pageIndex = 1;
    /**
     * Null until a response says more items exist. It is only replaced in that case.
     */
    private var nextPage: String? = null
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, RecentBook>) {
        scope.launch {
            try {
                // params.key is ignored and the stored token is sent instead, so pages come
                // strictly in order.
                val response = service.getRecentBooksPaged(nextPage)
                if (!response.isSuccessful)
                    throw Exception("Error while searching course.")
                val body = response.body() ?: throw Exception(response.message())
                if (!body.isDataValid())
                    throw Exception("Error while searching course.")

                val data = body.data!!
                // A null next key tells the paging library that no more pages exist.
                if (body.hasMoreItems()) {
                    pageIndex++;
                    nextPage = body.next_page
                    callback.onResult(data, pageIndex)
                } else
                    callback.onResult(data, null)
            } catch (ex: Exception) {
                // On failure the callback is not called, so this page gets no result.
                ex.printStackTrace()
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, RecentBook>
    ) {
        scope.launch {
            try {
                val response = service.getRecentBooksPaged(nextPage)
                if (!response.isSuccessful) {
                    // 1819: loading failed
                    observer.postValue(1819)
                    throw Exception("Error while loading course.")
                }
                val body = response.body() ?: throw Exception(response.message())
                if (!body.isDataValid()) {
                    // 1820: response carried no valid data
                    observer.postValue(1820)
                    throw Exception("Error while loading courses.")
                }

                val data = body.data!!
                if (body.hasMoreItems()) {
                    nextPage = body.next_page
                    // The null previous key means loadBefore is not requested.
                    callback.onResult(data, null, pageIndex)
                } else
                    callback.onResult(data, null, null)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Every failure ends here, so 1819 is posted even after 1820 was posted above.
                observer.postValue(1819)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, RecentBook>) {}
}
