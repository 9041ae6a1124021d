/*
 * Room access for shortVideoItemContent rows: insert them in batches, observe one by collectionId,
 * update one, or clear the table.
 */
package com.quanetia.magtapp.data.db.dao.sort_video

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent

@Dao
interface IxvaRenItemContentDao {

    @Insert
    suspend fun insertItem(items: List<IxvaRenItemContent>)

    /**
     * The return type is a single entity, so Room takes the first matching row, which is the
     * lowest id for that collectionId.
     */
    @Query("SELECT * FROM shortVideoItemContent where collectionId =:id ORDER BY id ASC")
    fun getVideoItemContent(id: String): LiveData<IxvaRenItemContent>

    @Query("DELETE FROM shortVideoItemContent")
    suspend fun deleteAllVideo()

    @Update
    suspend fun updateItem(item: IxvaRenItemContent)
}
