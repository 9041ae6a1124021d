/*
 * A ViewModel that forwards every call to DalleTecRepository and adds no logic of its own. Its
 * only setup is in construction: it creates a CoroutineScope on the Default dispatcher and hands
 * it to the repository before any other call can reach it. The property getters call the
 * repository on every read, so each read returns whatever that call produces.
 */
package app.dalletec.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import app.dalletec.DalleTecRepository
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class DalleTecViewModel(application: Application, private val repository: DalleTecRepository): ViewModel() {

    /**
     * Each ViewModel instance gets its own scope, and its work runs on the Default dispatcher's
     * background threads.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    init {
        // This runs in init, so the repository already holds the scope before refresh, loads or
        // saves are called through this ViewModel.
        repository.setScope(scope)
    }

    fun refresh() {
        repository.clearStatus()
    }

    /**
     * The custom getter reads the status code fresh on each access, so it can change after
     * refresh() clears the status.
     */
    val completedCount
        get() = repository.getStatusCode()

    fun getNextQuizId(currentQuizId: String): String {
        return repository.getNextQuizId(currentQuizId)
    }

    /**
     * Each read calls loadCategories again, so two reads may yield two different LiveData objects;
     * an observer should keep the one it got.
     */
    val categories: LiveData<List<DalleTecCategory>>
        get() = repository.loadCategories()

    fun getQuizItems(id: String): LiveData<PagedList<QuizItem>> {
        return repository.getQuizItems(id)
    }

    val categoryItems: LiveData<PagedList<DalleTecCategoryItem>>
        get() = repository.getCategoryItems()

    fun getQuizDetail(id: String): LiveData<QuizDetail?> {
        return repository.getQuizDetail(id)
    }

    val categoryOptions: LiveData<List<DalleTecCategory>>
        get() = repository.getCategories()

    val recentPlayedQuizzes: LiveData<List<RecentPlayedQuiz>>
        get() = repository.getRecentQuiz()

    /**
     * As a suspend function it runs in the caller's coroutine context, not in the scope created
     * above.
     */
    suspend fun saveRecentQuiz(quiz: RecentPlayedQuiz) {
        repository.saveRecentQuiz(quiz)
    }
}
