package app.idiom.datasource

import androidx.paging.PageKeyedDataSource
import ads.AdsProvider
import com.quanetia.magtapp.data.db.dao.OtherWordDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.quiz.wrapper.WordItem

/*
* used to get all shabad from table OtherWord
* */
class IdiomAllWordsDataSource(
    private val adsProvider: AdsProvider,
    private val otherWordDao: OtherWordDao
) : PageKeyedDataSource<Int, WordItem>() {

    /**
     * Grows only in loadInitial and never shrinks, so every later page uses the same size as the
     * first and the offsets stay aligned.
     */
    private var pageSize = 15
    private var pageIndex = 0
    /**
     * Loads run in this scope, so the callbacks are invoked from its coroutines rather than from
     * the calling thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, WordItem>
    ) {
        // A larger initial request widens every page; for example, a request of 45 makes all pages
        // 45 words long.
        if (params.requestedLoadSize > pageSize) {
            pageSize = params.requestedLoadSize
        }
        scope.launch {
            loadWordsAndAds(callback)
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, WordItem>
    ) {
        scope.launch {
            loadWordsAndAds(callback)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, WordItem>) {
    }

    private suspend fun loadWordsAndAds(callback: LoadInitialCallback<Int, WordItem>) {
        // The offset is the page number times the page size; for example, page 2 of 15 starts at
        // word 30.
        val wordList = otherWordDao.getAllWords(pageSize, pageIndex * pageSize)
        // One ad is requested per three words; for example, 15 words ask for 5 ads and 14 words
        // ask for 4.
        val adList = adsProvider.fetchAds(wordList.size / 3)

        val mixedList = mutableListOf<WordItem>()

        // an ad follows every third word while ads remain
        wordList.forEachIndexed { index, word ->
            val list = mutableListOf<WordItem>().apply {
                add(WordItem.IdiomWrapper(word))
                // The isNotEmpty guard keeps poll from running on an empty queue, so if fewer ads
                // come back, the later slots simply get no ad.
                if ((index + 1) % 3 == 0 && adList.isNotEmpty()) {
                    add(WordItem.IdiomVeVeAdWrapper(adList.poll()!!))
                }
            }
            mixedList.addAll(list)
        }

        // No previous key: nothing comes before the first page. A non-empty page passes the
        // advanced index as the next key, and an empty page passes a null next key.
        val nextPage = if (wordList.isNotEmpty()) ++pageIndex else null
        callback.onResult(mixedList, null, nextPage)
    }

    private suspend fun loadWordsAndAds(callback: LoadCallback<Int, WordItem>) {
        val wordList = otherWordDao.getAllWords(pageSize, pageIndex * pageSize)
        val adList = adsProvider.fetchAds(wordList.size / 3)

        val mixedList = mutableListOf<WordItem>()

        // an ad follows every third word while ads remain
        wordList.forEachIndexed { index, word ->
            val list = mutableListOf<WordItem>().apply {
                add(WordItem.IdiomWrapper(word))
                if ((index + 1) % 3 == 0 && adList.isNotEmpty()) {
                    add(WordItem.IdiomVeVeAdWrapper(adList.poll()!!))
                }
            }
            mixedList.addAll(list)
        }

        // An empty page yields a null key, which ends loading in this direction.
        callback.onResult(mixedList, if (wordList.isNotEmpty()) ++pageIndex else null)
    }
}
