/*
 * Pages a course's videos from the local database into a list with ads mixed in, for the androidx
 * paging library. Each load queries the DAO on an IO coroutine, fetches one ad for every six
 * videos returned, and places an ad at each sixth position while ads remain. currentPage is the
 * shared counter that sets both the next page key and the query offset.
 */
package app.data.offline

import androidx.paging.PageKeyedDataSource
import ads.AdsProvider
import app.feed.item.ListItemWrapper
import com.quanetia.magtapp.data.db.dao.VideoDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoCourseOfflineDataSource(
    private val courseId: String,
    private val videoDao: VideoDao,
    private val adsProvider: AdsProvider
) : PageKeyedDataSource<Int, ListItemWrapper>() {

    private val scope by lazy { CoroutineScope(Dispatchers.IO) }
    var currentPage = 0
    /**
     * Raised to the initial requested load size when that is larger, and kept for later offsets; a
     * request of 45 makes the second page start at offset 45.
     */
    private var pageSize = 15

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ListItemWrapper>
    ) {
        if (params.requestedLoadSize > pageSize) {
            pageSize = params.requestedLoadSize
        }

        scope.launch {
            val list = videoDao.getVideos(courseId, pageSize, 0)
            // Integer division gives 2 ads for 15 videos and none for fewer than 6.
            val adQueue = adsProvider.fetchAds(list.size / 6)
            // The first non-empty page moves currentPage from 0 to 1 and uses it as the next key;
            // an empty page gives null, which ends paging.
            val next = if (list.isNotEmpty()) ++currentPage else null

            callback.onResult(
                list.flatMapIndexed { index, videosItem ->
                    val videoWrapper =
                        listOf(ListItemWrapper.VideoWrapper(videoItems = videosItem))
                    // Indexes 5, 11 and so on get an ad; poll returns null on an empty queue, so
                    // that slot gets no ad.
                    val ad = if ((index + 1) % 6 == 0) {
                        adQueue.poll()?.let { listOf(ListItemWrapper.VeVeAdWrapper(it)) }
                            ?: emptyList()
                    } else {
                        emptyList()
                    }
                    // In the first page the ad comes before the sixth video.
                    ad + videoWrapper
                }, currentPage, next
            )
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ListItemWrapper>,
    ) {
        scope.launch {
            // The offset comes from currentPage, not from params.key; after the first page,
            // currentPage 1 with pageSize 15 reads from offset 15.
            val list = videoDao.getVideos(courseId, pageSize, currentPage * pageSize)
            val adQueue = adsProvider.fetchAds(list.size / 6)
            val next = if (list.isNotEmpty()) ++currentPage else null

            callback.onResult(
                list.flatMapIndexed { index, videosItem ->
                    val videoWrapper =
                        listOf(ListItemWrapper.VideoWrapper(videoItems = videosItem))
                    val ad = if ((index + 1) % 6 == 0) {
                        adQueue.poll()?.let { listOf(ListItemWrapper.VeVeAdWrapper(it)) }
                            ?: emptyList()
                    } else {
                        emptyList()
                    }

                    // On later pages the ad comes after the sixth video instead.
                    videoWrapper + ad
                }, next
            )
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ListItemWrapper>
    ) {
    }
}
