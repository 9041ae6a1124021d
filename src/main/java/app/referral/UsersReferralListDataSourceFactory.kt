/*
 * Builds a fresh UsersReferralListDataSource each time Paging asks, passing on the same service,
 * scope and observer. Since the nextPage cursor lives in the data source, each new one starts
 * again from the first page.
 */
package app.referral

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData
import kotlinx.coroutines.CoroutineScope

class UsersReferralListDataSourceFactory(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>
) : DataSource.Factory<Int, UserSearchData>() {
    override fun create(): DataSource<Int, UserSearchData> {
        return UsersReferralListDataSource(service, scope, messageObserver)
    }
}
