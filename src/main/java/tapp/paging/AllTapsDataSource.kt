/*
 * Pages stored tapps, read from TappDao by limit and offset, into HistoryItem rows with ads from
 * AdsProvider placed between them. Each load launches a coroutine on the injected scope, queries
 * one page, advances a page counter held in this object when rows came back, and hands words plus
 * ads to the paging callback.
 */
package tapp.paging

import ads.AdsProvider
import androidx.paging.PageKeyedDataSource
import com.quanetia.magtapp.data.db.dao.TappDao
import feed.wrap.HistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllTapsDataSource(
        private val scope: CoroutineScope,
        private val tappDao: TappDao,
        private val adsProvider: AdsProvider
) : PageKeyedDataSource<Int, HistoryItem>() {

    /**
     * Next page to read; loadInitial and loadAfter both use it, and only a non-empty result moves
     * it forward.
     */
    private var pageIndex = 0
    /**
     * Rows per query; raised to requestedLoadSize if that is larger and never lowered, so with 20
     * the offsets run 0, 20, 40.
     */
    private var pageSize = 15

    override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, HistoryItem>
    ) {

        scope.launch(Dispatchers.IO) {
            if (pageSize < params.requestedLoadSize)
                pageSize = params.requestedLoadSize

            val result = tappDao.getAllTapps(pageSize, pageIndex * pageSize)
            val previousKey = pageIndex

            pageIndex = if (result.isNotEmpty()) ++pageIndex else pageIndex

            // One ad per full group of four rows: 15 rows ask for 3 ads, placed after items 4, 8
            // and 12, giving 18 items.
            val adList = adsProvider.getAds(result.size / 4)
            // an ad follows every fourth item while ads are available
            val items = result.flatMapIndexed { index, it ->
                listOf(HistoryItem.HistoryItemWord(it)).plus((index + 1).let { itv ->
                    if (itv.rem(4) == 0) {
                        // When poll yields null no ad is added, so a short ad supply only shortens
                        // the page.
                        adList.poll()?.let {
                            listOf(HistoryItem.HistoryItemAd(it))
                        } ?: emptyList()
                    } else emptyList()
                })
            }

            // Previous key is the index before the increment, 0 here; the next key is the advanced
            // index, or null after an empty read, which stops further loading.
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
     * Fetches the following page and hands the advanced index on as the next key.
     */
    override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, HistoryItem>
    ) {
        scope.launch {

            // The offset comes from pageIndex, not params.key; with pageIndex 2 and size 15 this
            // reads offset 30.
            val result = tappDao.getAllTapps(pageSize, pageIndex * pageSize)

            pageIndex = if (result.isNotEmpty()) ++pageIndex else pageIndex

            val adList = adsProvider.getAds((result.size / 4))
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
