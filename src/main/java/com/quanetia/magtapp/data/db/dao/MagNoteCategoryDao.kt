/*
 * Inserts or replaces and deletes note categories, and observes them all ordered oldest timeStamp
 * first.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.MagNoteCategory

@androidx.room.Dao
interface MagNoteCategoryDao {

    /**
     * Returns the inserted row's id. REPLACE overwrites a row that clashes on its key instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(magNoteCategory: MagNoteCategory) : Long

    @Delete
    fun deleteCategory(magNoteCategory: MagNoteCategory)

    @Query("SELECT * FROM MagNoteCategory Order By timeStamp ASC")
    fun getAllCategory() : LiveData<List<MagNoteCategory>>

}
