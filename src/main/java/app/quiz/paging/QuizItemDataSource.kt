/*
 * Each load runs one request in the given scope. loadPage fetches the page at the stored next_page
 * cursor, marks quizzes already played and appends their ids to a running list. loadInitial and
 * loadAfter turn the result into Paging callbacks, using a plain counter as the key while the real
 * cursor stays in nextPageKey. Only appends are supported, and any failure ends the list with an
 * empty page.
 */
package app.quiz.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import app.network.RecentQuizRepository
import app.network.TappService

import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pages the quizzes of one category from getQuizByCategories, marking those whose id is among the
 * recently played ones. Status codes for DalleTecCategoryActivity: 60007 loaded, 60009 nothing to
 * list, 60008 failed. Every loaded quiz id is appended to quizListObserver (the order
 * DalleTecRepository.getNextQuizId walks).
 */
class QuizItemDataSource(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
    private val categoryId: String,
    private val offlineDataSource: RecentQuizRepository,
    private val quizListObserver: MutableLiveData<List<String>>
) : PageKeyedDataSource<Int, QuizItem>() {

    /**
     * The key handed to Paging; it only counts pages, and requests use nextPageKey instead.
     */
    var page = 1
    /**
     * The server's cursor for the next request; null asks for the first page.
     */
    var nextPageKey: String? = null
    /**
     * Ids of every quiz loaded so far, across all pages of this source.
     */
    private val quizIds = ArrayList<String>()

    private suspend fun loadPage(): List<QuizItem> {
        val recentPlayedQuiz = offlineDataSource.getRecentPlayedQuizId()
        val response = service.getQuizByCategories(categoryId, nextPageKey)
        val body = response.body()
        // Any failure becomes an exception, so both loads handle it in one catch.
        if (!response.isSuccessful || body == null || body.error) {
            throw Exception(body?.message ?: "Error while getting quizzes of the category.")
        }
        val items = body.data ?: emptyList()
        items.forEach { quizItem ->
            if (recentPlayedQuiz.contains(quizItem.quizId)) {
                quizItem.isQuizPlayed = true
            }
            // Quizzes without an id are shown but left out of the id list.
            quizItem.quizId?.let { quizIds.add(it) }
        }
        // A copy is posted, from the background coroutine, so observers never see later appends
        // happen under them.
        quizListObserver.postValue(ArrayList(quizIds))
        // The cursor moves only after a page succeeds.
        nextPageKey = body.next_page
        return items
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, QuizItem>
    ) {
        scope.launch {
            try {
                val items = loadPage()
                messageObserver.postValue(if (items.isEmpty()) 60009 else 60007)
                // Key 1 when the server gives a cursor, null otherwise, which tells Paging there
                // is nothing more.
                callback.onResult(items, null, if (nextPageKey != null) page else null)
            } catch (e: Exception) {
                e.printStackTrace()
                messageObserver.postValue(60008)
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, QuizItem>
    ) {
        scope.launch {
            try {
                // params.key is not read; the request uses the cursor stored by the previous load.
                // For example, a first page with next_page "abc" leads to a request with "abc",
                // and page becomes 2.
                val items = loadPage()
                if (nextPageKey != null) {
                    page += 1
                    callback.onResult(items, page)
                } else {
                    callback.onResult(items, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An empty result with a null key stops further appends.
                callback.onResult(emptyList(), null)
            }
        }
    }

    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, QuizItem>
    ) {
    }
}
