/*
 * Loads the user's uploaded recent books page by page from TappService for the Paging library,
 * each load running as a coroutine in the given scope. loadInitial fetches the first page and
 * loadAfter fetches later ones. Both send the stored nextPage cursor to the service and replace it
 * with the response's next_page while more items remain. loadInitial also posts numeric status
 * codes to observer. Any thrown exception is caught and printed, so the callback is not invoked
 * for a failed load.
 */
package app.books.paging

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.books.RecentBook
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserUploadedBooksDataSource(
    val service: TappService,
    private val scope: CoroutineScope,
    context: Context,
    val observer: MutableLiveData<Int>
) : PageKeyedDataSource<Int, RecentBook>() {
    /**
     * Integer key handed to the Paging library; loadAfter increments it for each page that reports
     * more items, so it goes from 1 to 2 on the first such call.
     */
    var page = 1
    /**
     * Cursor sent to the service: null on the first request, then the next_page of the last
     * response that had more items.
     */
    private var nextPage: String? = null

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, RecentBook>) {
        scope.launch {
            try {
                val response = service.getUserUploadedRecentBooksPaged(nextPage)
                if (!response.isSuccessful) {
                    throw Exception("Error while loading user uploading book.")
                }
                val data = response.body() ?: throw Exception(response.message())
                if (!data.isDataValid()) {
                    throw Exception("Error while loading user uploading book.")
                }
                val books = data.data!!
                if (data.hasMoreItems()) {
                    page++
                    nextPage = data.next_page
                    callback.onResult(books, page)
                } else {
                    // A null next key tells the Paging library there is no further page, so
                    // loadAfter is not requested again.
                    callback.onResult(books, null)
                }

            } catch (e: NoConnectivityException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, RecentBook>) {
        scope.launch {
            try {
                val response = service.getUserUploadedRecentBooksPaged(nextPage)

                if (!response.isSuccessful) {
                    // Code 1822 is posted for an unsuccessful response.
                    observer.postValue(1822);
                    throw Exception("Error while loading user uploading book.")
                }

                val data = response.body() ?: throw Exception(response.message())

                if (!data.isDataValid()) {
                    // Code 1821 is posted for a body failing isDataValid; the throw then reaches
                    // the generic catch, which posts 1822 after it.
                    observer.postValue(1821);
                    throw Exception("Error while loading user uploading book.")
                }

                val books = data.data!!

                if (data.hasMoreItems()) {
                    nextPage = data.next_page
                    // The previous key is null, so loadBefore is never requested, and page (still
                    // 1) becomes the key for the first loadAfter.
                    callback.onResult(books, null, page)
                } else {
                    callback.onResult(books, null, null)
                }

            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                observer.postValue(1822);
            } catch (e: Exception) {
                observer.postValue(1822);
                e.printStackTrace()
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, RecentBook>) {
    }

}
