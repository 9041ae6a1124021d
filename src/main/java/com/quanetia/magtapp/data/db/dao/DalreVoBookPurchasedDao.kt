/*
 * Holds Razorpay purchase records for books, looked up by itemId. Writes replace conflicting rows.
 * Reads come either as LiveData for screens or as a plain call that blocks the calling thread and
 * returns null when nothing is stored.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay

@Dao
interface DalreVoBookPurchasedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRazorpayPurchaseId(book: DalreVoBookPurchasedRazorPay?)

    /**
     * Removes every record for the item, not just the first match.
     */
    @Query("delete from DalreVoBookPurchasedRazorPay where itemId= :id")
    suspend fun deleteRazorPayByItemId(id: String)

    @Query("SELECT * FROM DalreVoBookPurchasedRazorPay where itemId= :id limit 1")
    fun getRazorpayPurchaseDataLive(id: String): LiveData<DalreVoBookPurchasedRazorPay?>

    @Query("SELECT * FROM DalreVoBookPurchasedRazorPay where itemId= :id limit 1")
    fun getRazorpayPurchaseData(id: String): DalreVoBookPurchasedRazorPay?
}
