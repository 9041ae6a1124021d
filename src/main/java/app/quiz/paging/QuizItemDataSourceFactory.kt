/*
 * Each create call returns a new QuizItemDataSource with its counter, cursor and id list reset.
 * All sources share the same scope and both LiveData objects, so after an invalidation the new
 * first page's ids replace what quizListObserver held.
 */
package app.quiz.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import app.network.RecentQuizRepository
import app.network.TappService

import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem

import kotlinx.coroutines.CoroutineScope

/**
 * Builds a fresh QuizItemDataSource for one category each time Paging invalidates.
 */
class QuizItemDataSourceFactory(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
    private val categoryId: String,
    private val offlineDataSource: RecentQuizRepository,
    private val quizListObserver: MutableLiveData<List<String>>
) : DataSource.Factory<Int, QuizItem>() {

    override fun create(): DataSource<Int, QuizItem> {
        return QuizItemDataSource(
            service,
            scope,
            messageObserver,
            categoryId,
            offlineDataSource,
            quizListObserver
        )
    }
}
