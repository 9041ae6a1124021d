/*
 * Builds user search data sources for the paging library, each sharing one query, service, scope,
 * set of observers and cache flag.
 */
package app.referral

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData
import kotlinx.coroutines.CoroutineScope

class UserSearchDataSourceFactory(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
    private val queryString: String,
    private val hashTagListSizeObserver: MutableLiveData<Int>,
    private val context: Application,
    private val useCache: Boolean?
) : DataSource.Factory<Int, UserSearchData>() {

    /**
     * Each call makes a new source whose nextPageKey, loadCount and pageNumber start fresh, so
     * paging restarts when the library asks for a new source after invalidation.
     */
    override fun create(): DataSource<Int, UserSearchData> {
        return UserSearchDataSource(
            service,
            scope,
            messageObserver,
            queryString,
            hashTagListSizeObserver,
            context,
            useCache
        )
    }

}
