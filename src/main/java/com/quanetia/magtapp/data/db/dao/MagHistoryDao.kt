/*
 * Reads and writes the history table, where one url may have several rows that the grouped queries
 * count as visits. Results come as blocking lists, paged DataSource.Factory sources or observed
 * LiveData, mostly newest first by time. Sync state lives in the sync and syncId columns. Unsynced
 * rows have sync 'false' and a blank syncId. updateHistorySync and update change those columns,
 * and deletePermanentByServer drops rows by the server's syncIds.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.util3.DateUtils
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.model.ContinueReading
import com.quanetia.magtapp.data.db.model.Site
import com.quanetia.magtapp.data.db.model.SuggestionItem

@androidx.room.Dao
interface MagHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(history: History)

    @Insert(
        onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(items: List<History>)

    @Query("DELETE FROM history")
    fun deleteAllHistory()

    @Query("Delete from history where id = :id")
    fun deleteHistory(id : Int)

    @Query("select * from history" +
            " order By time Desc LIMIT 20" )
    fun getTopHistoryItems() : List<History>

    /**
     * Rows whose sync is NULL fail the != test and are left out, and LIMIT 6 caps the result.
     */
    @Query("select * from history " +
            " where sync != 'false' order By time Desc LIMIT 6 " )
    fun getTopSixHistoryItems() : List<History>

    @Query("select * from history" +
            " order By time Desc" )
    fun getAllPagedNotes() :  DataSource.Factory<Int, History>

    @Query("select * from history where isFav = 1 " +
            "ORDER by time desc")
    fun getFavHistory() : DataSource.Factory<Int, History>

    /**
     * Matches the query anywhere in title or url, and SQLite LIKE ignores ASCII case. An empty
     * query matches every row with a non-null title or url.
     */
    @Query(
        "SELECT * FROM history WHERE title LIKE '%' || :query || '%' or url LIKE '%' || :query || '%' Order by time DESC"

    )
    fun searchHistory(query: String): List<History>

    /**
     * LIMIT 8 caps the whole paged source at eight rows, however many pages are requested.
     */
    @Query(
        "SELECT * FROM history WHERE title LIKE '%' || :query || '%' or url LIKE '%' || :query || '%' Order by time DESC LIMIT 8"
    )
    fun searchHistoryFromAdapter(query: String): DataSource.Factory<Int, History>

    /**
     * Sets sync on every row with this url, not just the newest visit.
     */
    @Query("UPDATE history SET sync = :sync WHERE url = :url")
    fun updateHistorySync(url: String, sync: Int)

    /**
     * Clears syncId on each row whose syncId equals its own id, so those rows rejoin the unsynced
     * set while sync is still 'false'.
     */
    @Query("Update history SET syncId = null where id = syncId")
    fun update()

    /**
     * TRIM makes a whitespace-only syncId count as blank. Rows with a NULL sync fall in neither
     * this set nor getTotalSyncedHistory.
     */
    @Query("SELECT * FROM history " +
            " where sync == 'false' AND (syncId IS NULL OR LENGTH(TRIM(syncId)) == 0) ")
    fun getUnSyncedHistory(): List<History>

    /**
     * Favourites (isFav = 1) stay even when their syncId is listed.
     */
    @Query("DELETE FROM history where isFav = 0 AND syncId IN (:syncIds)")
    suspend fun deletePermanentByServer(syncIds: List<String>)

    /**
     * Only non-favourite rows are removed.
     */
    @Query("DELETE FROM history where isFav = 0" +
            " ")
    suspend fun deleteAllDataPer()

    @Query("SELECT COUNT(*) FROM history " +
            " where sync == 'false' AND (syncId IS NULL OR LENGTH(TRIM(syncId)) == 0) ")
    fun getTotalUnSyncedHistory(): Int

    @Query("SELECT COUNT(*) FROM history " +
            " where sync != 'false' ")
    fun getTotalSyncedHistory(): Int

    @Query("SELECT COUNT(*) FROM history")
    fun getTotalItem(): Int

    @Query("DELETE FROM history WHERE url = :url")
    suspend fun deleteHistoryByUrl(url: String)

    @Query("DELETE FROM history WHERE url = :url")
    suspend fun deleteItemFromUrl(url: String)

    @Query("SELECT * FROM history ORDER BY time DESC LIMIT 1")
    fun getLastPage(): History? // Return null if no pages exist


    @Query("""
    DELETE FROM history 
    WHERE time BETWEEN :startTime AND :endTime
""")
    /**
     * BETWEEN includes both ends. Bounds left out by the caller are taken from DateUtils anew on
     * each call.
     */
    fun deleteTodaySHistory(
        startTime: Long = DateUtils.startOfTodayMillis(),
        endTime: Long = DateUtils.rangeEndMillis()
    )

    /**
     * Get most visited sites from history
     */
    @Query("""
        SELECT url, COUNT(*) as visitCount, MAX(time) as lastVisited
        FROM history 
        WHERE isDeleted = 0 AND url IS NOT NULL AND url != '' AND time > 0
        GROUP BY url
        ORDER BY visitCount DESC, lastVisited DESC
    """)
    /**
     * Each url appears once with its row count and latest time. Equal counts go to the more recent
     * visit, so two urls with 3 rows each, last seen at 100 and 200, list the 200 one first.
     */
    fun getMostVisitedLiveData(): LiveData<List<Site>>

    /**
     * Get recently opened sites from history
     */
    @Query("""
    SELECT * 
    FROM history 
    WHERE isMainUrl = 1 AND isDeleted = 0
    ORDER BY time DESC 
    LIMIT :limit
""")
    fun getRecentlyOpenedSites(limit: Int = 3):LiveData<List<ContinueReading>>

    /**
     * Get most used sites for search suggestions based on website usage
     */
    @Query("SELECT * FROM history GROUP BY url ORDER BY COUNT(*) DESC")
    fun getTopUsedSites(): List<History>

    /**
     * Get most popular sites for search suggestions using simple ordering
     */
    @Query("SELECT * FROM history WHERE isDeleted = 0 ORDER BY time DESC")
    fun getMostPopularSites(): List<History>

    /**
     * Get recently opened sites for suggestions dropdown - only title, URL and time
     */
    @Query("""
    SELECT url, title, time 
    FROM history 
    WHERE isMainUrl = 1 AND isDeleted = 0
    ORDER BY time DESC 
    LIMIT :limit
""")
    fun getRecentlyOpenedSitesSuggestion(limit: Int = 3): LiveData<List<SuggestionItem>>

}
