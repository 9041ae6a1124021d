/*
 * Saves, unsaves and observes single words keyed by englishWord. It also does sync bookkeeping,
 * where unsynced means sync 'false' and a blank syncId.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.OtherSavedWord

@androidx.room.Dao
interface OtherSavedWordDao {

    /**
     * The LiveData holds null while no row has this word and updates when the table changes.
     */
    @Query("SELECT * FROM OtherSavedWord WHERE englishWord = :word")
    fun getSavedWord(word: String) : LiveData<OtherSavedWord>

    @Query("DELETE FROM OtherSavedWord where englishWord = :word")
    suspend fun unSaveWord(word: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveWord(word: OtherSavedWord)

    // ########################## offline sync #############################

    @Insert(
        onConflict = OnConflictStrategy.REPLACE)
    fun saveWords(items: List<OtherSavedWord>)

    @Query("SELECT COUNT(*) FROM OtherSavedWord " +
            " where sync == 'false' AND (syncId IS NULL OR LENGTH(TRIM(syncId)) == 0) ")
    fun getTotalUnSyncedFavouriteWords(): Int


    /**
     * Deletes by server syncId with no other filter.
     */
    @Query("DELETE FROM OtherSavedWord where syncId IN (:syncIds)")
    suspend fun deleteFavouriteWordPermanentByServer(syncIds: List<String>)

    /**
     * Writes the given text into sync on every row with this englishWord.
     */
    @Query("UPDATE OtherSavedWord SET sync = :sync WHERE englishWord = :word")
    fun updateFavouriteWordSync(word: String, sync: String)

    @Query("SELECT COUNT(*) FROM OtherSavedWord " +
            " where sync != 'false' ")
    fun getTotalSyncedFavouriteWords(): Int

    @Query("SELECT * FROM OtherSavedWord " +
            " where sync == 'false' AND (syncId IS NULL OR LENGTH(TRIM(syncId)) == 0) ")
    fun getUnSyncedFavouriteWords(): List<OtherSavedWord>

    /**
     * Clears the whole table.
     */
    @Query("DELETE FROM OtherSavedWord " +
            "")
    suspend fun deleteAllDataPer()

    @Query("SELECT COUNT(*) FROM OtherSavedWord")
    fun getTotalItem(): Int

    /**
     * Counts rows in the TappedHistory table, not OtherSavedWord, using the same unsynced rule.
     */
    @Query("SELECT COUNT(*) FROM TappedHistory " +
            " where sync == 'false' AND (syncId IS NULL OR LENGTH(TRIM(syncId)) == 0) ")
    fun getTotalUnSyncedTapps(): Int
}
