/*
 * Builds QuizCategoryDataSource instances for Paging and hands each one the same service, scope,
 * observers and repository. Each create call yields a new source whose page counter and cursor
 * start fresh, so an invalidated list restarts from a request with a null cursor.
 */
package app.quiz.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import app.network.TappService
import app.network.RecentQuizRepository

import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategoryItem

import kotlinx.coroutines.CoroutineScope

class QuizCategoryDataSourceFactory(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
    private val quizTopCategoryObserver: MutableLiveData<List<DalleTecCategory>>,
    private val offlineDataSource: RecentQuizRepository
): DataSource.Factory<Int, DalleTecCategoryItem>() {

    override fun create(): DataSource<Int, DalleTecCategoryItem> {
        return QuizCategoryDataSource(
            service,
            scope,
            messageObserver,
            quizTopCategoryObserver,
            offlineDataSource
        )
    }

}
