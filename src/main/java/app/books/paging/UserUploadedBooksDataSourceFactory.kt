/*
 * Gives the Paging library a new UserUploadedBooksDataSource on each create call, passing the same
 * service, scope, context and observer, so every source posts status codes to one LiveData.
 */
package app.books.paging

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.books.RecentBook
import kotlinx.coroutines.CoroutineScope

class UserUploadedBooksDataSourceFactory(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val context: Context,
    private val observer: MutableLiveData<Int>

) : DataSource.Factory<Int, RecentBook>() {
    override fun create(): UserUploadedBooksDataSource {
        return UserUploadedBooksDataSource(service, scope, context, observer)
    }
}
