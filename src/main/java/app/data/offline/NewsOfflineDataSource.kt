/*
 * Wraps a news DAO as the local news store. Reads return a starter list, a LiveData list, or
 * LiveData pages of ten. A save writes a JSON copy of up to ten items into preferences, inserts
 * the full list and then records the save time.
 */
package app.data.offline

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.util3.AppPreferences
import com.google.gson.Gson
import com.quanetia.magtapp.data.db.dao.NewsDao
import com.quanetia.magtapp.data.db.entity.News
import java.util.Date

class NewsOfflineDataSource(private val dao: NewsDao, private val context: Context) {

    suspend fun getStarterNews() = dao.getStarterNews()

    fun getNewsLiveData(): LiveData<List<News>> = dao.getAllNewsLiveData()

    fun getPagedNews(): LiveData<PagedList<News>> {
        val sourceFactory = dao.getAllNews()
        return LivePagedListBuilder(sourceFactory, 10).build()
    }

    suspend fun insertNews(newsList: List<News>) {
        dao.insertAll(newsList)
    }

    suspend fun deleteAllNews() {
        dao.deleteAll()
    }

    suspend fun saveNewsLocally(data: List<News>) {
        // Keep at most the first 10 items as a JSON copy in preferences
        val list = if (data.size < 11) data.subList(0, data.size) else data.subList(0, 10)
        val json = Gson().toJson(list)
        AppPreferences.setString("pref_key_local_news", json, context)
        // The whole list goes to the database; only the JSON copy above is capped at ten.
        insertNews(data)

        AppPreferences.setLong("pref_key_last_news_date", Date().time, context)
    }
}
