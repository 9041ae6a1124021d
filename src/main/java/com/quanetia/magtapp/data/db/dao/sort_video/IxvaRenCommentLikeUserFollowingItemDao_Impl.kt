/*
 * Keeps the user's liked, shared and followed items, one row per itemId with an itemType tag.
 * Inserts and deletes go through CoroutinesRoom.execute in a transaction. The two counting methods
 * are plain calls that query on the caller's thread. The two LiveData methods wrap their queries
 * with this table's name, so observers are tied to this table.
 */
package com.quanetia.magtapp.data.db.dao.sort_video

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.dao.RoomDaoSupport
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem
import java.util.concurrent.Callable

/** Reads and writes the VideoCommentLikeUserFollowing table (liked, shared or followed items by kind). */
class IxvaRenCommentLikeUserFollowingItemDao_Impl(private val __db: RoomDatabase) :
    IxvaRenCommentLikeUserFollowingItemDao {

    private val __insertionAdapter = object : EntityInsertionAdapter<IxvaRenCommentLikeUserFollowingItem>(__db) {
        // itemId alone is the primary key, so inserting an id already stored, even under a
        // different itemType, aborts, and the transaction makes the whole batch fail.
        override fun createQuery() =
            "INSERT OR ABORT INTO `VideoCommentLikeUserFollowing` (`itemId`,`itemType`) VALUES (?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: IxvaRenCommentLikeUserFollowingItem) =
            RoomDaoSupport.bind(stmt, arrayOf(value.itemId, value.itemType))
    }

    override suspend fun insertItem(items: List<IxvaRenCommentLikeUserFollowingItem>) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(items) }
        })
    }

    /**
     * Both columns must match; because itemId is unique the count is 0 or 1, e.g. an id stored as
     * one type and asked for under another gives 0.
     */
    override fun getTotalSyncedLikedVideoAndCommentItem(itemId: String, type: String): Int =
        RoomDaoSupport.first(
            __db, "SELECT COUNT(itemId) FROM VideoCommentLikeUserFollowing WHERE itemId = ? and itemType = ?",
            itemId, type
        ) { it.getInt(0) } ?: 0

    override fun getTotalItemsByType(type: String): Int =
        RoomDaoSupport.first(__db, "SELECT COUNT(itemId) FROM VideoCommentLikeUserFollowing WHERE itemType = ?", type) {
            it.getInt(0)
        } ?: 0

    override suspend fun deletePermanentByItemId(itemId: String, type: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            // Removes only the row matching both id and type; no match deletes nothing.
            RoomDaoSupport.update(__db, "DELETE FROM VideoCommentLikeUserFollowing WHERE itemId = ? and itemType = ?", itemId, type)
        })
    }

    override fun getAllItemIDByType(type: String): LiveData<List<String>>? =
        RoomDaoSupport.live(__db, arrayOf("VideoCommentLikeUserFollowing")) {
            RoomDaoSupport.list(__db, "SELECT itemId FROM VideoCommentLikeUserFollowing WHERE itemType = ?", type) {
                it.getString(0)
            }
        }

    /**
     * Emits 1 when the item is stored under that type and 0 otherwise.
     */
    override fun checkLikedORFollowingExist(itemId: String, type: String): LiveData<Int>? =
        RoomDaoSupport.live(__db, arrayOf("VideoCommentLikeUserFollowing")) {
            RoomDaoSupport.first(
                __db, "SELECT count(itemId) FROM VideoCommentLikeUserFollowing WHERE itemId = ? and itemType = ?",
                itemId, type
            ) { it.getInt(0) } ?: 0
        }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
