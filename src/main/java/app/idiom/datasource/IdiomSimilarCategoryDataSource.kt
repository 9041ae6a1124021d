package app.idiom.datasource

import app.ads.VeVeDomainAd
import ads.AdsProvider
import androidx.paging.PageKeyedDataSource
import com.quanetia.magtapp.data.db.dao.OtherWordDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.quiz.wrapper.WordItem
import java.util.Queue

class IdiomSimilarCategoryDataSource(
    private val adsProvider: AdsProvider,
    private val otherWordDao: OtherWordDao,
    private val category: String,
) : PageKeyedDataSource<Int, WordItem>() {
    private val scope = CoroutineScope(Dispatchers.IO)
    private var pageSize: Int = 15
    private var page = 0

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, WordItem>,
    ) {
        scope.launch {
            page
            val words = otherWordDao.getSimilarIdioms(category, pageSize, page * pageSize)
            val ads: Queue<VeVeDomainAd> = adsProvider.getAds((words.size / 3))
            val result: MutableList<WordItem> = mutableListOf()
            // Each idiom is followed by an ad on every third position while ads remain.
            words.forEachIndexed { index, word ->
                val list = listOf<WordItem>(WordItem.IdiomWrapper(word)) +
                    index.inc().let { wordIndex ->
                        when (wordIndex % 3 == 0) {
                            true -> if (ads.isNotEmpty()) WordItem.IdiomVeVeAdWrapper(ads.poll()!!)
                                .let { listOf<WordItem>(it) } else listOf()
                            else -> listOf()
                        }
                    }
                result.addAll(list)
            }
            // A null key is passed when no idioms came back, so paging stops there.
            callback.onResult(result, if (words.isNotEmpty()) page.inc().also { page = it } else null)
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, WordItem>,
    ) {
        // The page size only ever grows to the size the pager asks for, and never shrinks, so
        // every later offset uses the larger size.
        if (params.requestedLoadSize > pageSize) pageSize = params.requestedLoadSize
        scope.launch {
            // The offset is page times page size, so page 2 at size 15 starts at row 30.
            val words = otherWordDao.getSimilarIdioms(category, pageSize, page * pageSize)
            // With 15 idioms, 15 / 3 = 5 ads are asked for: one for each of positions 3, 6, 9, 12
            // and 15, giving up to 20 items.
            val ads: Queue<VeVeDomainAd> = adsProvider.getAds((words.size / 3))
            val result: MutableList<WordItem> = mutableListOf()
            // Each idiom is followed by an ad on every third position while ads remain.
            words.forEachIndexed { index, word ->
                val list = listOf<WordItem>(WordItem.IdiomWrapper(word)) +
                    index.inc().let { wordIndex ->
                        when (wordIndex % 3 == 0) {
                            // The poll cannot return null here, because the queue was checked as
                            // not empty first.
                            true -> if (ads.isNotEmpty()) WordItem.IdiomVeVeAdWrapper(ads.poll()!!)
                                .let { listOf<WordItem>(it) } else listOf()
                            else -> listOf()
                        }
                    }
                result.addAll(list)
            }

            // No previous key: nothing comes before the first page. The next key is one higher and
            // is also stored, so the next load reads further on. An empty result gives a null key,
            // which ends paging.
            callback.onResult(result, null, if (words.isNotEmpty()) page.inc().also { page = it } else null)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, WordItem>,
    ) {

    }
}
