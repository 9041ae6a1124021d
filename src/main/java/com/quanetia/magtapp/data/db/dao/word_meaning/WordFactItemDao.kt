/*
 * Room access for wordFactItem, where watchStatus '0' marks an unseen fact and '1' a seen one:
 * unseen facts are read in id order, marked seen by id, and seen ones are purged.
 */
package com.quanetia.magtapp.data.db.dao.word_meaning

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem

@Dao
interface WordFactItemDao {

    @Insert
    suspend fun insertItem(items: List<WordFactItem>)

    /**
     * Counts every row, seen or unseen, and blocks the calling thread.
     */
    @Query("SELECT COUNT(id) FROM wordFactItem")
    fun getTotalItem(): Int

    @Query("SELECT * FROM wordFactItem WHERE watchStatus='0' ORDER BY id ASC")
    suspend fun getFactItem(): List<WordFactItem>

    @Query("DELETE FROM wordFactItem WHERE watchStatus='1'")
    suspend fun deleteWatchedFact()

    @Query("UPDATE wordFactItem SET watchStatus='1' WHERE id =:id")
    suspend fun updateWatchFact(id: String)

}
