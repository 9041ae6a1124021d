/*
 * Loads the referral user list page by page for Android Paging. Both load calls launch a coroutine
 * on the given scope, ask the service for the page named by the shared nextPage cursor, and save
 * the response's next_page for the following call. Any failure, including a missing connection,
 * delivers an empty page with no next key, which ends the list.
 */
package app.referral

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


class UsersReferralListDataSource(
    private val service: TappService,
    private val scope: CoroutineScope,
    messageObserver: MutableLiveData<Int>
) : PageKeyedDataSource<Int, UserSearchData>() {
    /**
     * Key reported to Paging only; requests are driven by nextPage, not by this number.
     */
    var page: Int = 1
    /**
     * Starts null, so the first request sends no cursor.
     */
    var nextPage: String? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UserSearchData>
    ) {
        scope.launch {
            try {
                val response = service.getUsersReferralList(nextPage)
                if (response.isSuccessful && response.body() != null) {
                    val items = response.body()!!.data
                    if (response.body()!!.next_page != null) {
                        nextPage = response.body()!!.next_page
                        // A non-null next key tells Paging to call loadAfter; a null key stops
                        // paging.
                        callback.onResult(items!!,null, page)
                    } else callback.onResult(items!!, null, null)
                } else throw Exception(response.body()?.message ?: "Error while getting user.")
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                callback.onResult(listOf(), null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(listOf(), null, null)
            }
        }
    }

    /**
     * loadInitial always passes a null previous key, so Paging has no earlier page to request
     * here.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UserSearchData>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UserSearchData>
    ) {
        scope.launch {
            try {
                val response = service.getUsersReferralList(nextPage)
                if (response.isSuccessful && response.body() != null) {
                    val items = response.body()!!.data
                    if (response.body()!!.next_page != null) {
                        // Example: the first later load moves page from 1 to 2 and returns 2 as
                        // the next key.
                        page++
                        nextPage = response.body()!!.next_page
                        callback.onResult(items!!, page)
                    } else callback.onResult(items!!, null)
                } else throw Exception(response.body()?.message ?: "Error while getting user.")
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                callback.onResult(listOf(), null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(listOf(), null)
            }
        }
    }
}
