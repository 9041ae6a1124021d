/*
 * Serves recently opened idiom words as pages for a Paging list, putting an ad after every third
 * word. The first load may enlarge the page size, and every later load uses that size. A private
 * pageIndex counter, advanced on each non-empty page, drives the offset instead of the keys that
 * Paging passes in. DAO and ad calls run in an IO coroutine scope.
 */
package app.idiom.datasource

import ads.AdsProvider
import androidx.paging.PageKeyedDataSource
import com.quanetia.magtapp.data.db.dao.OtherWordDao
import app.quiz.wrapper.WordItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IdiomRecentWordsDataSource(
    private val adsProvider: AdsProvider,
    private val otherWordDao: OtherWordDao
) : PageKeyedDataSource<Int, WordItem>() {

    /**
     * Set once by loadInitial: a requested size of 30 replaces 15, while 10 leaves 15.
     */
    private var pageSize = 15
    /**
     * Shared by both load methods. After the first page it is 1, so loadAfter starts at offset
     * pageSize.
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
            val words = otherWordDao.getRecentOpenedWords(
                limit = pageSize,
                offset = pageIndex * pageSize
            )

            // Integer division floors the count: 7 words ask for 2 ads, placed after the third and
            // sixth words.
            val ads = adsProvider.loadAds(words.size / 3)

            // An ad follows every third word while ads remain
            val pairWordWithAd: List<WordItem> = words.flatMapIndexed { index, word ->
                listOf<WordItem>(WordItem.IdiomWrapper(word)) +
                    if ((index + 1) % 3 == 0 && ads.isNotEmpty()) listOf(WordItem.IdiomVeVeAdWrapper(ads.poll()!!)) else emptyList()
            }

            // No previous key: nothing comes before the first page. A null next key is returned
            // once a page comes back empty.
            callback.onResult(pairWordWithAd, null, if (words.isNotEmpty()) ++pageIndex else null)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, WordItem>) {
        scope.launch {

            // The offset uses the counter, not params.key, so loads must arrive in order for pages
            // to follow one another.
            val words = otherWordDao.getRecentOpenedWords(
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

    /**
     * The first page reports a null previous key, so nothing is ever loaded before it.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, WordItem>) {
        // Do nothing
    }
}
