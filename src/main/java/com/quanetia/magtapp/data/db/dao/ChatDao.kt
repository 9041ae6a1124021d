/*
 * Stores chat messages in the chat table and feeds the sync job. A row counts as synced once
 * tapp_id holds a non-empty value. deleted = '1' marks a soft-deleted row, which the read queries
 * skip and the purge queries remove. Lists page by offset and limit in ascending createdOn order.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanetia.magtapp.data.db.entity.ChatData

@Dao
interface ChatDao {

    /**
     * Returns the new rowid. With REPLACE, a clash on a unique key deletes the old row before the
     * new one is written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChat(chat: ChatData): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(chat: List<ChatData>)

    /**
     * Sets the sync status of the row with this id, only while it has no tapp_id.
     */
    @Query("update chat set isSynced= :status where id= :id and (tapp_id is null or tapp_id='')")
    fun updateTappsChat(id: String, status: Int)

    @Query("delete from chat where id in (:id)")
    suspend fun deleteChat(id: List<Int>)

    @Query("delete from chat where id = :id")
    fun deleteChat(id: Int)

    @Query("delete from chat where tapp_id in (:id)")
    suspend fun deleteChatPermanentByServer(id: List<String>)

    @Query("delete from chat where deleted = '1'")
    suspend fun deleteAllDataPer()

    @Query("delete from chat where deleted = '1'")
    suspend fun deleteAll()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateChat(chat: ChatData)

    /*Chats*/
    @Query("select * from chat where deleted !='1'  order by createdOn asc limit :limit offset :skip")
    suspend fun getAllChats(skip: Int, limit: Int): List<ChatData>

    /**
     * Both bounds are inclusive under BETWEEN, and skip counts rows inside the range only; for
     * example skip 20 and limit 10 give the 21st to 30th matching messages.
     */
    @Query("select * from chat where deleted !='1' and   createdOn BETWEEN  :startTime and :endTime order by createdOn asc  limit :limit offset :skip")
    suspend fun getChatByRange(
        startTime: Long,
        endTime: Long,
        skip: Int,
        limit: Int
    ): List<ChatData>
/*Chats End*/

    /*sync*/
    @Query("update chat set deleted = deleted")
    fun update()

    /**
     * Returns only rows the server has not acknowledged, at most 11 per call with the default
     * limit, so draining a larger backlog takes repeated calls.
     */
    @Query("select * from chat where tapp_id is null or tapp_id='' limit :listLimit ")
    fun getUnSyncedChat(listLimit: Int = 11): List<ChatData>

    /**
     * Counts rows that have a server id whatever their deleted flag, while getTotalItem counts
     * live rows whatever their sync state.
     */
    @Query("select COUNT(id) from chat where tapp_id is not null and tapp_id != ''")
    fun getTotalSyncedChat(): Int


    @Query("select COUNT(id) from chat where tapp_id is null or tapp_id =''  ")
    fun getTotalUnSyncedChat(listLimit: Int = 11, page: Int = 12): Int

    @Query("select COUNT(id) from chat where deleted !='1' ")
    fun getTotalItem(): Int

}
