/*
 * Hands the paging library a new VideoCourseOfflineDataSource, bound to one course, its DAO and
 * the ads provider, each time create() is invoked.
 */
package app.data.offline

import androidx.paging.DataSource
import ads.AdsProvider
import app.feed.item.ListItemWrapper
import com.quanetia.magtapp.data.db.dao.VideoDao

class VideoPagingFactory(private val courseId: String,
                         private val videoDao: VideoDao,
                         private val adsProvider: AdsProvider) : DataSource.Factory<Int, ListItemWrapper>() {

    override fun create(): DataSource<Int, ListItemWrapper> =
        VideoCourseOfflineDataSource(courseId, videoDao, adsProvider)
}
