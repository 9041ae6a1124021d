/*
 * Forwards recent quiz reads and inserts to RecentPlayedQuizDao.
 */
package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.db.dao.quiz_zone.RecentPlayedQuizDao
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz

class RecentQuizRepository(private val recentPlayedQuizDao: RecentPlayedQuizDao, context: Application) {
    /**
     * A null result from the DAO becomes an empty list, so callers never receive null.
     */
    suspend fun getRecentPlayedQuizId(): List<String> {
        return recentPlayedQuizDao.getRecentPlayedQuizId() ?: emptyList()
    }

    /**
     * Returns the DAO's LiveData directly, with no caching added here.
     */
    fun getRecentQuiz(): LiveData<List<RecentPlayedQuiz>> {
        return recentPlayedQuizDao.getRecentQuiz()
    }

    suspend fun insertRecentQuiz(quiz: RecentPlayedQuiz) {
        recentPlayedQuizDao.insertItem(quiz)
    }

}
