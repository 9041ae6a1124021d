/*
 * Keeps the parts of books in DalreVoBookItem, each tagged by type and marked saved once
 * downloaded. The list queries hide soft-deleted rows (deleted = '1'), and the type queries treat
 * an empty query string as no title filter. updateFileDownload records a finished download by
 * storing the path and setting savedInLocal.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem

@Dao
interface DalreVoBookItemDao {


    /*Save Book Items detail on the local database*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookItems(books: List<DalreVoBookItem>)

    @Query("UPDATE DalreVoBookItem set downloadedPath =:path , savedInLocal =1  where id =:id")
    suspend fun updateFileDownload(id: String, path: String)

    @Query("DELETE FROM DalreVoBookItem WHERE id IN(:id)")
    suspend fun deletePermanentByItemId(id: List<String>)

    /**
     * With query '' every undeleted item of the type is listed; with 'intro' only titles
     * containing intro are listed, ordered by id.
     */
    @Query("SELECT * FROM DalreVoBookItem WHERE type= :type  and deleted !='1'and  (:query = '' or title like '%'||:query||'%') ORDER by id")
    fun getItemByType(type: String, query: String) :DataSource.Factory<Int, DalreVoBookItem>

    /**
     * One book's contents of one type (chapters or solutions), in reading order.
     */
    @Query("SELECT * FROM BookContents WHERE bookId = :bookId and type = :type ORDER by `index`")
    fun getBookItemsByType(bookId: String, type: String): DataSource.Factory<Int, DalreVoBookItem>

    @Query("SELECT * FROM DalreVoBookItem where  id= :bookdId and deleted !='1' ORDER by id")
    fun getAllBookContents(bookdId: String) :LiveData<List<DalreVoBookItem>>

    @Query("SELECT * FROM DalreVoBookItem where  id in(:id)  and deleted !='1' ")
    suspend fun getDownloadedBookItemsByIds(id: List<String>): List<DalreVoBookItem>

    @Query("SELECT * FROM DalreVoBookItem where savedInLocal == 1 and id= :bookdId and deleted !='1' ORDER by id")
    suspend fun getDownloadedBookItems(bookdId: String): List<DalreVoBookItem>

    /**
     * Deletes matching rows permanently, and rows already flagged deleted = '1' are left in place.
     */
    @Query("Delete FROM DalreVoBookItem where  id= :bookdId and deleted !='1' ")
    suspend fun deleteAllBookContents(bookdId: String)

    /**
     * Counts with the same filters as getItemByType, so the total matches that paged list.
     */
    @Query("SELECT count(*) FROM DalreVoBookItem WHERE type= :type  and deleted !='1' and  (:query = '' or title like '%'||:query||'%')")
    suspend fun getItemCountByType(type: String, query: String): Int

    /**
     * Emits 1 when at least one downloaded solution of the book exists and null when none does;
     * with several matches the value comes from the most recently opened row.
     */
    @Query("SELECT savedInLocal as solution FROM DalreVoBookItem WHERE  type= 'solution'  and deleted !='1' and bookId = :id and savedInLocal=1 order by lastOpened DESC")
    fun checkAnyChapterSolutionIsDownload(id: String): LiveData<Int?>

}
