/*
 * Gives the Paging library a new BooksPagingSource each time it asks, built with the same sub
 * category, service, scope and message observer, so every new source starts from the first page.
 */
package app.books

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import kotlinx.coroutines.CoroutineScope

class BooksPagingSourceFactory(
    private val subCategoryId: String,
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
) : DataSource.Factory<Int, BookItem>() {


    override fun create(): DataSource<Int, BookItem> {
        return BooksPagingSource(subCategoryId, service, scope, messageObserver)
    }


}
