/*
 * Tracks opened documents in mac_doc_access_details, looked up by _id or by url. upsert is the
 * write path: inside one transaction it tries an insert that ignores conflicts and falls back to
 * an update. Reads come newest first by last_opened, and the recent flag splits the rows, with
 * recent = 0 being the set cleared in bulk.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quanetia.magtapp.data.db.entity.DalreVoAccess
import com.quanetia.magtapp.data.db.model.ContinueReading

@Dao
interface DalreVoAccessDao {
    @Query("select * from mac_doc_access_details order by  last_opened desc")
    fun getMacDocAccessDetails(): LiveData<List<DalreVoAccess>>

    @Query("select url from mac_doc_access_details")
    fun getMacDocAccessList(): List<String>

    @Query("Delete from mac_doc_access_details where url =:url")
    suspend fun removeQuickAccessFileItem(url: String)

    @Query("Delete from mac_doc_access_details where _id = :id")
    fun removeQuickAccessFile(id: String)

    @Query("Delete from mac_doc_access_details where recent = 0")
    suspend fun deleteAllQuickAccessFile()

    /**
     * EXISTS returns 1 or 0, which Room maps to the Boolean, and LIMIT 1 stops the scan at the
     * first match.
     */
    @Query("select exists(select * from mac_doc_access_details where recent = 0 limit 1 )")
    fun isRecentFileAvailable(): LiveData<Boolean>

    /**
     * With IGNORE, a conflicting row is left untouched and the call returns -1 instead of a rowid,
     * which upsert relies on.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertDalreVoRecentDetail(dalreVoAccess: DalreVoAccess): Long

    @Update
    fun updateDalreVoRecentDetail(dalreVoAccess: DalreVoAccess): Int

    /**
     * Repeats url and last_opened after * from the same row aliased as ContinueReading. Rows never
     * opened are dropped, and three rows are returned by default.
     */
    @Query("SELECT *, ContinueReading.url,ContinueReading.last_opened FROM mac_doc_access_details AS ContinueReading WHERE last_opened IS NOT NULL ORDER BY last_opened DESC LIMIT :limit")
    fun getRecentlyOpenedDocuments(limit: Int = 3): LiveData<List<ContinueReading>>

    /**
     * Runs the insert and the update as one transaction, so no other write lands between them. For
     * example, a row whose key is already stored gets -1 from the insert and is then overwritten
     * by the update, which matches on the primary key.
     */
    @Transaction
    fun upsert(macDocAccess: DalreVoAccess) {
        val id = insertDalreVoRecentDetail(macDocAccess)
        if (id == -1L) {
            updateDalreVoRecentDetail(macDocAccess)
        }
    }
}
