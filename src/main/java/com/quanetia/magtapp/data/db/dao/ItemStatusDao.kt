/*
 * Remembers which items of each type have been shown, using an isShowed flag on ItemStatus rows.
 * Rows are inserted with replace, flagged after display, read back as id lists, and pruned by date
 * for each type.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.ItemStatus
import java.util.Date

@Dao
interface ItemStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(items: List<ItemStatus>)

    @Query("update ItemStatus set isShowed = 1 where id= :id")
    suspend fun updateVideoShowStatus(id: String)

    /**
     * Removes rows of the type dated strictly before date; rows on that exact date stay.
     */
    @Query("delete from ItemStatus where date < :date and type = :type")
    suspend fun deleteStatusVideo(date: Date, type: String)

    @Query("select id from ItemStatus where isShowed = 1 and type=:type")
    suspend fun getAllShowedItemId(type: String): List<String>
}
