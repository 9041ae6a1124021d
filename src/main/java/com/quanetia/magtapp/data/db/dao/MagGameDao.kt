/*
 * Backs a word quiz: insertGameScore stores a game result, and the wrongWords table supplies words
 * not yet used in a quiz. Setting includedInQuiz to '1' marks a word as used, which removes it
 * from getWrongWordList and from the getWordsLeft count for that language value.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.MagGame
import com.quanetia.magtapp.data.db.entity.TappedWordInfo

@Dao
interface MagGameDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGameScore(word: MagGame)


    /**
     * Takes the first row for the word, with no filter on language or quiz use.
     */
    @Query("SELECT * FROM wrongWords where word =:word LIMIT 1")
    fun getWord(word: String): TappedWordInfo

    @Query("SELECT * FROM wrongWords where  includedInQuiz = '0' and english =:language ")
    fun getWrongWordList(
        language: String
    ): List<TappedWordInfo>

    @Query("SELECT count(id)  FROM wrongWords where  includedInQuiz = '0' and english =:language ")
    fun getWordsLeft(
        language: String
    ): Long

    @Query("Update wrongWords set includedInQuiz = '1' where word =:word and english =:language")
    fun wordIsUsedInQuiz(word: String, language: String)


}
