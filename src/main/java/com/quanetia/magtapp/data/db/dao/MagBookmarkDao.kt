/*
 * Keeps browser bookmarks in the bookmark table with the same soft-delete and sync scheme as
 * notes: deleted = '1' hides a row, and sync_status holds the server's acknowledgement. The url is
 * the key for checking and removing a favourite, and the sync query hands out unsynced rows ten at
 * a time.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.Bookmark

@Dao
interface MagBookmarkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmark(bookmark: Bookmark)

    @Query("delete from bookmark")
    suspend fun removeAllBookmark()

    /**
     * Deletes outright instead of flagging, so the removed row no longer exists for any later sync
     * query.
     */
    @Query("delete from bookmark where url= :url")
    fun removeFavBookmark(url: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(bookmarks: List<Bookmark>)

    /**
     * Ignores the deleted flag and returns at most one row, as a list that is empty when nothing
     * matches.
     */
    @Query("select * from bookmark where title LIKE  '%' || :query || '%' or url LIKE  '%' || :query || '%' limit 1")
    fun searchBookmark(query: String): List<Bookmark>

    @Query("select * from bookmark where deleted != '1' and (title LIKE  '%' || :query || '%' or url LIKE  '%' || :query || '%')")
    fun searchBookmarks(query: String): DataSource.Factory<Int, Bookmark>

    @Query("select url from bookmark where deleted != '1'")
    fun getBookMarkUrlList(): LiveData<List<String>>

    @Query("update bookmark set deleted = deleted")
    fun update()

    @Query("update Bookmark set sync_status= :status where id= :id")
    fun updateBookmarkSync(id: String, status: String)

    @Query("select COUNT(id) from bookmark where deleted != '1' ")
    fun getTotalItem(): Int

    /**
     * Capped at 10 rows per call, so a backlog of 25 takes three calls, provided each batch is
     * marked synced before the next call.
     */
    @Query("select * from bookmark where deleted != '1' and (sync_status is null or sync_status='') limit 10")
    fun getUnSyncedBookmark(): List<Bookmark>

    @Query("select COUNT(id) from bookmark where sync_status is not null and sync_status!=''")
    fun getTotalSyncedBookmark(): Int

    @Query("select COUNT(id) from bookmark where deleted != '1' and (sync_status is null or sync_status='')")
    fun getTotalUnSyncedBookmark(): Int

    @Query("select * from bookmark where deleted != '1'")
    fun getAllPagedNotes(): DataSource.Factory<Int, Bookmark>

    /**
     * EXISTS yields 1 or 0, returned as an Int.
     */
    @Query("select exists(select * from bookmark where deleted != '1' and url= :url)")
    fun isFavBookmark(url: String): Int

    @Query("delete from bookmark where sync_status in (:id)")
    suspend fun deletePermanentByServer(id: List<String>)

    @Query("delete from bookmark where deleted = '1'")
    suspend fun deleteAllDataPer()

}
