/*
 * Keeps the user's favourite words in fav_word with soft delete and server sync. Removing a word
 * sets deleted = '1', and deleteAllDataPer later purges the flagged rows. sync_status stays null
 * or empty until the server acknowledges a row, and permanent deletes by server id are matched
 * against that column.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.FavouriteWord

@Dao
interface FavouriteWordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(items: List<FavouriteWord>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavouriteWord(item: FavouriteWord): Long

    /**
     * An empty query matches every undeleted word.
     */
    @Query("select * from fav_word where deleted !='1' and title LIKE '%' || :query || '%' ")
    fun getAllFavouriteWord(query: String): DataSource.Factory<Int, FavouriteWord>

    @Query("select * from fav_word where deleted !='1' ")
    fun getAllFavouriteWord(): DataSource.Factory<Int, FavouriteWord>

    /**
     * Flags every row with that title, so duplicate rows of one word are removed together.
     */
    @Query("update fav_word set deleted = '1' where title = :word")
    suspend fun deleteFavouriteWord(word: String)

    /**
     * Emits the first live row for the word, or null when the word is not a favourite.
     */
    @Query("select * from fav_word where deleted !='1' and title = :word limit 1")
    fun getFavWordCount(word: String): LiveData<FavouriteWord>


    @Query("delete from fav_word where id in (:id)")
    suspend fun deleteFavouriteWordPermanentLocal(id: List<String>)

    @Query("delete from fav_word where sync_status in (:id)")
    suspend fun deleteFavouriteWordPermanentByServer(id: List<String>)

    @Query("update fav_word set deleted = '1'")
    suspend fun deleteAllFavouriteWord()

    @Query("delete from fav_word where deleted = '1'")
    suspend fun deleteAllDataPer()


    /*Sync*/
    @Query("update fav_word set deleted = deleted")
    fun update()

    @Query("update fav_word set sync_status= :status where id= :id")
    fun updateFavouriteWordSync(id: String, status: String)

    /**
     * Also returns soft-deleted rows that still await sync, while getTotalUnSyncedFavouriteWords
     * counts only live ones.
     */
    @Query("select * from fav_word where sync_status is null or sync_status = ''")
    fun getUnSyncedFavouriteWords(): List<FavouriteWord>

    @Query("select COUNT(id) from fav_word where  sync_status is  not null and  sync_status != ''")
    fun getTotalSyncedFavouriteWords(): Int

    @Query("select COUNT(id) from fav_word where deleted != '1' and (sync_status is null or sync_status='')")
    fun getTotalUnSyncedFavouriteWords(): Int

    @Query("select COUNT(id) from fav_word where deleted !='1' ")
    fun getTotalItem(): Int
}
