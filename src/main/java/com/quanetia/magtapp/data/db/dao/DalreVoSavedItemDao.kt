/*
 * Stores the items the user saved, for display and for server sync. A row waits for sync while
 * sync_status is null or empty. deletePermanentByServerId matches server ids against sync_status,
 * so that column carries the server's id once the row is synced. deleted = '1' hides a row from
 * the lists.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem

@Dao
interface DalreVoSavedItemDao {


    /*Save saved item details on the local database*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(savedItems: List<DalreVoSavedItem>)


    @Query("delete from DalreVoSavedItem where id= :id")
    fun deleteItem(id: String)

    /**
     * Takes server ids and compares them with sync_status, while deletePermanentByItemId takes
     * local ids.
     */
    @Query("DELETE FROM DalreVoSavedItem WHERE sync_status IN(:id)")
    suspend fun deletePermanentByServerId(id: List<String>)

    @Query("DELETE FROM DalreVoSavedItem WHERE id IN(:id)")
    suspend fun deletePermanentByItemId(id: List<String>)


    /**
     * Counts every row whatever its sync state or deleted flag.
     */
    @Query("select COUNT(id) from DalreVoSavedItem ")
    fun getTotalSyncedSavedItem(): Int

    @Query("select COUNT(id) from DalreVoSavedItem where deleted != '1' and  (sync_status is null or sync_status='')")
    fun getTotalUnSyncedItems(): Int

    @Query("select * from DalreVoSavedItem where deleted != '1' and (sync_status is null or sync_status='')")
    fun getUnSyncedItems(): List<DalreVoSavedItem>

    @Query("select id from DalreVoSavedItem where deleted != '1' and type = :type")
    fun getSavedItemIdList(type: String): List<String>

    @Query("update DalreVoSavedItem set sync_status= :status where id= :id")
    fun updateSyncStatus(id: String, status: String)

    @Query("Select * from DalreVoSavedItem where deleted != '1' and type = :type order by lastOpened DESC")
    fun getAllSavedItem(type: String): LiveData<List<DalreVoSavedItem>>

    /**
     * An empty query lists undeleted saved items of all types; otherwise it lists titles
     * containing the query, newest lastOpened first.
     */
    @Query("Select * from DalreVoSavedItem where deleted != '1' And(:query = '' or title like '%'||:query||'%') order by lastOpened DESC")
    fun getAllSavedItemPaged(query: String): DataSource.Factory<Int, DalreVoSavedItem>

    /**
     * The live saved items of one type (saved books or saved documents), newest first.
     */
    @Query("Select * from SavedItem where isDeleted = 0 and itemType = :itemType order by addedOn DESC")
    fun getSavedItemsPagedByType(itemType: String): DataSource.Factory<Int, DalreVoSavedItem>
}
