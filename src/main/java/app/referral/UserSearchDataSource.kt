/*
 * Loads user search results page by page for the Android paging library, calling the service's
 * searchUser from coroutines in the given scope. loadInitial returns a saved user list from
 * preferences when the query is empty and useCache is true; otherwise it fetches the first page.
 * loadAfter fetches the later pages. Both share nextPageKey, the server cursor that each request
 * sends, along with loadCount and pageNumber, which limit how many pages are offered. Results and
 * counts go out through the two LiveData observers, and any failure delivers an empty page.
 */
package app.referral

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import app.util3.AppPreferences
import com.google.gson.Gson
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserSearchDataSource(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
    private val queryString: String,
    private val hashTagListSizeObserver: MutableLiveData<Int>,
    private val context: Application,
    private val useCache: Boolean?
) : PageKeyedDataSource<Int, UserSearchData>() {
    /**
     * Server cursor sent with every searchUser call; it is null on the first request and is then
     * replaced from next_page.
     */
    var nextPageKey: String? = null
    var loadCount = 0
    /**
     * Integer key handed to the paging library; the request itself sends nextPageKey, not this
     * value.
     */
    var pageNumber = 1
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, UserSearchData>) {
        scope.launch {
            // Without a query, show the saved user list if one exists
            if (queryString.isEmpty()) {
                val cachedUserString = AppPreferences.getString("pref_key_saved_search_user_list", "", context)
                // A null useCache skips the cache here, unlike the check below, where only false
                // stops paging.
                if (!cachedUserString.isNullOrEmpty() && useCache == true) {
                    val gson = Gson()
                    // UserListTypeToken supplies the full generic type, which Gson cannot recover
                    // from List alone at runtime.
                    val dummyUserList = gson.fromJson<List<UserSearchData>>(AppPreferences.getString(
                        "pref_key_saved_search_user_list", "", context), UserListTypeToken().type)
                    messageObserver.value = 9026
                    callback.onResult(dummyUserList, null, null)
                    return@launch
                }
            }
            try {
                val response = service.searchUser(queryString, nextPageKey)
                if (response.isSuccessful && response.body() != null) {
                    // Entries without a name are dropped, and the size observer gets the count
                    // after this filter.
                    val userList = response.body()?.data?.filterNot { it.name.isNullOrEmpty() }
                    hashTagListSizeObserver.value = userList?.size ?: 0
                    if (userList!!.isNotEmpty()) {
                        // 9026: results found, 9025: no results
                        messageObserver.value = 9026
                        // Only a non-empty query with a next_page offers a next key; for example,
                        // pageNumber 1 is passed, so loadAfter can run.
                        if (queryString.isNotEmpty() && useCache != false && response.body()?.next_page != null) {
                            nextPageKey = response.body()?.next_page
                            callback.onResult(userList, null, pageNumber)
                            return@launch
                        }
                        callback.onResult(userList, null, null)
                        return@launch
                    }
                    else {
                        messageObserver.value = 9025
                        return@launch
                    }
                }
                else {
                    // Thrown so that the generic catch below delivers an empty page, the same path
                    // as any other error.
                    throw Exception(response.body()?.message ?: "Error while getting user.")
                }
            } catch (noConnectivityException: NoConnectivityException) {
                noConnectivityException.printStackTrace()
                callback.onResult(emptyList(), null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    /**
     * The initial result never gives a previous key, so nothing loads before it.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, UserSearchData>) {}
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UserSearchData>) {
        scope.launch {
            try {
                val response = service.searchUser(queryString, nextPageKey)
                if (response.isSuccessful && response.body() != null) {
                    // Here entries are filtered by _id rather than by name.
                    val userList = response.body()?.data?.filterNot { it._id.isNullOrEmpty() }
                    if (response.body()?.next_page != null) {
                        loadCount++
                        pageNumber++
                        nextPageKey = response.body()?.next_page
                        // Paging stops after the second additional page
                        if (loadCount == 2) {
                            callback.onResult(userList!!, null)
                            return@launch
                        }
                        callback.onResult(userList!!, pageNumber)
                    }
                    else {
                        callback.onResult(userList!!, null)
                    }
                }
                else {
                    throw Exception(response.body()?.message ?: "Error while getting user.")
                }
            } catch (noConnectivityException: NoConnectivityException) {
                noConnectivityException.printStackTrace()
                callback.onResult(emptyList(), null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null)
            }
        }
    }

}
