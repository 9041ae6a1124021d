/*
 * Stores notes in mnotes, with soft delete through deleted = '1' and server sync through
 * sync_status, which stays null or empty until acknowledged. Paged lists feed the notes screens,
 * search spans title, status and message, and referenceLink ties a note to a page. Permanent
 * deletes run by local id, by server id matched against sync_status, or over all flagged rows.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanetia.magtapp.data.db.entity.MNotes

@Dao
interface MNotesDao {
    /**
     * Returns the new rowid; REPLACE deletes any row with a clashing unique key first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNote(mNotes: MNotes): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(mNotes: List<MNotes>)

    @Query("select * from mnotes where category= :category and deleted != '1'")
    fun getAllNotesByCat(category: String): DataSource.Factory<Int, MNotes>

    @Query("select * from mnotes where deleted != '1'")
    fun getAllPagedNotes(): DataSource.Factory<Int, MNotes>

    @Query("select * from mnotes where deleted != '1' and (title LIKE  '%' || :query || '%' or status LIKE  '%' || :query || '%' or message LIKE  '%' || :query || '%') ")
    fun searchNote(query: String): DataSource.Factory<Int, MNotes>

    @Query("update mnotes set deleted =:is_deleted where id =:id")
    fun updateNote(id: String, is_deleted: Int)

    @Update
    fun updateNote(note: MNotes)

    /**
     * Returns the row with the highest uid among rows sharing this id.
     */
    @Query("select * from mnotes where id= :id ORDER BY uid  DESC")
    fun getCurrentNote(id: Int): MNotes

    @Query("delete from mnotes where id in (:id)")
    fun deleteNote(id: Int)

    @Query("delete from mnotes where id in (:id)")
    suspend fun deleteNote(id: ArrayList<Int>)

    @Query("update mnotes set deleted = deleted")
    fun update()

    /**
     * Also returns soft-deleted notes that still await sync, while getTotalUnSyncedNote counts
     * only live ones.
     */
    @Query("select * from mnotes where  sync_status is null or sync_status=''")
    fun getUnSyncedNote(): List<MNotes>

    @Query("select * from mnotes ")
    fun getUnSyncedNoteForUpdate(): List<MNotes>

    @Query("select COUNT(id) from mnotes where deleted!='1' and (sync_status is not null and sync_status!='')")
    fun getTotalSyncedNote(): Int

    @Query("select COUNT(id) from mnotes where  deleted!='1' and (sync_status is null or sync_status='')")
    fun getTotalUnSyncedNote(): Int

    @Query("select COUNT(id) from mnotes")
    fun getTotalUnSyncedNoteForUpdate(): Int

    @Query("select COUNT(id) from mnotes where deleted != '1' ")
    fun getTotalItem(): Int

    @Query("delete from mnotes where sync_status in (:id)")
    suspend fun deleteNotesPermanentByServer(id: List<String>)

    @Query("delete from mnotes where deleted = '1'")
    suspend fun deleteAllDataPer()

    /**
     * Removes every note, flagged or not, unlike deleteAllDataPer.
     */
    @Query("delete from mnotes")
    suspend fun deleteAllNotes()

    /**
     * Blanks the link instead of nulling it, so LIKE searches for any non-empty link stop matching
     * this note.
     */
    @Query("UPDATE  mnotes SET  referenceLink ='' where id =:id")
    fun deleteReferenceUrl(id: Int)

    @Query("SELECT  COUNT(id) FROM  mnotes WHERE referenceLink LIKE '%' || :link || '%'")
    suspend fun searchNoteByReferenceLink(link: String): Int

    /**
     * Returns the first live match, or null when there is none.
     */
    @Query("SELECT  * FROM  mnotes WHERE referenceLink LIKE '%' || :url || '%' and deleted != '1' limit 1")
    suspend fun getNoteByReferenceUrl(url: String): MNotes?
}
