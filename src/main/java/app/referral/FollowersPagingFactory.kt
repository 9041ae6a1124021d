package app.referral

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the paged source of the users who follow the given user; the followers' twin of
 * ShortsFollowingDataSourceFactory.
 */
class FollowersPagingFactory(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val observer: MutableLiveData<Int>,
    private val context: Context,
    private val userId: String?
) : DataSource.Factory<Int, Data>() {

    /**
     * Each create call returns a new source, so an invalidation resets its page counter and token.
     */
    override fun create(): FollowersListDataSource {
        return FollowersListDataSource(service, scope, observer, userId)
    }
}
