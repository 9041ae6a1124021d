/*
 * Caches, per item id, the external purchase offer of a book: a site icon, a link and two prices.
 * insertItems writes a batch in one transaction and replaces any stored row with a conflicting
 * key. getExternalPurchaseBookData watches the BookExternalPurchase table and re-reads the row on
 * every change.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.DalreVoBookExternalPurchase
import java.util.concurrent.Callable

/** Reads and writes the BookExternalPurchase table. */
class DalreVoBookExternalPurchaseDao_Impl(private val __db: RoomDatabase) : DalreVoBookExternalPurchaseDao {

    private val __insertionAdapter = object : EntityInsertionAdapter<DalreVoBookExternalPurchase>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `BookExternalPurchase` (`id`,`favicon`,`link`,`original_price`,`discounted_price`) VALUES (?,?,?,?,?)"

        // Values are bound by position, in the same order as the column list in createQuery.
        override fun bind(stmt: SupportSQLiteStatement, value: DalreVoBookExternalPurchase) =
            RoomDaoSupport.bind(
                stmt, arrayOf(value.id, value.favicon, value.link, value.original_price, value.discounted_price)
            )
    }

    override suspend fun insertItems(savedItems: List<DalreVoBookExternalPurchase>) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(savedItems) }
        })
    }

    override fun getExternalPurchaseBookData(id: String): LiveData<DalreVoBookExternalPurchase?> =
        RoomDaoSupport.live(__db, arrayOf("BookExternalPurchase")) {
            // limit 1 keeps the result to a single row. Missing prices read as 0 and a missing id
            // as an empty string, while favicon and link may stay null.
            RoomDaoSupport.first(__db, "SELECT * FROM BookExternalPurchase WHERE id = ? limit 1", id) {
                DalreVoBookExternalPurchase(
                    RoomDaoSupport.string(it, "id") ?: "",
                    RoomDaoSupport.string(it, "favicon"),
                    RoomDaoSupport.string(it, "link"),
                    RoomDaoSupport.int(it, "original_price") ?: 0,
                    RoomDaoSupport.int(it, "discounted_price") ?: 0
                )
            }
        }

    /**
     * The list is empty: no type converters are needed.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
