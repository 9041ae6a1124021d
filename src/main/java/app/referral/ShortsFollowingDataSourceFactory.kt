package app.referral

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService as ApiService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data
import kotlinx.coroutines.CoroutineScope

/**
 * This Data source factory class creates an instance of data source class
 *
 * @param service [ApiService] which handles network calls
 * @param scope [CoroutineScope] for handling Coroutine scope
 * @param context [Context] of calling activity or fragment
 * @param userId UserId of the user whose followings are loaded
 * @param observer [MutableLiveData] for observing data
 */
class ShortsFollowingDataSourceFactory(
    private val service: ApiService,
    private val scope: CoroutineScope,
    private val observer: MutableLiveData<Int>,
    private val context: Context,
    private val userId: String?
) : DataSource.Factory<Int, Data>() {

    /**
     * Each call builds a fresh data source with the same arguments, so after invalidation loading
     * starts again from the first page with page 1 and no cursor.
     */
    override fun create(): ShortsFollowingListDataSource {
        // The observer and context are passed through but are not read by the following data
        // source.
        return ShortsFollowingListDataSource(service,scope,observer,context,userId)
    }

}
