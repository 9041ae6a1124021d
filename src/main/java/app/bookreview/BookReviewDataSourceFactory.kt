/*
 * Gives the Paging library a new BookReviewDataSource on every create call with the same book id,
 * service, scope and message LiveData. Each new source starts with no next-page token.
 */
package app.bookreview

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.BookReviewItem
import kotlinx.coroutines.CoroutineScope

class BookReviewDataSourceFactory(
    private val bookId: String,
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>
) : DataSource.Factory<Int, BookReviewItem>() {

    override fun create(): DataSource<Int, BookReviewItem> {
        return BookReviewDataSource(bookId, service, scope, messageObserver)
    }
}
