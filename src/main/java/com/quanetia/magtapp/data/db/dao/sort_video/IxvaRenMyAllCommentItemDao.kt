/*
 * Room access for shortVideoMyAllCommentList, inserting comment rows in batches and reading back
 * the largest stored id.
 */
package com.quanetia.magtapp.data.db.dao.sort_video

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenAllMyCommentItem

@Dao
interface IxvaRenMyAllCommentItemDao {

    @Insert
    suspend fun insertItem(items: List<IxvaRenAllMyCommentItem>)

    /**
     * This is a blocking call, so keep it off the main thread.
     */
    @Query("SELECT id FROM shortVideoMyAllCommentList where id = (SELECT max(id) FROM shortVideoMyAllCommentList)")
    fun getTotalSyncedItems(): Int

}
