/*
 * Loads saved idioms page by page on an IO coroutine and wraps them as list items, placing an ad
 * after every third idiom. Both load methods share pageIndex and pageSize: each fetches at
 * pageIndex, then advances it, so later loads follow that counter rather than the key they are
 * given.
 */
package app.idiom.datasource

import androidx.paging.PageKeyedDataSource
import ads.AdsProvider
import app.quiz.wrapper.WordItem
import com.quanetia.magtapp.data.db.dao.OtherWordDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Pages saved idioms from the database, inserting an ad after every third word.
 */
class IdiomAllSavedWordsDataSource(
    private val adsProvider: AdsProvider,
    private val otherWordDao: OtherWordDao
) : PageKeyedDataSource<Int, WordItem>() {

    /**
     * Number of pages fetched so far; multiplied by pageSize to get the row offset.
     */
    private var pageIndex = 0
    private var pageSize = 15

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, WordItem>
    ) {
        scope.launch {

            // Page 2 with size 15 reads rows 30 to 44.
            val words = otherWordDao.getAllSavedWords(pageSize, pageIndex * pageSize)
            // One ad is requested per three words, so 15 words ask for 5 ads.
            val adList = adsProvider.getAds(size = words.size / 3)

            // An ad goes after indices 2, 5, 8 and so on while ads remain, so 15 words and 5 ads
            // give 20 items.
            val items = words.withIndex()
                .flatMap { (index, wordWithMeaning) ->
                    listOf(
                        WordItem.IdiomWrapper(wordWithMeaning)
                    ) + when {
                        (index + 1) % 3 == 0 && adList.isNotEmpty() -> listOf(
                            WordItem.IdiomVeVeAdWrapper(adList.poll()!!)
                        )
                        else -> listOf()
                    }
                }

            // An empty page returns a null next key, which stops further forward loads.
            val adjacent: Int? = if (words.isNotEmpty()) {
                pageIndex += 1
                pageIndex
            } else {
                null
            }
            callback.onResult(items, adjacent)
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, WordItem>
    ) {
        // The initial page may be larger than 15, and that size then holds for every later page.
        if (params.requestedLoadSize > pageSize) {
            pageSize = params.requestedLoadSize
        }
        scope.launch {

            val words = otherWordDao.getAllSavedWords(pageSize, pageIndex * pageSize)
            val adList = adsProvider.getAds(size = words.size / 3)

            val items = words.withIndex()
                .flatMap { (index, wordWithMeaning) ->
                    listOf(
                        WordItem.IdiomWrapper(wordWithMeaning)
                    ) + when {
                        (index + 1) % 3 == 0 && adList.isNotEmpty() -> listOf(
                            WordItem.IdiomVeVeAdWrapper(adList.poll()!!)
                        )
                        else -> listOf()
                    }
                }
            val adjacent: Int? = if (words.isNotEmpty()) {
                pageIndex += 1
                pageIndex
            } else {
                null
            }
            // There is no previous key, so no page before the first is offered.
            callback.onResult(items, null, adjacent)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, WordItem>) {

    }
}
