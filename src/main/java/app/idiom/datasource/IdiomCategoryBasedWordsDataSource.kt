/*
 * Pages idiom rows matching a search term and category out of OtherWordDao, placing an ad after
 * every third word. loadInitial and loadAfter each launch work on an IO coroutine scope and call
 * the loadWordsAndAds overload that fits their callback type. The shared pageIndex field, not the
 * key passed in params, sets each query offset as pageIndex * pageSize. loadBefore does nothing,
 * so paging only moves forward.
 */
package app.idiom.datasource

import androidx.paging.PageKeyedDataSource
import ads.AdsProvider
import com.quanetia.magtapp.data.db.dao.OtherWordDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.quiz.wrapper.WordItem

/*
* used to fetch data from table OtherWord containing all shabad by category
* */
class IdiomCategoryBasedWordsDataSource(
    private val adsProvider: AdsProvider,
    private val otherWordDao: OtherWordDao,
    private val term: String,
    private val category: String
) : PageKeyedDataSource<Int, WordItem>() {
    private var pageSize = 15
    private var pageIndex = 0
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, WordItem>
    ) {
        // pageSize only grows. A first request for 45 rows makes pageSize 45, so the later offsets
        // are 45, 90 and so on.
        if (params.requestedLoadSize > pageSize) {
            pageSize = params.requestedLoadSize
        }
        scope.launch {
            loadWordsAndAds(callback)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, WordItem>) {
        scope.launch {
            loadWordsAndAds(callback)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, WordItem>) {
    }

    /**
     * Passes the category "general" to the query as an empty string; any other category is passed
     * as it is.
     */
    private suspend fun loadWordsAndAds(callback: LoadCallback<Int, WordItem>) {
        /* search idiom by category */
        val wordList = otherWordDao.searchIdiomsByCategory(
            term,
            if (category == "general") "" else category,
            pageSize,
            pageIndex * pageSize
        )

        // Asks for one ad per three words: 15 words request 5 ads, and 14 words request 4.
        val adList = adsProvider.fetchAds(wordList.size / 3)

        val mixedList = mutableListOf<WordItem>()
        // an ad follows every third word while ads remain
        wordList.forEachIndexed { index, word ->
            val list = mutableListOf<WordItem>().apply {
                add(WordItem.IdiomWrapper(word))
                // An ad goes after the words at index 2, 5, 8 and so on, until the ads run out.
                if ((index + 1) % 3 == 0 && adList.isNotEmpty()) {
                    add(WordItem.IdiomVeVeAdWrapper(adList.poll()!!))
                }
            }
            mixedList.addAll(list)
        }

        // Each non-empty page advances pageIndex and passes it as the next key. An empty page
        // passes null, which ends loading.
        callback.onResult(mixedList, if (wordList.isNotEmpty()) ++pageIndex else null)
    }

    private suspend fun loadWordsAndAds(callback: LoadInitialCallback<Int, WordItem>) {
        /* search idiom by category */
        val wordList = otherWordDao.searchIdiomsByCategory(
            term,
            if (category == "general") "" else category,
            pageSize,
            pageIndex * pageSize
        )

        val adList = adsProvider.fetchAds(wordList.size / 3)

        val mixedList = mutableListOf<WordItem>()
        // an ad follows every third word while ads remain
        wordList.forEachIndexed { i, word ->
            val list = mutableListOf<WordItem>().apply {
                add(WordItem.IdiomWrapper(word))
                if ((i + 1) % 3 == 0 && adList.isNotEmpty()) {
                    add(WordItem.IdiomVeVeAdWrapper(adList.poll()!!))
                }
            }
            mixedList.addAll(list)
        }

        // There is no previous key, because nothing comes before the first page.
        callback.onResult(mixedList, null, if (wordList.isNotEmpty()) ++pageIndex else null)
    }
}
