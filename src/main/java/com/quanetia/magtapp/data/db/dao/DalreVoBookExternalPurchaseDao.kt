/*
 * Stores ids of externally purchased books and lets a screen observe one of them. Inserts replace
 * conflicting rows, and the lookup emits null while no row matches, then re-emits when the table
 * changes.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.DalreVoBookExternalPurchase

@Dao
interface DalreVoBookExternalPurchaseDao {
    // Save external purchased ids
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(savedItems: List<DalreVoBookExternalPurchase>)


    @Query(
        "SELECT * FROM DalreVoBookExternalPurchase " +
                "WHERE id =:id limit 1"
    )
    fun getExternalPurchaseBookData(id: String): LiveData<DalreVoBookExternalPurchase?>
}
