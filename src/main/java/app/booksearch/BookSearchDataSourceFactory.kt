/*
 * Supplies the paging library with BookSearchDataSource instances that all search the same title
 * with the same service, scope and observers, so every new source reports to the same LiveData.
 */
package app.booksearch

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import app.network.TappService

import com.quanetia.magtapp.data.db.model.DalreVoCategory

import kotlinx.coroutines.CoroutineScope

class BookSearchDataSourceFactory(
    private val title: String,
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
    private val categorySearchObserver: MutableLiveData<List<DalreVoCategory>>
) : DataSource.Factory<Int, com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem>() {

    override fun create(): DataSource<Int, com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem> {
        // A fresh source each call, starting with nextPage null and page 1.
        return BookSearchDataSource(
            title,
            service,
            scope,
            messageObserver,
            categorySearchObserver
        )
    }
}
