/*
 * Pages OtherWord rows by hand. Each list query takes limit and offset and has a matching count
 * query, so a caller can work out the number of pages. Lists sort by englishWord, alphabetically
 * except getSimilarIdioms, which sorts in reverse.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanetia.magtapp.data.db.entity.OtherWord

@androidx.room.Dao
interface OtherWordDao {

    /**
     * Offset counts rows, not pages: limit 20 with offset 40 returns rows 41 to 60 in englishWord
     * order.
     */
    @Query("SELECT * from OtherWord ORDER by englishWord LIMIT :limit OFFSET :offset")
    fun getAllWords(limit:Int,offset:Int) : List<OtherWord>

    @Query("SELECT * FROM OtherWord WHERE englishWord LIKE '%' || :query || '%' ORDER BY englishWord")
    fun searchIdiom(query: String): DataSource.Factory<Int, OtherWord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIdioms(idiom: List<OtherWord>)

    @Query("""
    SELECT COUNT(*) 
    FROM OtherWord 
    WHERE englishWord = :category 
""")
    /**
     * Counts rows whose englishWord equals category exactly, the same set getIdWordsByCategory
     * pages through.
     */
    suspend fun countIdiomsByCategoryCount(category: String): Int

    @Query("""
        SELECT * 
        FROM OtherWord 
        WHERE englishWord = :category  
        ORDER BY englishWord 
        LIMIT :limit OFFSET :offset
    """)
    fun getIdWordsByCategory(
        category: String,
        limit: Int,
        offset: Int
    ): List<OtherWord>

    /**
     * Both conditions test englishWord, so a row counts only when it equals category and category
     * contains query. With category 'break', query 'rea' counts the 'break' rows and query 'xyz'
     * counts none.
     */
    @Query(
        """
      SELECT COUNT(*) 
      FROM OtherWord 
      WHERE englishWord LIKE '%' || :query || '%'  AND englishWord = :category
  """
    )
    suspend fun searchIdiomsByCategoryCount(
        query: String,
        category: String
    ): Int

    @Query(
        """
      SELECT * FROM OtherWord 
      WHERE englishWord LIKE '%' || :query || '%' AND englishWord = :category
      ORDER BY englishWord 
      LIMIT :limit OFFSET :offset
  """)
     fun searchIdiomsByCategory(
        query: String,
        category: String,
        limit: Int,
        offset: Int
    ): List<OtherWord>

    /**
     * Room matches each array element to its row by primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateWord(word: Array<OtherWord>)

    @Query("SELECT * FROM OtherWord WHERE isRecentOpen = 1 ORDER BY englishWord LIMIT :limit OFFSET :offset")
    fun getRecentOpenedWords(limit: Int, offset: Int): List<OtherWord>

    @Query("SELECT COUNT(*) FROM OtherWord WHERE isRecentOpen = 1")
    suspend fun countRecentOpenedWords(): Int

    @Query("SELECT * FROM OtherWord WHERE isSaved = 1 ORDER BY englishWord LIMIT :limit OFFSET :offset")
    fun getAllSavedWords(limit: Int, offset: Int): List<OtherWord>

    @Query("SELECT COUNT(*) FROM OtherWord WHERE isSaved = 1")
    suspend fun countSavedWord(): Int

    @Query("DELETE FROM OtherWord")
    suspend fun deleteAllDataPer()

    /**
     * Returns rows flagged isSimilar but leaves out the one whose englishWord equals category.
     */
    @Query("SELECT * FROM OtherWord WHERE isSimilar = 1 AND englishWord != :category ORDER BY englishWord DESC LIMIT :limit OFFSET :offset")
    fun getSimilarIdioms(category: String, limit: Int, offset: Int) : List<OtherWord>

    @Query("SELECT COUNT(*) FROM OtherWord")
    suspend fun getTotalIdioms(): Int
}
