/*
 * Builds a new HashTagSearchDataSource for Paging on each create call, passing along the same
 * service, scope, query and both LiveData observers. Every source therefore posts counts and codes
 * to the shared observers while keeping its own page cursor.
 */
package app.referral

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchData
import kotlinx.coroutines.CoroutineScope

class HashTagSearchDataSourceFactory(
        private val service: TappService,
        private val scope: CoroutineScope,
        private val messageObserver: MutableLiveData<Int>,
        private val queryString: String,
        private val hashTagListSizeObserver: MutableLiveData<Int>

) : DataSource.Factory<Int, HashTagSearchData>() {
    override fun create(): DataSource<Int, HashTagSearchData> {
        return HashTagSearchDataSource(service, scope, messageObserver, queryString, hashTagListSizeObserver)
    }

}
