/*
 * Loads book-bearing categories for one categoryId from TappService, page by page, as a Jetpack
 * PageKeyedDataSource. loadInitial fetches the first page and loadAfter fetches each later one,
 * both launched on the given coroutine scope. The server's next_page cursor is kept in nextPage
 * and sent with the next request, while page is only a counter handed to the paging library as the
 * key. Categories whose books list is null or empty are dropped. A failed or invalid response ends
 * the list with an empty result.
 */
package dalneren.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubDalneRenDataSource(
        private val categoryId: String,
        private val service: TappService,
        private val scope: CoroutineScope,
        messageObserver: MutableLiveData<Int>
): PageKeyedDataSource<Int, CatItem>() {
    /**
     * Cursor shared by both loads: null until the first response, then the last next_page
     * received. The params key is never read, so this field alone decides what is fetched next.
     */
    var nextPage: String? = null
    /**
     * Counter only: it starts at 1, is given as the key after the first page, and grows by one for
     * each later page that has a successor.
     */
    var page: Int = 1

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CatItem>) {
        scope.launch {
            try {
                val response = service.getAllSubCategoriesWithBook(categoryId, nextPage)
                if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
                    // Keep only categories that contain books
                    val categories = response.body()?.data?.foldIndexed(arrayListOf<CatItem>()) { _, list: ArrayList<CatItem>, catItem: CatItem ->
                        if (!catItem.books.isNullOrEmpty()) list.add(catItem)
                        list
                    }
                    val next_page = response.body()!!.next_page
                    if (next_page != null) {
                        // Example: the initial response has next_page c1, so nextPage becomes c1
                        // and the key is 1; loadAfter then fetches c1, gets next_page c2, and sets
                        // page to 2 and nextPage to c2.
                        page += 1
                        nextPage = next_page
                        callback.onResult(categories!!, page)
                    }
                    else {
                        // A null next key tells the library there are no more pages, so loadAfter
                        // is not called again.
                        callback.onResult(categories!!, null)
                    }
                }
                else {
                    throw Exception(response.body()?.message ?: "Error while getting Categories with book.")
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
                // Errors are not rethrown; an empty page with no next key stops further loading.
                callback.onResult(emptyList(), null)
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, CatItem>) {
        scope.launch {
            try {
                val response = service.getAllSubCategoriesWithBook(categoryId, nextPage)
                if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
                    // Keep only categories that contain books
                    val categories = response.body()?.data?.foldIndexed(arrayListOf<CatItem>()) { _, list: ArrayList<CatItem>, catItem: CatItem ->
                        if (!catItem.books.isNullOrEmpty()) list.add(catItem)
                        list
                    }
                    val next_page = response.body()!!.next_page
                    if (next_page != null) {
                        nextPage = next_page
                        // The null previous key means the library never requests loadBefore.
                        callback.onResult(categories!!, null, page)
                    }
                    else {
                        callback.onResult(categories!!, null, null)
                    }                }
                else {
                    throw Exception(response.body()?.message ?: "Error while getting Categories with book.")
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, CatItem>) {}
}
