package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.News

/**
 * Data Access Object for the News table in the Room database.
 * Provides methods for inserting, retrieving, and deleting news articles and notifications.
 */
@androidx.room.Dao
interface NewsDao {

    // Inserts a single news article into the database.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(news: News)

    // Inserts a list of news articles into the database.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(news: List<News>)

    /**
     * The type column keeps news and notifications in one table. The default type selects news
     * only.
     */
    @Query("SELECT * FROM News WHERE type = :tableName ORDER BY newsDateTime DESC")
    fun getAllNews(tableName: String = "News"): DataSource.Factory<Int, News>

    // Retrieves all news articles ordered by newsDateTime in descending order as LiveData.
    @Query("SELECT * FROM News WHERE type = :tableName ORDER BY newsDateTime DESC")
    fun getAllNewsLiveData(tableName: String = "News"): LiveData<List<News>>

    // Deletes all news articles from the News table.
    @Query("DELETE FROM News")
    suspend fun deleteAll()

    // Deletes the oldest news article based on newsDateTime.
    @Query("DELETE FROM News WHERE rowid IN (SELECT rowid FROM News WHERE type = 'News' ORDER BY newsDateTime LIMIT 1)")
    fun deleteLast()

    // Retrieves the most recent news articles, limited to 2 items.
    @Query("SELECT * FROM News WHERE type = :tableName ORDER BY newsDateTime DESC LIMIT 2")
    fun getStarterNews(tableName: String = "News"): List<News>

    /**
     * Same query as getAllNews, with the default type selecting notifications.
     */
    @Query("SELECT * FROM News WHERE type = :tableName ORDER BY newsDateTime DESC")
    fun getAllNotification(tableName: String = "Notifications"): DataSource.Factory<Int, News>

    /**
     * Counts only rows of the given type, which defaults to news.
     */
    @Query("SELECT COUNT(*) FROM News WHERE type = :tableName")
    suspend fun getNewsCount(tableName: String = "News"): Int
}
