/*
 * Keeps Razorpay payment details per purchased item id (order, payment, signature, transaction and
 * contact), so they can be looked up and later deleted by that item id. Inserts replace a
 * conflicting row within one transaction on Room's executor. Reads come either as a blocking call
 * or as LiveData that re-runs the same lookup whenever PurchasedBooksRazorPay changes.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay
import java.util.concurrent.Callable

/** Reads and writes the PurchasedBooksRazorPay table (payments waiting for verification). */
class DalreVoBookPurchasedDao_Impl(private val __db: RoomDatabase) : DalreVoBookPurchasedDao {

    private val __insertionAdapter = object : EntityInsertionAdapter<DalreVoBookPurchasedRazorPay>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `PurchasedBooksRazorPay` (`orderId`,`paymentId`,`signature`,`item_id`,`transactionId`,`userContact`) VALUES (?,?,?,?,?,?)"

        // Six values, bound in the order the column list names them.
        override fun bind(stmt: SupportSQLiteStatement, value: DalreVoBookPurchasedRazorPay) =
            RoomDaoSupport.bind(
                stmt,
                arrayOf(value.orderId, value.paymentId, value.signature, value.item_id, value.transactionId, value.userContact)
            )
    }

    override suspend fun insertRazorpayPurchaseId(book: DalreVoBookPurchasedRazorPay?) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(book) }
        })
    }

    /**
     * Removes every row for the item id; the LiveData from getRazorpayPurchaseDataLive re-reads
     * after this write.
     */
    override suspend fun deleteRazorPayByItemId(id: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(__db, "delete from PurchasedBooksRazorPay where item_id = ?", id)
        })
    }

    /**
     * Re-runs getRazorpayPurchaseData on each table change, so it emits through the same query and
     * row mapping as the blocking call.
     */
    override fun getRazorpayPurchaseDataLive(id: String): LiveData<DalreVoBookPurchasedRazorPay?> =
        RoomDaoSupport.live(__db, arrayOf("PurchasedBooksRazorPay")) { getRazorpayPurchaseData(id) }

    /**
     * Blocking, on the caller's thread. With no ORDER BY, the query does not fix which row comes
     * back when several share an item_id.
     */
    override fun getRazorpayPurchaseData(id: String): DalreVoBookPurchasedRazorPay? =
        RoomDaoSupport.first(__db, "SELECT * FROM PurchasedBooksRazorPay where item_id = ? limit 1", id, row = ::read)

    /**
     * Every column falls back to an empty string when NULL, so the object never carries nulls.
     */
    private fun read(c: Cursor) = DalreVoBookPurchasedRazorPay(
        RoomDaoSupport.string(c, "orderId") ?: "",
        RoomDaoSupport.string(c, "paymentId") ?: "",
        RoomDaoSupport.string(c, "signature") ?: "",
        RoomDaoSupport.string(c, "item_id") ?: "",
        RoomDaoSupport.string(c, "transactionId") ?: "",
        RoomDaoSupport.string(c, "userContact") ?: ""
    )

    /**
     * No type converters are required.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
