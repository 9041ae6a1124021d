/*
 * Keeps one counter row per short video: likes, comments, shares and a flag. Rows enter through an
 * aborting batch insert and change through an update adapter keyed on videoId, both inside
 * transactions run by CoroutinesRoom. A LiveData query reads one video back through read, and
 * deleteAllVideo empties the table.
 */
package com.quanetia.magtapp.data.db.dao.sort_video

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.dao.RoomDaoSupport
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import java.util.concurrent.Callable

/** Reads and writes the ShortVideoItemContent table (a short video's counters). */
class IxvaRenItemContentDao_Impl(private val __db: RoomDatabase) : IxvaRenItemContentDao {

    private val __insertionAdapter = object : EntityInsertionAdapter<IxvaRenItemContent>(__db) {
        // A videoId already in the table aborts the insert, and since the batch runs in one
        // transaction none of the list is kept.
        override fun createQuery() =
            "INSERT OR ABORT INTO `ShortVideoItemContent` (`videoId`,`likeCount`,`commentCount`,`shareCount`,`isDeleted`) VALUES (?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: IxvaRenItemContent) =
            RoomDaoSupport.bind(
                stmt, arrayOf(value.id, value.likeCount, value.commentCount, value.shareCount, value.isFollowed)
            )
    }

    private val __updateAdapter = object : EntityDeletionOrUpdateAdapter<IxvaRenItemContent>(__db) {
        override fun createQuery() =
            "UPDATE OR ABORT `ShortVideoItemContent` SET `videoId` = ?,`likeCount` = ?,`commentCount` = ?,`shareCount` = ?,`isDeleted` = ? WHERE `videoId` = ?"

        // Six values fill six placeholders: the first five fill SET and the trailing id fills
        // WHERE, so the key column is rewritten to its own value.
        override fun bind(stmt: SupportSQLiteStatement, value: IxvaRenItemContent) =
            RoomDaoSupport.bind(
                stmt,
                arrayOf(value.id, value.likeCount, value.commentCount, value.shareCount, value.isFollowed, value.id)
            )
    }

    override suspend fun insertItem(items: List<IxvaRenItemContent>) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(items) }
        })
    }

    override fun getVideoItemContent(id: String): LiveData<IxvaRenItemContent> =
        RoomDaoSupport.live(__db, arrayOf("ShortVideoItemContent")) {
            // Matches at most one row, because videoId is the primary key.
            RoomDaoSupport.first(__db, "SELECT * FROM ShortVideoItemContent where videoId = ?", id, row = ::read)
        }

    override suspend fun deleteAllVideo() {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(__db, "DELETE FROM ShortVideoItemContent")
        })
    }

    override suspend fun updateItem(item: IxvaRenItemContent) {
        CoroutinesRoom.execute(__db, true, Callable {
            // Only a row with the same id changes; an item not yet inserted updates nothing and
            // adds no row.
            RoomDaoSupport.inTransaction(__db) { __updateAdapter.handle(item) }
        })
    }

    /**
     * NULL columns fall back to an empty id, zero counts and false.
     */
    private fun read(c: Cursor) = IxvaRenItemContent(
        RoomDaoSupport.string(c, "videoId") ?: "",
        RoomDaoSupport.int(c, "likeCount") ?: 0,
        RoomDaoSupport.int(c, "commentCount") ?: 0,
        RoomDaoSupport.int(c, "shareCount") ?: 0,
        RoomDaoSupport.bool(c, "isDeleted") ?: false
    )

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
