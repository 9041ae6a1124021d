/*
 * Manages offline pages stored in the CyviRen table: save, lookup by url, url search, counts and
 * removal. It also does the sync bookkeeping. Unsynced pages are those with sync 'false' and a
 * blank syncId. updateOfflinePageSync marks pages by url, and deletePermanentByServer drops rows
 * by the server's syncIds.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.OfflinePage

@androidx.room.Dao
interface OfflinePageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCyviRen(page: OfflinePage)

    @Insert(
        onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(items: List<OfflinePage>)

    @Query("SELECT * FROM CyviRen " +
            "order by timeStamp desc " )
    fun getAllPages(): DataSource.Factory<Int, OfflinePage>

    /**
     * If several rows share the url, Room returns the first one, which is the newest by timeStamp.
     */
    @Query("SELECT * FROM CyviRen " +
            "where url = :url " +
            "order by timeStamp desc " )
    fun findSavedPage(url: String): OfflinePage

    /**
     * Paged substring match on url only, newest first.
     */
    @Query("select * from CyviRen " +
            "where url Like '%'|| :query ||'%' " +
            "order By timeStamp Desc" )
    fun searchCyviRen(query:String) : DataSource.Factory<Int, OfflinePage>

    /**
     * Callers only need to know whether the count is above 0 for this url.
     */
    @Query("select COUNT(url) from CyviRen " +
            "where url = :url " +
            "order By timeStamp Desc" )
    fun isPageSavedOffline(url:String) : Int

    @Query("DELETE FROM CyviRen where url = :url")
    fun removeCyviRen(url:String)

    @Query("SELECT COUNT(*) FROM CyviRen")
    fun getTotalItem(): Int

    @Query("SELECT COUNT(*) FROM CyviRen " +
            " where sync != 'false' ")
    fun getTotalSyncedOfflinePage(): Int

    /**
     * TRIM makes a whitespace-only syncId count as blank. Rows with a NULL sync are counted
     * neither here nor in getTotalSyncedOfflinePage.
     */
    @Query("SELECT COUNT(*) FROM CyviRen " +
            " where sync == 'false' AND (syncId IS NULL OR LENGTH(TRIM(syncId)) == 0) ")
    fun getTotalUnSyncedOfflinePage(): Int

    @Query("UPDATE CyviRen SET sync = :sync WHERE url = :url")
    fun updateOfflinePageSync(url: String, sync: String)

    @Query("Update CyviRen SET syncId = null where id = syncId")
    fun update()
    @Query("SELECT * FROM CyviRen " +
            " where sync == 'false' AND (syncId IS NULL OR LENGTH(TRIM(syncId)) == 0) ")
    fun getUnSyncedOfflinePage(): List<OfflinePage>

    @Query("DELETE FROM CyviRen")
    suspend fun deleteAllPages()

    /**
     * There is no favourite guard here, so every row with a listed syncId is deleted.
     */
    @Query("DELETE FROM CyviRen where syncId IN (:syncIds)")
    suspend fun deletePermanentByServer(syncIds: List<String>)

    /**
     * Deletes every row, as deleteAllPages does.
     */
    @Query("DELETE FROM CyviRen " +
            "")
    suspend fun deleteAllDataPer()
}
