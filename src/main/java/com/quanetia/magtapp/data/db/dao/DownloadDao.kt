/*
 * Tracks file downloads in the Download table, addressed by an integer id. Progress is written
 * through the status updates, and setDownloadAsCompleted also sets downloadComplete to 1. The
 * paged lists cover either all downloads or a single type.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanetia.magtapp.data.db.entity.Download

@Dao
interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDownload(download: Download): Long

    @Query("DELETE  FROM Download where id =:id")
    fun deleteById(id: Int)

    @Update
    suspend fun updateDownload(download: Download)

    /**
     * Differs from updateDownloadStatus only by also flagging the row complete; the status is
     * stored as given.
     */
    @Query("UPDATE Download set downloadStatus =:status, downloadComplete= 1 where id =:id")
    fun setDownloadAsCompleted(id: Int, status: Int)

    @Query("UPDATE Download set downloadStatus =:status where id =:id")
    fun updateDownloadStatus(id: Int, status: Int)

    @Query("UPDATE Download set downloadStatus =:status where id =:id")
    suspend fun updateDownload(id: Int, status: Int)

    @Query("DELETE FROM Download where id =:id")
    fun removeDownload(id: Int)

    @Query("SELECT * FROM Download")
    fun getAllDownloads(): DataSource.Factory<Int, Download>

    @Query("SELECT * FROM Download where type=:type")
    fun getAllDownloads(type:String): DataSource.Factory<Int, Download>
}
