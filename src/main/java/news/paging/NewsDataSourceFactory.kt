/*
 * Builds a new NewsDataSource for one category whenever paging asks for a source, handing on the
 * same service, scope and offline store each time.
 */
package news.paging

import androidx.paging.DataSource

import app.network.TappService

import app.data.offline.NewsOfflineDataSource

import com.quanetia.magtapp.data.db.entity.News

import kotlinx.coroutines.CoroutineScope

class NewsDataSourceFactory(
    private val category: String,
    private val service: TappService?,
    private val scope: CoroutineScope,
    private val offline: NewsOfflineDataSource
) : DataSource.Factory<Int, News>() {

    /**
     * The service must be non-null by the time create runs, or the !! throws a
     * NullPointerException.
     */
    override fun create(): DataSource<Int, News> = NewsDataSource(category, service!!, scope, offline)

}
