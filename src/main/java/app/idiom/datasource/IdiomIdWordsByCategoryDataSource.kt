/*
 * Pages idiom words of one category from the word DAO for a Paging list, with an ad after every
 * third word. loadInitial fixes the page size, and loadAfter reuses it. Both read and advance the
 * shared pageIndex, which alone sets the query offset. Queries and ad loading run on an IO
 * coroutine, and the callbacks are invoked from there.
 */
package app.idiom.datasource

import ads.AdsProvider
import androidx.paging.PageKeyedDataSource
import com.quanetia.magtapp.data.db.dao.OtherWordDao
import app.quiz.wrapper.WordItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IdiomIdWordsByCategoryDataSource(
    private val adsProvider: AdsProvider,
    private val otherWordDao: OtherWordDao,
    private val category: String
) : PageKeyedDataSource<Int, WordItem>() {

    /**
     * Rows per query. It only grows, to the initial requested size, and later pages keep it so
     * that offsets stay aligned.
     */
    private var pageSize = 15
    /**
     * Pages delivered so far. The pre-incremented value is returned as the next key.
     */
    private var pageIndex = 0


    private val scope = CoroutineScope(Dispatchers.IO)

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, WordItem>
    ) {
        if (params.requestedLoadSize > pageSize) {
            pageSize = params.requestedLoadSize
        }

        scope.launch {
            val words = otherWordDao.getIdWordsByCategory(
                category = category,
                limit = pageSize,
                offset = pageIndex * pageSize
            )

            // One ad per full group of three words: 15 words ask for 5 ads and give 20 items,
            // while 14 words ask for 4.
            val ads = adsProvider.loadAds(words.size / 3)

            // An ad follows every third word while ads remain
            val pairWordWithAd: List<WordItem> = words.flatMapIndexed { index, word ->
                listOf<WordItem>(WordItem.IdiomWrapper(word)) +
                    if ((index + 1) % 3 == 0 && ads.isNotEmpty()) listOf(WordItem.IdiomVeVeAdWrapper(ads.poll()!!)) else emptyList()
            }

            // No previous key: nothing comes before the first page. An empty result passes a null
            // next key, which ends paging.
            callback.onResult(pairWordWithAd, null, if (words.isNotEmpty()) ++pageIndex else null)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, WordItem>) {
        scope.launch {

            // The key in params is not read, and the offset comes from pageIndex: pageSize 15 and
            // pageIndex 2 give offset 30.
            val words = otherWordDao.getIdWordsByCategory(
                category = category,
                limit = pageSize,
                offset = pageIndex * pageSize
            )

            val ads = adsProvider.loadAds(words.size / 3)

            // An ad follows every third word while ads remain
            val pairWordWithAd: List<WordItem> = words.flatMapIndexed { index, word ->
                listOf<WordItem>(WordItem.IdiomWrapper(word)) +
                    if ((index + 1) % 3 == 0 && ads.isNotEmpty()) listOf(WordItem.IdiomVeVeAdWrapper(ads.poll()!!)) else emptyList()
            }

            callback.onResult(pairWordWithAd, if (words.isNotEmpty()) ++pageIndex else null)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, WordItem>) {
        // Do nothing
    }
}
