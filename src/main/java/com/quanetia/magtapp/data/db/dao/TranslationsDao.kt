/*
 * Stores translations and offers a batch insert, paged and plain lists, liking, deleting and a
 * lookup of an earlier translation of the same text between the same languages.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.Translation

@Dao
interface TranslationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTranslations(translations: List<Translation>)

    /**
     * likeStatus desc puts liked translations first, and each group is listed newest first.
     */
    @Query("SELECT * FROM Translation ORDER BY likeStatus Desc, translationTimeStamp DESC")
    fun getAllTranslations(): DataSource.Factory<Int, Translation>

    @Query("SELECT * FROM Translation ORDER BY likeStatus Desc, translationTimeStamp DESC")
    fun getAllTranslationsList(): List<Translation>

    /**
     * Ignores likeStatus and lists newest first.
     */
    @Query("SELECT * FROM Translation ORDER BY translationTimeStamp DESC")
    fun getRecentTranslations(): DataSource.Factory<Int, Translation>

    @Query("SELECT * FROM Translation WHERE likeStatus = 1 ORDER BY translationTimeStamp DESC")
    fun getSavedTranslations(): DataSource.Factory<Int, Translation>

    @Delete
    suspend fun deleteTranslation(translation: Translation)

    @Query("DELETE FROM Translation")
    suspend fun deleteAllTranslation()

    /**
     * Room stores the Boolean as 1 or 0, which getSavedTranslations tests with likeStatus = 1.
     */
    @Query("Update Translation set likeStatus = :liked where id = :id")
    fun likeDislikeTranslation(id: Int, liked: Boolean)

    /**
     * Needs an exact match on text and both languages. If several rows match, the newest is
     * returned; if none does, the result is null.
     */
    @Query(
        "SELECT * FROM Translation where " +
                "textToTranslate = :text and " +
                "fromLanguage = :from and " +
                "toLanguage = :to " +
                "order by translationTimeStamp Desc Limit 1"
    )
    suspend fun findTranslation(text: String, from: String, to: String): Translation?

    @Query("SELECT COUNT(*) FROM Translation")
    suspend fun getTranslationCount(): Int

}
