/*
 * Serves the book library from the DalreVoBook table, joined to DalreVoBookPurchased so that only
 * books with a purchase record appear in the purchased and recent lists. A download is recorded by
 * savedInLocal, with downloadedPath holding the file location. lastOpened orders most lists newest
 * first. Paged lists return DataSource.Factory, screen state comes as LiveData, and one-off reads
 * and writes are suspend calls.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CategoryItemMostViewByBook
import com.quanetia.magtapp.data.db.entity.Course
import com.quanetia.magtapp.data.db.entity.DalreVoBook
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased
import java.util.Date

/**
 * Room DAO for DalreVo books and their purchase records; deleted = '1' marks a soft-deleted row.
 */
@Dao
interface DalreVoBookDao {


    /*Save Book detail on the local database*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBook(books: List<DalreVoBook>)

    /**
     * Records a finished download in one statement: it stores the path, stamps lastOpened with
     * Date().time in epoch milliseconds, and sets savedInLocal to 1.
     */
    @Query("UPDATE DalreVoBook set downloadedPath =:path , lastOpened = :time , savedInLocal =1 where id =:id")
    suspend fun updateFileDownload(id: String, path: String, time: Long = Date().time)

    /**
     * Clears only savedInLocal and keeps downloadedPath, so the book drops out of the downloaded
     * lists while its path stays stored.
     */
    @Query("UPDATE DalreVoBook set  savedInLocal =0 where id =:id")
    suspend fun updateFileDownloadForShare(id: String)

    /**
     * time defaults to the moment of the call, so passing just the id moves the book to the top of
     * every lastOpened-ordered list.
     */
    @Query("UPDATE DalreVoBook set lastOpened = :time where id =:id")
    suspend fun updateLastOpened(id: String, time: Long = Date().time)

    @Query("UPDATE DalreVoBook set downloadedPath =:path where id =:id")
    suspend fun updateLocalPath(id: String, path: String)

    /**
     * Emits the savedInLocal flag as a Boolean and re-emits whenever the DalreVoBook table
     * changes.
     */
    @Query("select savedInLocal from DalreVoBook WHERE id =:id")
    fun chechBookIsDownload(id: String): LiveData<Boolean>

    /**
     * The inner join keeps only books that have a row in DalreVoBookPurchased, and purchaseItemId
     * carries the matched itemId into the result.
     */
    @Query(
        "SELECT DalreVoBook.*,c.itemId as purchaseItemId FROM DalreVoBook " +
                "inner join DalreVoBookPurchased as c on c.itemId =DalreVoBook.id " +
                " WHERE deleted!='1' order by lastOpened DESC"
    )
    fun getAllPurchasedBooks(): LiveData<List<DalreVoBookPurchased>>

    @Query(
        "SELECT DalreVoBook.*,c.itemId as purchaseItemId FROM DalreVoBook " +
                "inner join DalreVoBookPurchased as c on c.itemId =DalreVoBook.id " +
                " where DalreVoBook.deleted !='1' and DalreVoBook.savedInLocal = 1 order by DalreVoBook.lastOpened DESC"
    )
    fun getAllRecentDownloadBooks(): LiveData<List<BookItemDownloadedPurchased>>

    /**
     * Removes rows outright instead of setting the deleted flag; an empty list deletes nothing.
     */
    @Query("DELETE FROM DalreVoBook WHERE id IN(:id)")
    suspend fun deletePermanentByItemId(id: List<String>)

    @Query("SELECT * from DalreVoBook WHERE id =:id AND deleted!='1'")
    fun getBook(id: String): LiveData<DalreVoBook>

    /**
     * Skips soft-deleted rows, whereas getBookDataById reads the row whatever its deleted flag.
     */
    @Query("SELECT * from DalreVoBook WHERE id =:id AND deleted!='1'")
    suspend fun getBookById(id: String): DalreVoBook

    @Query("SELECT * from DalreVoBook WHERE id =:id")
    suspend fun getBookDataById(id: String): DalreVoBook

    @Query("SELECT count(*) from DalreVoBook WHERE id = :id")
    suspend fun getBookCountById(id: String): Int

    @Query("SELECT * from DalreVoBook WHERE id =:id and savedInLocal =1 AND deleted!='1'")
    fun getBookObjectLocalPath(id: String): LiveData<DalreVoBook>

    /**
     * Returns null when the book is missing, not downloaded, or soft-deleted.
     */
    @Query("SELECT * from DalreVoBook WHERE id =:id and savedInLocal =1 AND deleted!='1'")
    suspend fun getBookObject(id: String): DalreVoBook?

    @Query("update DalreVoBook set savedInLocal= 0, isDownloadingStarted=0 WHERE id =:id")
    suspend fun resetDownloadComplete(id: String)

    /**
     * Reads DalreVoBook rows into Course objects, so only columns whose names match are filled.
     */
    @Query("SELECT * FROM DalreVoBook WHERE title like '%' || :query || '%' order by lastOpened DESC")
    fun searchCourse(query: String): DataSource.Factory<Int, Course>

