/*
 * Room access for the recentPlayedQuiz table: both inserts replace any row with the same key, one
 * query streams all rows as LiveData, and another returns the newest row's itemId.
 */
package com.quanetia.magtapp.data.db.dao.quiz_zone

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz

@Dao
interface RecentPlayedQuizDao {

    @Query("SELECT * FROM recentPlayedQuiz")
    fun getRecentQuiz(): LiveData<List<RecentPlayedQuiz>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(items: RecentPlayedQuiz)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(items: List<RecentPlayedQuiz>)

    /**
     * Ordering by id descending with LIMIT 1 gives at most one itemId, taken from the highest id
     * row.
     */
    @Query("SELECT DISTINCT itemId FROM recentPlayedQuiz ORDER BY id DESC limit 1")
    suspend fun getRecentPlayedQuizId(): List<String>?
}
