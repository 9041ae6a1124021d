/*
 * Sends quiz-zone requests to the online data source, and recently played quizzes to a local
 * store. Each network-backed getter checks connectivity first; when offline it posts 121 to
 * statusCode and returns an empty LiveData that never gets a value. statusCode is also handed to
 * the online source at construction, so both post into the one stream that getStatusCode exposes
 * and clearStatus resets.
 */
package app.dalletec

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.helpers.isCollectionNotEmpty
import app.helpers.isNetworkConnected
import app.helpers.isNotNullOrBlank
import app.network.DalleTecOnlineDataSource
import app.network.RecentQuizRepository
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategoryItem
import kotlinx.coroutines.CoroutineScope

class DalleTecRepositoryImpl(
    private val onlineDataSource: DalleTecOnlineDataSource,
    private val offlineDataSource: RecentQuizRepository,
    private val context: Application
) : DalleTecRepository {
    /**
     * Reading it before setScope throws UninitializedPropertyAccessException, which
     * loadCategories, getQuizDetail, getCategoryItems and getQuizItems each do when online.
     */
    private lateinit var scope: CoroutineScope
    private val statusCode = MutableLiveData<Int>()

    /**
     * Passed to the online source in getQuizItems; getNextQuizId reads only its current value, so
     * it returns an empty string until a list has been set.
     */
    private val quizIds = MutableLiveData<List<String>>()


    init {
        onlineDataSource.setErrorObserver(statusCode)
    }

    override fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun getStatusCode(): LiveData<Int> {
        return statusCode

    }

    override fun clearStatus() {
        // Posting null lets observers tell a cleared status apart from any code.
        statusCode.postValue(null)
    }

    override fun loadCategories(): LiveData<List<DalleTecCategory>> {
        if (isNetworkConnected(context)) {
            return onlineDataSource.getAllCategoryList(scope)
        } else {
            // No network connection
            statusCode.postValue(121)
            return MutableLiveData()

        }
    }

    /**
     * Passed to the online source by getCategoryItems and returned unchanged by getCategories, so
     * it holds whatever that source puts there.
     */
    private val categories = MutableLiveData<List<DalleTecCategory>>()

    override fun getCategories(): LiveData<List<DalleTecCategory>> {
        return categories
    }

    override fun getNextQuizId(currentQuizId: String): String {

        val ids = quizIds.value

        // Example: with ids [a, b, c], currentQuizId b gives c, and c gives an empty string as the
        // last item. An id not in the list, an empty or null list, or a blank id also give an
        // empty string, and with duplicate ids the first match decides.
        if (isCollectionNotEmpty(ids) && isNotNullOrBlank(currentQuizId)) {
            ids!!.indices.forEach {
                if (ids[it] == currentQuizId) {
                    return if (ids.size == it + 1) {
                        // Last element, cannot send another one
                        ""

                    } else
                        ids[it + 1]
                }
            }

        }
        return ""
    }


    override suspend fun saveRecentQuiz(quiz: RecentPlayedQuiz) {
        offlineDataSource.insertRecentQuiz(quiz)
    }

    override fun getRecentQuiz(): LiveData<List<RecentPlayedQuiz>> {
        return offlineDataSource.getRecentQuiz()
    }

    override fun getQuizDetail(id: String): LiveData<QuizDetail?> {
        if (isNetworkConnected(context)) {
            return onlineDataSource.getQuizDetail(scope, id)
        } else {
            // No network connection
            statusCode.postValue(121)
            return MutableLiveData()

        }
    }

    override fun getCategoryItems(): LiveData<PagedList<DalleTecCategoryItem>> {
        if (isNetworkConnected(context)) {
            return onlineDataSource.getQuizTopCategories(scope, categories)
        } else {
            // No network connection
            statusCode.postValue(121)
            return MutableLiveData()

        }
    }


    override fun getQuizItems(id: String): LiveData<PagedList<QuizItem>> {
        if (isNetworkConnected(context)) {
            return onlineDataSource.getQuizItems(scope, id, quizIds)
        } else {
            // No network connection
            statusCode.postValue(121)
            return MutableLiveData()

        }
    }
}
