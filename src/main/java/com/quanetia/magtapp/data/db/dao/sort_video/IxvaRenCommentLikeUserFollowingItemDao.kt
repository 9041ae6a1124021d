/*
 * Room access for like and follow records in shortVideoCommentLikeUserFollowingItem, where each
 * row pairs an itemId with a type; the count queries run synchronously, and the lookup queries
 * return observable LiveData.
 */
package com.quanetia.magtapp.data.db.dao.sort_video

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem

@Dao
interface IxvaRenCommentLikeUserFollowingItemDao {

    /**
     * With the default insert strategy, a primary key conflict aborts, so one duplicate id makes
     * the whole batch fail.
     */
    @Insert
    suspend fun insertItem(items: List<IxvaRenCommentLikeUserFollowingItem>)

    @Query("SELECT COUNT(id) FROM shortVideoCommentLikeUserFollowingItem WHERE itemId =:itemId and type=:type")
    fun getTotalSyncedLikedVideoAndCommentItem(itemId: String, type: String): Int

    @Query("SELECT COUNT(id) FROM shortVideoCommentLikeUserFollowingItem WHERE type=:type")
    fun getTotalItemsByType(type: String): Int

    /**
     * Deletes every row that matches both itemId and type, which may be none or many.
     */
    @Query("DELETE FROM shortVideoCommentLikeUserFollowingItem WHERE itemId =:itemId and type=:type")
    suspend fun deletePermanentByItemId(itemId: String, type: String)

    @Query("SELECT itemId FROM shortVideoCommentLikeUserFollowingItem WHERE type=:type")
    fun getAllItemIDByType(type: String): LiveData<List<String>>?

    @Query("SELECT count(itemId) FROM shortVideoCommentLikeUserFollowingItem WHERE itemId =:itemId and type=:type")
    fun checkLikedORFollowingExist(itemId: String, type: String): LiveData<Int>?


}
