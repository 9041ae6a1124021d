/*
 * Declares the quiz-zone repository: categories, category items and quiz items as LiveData or
 * paged lists, quiz details, locally kept recently played quizzes, and a status-code stream.
 * DalleTecRepositoryImpl launches its network work in the scope given to setScope, so that call
 * comes first.
 */
package app.dalletec

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategoryItem
import kotlinx.coroutines.CoroutineScope

interface DalleTecRepository {
    fun setScope(scope: CoroutineScope)

    fun getStatusCode(): LiveData<Int>

    fun clearStatus()

    fun loadCategories(): LiveData<List<DalleTecCategory>>

    fun getCategories(): LiveData<List<DalleTecCategory>>

    fun getRecentQuiz(): LiveData<List<RecentPlayedQuiz>>

    suspend fun saveRecentQuiz(quiz: RecentPlayedQuiz)

    fun getQuizDetail(quizId: String): LiveData<QuizDetail?>

    fun getCategoryItems(): LiveData<PagedList<DalleTecCategoryItem>>

    fun getQuizItems(id: String): LiveData<PagedList<QuizItem>>


    /**
     * DalleTecRepositoryImpl returns an empty string when there is no next id.
     */
    fun getNextQuizId(currentQuizId: String): String

}
