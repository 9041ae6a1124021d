/*
 * Loads shop categories page by page on background coroutines, sending the server's stored
 * next_page cursor and keeping only categories that have books. loadInitial fetches with the
 * cursor still null, saves next_page and hands Paging the counter as the next key. Each later
 * loadAfter fetches with the saved cursor, advances the counter and replaces the cursor, so one
 * instance must see these calls in that order. A missing next_page or any failure ends the list
 * with a null key.
 */
package rennotia

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network.TappService

/**
 * Pages through shop categories for the Paging library, keyed by a page counter while the server's
 * next_page cursor is what is actually sent. The scope parameter is never read here; failures are
 * posted to messageObserver (121 no network, 122 failed).
 */
class RennoTiaDataSource(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>
) :
    PageKeyedDataSource<Int, CatItem>() {

    /**
     * Counter handed to Paging as the next key; it starts at 1, only loadAfter raises it, and the
     * key Paging passes back in params is not read.
     */
    var page: Int = 1
    /**
     * Cursor for the next request: null on a fresh instance and replaced by each successful
     * response that carries next_page.
     */
    var nextPage: String? = null
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CatItem>
    ) {
        // Each call starts its own coroutine on Dispatchers.Default, so the callback is invoked
        // from a background thread.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val cats = service.getShopCategoriesWithBook(
                    nextPage
                )
                // A response counts only when HTTP succeeded, a body exists and isDataValid
                // passes; anything else becomes an exception for the handlers below.
                if (cats.isSuccessful && (cats.body() != null)) {
                    if (cats.body()?.isDataValid() == true
                    ) {
                        // Categories whose books list is null or empty are dropped.
                        val list = cats.body()!!.data?.filterIndexed { _, catItem ->
                            catItem.books?.isNotEmpty() == true
                        }
                        if (cats.body()!!.next_page != null) {
                            // Example: after loadInitial page is 1 and nextPage is "x"; this call
                            // fetches "x", sees next_page "y", sets page to 2, stores "y" and
                            // passes key 2.
                            page++
                            nextPage = cats.body()!!.next_page
                            // A null data list makes list!! throw, and the generic handler reports
                            // it like any other failure.
                            callback.onResult(list!!, page)
                        } else {
                            // A null next key tells Paging there are no further pages.
                            callback.onResult(list!!, null)
                        }
                    } else {
                        // The message comes from the body when it has one, otherwise the fixed
                        // text.
                        throw Exception(
                            if (cats.body() != null) cats.body()?.message
                                ?: "Error while getting Shop Categories with book." else "Error while getting Shop Categories with book."
                        )
                    }
                } else {
                    throw Exception(
                        if (cats.body() != null) cats.body()?.message
                            ?: "Error while getting Shop Categories with book." else "Error while getting Shop Categories with book."
                    )
                }
            } catch (networkException: NoConnectivityException) {
                // Checked first so connectivity failures get their own code.
                networkException.printStackTrace()
                messageObserver.postValue(121)
                // An empty result with a null key stops further loading after an error.
                callback.onResult(emptyList(), null)
            } catch (ex: Exception) {
                ex.printStackTrace()
                messageObserver.postValue(122)
                callback.onResult(emptyList(), null)
            }
        }
    }

    /**
     * Pages only grow forward; nothing is loaded before the first page.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CatItem>
    ) {

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CatItem>
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // On a fresh instance nextPage is null, so the first page is requested without a
                // cursor.
                val cats = service.getShopCategoriesWithBook(nextPage)
                if (cats.isSuccessful && (cats.body() != null)) {
                    if (cats.body()?.isDataValid() == true
                    ) {
                        val list = cats.body()!!.data?.filterIndexed { _, catItem ->
                            catItem.books?.isNotEmpty() == true
                        }
                        if (
                            cats.body()!!.next_page != null
                        ) {
                            nextPage = cats.body()!!.next_page
                            // No previous key; the next key is page, still 1, since only loadAfter
                            // increments it.
                            callback.onResult(list!!, null, page)
                        } else {
                            callback.onResult(list!!, null, null)
                        }
                    } else {
                        throw Exception(
                            if (cats.body() != null) cats.body()?.message
                                ?: "Error while getting Shop Categories with book." else "Error while getting Shop Categories with book."
                        )
                    }
                } else {
                    throw Exception(
                        if (cats.body() != null) cats.body()?.message
                            ?: "Error while getting Shop Categories with book." else "Error while getting Shop Categories with book."
                    )
                }
            } catch (networkException: NoConnectivityException) {
                networkException.printStackTrace()
                messageObserver.postValue(121)
                callback.onResult(emptyList(), null, null)
            } catch (ex: Exception) {
                ex.printStackTrace()
                messageObserver.postValue(122)
                // An empty first page with both keys null leaves the list empty and requests
                // nothing more.
                callback.onResult(emptyList(), null, null)
            }
        }
    }

}
