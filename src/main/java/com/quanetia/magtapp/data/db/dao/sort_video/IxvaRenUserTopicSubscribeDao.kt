/*
 * Room access for shortVideoUserTopicSubscribe rows: insert them in batches, read all rows in id
 * order with a blocking call, and delete single rows by id.
 */
package com.quanetia.magtapp.data.db.dao.sort_video

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenUserTopicSubscribe

@Dao
interface IxvaRenUserTopicSubscribeDao {

    @Insert
    suspend fun insertItem(items: List<IxvaRenUserTopicSubscribe>)

    @Query("SELECT * FROM shortVideoUserTopicSubscribe ORDER BY id")
    fun getAllUnCompleteItems(): List<IxvaRenUserTopicSubscribe>

    @Query("DELETE FROM shortVideoUserTopicSubscribe where id = :id")
    suspend fun delete(id: Int)
}
