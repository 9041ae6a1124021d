/*
 * Gives the paging library BooksNotificationDataSource instances that share the same service,
 * coroutine scope, context and status observer.
 */
package books.notification.paging

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.books.RecentBook
import kotlinx.coroutines.CoroutineScope

class BooksNotificationDataSourceFactory(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val context: Context,
    private val observer: MutableLiveData<Int>
) : DataSource.Factory<Int, RecentBook>() {

    /**
     * Each call builds a new source, so pageIndex and the next-page token start again from their
     * initial values.
     */
    override fun create(): BooksNotificationDataSource {
        return BooksNotificationDataSource(service, scope, context,observer)
    }
}
