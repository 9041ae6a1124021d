/*
 * Fetches the first page without a token and stores each response's nextPage for the next request.
 * The Int key given to Paging only counts pages; loadAfter reads the stored token, not params.key.
 * Only appends are supported, and failures of either load are logged only.
 */
package app.referral

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pages the users who follow userId. The server's next_page cursor drives each further request,
 * as in ShortsFollowingListDataSource.
 */
class FollowersListDataSource(
    val service: TappService,
    private val scope: CoroutineScope,
    observer: MutableLiveData<Int>,
    val userId: String?
) : PageKeyedDataSource<Int, Data>() {

    var page = 1
    /**
     * Holds the last response's nextPage; loadAfter reads it instead of the Paging key.
     */
    private var nextPageToken: String? = null

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Data>) {
        scope.launch {
            try {
                val response = service.getAllFollowersList(userId)
                if (response.isSuccessful && response.body() != null) {
                    val apiCall = response.body()!!
                    val data = apiCall.data
                    if (data.isNotEmpty()) {
                        if (apiCall.nextPage != null) {
                            nextPageToken = apiCall.nextPage
                            // Key 1 signals more pages; null ends the list.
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

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Data>) {}

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Data>) {
        scope.launch {
            try {
                // Sends the token stored by the previous load.
                val response = service.getAllFollowersList(userId, nextPageToken)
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
