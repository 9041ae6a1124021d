/*
 * Stores documents saved by url, with insert or replace, a paged newest-first list, lookup,
 * delete, clear-all and counts.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.SavedDocument

@androidx.room.Dao
interface SavedDocumentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDocument(savedDocument: SavedDocument)

    @Query("SELECT * FROM SavedDocument " +
            "order by timestamp desc " )
    /**
     * Paged list of every saved document, newest timestamp first.
     */
    fun getCyviRen(): DataSource.Factory<Int, SavedDocument>

    @Query("select * from SavedDocument where url = :url")
    suspend fun getDocument(url: String): SavedDocument

    /**
     * Deletes the row that matches this entity's primary key.
     */
    @Delete
    suspend fun unlikeDocument(savedDocument: SavedDocument)

    @Query("select * from SavedDocument")
    suspend fun getSavedDocList(): List<String>

    @Query("DELETE FROM SavedDocument")
    suspend fun deleteAllDocuments()

    /**
     * A count above 0 means a document with this url is saved.
     */
    @Query("select COUNT(url) from SavedDocument where url = :url")
    fun checkIfFileIsSaved(url: String): Int

    @Query("SELECT COUNT(*) FROM SavedDocument")
    fun getTotal(): Int

}