    /**
     * Matches the query anywhere in the title or the author; an empty query matches every
     * purchased book.
     */
    @Query(
        "SELECT DalreVoBook.*,c.itemId as purchaseItemId FROM DalreVoBook " +
                "inner join DalreVoBookPurchased as c on c.itemId =DalreVoBook.id " +
                " WHERE DalreVoBook.title like '%'|| :query || '%' or DalreVoBook.author like '%'|| :query || '%'  order by DalreVoBook.lastOpened DESC"
    )
    fun searchSavedPurchasedBook(query: String): DataSource.Factory<Int, BookItem>

    /**
     * Filters one category to undeleted rows, newest lastOpened first, and reads them into Course
     * objects as searchCourse does.
     */
    @Query("SELECT * FROM DalreVoBook WHERE category = :category and deleted !='1' order by lastOpened DESC")
    fun getCoursesByCategory(category: String): DataSource.Factory<Int, Course>

    @Query("SELECT * FROM DalreVoBook where deleted !='1' order by lastOpened DESC")
    fun getRecentCourses(): DataSource.Factory<Int, Course>

    @Query(
        "SELECT DalreVoBook.*,c.itemId as purchaseItemId FROM DalreVoBook " +
                "inner join DalreVoBookPurchased as c on c.itemId =DalreVoBook.id " +
                " where DalreVoBook.deleted !='1' order by DalreVoBook.lastOpened DESC"
    )
    fun getRecentBooksPaged(): DataSource.Factory<Int, BookItemDownloadedPurchased>


    /**
     * An empty type or query switches its own filter off. For example, type '' with query 'math'
     * returns every purchased, undeleted book whose title contains math, of any type.
     */
    @Query(
        "SELECT DalreVoBook.*,c.itemId as purchaseItemId FROM DalreVoBook " +
                "inner join DalreVoBookPurchased as c on c.itemId =DalreVoBook.id " +
                " where DalreVoBook.deleted !='1' and (:type = '' or DalreVoBook.type = :type)  and  (:query = '' or  DalreVoBook.title like '%'||:query||'%') order by DalreVoBook.lastOpened DESC"
    )
    fun getRecentRemoteBooksPaged(
        type: String,
        query: String
    ): DataSource.Factory<Int, BookItemDownloadedPurchased>

    /**
     * Applies the same join and filters as getRecentRemoteBooksPaged, so the count matches that
     * paged list for the same arguments.
     */
    @Query(
        "SELECT count(DalreVoBook.id)" +

                " FROM DalreVoBook " +
                "inner join DalreVoBookPurchased as c on c.itemId =DalreVoBook.id " +
                " where DalreVoBook.deleted !='1' and (:type = '' or DalreVoBook.type = :type)  and  (:query = '' or  DalreVoBook.title like '%'||:query||'%')  order by DalreVoBook.lastOpened DESC"
    )
    fun getTotalRecentRemoteBooks(
        type: String,
        query: String
    ): LiveData<Int>

    @Query(
        "SELECT DalreVoBook.*,c.itemId as purchaseItemId FROM DalreVoBook " +
                "inner join DalreVoBookPurchased as c on c.itemId =DalreVoBook.id " +
                " WHERE DalreVoBook.deleted !='1' order by DalreVoBook.lastOpened DESC"
    )
    fun getAllPurchasedBooksPaged(): DataSource.Factory<Int, com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem>

    /**
     * Nullable because a missing book yields no row, which gives null rather than false.
     */
    @Query("select savedInLocal as isDownloadingCompleted from DalreVoBook WHERE id =:id")
    suspend fun isBookDownloadComplete(id: String): Boolean?

    @Query("update DalreVoBook set savedInLocal= 1 WHERE id =:id")
    suspend fun setDownloadComplete(id: String)

    @Query("SELECT count(DalreVoBook.id)as total_download, sum(DalreVoBook.isPurchased) as total_purchased  from DalreVoBook where deleted !='1' and savedInLocal == 1 order by DalreVoBook.lastOpened DESC limit 1")
    fun getDownloadedFreeBookCount(): LiveData<Int>

    @Query("SELECT count(*) from DalreVoBook where deleted!='1'")
    suspend fun getTotalCourses(): Int

    /**
     * Groups undeleted books by category and returns the most frequent category in id with its
     * book count in total. Categories with equal counts have no set order.
     */
    @Query("SELECT category as id, count(category) as total from DalreVoBook where  deleted !='1' group by category order by total DESC limit 1")
    suspend fun getMostViewsDownloadBooksCategoryId(): CategoryItemMostViewByBook

    @Query("SELECT distinct itemId FROM DalreVoBookPurchased where itemId= :id limit 1")
    fun isBookPurchased(id: String): Int

    @Query("SELECT distinct * FROM DalreVoBookPurchased where itemId= :id limit 1")
    fun getPurchaseBookById(id: String): LiveData<com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased?>

    /**
     * Counts every row, including soft-deleted ones.
     */
    @Query("Select count(DalreVoBook.id) from DalreVoBook")
    fun getTotalSyncedItem(): Int



    // Save purchased artcile by a user
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookPurchased(savedItems: List<DalreVoBookPurchased>)
}
