/*
 * Pages a category's books from the shop service through a PageKeyedDataSource. loadInitial and
 * loadAfter each launch a coroutine in the given scope that fetches with categoryId and the stored
 * nextPageUrl, pass the items to the paging callback, and keep the response's next_page URL for
 * the following call. The URL is the real cursor sent to the service; the integer key only tells
 * the paging library whether more pages follow, and a null key ends paging. Any failure delivers
 * an empty list with no next key.
 */
package app.shop.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetBooksResponse
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

class ShopCatAllBookDataSource(
    private val categoryId: String,
    private val service: TappService,
    private val scope: CoroutineScope,
    messageObserver: MutableLiveData<Int>
) :
    PageKeyedDataSource<Int, BookItem>() {
    /**
     * Starts at 1: loadInitial hands out 1 as the next key, and each loadAfter increments before
     * passing it, so the second page reports 2.
     */
    var page = 1
    /**
     * Null until the first response arrives, so the first request asks for the first page.
     */
    var nextPageUrl: String? = null


    /**
     * Left empty, so the list only grows forward from the initial page.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, BookItem>
    ) {

    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, BookItem>
    ) {
        // params.key is not read; the request depends on nextPageUrl saved by the previous load.
        scope.launch {
            try {
                val response: Response<GetBooksResponse> =
                    service.getBookFromShopCat(categoryId, nextPageUrl)
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.isDataValid()) {
                        val data = response.body()!!.data
                        // When the response has no next_page, the null key stops further loadAfter
                        // calls.
                        if (response.body()!!.next_page != null) {
                            page++
                            nextPageUrl = response.body()!!.next_page
                            callback.onResult(data!!, page)
                        } else
                            callback.onResult(data!!, null)

                    } else
                        throw Exception(response.body()?.message ?: "Error while getting Shop Categories book.")
                } else
                    throw Exception(response.body()?.message ?: "Error while getting Shop Categories book.")

            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                callback.onResult(emptyList(), null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null)
            }


        }
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, BookItem>
    ) {
        scope.launch {
            try {
                val response: Response<GetBooksResponse> =
                    service.getBookFromShopCat(categoryId, nextPageUrl)
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.isDataValid()) {
                        val data = response.body()!!.data
                        if (response.body()!!.next_page != null) {
                            nextPageUrl = response.body()!!.next_page
                            // The previous key is null because nothing comes before the first
                            // page.
                            callback.onResult(data!!, null, page)
                        } else {
                            callback.onResult(data!!, null, null)
                        }
                    } else
                        throw Exception(response.body()?.message ?: "Error while getting Shop Categories book.")
                } else
                    throw Exception(response.body()?.message ?: "Error while getting Shop Categories book.")
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
            }

        }

    }

}
