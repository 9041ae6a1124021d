/*
 * Builds a new SubDalneRenDataSource from the same category id, service, scope and messageObserver
 * whenever the paging library calls create.
 */
package dalneren.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import kotlinx.coroutines.CoroutineScope

class SubDalneRenDataSourceFactory (
        private val categoryId: String,
        private val service: TappService,
        private val scope: CoroutineScope,
        private val messageObserver: MutableLiveData<Int>
): DataSource.Factory<Int, CatItem>() {
    /**
     * Each call returns a fresh instance, so its nextPage and page start over at null and 1.
     */
    override fun create(): DataSource<Int, CatItem> {
        return SubDalneRenDataSource(
                categoryId,
                service,
                scope,
                messageObserver
        )
    }
}
