/*
 * Gives the paging library a new ShopCatAllBookDataSource for the same category, service and scope
 * on each call, for example after invalidation, so each source starts its page count and next-page
 * URL from scratch.
 */
package app.shop.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import kotlinx.coroutines.CoroutineScope

class ShopCatAllBookDataSourceFactory(
    private val categoryId: String,
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>
) :
    DataSource.Factory<Int, BookItem>() {

    override fun create(): DataSource<Int, BookItem> {
        return ShopCatAllBookDataSource(categoryId, service, scope, messageObserver)
    }
}
