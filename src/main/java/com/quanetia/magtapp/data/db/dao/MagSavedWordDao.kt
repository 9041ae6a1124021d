/*
 * Looks up tapped words by word and pages through those marked for the study list. It also
 * inserts, deletes and updates whole entities.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanetia.magtapp.data.db.entity.TappedWordInfo

@androidx.room.Dao
interface MagSavedWordDao {

    /**
     * Returns null when no row has this word.
     */
    @Query("select * from TappedWordInfo where word = :word")
    fun getWordInfo(word: String): TappedWordInfo?

    @Query("select * from TappedWordInfo where includeInStudyList = 1")
    fun getSavedWords(): DataSource.Factory<Int, TappedWordInfo>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWord(wordInfo: TappedWordInfo)

    @Delete
    fun removeWord(wordInfo: TappedWordInfo)

    /**
     * Room finds the row to change by its primary key.
     */
    @Update
    fun updateWord(wordInfo: TappedWordInfo)

}
