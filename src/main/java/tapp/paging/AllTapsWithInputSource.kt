/*
 * Pages tapps read from TappDao by limit, offset and a fixed input string into HistoryItem rows,
 * inserting ads from AdsProvider after every fourth row. Each load launches a coroutine on the
 * injected scope, runs one query, moves a page counter kept in this object forward when rows come
 * back, and passes words and ads to the paging callback with the next key or null.
 */
package tapp.paging

import ads.AdsProvider
import androidx.paging.PageKeyedDataSource
import com.quanetia.magtapp.data.db.dao.TappDao
import feed.wrap.HistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AllTapsWithInputSource(
        private val scope: CoroutineScope,
        private val tappDao: TappDao,
        private val adsProvider: AdsProvider,
        private val input: String
) : PageKeyedDataSource<Int, HistoryItem>() {

    /**
     * Next page to query; shared by loadInitial and loadAfter and advanced only after a non-empty
     * result.
     */
    private var pageIndex = 0
    /**
     * Rows per query; grows to requestedLoadSize when that is larger and is kept, so every later
     * offset is a multiple of the same size.
     */
    private var pageSize = 15

    override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, HistoryItem>
    ) {
        // Unlike the unfiltered source, this launch uses the scope's own dispatcher.
        scope.launch {
            if (pageSize < params.requestedLoadSize)
                pageSize = params.requestedLoadSize

            val result = tappDao.getAllTapps(
                    pageSize,
                    pageIndex * pageSize,
                    input
            )
            val previousKey = pageIndex

            // An empty result leaves the index as it is; the null next key below then ends paging.
            pageIndex = if (result.isNotEmpty()) ++pageIndex else pageIndex

            // Ads requested are rows divided by four, rounded down: 7 rows ask for 1 ad, placed
            // after item 4, giving 8 items.
            val adList = adsProvider.getAds(result.size / 4)
            // an ad follows every fourth item while ads are available
            val items = result.flatMapIndexed { index, it ->
                listOf(HistoryItem.HistoryItemWord(it)).plus((index + 1).let { itv ->
                    if (itv.rem(4) == 0) {
                        adList.poll()?.let {
                            listOf(HistoryItem.HistoryItemAd(it))
                        } ?: emptyList()
                    } else emptyList()
                })
            }

            // Previous key is the index before the increment, 0 for this first page; next key is
            // the advanced index.
            callback.onResult(
                    items,
                    previousKey,
                    if (result.isNotEmpty())
                        pageIndex
                    else null
            )
        }
    }

    override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, HistoryItem>
    ) {

    }

    /**
     * Reads the next page from the shared pageIndex and passes the advanced index as the next key.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, HistoryItem>) {
        scope.launch {

            // params.key is not used; pageIndex 1 with size 15 reads offset 15.
            val result = tappDao.getAllTapps(
                    pageSize,
                    pageIndex * pageSize,
                    input
            )

            pageIndex = if (result.isNotEmpty()) ++pageIndex else pageIndex

            val adList = adsProvider.getAds(result.size / 4)
            val items = result.flatMapIndexed { index, it ->
                listOf(HistoryItem.HistoryItemWord(it)).plus((index + 1).let { itv ->
                    if (itv.rem(4) == 0) {
                        adList.poll()?.let {
                            listOf(HistoryItem.HistoryItemAd(it))
                        } ?: emptyList()
                    } else emptyList()
                })
            }

            callback.onResult(items, if (result.isNotEmpty()) pageIndex else null)
        }
    }
}
