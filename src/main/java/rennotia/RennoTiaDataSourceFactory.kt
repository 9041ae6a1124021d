/*
 * Supplies Paging with data sources: each create call builds a new RennoTiaDataSource from the
 * same service, scope and message LiveData, so its page counter and cursor start over.
 */
package rennotia

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import kotlinx.coroutines.CoroutineScope
import app.network.TappService

class RennoTiaDataSourceFactory (
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>
) : DataSource.Factory<Int, CatItem>() {

    override fun create(): DataSource<Int, CatItem> =
        RennoTiaDataSource(service, scope, messageObserver)
}
