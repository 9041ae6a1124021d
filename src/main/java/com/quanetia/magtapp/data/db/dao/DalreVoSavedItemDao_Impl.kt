/*
 * Stores items the user saved, each with price, category and type, and tracks their server sync
 * through serverId and a soft-delete flag. Visible lists and counts skip rows with isDeleted set.
 * Sync state is read from serverId alone, not from the isSynced column that inserts also write.
 * updateSyncStatus makes an item synced, and batches of rows are finally removed by item id or by
 * server id. Observed reads refresh after any write to SavedItem, while the non-suspend counts and
 * lists run on the caller's thread.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads and writes the SavedItem table. An item counts as synced once it holds the server's id
 * (serverId); items marked deleted stay until the server has dropped them too.
 */
class DalreVoSavedItemDao_Impl(private val __db: RoomDatabase) : DalreVoSavedItemDao {

    /**
     * A conflicting row is replaced whole, so inserting an item again drops any serverId or
     * isDeleted the stored row held, unless the new object carries them.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<DalreVoSavedItem>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `SavedItem` (`itemId`,`itemName`,`itemImage`,`itemCategoryId`,`itemCategoryName`,`itemSubCategoryId`,`itemSubCategoryName`,`itemPrice`,`itemDiscountedPrice`,`itemType`,`addedOn`,`isSynced`,`isDeleted`,`serverId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: DalreVoSavedItem) = RoomDaoSupport.bind(
            stmt, arrayOf(
                value.itemId, value.itemName, value.itemImage, value.itemCategoryId, value.itemCategoryName,
                value.itemSubCategoryId, value.itemSubCategoryName, value.itemPrice, value.itemDiscountedPrice,
                value.itemType, value.addedOn, value.isSynced, value.isDeleted, value.serverId
            )
        )
    }

    override suspend fun insertItem(savedItems: List<DalreVoSavedItem>) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(savedItems) }
        })
    }

    /**
     * Removes the row at once, on the caller's thread, rather than marking it deleted.
     */
    override fun deleteItem(id: String) {
        RoomDaoSupport.update(__db, "delete from SavedItem where itemId = ?", id)
    }

    /**
     * Deletes by the server's ids; each id binds to its own placeholder in the IN list.
     */
    override suspend fun deletePermanentByServerId(id: List<String>) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(
                __db, "DELETE FROM SavedItem WHERE serverId IN(${RoomDaoSupport.placeholders(id.size)})",
                *id.toTypedArray()
            )
        })
    }

    /**
     * Same as the server-id delete, but keyed by the local itemId.
     */
    override suspend fun deletePermanentByItemId(id: List<String>) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(
                __db, "DELETE FROM SavedItem WHERE itemId IN(${RoomDaoSupport.placeholders(id.size)})",
                *id.toTypedArray()
            )
        })
    }

    /**
     * Counts rows that are not deleted and hold a non-empty serverId; an empty string counts as
     * unsynced, just like NULL.
     */
    override fun getTotalSyncedSavedItem(): Int =
        RoomDaoSupport.first(
            __db, "select COUNT(itemId) from SavedItem where isDeleted = 0 and serverId is not null and serverId != ''"
        ) { it.getInt(0) } ?: 0

    /**
     * The exact complement of the synced count among rows not deleted: every such row falls into
     * one of the two counts.
     */
    override fun getTotalUnSyncedItems(): Int =
        RoomDaoSupport.first(
            __db, "select COUNT(itemId) from SavedItem where isDeleted = 0 and (serverId is null or serverId = '')"
        ) { it.getInt(0) } ?: 0

    /**
     * Same filter as getTotalUnSyncedItems, returning the rows themselves.
     */
    override fun getUnSyncedItems(): List<DalreVoSavedItem> =
        RoomDaoSupport.list(
            __db, "select * from SavedItem where isDeleted = 0 and (serverId is null or serverId = '')", row = ::read
        )

    /**
     * Returns the item ids of one itemType, in no set order.
     */
    override fun getSavedItemIdList(type: String): List<String> =
        RoomDaoSupport.list(__db, "select itemId from SavedItem where isDeleted = 0 and itemType = ?", type) {
            it.getString(0)
        }

    /**
     * status is stored as serverId: any non-empty value moves the item into the synced count,
     * while an empty string leaves it unsynced.
     */
    override fun updateSyncStatus(id: String, status: String) {
        RoomDaoSupport.update(__db, "update SavedItem set serverId = ? where itemId = ?", status, id)
    }

    /**
     * Newest first by addedOn, and re-queried whenever SavedItem changes.
     */
    override fun getAllSavedItem(type: String): LiveData<List<DalreVoSavedItem>> =
        RoomDaoSupport.live(__db, arrayOf("SavedItem")) {
            RoomDaoSupport.list(
                __db, "Select * from SavedItem where isDeleted = 0 and itemType = ? order by addedOn DESC", type,
                row = ::read
            )
        }

    override fun getSavedItemsPagedByType(itemType: String): DataSource.Factory<Int, DalreVoSavedItem> =
        RoomDaoSupport.paged(
            __db, arrayOf("SavedItem"),
            "Select * from SavedItem where isDeleted = 0 and itemType = ? order by addedOn DESC",
            itemType, row = ::read
        )

    /**
     * An empty query matches every visible item of every type; otherwise itemName must contain the
     * query, so "note" matches "Class Notes".
     */
    override fun getAllSavedItemPaged(query: String): DataSource.Factory<Int, DalreVoSavedItem> =
        RoomDaoSupport.paged(
            __db, arrayOf("SavedItem"),
            "Select * from SavedItem where isDeleted = 0 And (? = '' or itemName like '%'||?||'%') order by addedOn DESC",
            query, query, row = ::read
        )

    /**
     * NULL columns fall back to empty strings, 0, false or the epoch; serverId keeps its null,
     * which the sync queries treat like an empty string.
     */
    private fun read(c: Cursor) = DalreVoSavedItem(
        RoomDaoSupport.string(c, "itemId") ?: "",
        RoomDaoSupport.string(c, "itemName") ?: "",
        RoomDaoSupport.string(c, "itemImage") ?: "",
        RoomDaoSupport.string(c, "itemCategoryId") ?: "",
        RoomDaoSupport.string(c, "itemCategoryName") ?: "",
        RoomDaoSupport.string(c, "itemSubCategoryId") ?: "",
        RoomDaoSupport.string(c, "itemSubCategoryName") ?: "",
        RoomDaoSupport.int(c, "itemPrice") ?: 0,
        RoomDaoSupport.int(c, "itemDiscountedPrice") ?: 0,
        RoomDaoSupport.string(c, "itemType") ?: "",
        RoomDaoSupport.date(c, "addedOn") ?: Date(0),
        RoomDaoSupport.bool(c, "isSynced") ?: false,
        RoomDaoSupport.bool(c, "isDeleted") ?: false,
        RoomDaoSupport.string(c, "serverId")
    )

    /**
     * No type converters are required.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
