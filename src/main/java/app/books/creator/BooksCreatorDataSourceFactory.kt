/*
 * Supplies the paging framework with a fresh BooksCreatorDataSource each time it asks, passing
 * along the same creator id, observers, service and scope so every source posts to the same
 * LiveData.
 */
package app.books.creator

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo
import kotlinx.coroutines.CoroutineScope

class BooksCreatorDataSourceFactory(private val creatorId: String, private val bookCreatorInfoObserver : MutableLiveData<BookCreatorInfo>,
                                    private val isBookListFetchObserver : MutableLiveData<Boolean>,
                                    private val service : TappService,
                                    private val scope : CoroutineScope,
                                    private val messageObserver : MutableLiveData<Int>) : DataSource.Factory<Int, Book>() {

    /**
     * A new source starts with a null token and page 1, so each one created here reloads from the
     * first page.
     */
    override fun create(): DataSource<Int, Book> {
        return BooksCreatorDataSource(creatorId, bookCreatorInfoObserver, isBookListFetchObserver, service, scope, messageObserver)
    }

}
