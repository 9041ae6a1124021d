/*
 * Builds an AllTapsWithInputSource on each create call with the fixed input string, so a different
 * input needs a new factory, and each source restarts at page 0.
 */
package tapp.paging

import ads.AdsProvider
import androidx.paging.DataSource
import com.quanetia.magtapp.data.db.dao.TappDao
import feed.wrap.HistoryItem
import kotlinx.coroutines.CoroutineScope

class AllTapsWithInputSourceFactory(
        private val tappDao: TappDao,
        private val scope: CoroutineScope,
        private val adsProvider: AdsProvider,
        private val input: String
) : DataSource.Factory<Int, HistoryItem>() {

    override fun create(): DataSource<Int, HistoryItem> {
        return AllTapsWithInputSource(scope, tappDao, adsProvider, input)
    }
}
