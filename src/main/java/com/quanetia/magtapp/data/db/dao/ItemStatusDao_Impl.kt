/*
 * Tracks which feed items of each type have been shown. Rows are written in bulk by insertItems,
 * flagged by updateVideoShowStatus once shown, read back as the shown ids of one type by
 * getAllShowedItemId, and pruned by age per type with deleteStatusVideo. Every method suspends and
 * hands its work to CoroutinesRoom.execute; the writes pass true so they run inside a transaction.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.ItemStatus
import java.util.Date
import java.util.concurrent.Callable

/** Reads and writes the ItemStatus table (which feed items were already shown). */
class ItemStatusDao_Impl(private val __db: RoomDatabase) : ItemStatusDao {

    private val __insertionAdapter = object : EntityInsertionAdapter<ItemStatus>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `ItemStatus` (`itemId`,`itemType`,`itemShowed`,`addedOn`) VALUES (?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: ItemStatus) =
            RoomDaoSupport.bind(stmt, arrayOf(value.itemId, value.itemType, value.itemShowed, value.addedOn))
    }

    override suspend fun insertItems(items: List<ItemStatus>) {
        CoroutinesRoom.execute(__db, true, Callable {
            // The list is written in one transaction, so a failure part way leaves none of it, and
            // OR REPLACE overwrites a row that clashes on a key instead of failing.
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(items) }
        })
    }

    override suspend fun updateVideoShowStatus(id: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(__db, "update ItemStatus set itemShowed = 1 where itemId = ?", id)
        })
    }

    override suspend fun deleteStatusVideo(date: Date, type: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            // Strictly older only: a row added at exactly date stays.
            RoomDaoSupport.update(__db, "delete from ItemStatus where addedOn < ? and itemType = ?", date, type)
        })
    }

    override suspend fun getAllShowedItemId(type: String): List<String> =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.list(__db, "select itemId from ItemStatus where itemShowed = 1 and itemType = ?", type) {
                it.getString(0)
            }
        })

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
