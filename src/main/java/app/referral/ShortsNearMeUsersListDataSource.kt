package app.referral

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService as ApiService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This Class provides the paged list of users near the given location
 *
 * @param service ApiService which handles Network Calls
 * @param scope CoroutineScope for handling Coroutine scope
 * @param observer MutableLiveData for observing the loading state (9029 when a request starts, 9030 when it ends)
 * @param context Context of calling activity or fragment
 * @param latitude Double latitude for getting nearMe users
 * @param longitude Double longitude for getting nearMe users
 */
class ShortsNearMeUsersListDataSource(
    val service: ApiService,
    private val scope: CoroutineScope,
    val observer: MutableLiveData<Int>,
    context: Context,
    val latitude: Double,
    val longitude: Double
) : PageKeyedDataSource<Int, CreatorsItem>() {

    /**
     * Key passed to the paging library only; the actual request is selected by nextPageToken.
     */
    var page = 1

    private var nextPageToken: String? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CreatorsItem>
    ) {
        // Unlike loadAfter, 9029 is not posted here, so any start-of-load signal for the first
        // page must come from the caller.
        scope.launch {
            try {
                val response = service.getNearMeUsersList(latitude,longitude)
                if (response.isSuccessful && response.body() != null) {
                    val apiCall = response.body()!!
                    val data = apiCall.data
                    // 9030 is posted on both the empty and the non-empty branch, and for an
                    // unsuccessful response or null body, so every outcome ends the loading state.
                    if (data.isEmpty()) {
                        observer.postValue(9030)
                    }
                    if (apiCall.data.isNotEmpty()) {
                        observer.postValue(9030)
                        // A non-null next_page is stored as the cursor and key 1 is given so the
                        // library will ask for the next page.
                        if (apiCall.next_page != null) {
                            nextPageToken = apiCall.next_page
                            callback.onResult(data, null, page)
                        } else {
                            callback.onResult(data, null, null)
                        }
                    }
                } else {
                    observer.postValue(9030)
                }
            } catch (e: NoConnectivityException) {
                // Both catch blocks post 9030 so the loading state ends even when the request
                // throws.
                observer.postValue(9030)
                e.printStackTrace()
            } catch (e: Exception) {
                observer.postValue(9030)
                e.printStackTrace()
            }
        }
    }

    /**
     * Paging is forward only; earlier pages are never requested.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CreatorsItem>
    ) {

    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CreatorsItem>
    ) {
        scope.launch {
            try {
                // Posted before the request so observers see loading start; each outcome below
                // posts 9030.
                observer.postValue(9029)
                // The same coordinates are sent each time, and the stored cursor picks the page.
                val response = service.getNearMeUsersList(latitude,longitude,nextPageToken)
                if (response.isSuccessful && response.body() != null) {
                    val apiCall = response.body()!!
                    val data = apiCall.data
                    if (data.isEmpty()) {
                        observer.postValue(9030)
                    }
                    if (apiCall.data.isNotEmpty()) {
                        observer.postValue(9030)
                        if (apiCall.next_page != null) {
                            // The key grows by one per page, e.g. 2 after the second page, though
                            // the server relies on the cursor.
                            page++
                            nextPageToken = apiCall.next_page
                            callback.onResult(data, page)
                        } else {
                            callback.onResult(data, null)
                        }
                    }
                } else {
                    observer.postValue(9030)
                }
            } catch (e: NoConnectivityException) {
                observer.postValue(9030)
                e.printStackTrace()
            } catch (e: Exception) {
                observer.postValue(9030)
                e.printStackTrace()
            }
        }
    }
}
