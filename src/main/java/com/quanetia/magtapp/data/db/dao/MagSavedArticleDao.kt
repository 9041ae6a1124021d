/*
 * Keeps saved articles and lists them newest first, either as LiveData, as a paged list or as a
 * paged list of favourites only. It also supports insert, delete by id and full-text search.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.ArticleInfo

@androidx.room.Dao
interface MagSavedArticleDao {

    @Query("SELECT * FROM ArticleInfo ORDER BY articleTimeStamp DESC")
    fun getAllArticle() : LiveData<List<ArticleInfo>>

    @Query("SELECT * FROM ArticleInfo ORDER BY articleTimeStamp DESC")
    fun getAllPagedArticle() : DataSource.Factory<Int, ArticleInfo>

    @Query("SELECT * FROM ArticleInfo " +
            "where isFavourite = 1 " +
            "ORDER By articleTimeStamp Desc" )
    fun getSavedArticle() : DataSource.Factory<Int, ArticleInfo>

    /**
     * Only clears isFavourite, so the row stays in getAllArticle and getAllPagedArticle but drops
     * out of getSavedArticle. Every row with this url is changed.
     */
    @Query("update ArticleInfo set " +
            "isFavourite = 0 " +
            "where url =:url")
    fun removeSavedArticle(url:String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArticle(articleInfo: ArticleInfo)

    @Query("DELETE FROM ArticleInfo Where id = :id")
    fun deleteArticle(id: Int)

    // FTS search
    @Query("select * from ArticleInfo where articleInfo match :query order by articleTimeStamp desc")
    fun searchArticle(query: String): List<ArticleInfo>

}
