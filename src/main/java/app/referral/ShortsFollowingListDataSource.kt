/*
 * Loads the accounts a user follows, one page at a time, for the Paging library's
 * PageKeyedDataSource. loadInitial fetches the first page with only the userId. loadAfter fetches
 * later pages by sending the nextPage cursor that the previous response returned. Both run their
 * requests in the given scope and pass the results to the paging callback, and a null next key
 * tells the library to request no more pages. loadInitial must run first, because loadAfter reads
 * the cursor it stores.
 */
package app.referral

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService as ApiService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This Class provides the paged list of users followed by the given user
 *
 * @param service ApiService which handles Network Calls
 * @param scope CoroutineScope for handling Coroutine scope
 * @param observer MutableLiveData for observing data
 * @param context Context of calling activity or fragment
 * @param userId String for fetching followings of user
 */
class ShortsFollowingListDataSource(
    val service: ApiService,
    private val scope: CoroutineScope,
    observer: MutableLiveData<Int>,
    context: Context,
    val userId: String?
    ) : PageKeyedDataSource<Int, Data>() {

    /**
     * Integer key handed to the paging library; it starts at 1 and grows by one per later page,
     * while the request itself uses nextPageToken and never reads params.key.
     */
    var page = 1
    /**
     * Cursor from the latest response; it stays null until loadInitial sees a non-null nextPage.
     */
    private var nextPageToken: String? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Data>
    ) {
        scope.launch {
            try {
                val response = service.getAllFollowingList(userId)
                if (response.isSuccessful && response.body() != null) {
                    val apiCall = response.body()!!
                    val data = apiCall.data
                    if (data.isNotEmpty()) {
                        // A non-null nextPage gives the library key 1, so it will call loadAfter;
                        // a null one passes null as the next key, so no later page is requested.
                        if (apiCall.nextPage != null) {
                            nextPageToken = apiCall.nextPage
                            callback.onResult(data, null, page)
                        } else {
                            callback.onResult(data, null, null)
                        }
                    }
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Data>
    ) {

    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Data>
    ) {
        scope.launch {
            try {
                // Sends the cursor saved by the previous load; for example, after the first page
                // returned a cursor, this request carries it, and if the reply holds another
                // nextPage the key becomes 2.
                val response = service.getAllFollowingList(userId,nextPageToken)
                if (response.isSuccessful && response.body() != null) {
                    val apiCall = response.body()!!
                    val data = apiCall.data
                    if (data.isNotEmpty()) {
                        if (apiCall.nextPage != null) {
                            page++
                            nextPageToken = apiCall.nextPage
                            callback.onResult(data, page)
                        } else {
                            callback.onResult(data, null)
                        }
                    }
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
