/*
 * Builds LanmeTiaDataSource instances for Paging and hands the same type, service, scope and
 * message LiveData to each one.
 */
package lanmetia

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import app.network.TappService as BookService

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem

import kotlinx.coroutines.CoroutineScope

class LanmeTiaDataSourceFactory(
    private val bookType: String,
    private val bookService: BookService,
    private val coroutineScope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>
) : DataSource.Factory<Int, BookItem>() {
    /**
     * Each call returns a new source, so pageIndex and nextPageKey restart from 1 and null after
     * an invalidation.
     */
    override fun create(): DataSource<Int, BookItem> {
        return LanmeTiaDataSource(
            bookType,
            bookService,
            coroutineScope,
            messageObserver
        )
    }
}
