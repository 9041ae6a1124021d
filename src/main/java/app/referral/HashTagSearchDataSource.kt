/*
 * Pages hashtag search results for queryString from TappService into a Paging PageKeyedDataSource.
 * loadInitial fetches the first page, posts the filtered result count and a status code to the two
 * LiveData observers, and stores the server's next_page cursor in nextPage. loadAfter then reuses
 * that cursor for each later request, so loadInitial must run first. Any failure ends paging with
 * an empty list.
 */
package app.referral

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchData
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HashTagSearchDataSource(
        private val service: TappService,
        private val scope: CoroutineScope,
        private val messageObserver: MutableLiveData<Int>,
        private val queryString: String,
        private val hashTagListSizeObserver: MutableLiveData<Int>

) : PageKeyedDataSource<Int, HashTagSearchData>() {


    /**
     * Key handed to Paging as the next key. It starts at 1 and grows by one per loadAfter page,
     * but the requests themselves are driven by nextPage, not by params.key.
     */
    var pageNumber = 1
    /**
     * Server cursor shared by both loads; it stays null until a response carries next_page.
     */
    var nextPage: String? = null

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, HashTagSearchData>) {
        scope.launch {
            try {
                val result = service.searchHashTag(queryString, nextPage)
                if (result.isSuccessful && result.body() != null) {
                    result.body()!!.apply {
                        // Drops null entries and entries whose _id is null or empty, whereas
                        // loadInitial filters on name instead.
                        val data = data?.filterNotNull()?.filter { !it._id.isNullOrEmpty() }
                        // A null next_page gives Paging a null key, so no further loadAfter is
                        // requested.
                        if (next_page != null) {
                            pageNumber++
                            nextPage = next_page
                            callback.onResult(data!!, pageNumber)
                        } else {
                            callback.onResult(data!!, null)
                        }
                    }
                } else
                    throw Exception(result.body()?.message
                            ?: "Error while getting hashtag.")
            } catch (noNet: NoConnectivityException) {
                // Both catch branches answer with an empty list and a null key, which ends the
                // list instead of leaving the callback uncalled.
                noNet.printStackTrace()
                callback.onResult(emptyList(), null)

            } catch (ex: Exception) {

                ex.printStackTrace()
                callback.onResult(emptyList(), null)
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, HashTagSearchData>) {
        scope.launch {
            try {
                val result = service.searchHashTag(queryString, nextPage)
                if (result.isSuccessful && result.body() != null) {
                    result.body()!!.apply {
                        val data = data?.filterNotNull()?.filter { !it.name.isNullOrEmpty() }
                        // postValue is called on the observers with the filtered count, or 0 when data is
                        // null.
                        hashTagListSizeObserver.postValue(data?.size
                                ?: 0)
                        // 9028 when results were found, 9027 when the list is empty
                        if (!data!!.isNullOrEmpty()) {
                            messageObserver.postValue(9028)

                            if (next_page != null) {
                                nextPage = next_page
                                // Passes pageNumber, still 1 here, as the next key; the first
                                // loadAfter then bumps it to 2.
                                callback.onResult(data, null, pageNumber)
                            } else {
                                callback.onResult(data, null, null)
                            }
                        } else {
                            messageObserver.postValue(9027)
                            // With no keys on either side, paging stops after this empty page.
                            callback.onResult(emptyList(), null, null)
                        }

                    }
                } else
                    throw Exception(result.body()?.message
                            ?: "Error while getting hashtag.")
            } catch (noNet: NoConnectivityException) {
                noNet.printStackTrace()
                callback.onResult(emptyList(), null, null)

            } catch (ex: Exception) {

                ex.printStackTrace()
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    /**
     * Nothing is loaded before the first page, and this callback is never invoked.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, HashTagSearchData>) {}
}
