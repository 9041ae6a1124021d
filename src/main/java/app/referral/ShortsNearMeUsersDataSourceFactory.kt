package app.referral

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService as ApiService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem
import kotlinx.coroutines.CoroutineScope

/**
 * This Data source factory class creates an instance of data source class
 *
 * @param service [ApiService] which handles network calls
 * @param scope [CoroutineScope] for handling Coroutine scope
 * @param ctx [Context] of calling activity or fragment
 * @param latitude Double latitude for getting nearMe users
 * @param longitude Double longitude for getting nearMe users
 * @param observer [MutableLiveData] for observing data
 */
class ShortsNearMeUsersDataSourceFactory(
    private val service: ApiService,
    private val scope: CoroutineScope,
    private val observer: MutableLiveData<Int>,
    private val ctx: Context,
    private val latitude: Double,
    private val longitude: Double
) : DataSource.Factory<Int, CreatorsItem>() {

    /**
     * Called again by the paging library after invalidation; the new instance starts with page 1
     * and no cursor, so results restart from the first page.
     */
    override fun create(): ShortsNearMeUsersListDataSource {
        // All instances share one observer, so the loading codes from successive data sources
        // arrive on the same LiveData.
        return ShortsNearMeUsersListDataSource(service,scope,observer,ctx,latitude,longitude)
    }

}
