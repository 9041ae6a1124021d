/*
 * WordObject rows serve two roles: visual meanings, flagged by isVisualMeaning, and quiz words,
 * marked by matchType 'match' or a positive wrongScore. Lookups by word come as LiveData or as a
 * blocking read. Game scores go into MagGame through insertGameScore.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.util3.DateUtils
import com.quanetia.magtapp.data.db.entity.MagGame
import com.quanetia.magtapp.data.db.entity.WordObject
import com.quanetia.magtapp.data.db.model.ProfileVisualMeaning

@androidx.room.Dao
interface WordObjectDao {

    @Query("SELECT * FROM WordObject WHERE word = :word")
    fun getWord(word: String): LiveData<WordObject>

    /**
     * Blocking form of getWord, for callers that need the row at once.
     */
    @Query("SELECT * FROM WordObject WHERE word = :word")
    fun getWordSync(word: String): WordObject

    @Delete
    suspend fun removeWord(wordObject: WordObject)

    /**
     * Rows for this word that lack the visual-meaning flag are kept.
     */
    @Query("DELETE FROM WordObject WHERE isVisualMeaning = 1 AND word = :word")
    suspend fun removeVisualMeaning(word: String)

    @Query("SELECT * FROM WordObject WHERE isVisualMeaning = 1 AND word = :word")
    fun getVisualMeanings(word: String = "DUMMY_WORD_NOT_TO_SELECT"): DataSource.Factory<Int, ProfileVisualMeaning>

    @Query("SELECT * FROM WordObject WHERE isVisualMeaning = 1")
    fun getSavedVisualMeanings(): DataSource.Factory<Int, ProfileVisualMeaning>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWord(word: WordObject)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGameScore(word: MagGame)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateWord(word: WordObject)

    @Query("SELECT * FROM WordObject WHERE matchType = 'match' OR wrongScore > 0 ORDER BY word ASC")
    fun getWrongWordList(): List<WordObject>

    /**
     * Returns the first 'match' word in alphabetical order. wordIsUsedInQuiz clears its matchType,
     * so the next call moves on to the following word.
     */
    @Query("SELECT * FROM WordObject WHERE matchType = 'match' ORDER BY word ASC LIMIT 1")
    fun getWordForGame(): WordObject

    @Query("SELECT COUNT(word) FROM WordObject " +
                "WHERE isVisualMeaning = 1 " +
                "AND timeStamp BETWEEN :startTime AND :endTime")
    /**
     * The bounds are fixed when this LiveData is created, so an observer that outlives the range
     * goes on counting the old range.
     */
    fun getTodaysVisualMeaningCount(
        startTime: Long = DateUtils.startOfTodayMillis(),
        endTime: Long = DateUtils.rangeEndMillis()
    ): LiveData<Int>

    /**
     * Nulling matchType drops the word from getWordForGame and getWordsLeft. It stays in
     * getWrongWordList only if wrongScore > 0.
     */
    @Query("UPDATE WordObject SET matchType = null WHERE word = :word")
    fun wordIsUsedInQuiz(word: String)

    @Query("SELECT COUNT(word) FROM WordObject WHERE matchType = 'match'")
    fun getWordsLeft(): Int

    /**
     * Removes only visual-meaning rows, and quiz-only rows remain.
     */
    @Query("DELETE FROM WordObject Where isVisualMeaning = 1")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) FROM WordObject")
    fun getTotalItem(): Int

    @Query("SELECT COUNT(*) FROM WordObject WHERE word = :word")
    suspend fun ifWordExists(word: String): Int

}
