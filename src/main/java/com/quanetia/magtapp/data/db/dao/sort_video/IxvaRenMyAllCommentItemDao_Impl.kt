/*
 * Stores the user's own comments, each tied to the parent it answers. Inserts run as one
 * transaction through CoroutinesRoom, and the count is a plain call on the caller's thread.
 */
package com.quanetia.magtapp.data.db.dao.sort_video

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.dao.RoomDaoSupport
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenAllMyCommentItem
import java.util.concurrent.Callable

/** Reads and writes the VideoMyAllComment table (the user's own comments). */
class IxvaRenMyAllCommentItemDao_Impl(private val __db: RoomDatabase) : IxvaRenMyAllCommentItemDao {

    private val __insertionAdapter = object : EntityInsertionAdapter<IxvaRenAllMyCommentItem>(__db) {
        // itemId is the primary key, so a comment already stored aborts and the whole batch fails.
        override fun createQuery() =
            "INSERT OR ABORT INTO `VideoMyAllComment` (`itemId`,`parentId`,`parentType`) VALUES (?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: IxvaRenAllMyCommentItem) =
            RoomDaoSupport.bind(stmt, arrayOf(value.itemId, value.parentId, value.parentType))
    }

    override suspend fun insertItem(items: List<IxvaRenAllMyCommentItem>) {
        CoroutinesRoom.execute(__db, true, Callable {
            // Runs inside the transaction, so a failing row undoes the rows inserted before it.
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(items) }
        })
    }

    /** The number of comments stored (the table has no numeric id; its rowid counts the rows). */
    override fun getTotalSyncedItems(): Int =
        RoomDaoSupport.first(__db, "SELECT COUNT(itemId) FROM VideoMyAllComment") { it.getInt(0) } ?: 0

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
