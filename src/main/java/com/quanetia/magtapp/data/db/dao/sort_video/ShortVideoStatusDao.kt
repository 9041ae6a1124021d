/*
 * Room access for shortVideoStatus rows: insert them in batches, read all in ascending id order,
 * clear the table, or mark one row watched.
 */
package com.quanetia.magtapp.data.db.dao.sort_video

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.sort_video.ShortVideoStatusItem

@Dao
interface ShortVideoStatusDao {

    @Insert
    suspend fun insertItems(items: List<ShortVideoStatusItem>)

    @Query("SELECT * FROM shortVideoStatus ORDER BY id ASC")
    suspend fun getAllStatusVideo(): List<ShortVideoStatusItem>

    @Query("DELETE FROM shortVideoStatus")
    suspend fun deleteAllStatusVideo()

    /**
     * Sets isVideoWatch to '1' on the row with a matching id; if no row matches, nothing changes.
     */
    @Query("UPDATE shortVideoStatus SET isVideoWatch='1' WHERE id =:id")
    suspend fun updateVideoShowStatus(id: String)
}
