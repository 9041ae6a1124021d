/*
 * Reads Tapp rows in pages as TappWithImage and handles inserts, several kinds of delete and sync
 * bookkeeping. Here unsynced means sync '0' with a blank syncId, where the other tables use
 * 'false'.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quanetia.magtapp.data.db.entity.Tapp
import com.quanetia.magtapp.data.db.entity.TappWithImage

@androidx.room.Dao
interface TappDao {

    @Transaction
    @Query("SELECT * FROM Tapp " +
            "order by createdDate desc LIMIT :page Offset :offset " )

    suspend fun getAllTapps(page: Int , offset: Int): List<TappWithImage>

    /**
     * ABS folds negative values in, so rows with difficulty from -3 to 3 are kept.
     */
    @Transaction
    @Query("SELECT * FROM Tapp " +
            "WHERE ABS(difficulty) BETWEEN 0 AND 3 " +
            "ORDER BY :query DESC " +
            "LIMIT :page OFFSET :offset")
     suspend fun getAllTapps(
        page: Int,
        offset: Int,
        query: String
    ): List<TappWithImage>

    @Insert( onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTapp(tapp: Tapp) : Long

    @Query("DELETE FROM Tapp " +
            "" )
    suspend fun deleteAllTapp()

    /**
     * The argument is compared with category, so every Tapp in that category is removed.
     */
    @Query("DELETE FROM Tapp WHERE category = :id")
    suspend fun deleteTapp(id: Int)

    /**
     * Only reported rows that have category 0 and a listed id are deleted.
     */
    @Query("DELETE FROM Tapp " +
            "Where isReported = 1 AND category = 0 AND id IN (:ids)" )
    suspend fun deleteTappPermanentLocal(ids: List<Int> )

    @Query("DELETE FROM Tapp " +
            "Where isReported = 1 AND syncId IN (:syncIds)" )
    suspend fun deleteTappPermanentByServer(syncIds: List<String> )

    @Query("DELETE FROM Tapp " +
            "")
    suspend fun deleteAllDataPer()

    @Query("select COUNT(category) from Tapp Order by createdDate Limit 1 ")
    fun getTotalTappCount(): LiveData<Int>

    @Insert(
        onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(items: List<Tapp>)

    @Query("SELECT COUNT(*) FROM Tapp")
    fun getTotalItem(): Int

    @Query("UPDATE Tapp SET sync = :sync WHERE id = :id")
    fun updateTappsSync(id: String, sync: Int)

    @Query("SELECT COUNT(*) FROM Tapp " +
            " where sync != '0' ")
    fun getTotalSyncedTapps(): Int

    @Query("Update Tapp SET syncId = null where id = syncId")
    fun update()
    @Query("SELECT COUNT(*) FROM Tapp " +
            " where sync == '0' AND (syncId IS NULL OR LENGTH(TRIM(syncId)) == 0) ")
    fun getTotalUnSyncedTapps(): Int

    @Query("SELECT * FROM Tapp " +
            " where sync == '0' AND (syncId IS NULL OR LENGTH(TRIM(syncId)) == 0) ")
    fun getUnSyncedTapps(): List<Tapp>

}
