/*
 * Gives the paging library a new AllTapsDataSource on each create call, so every source starts
 * again at page 0 with the same scope, DAO and ad source.
 */
package tapp.paging

import ads.AdsProvider
import androidx.paging.DataSource
import com.quanetia.magtapp.data.db.dao.TappDao
import feed.wrap.HistoryItem
import kotlinx.coroutines.CoroutineScope

class AllTapsDataSourceFactory(
        private val tappDao: TappDao,
        private val scope: CoroutineScope,
        private val adsProvider: AdsProvider
) : DataSource.Factory<Int, HistoryItem>() {

    override fun create(): DataSource<Int, HistoryItem> {
        return AllTapsDataSource(scope, tappDao, adsProvider)
    }
}
