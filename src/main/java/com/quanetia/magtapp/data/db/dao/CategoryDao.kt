/*
 * Reads and writes rows of the Category table, which holds both note and news categories told
 * apart by the type column. Inserts replace rows on conflict. The list queries return names only,
 * while the full news rows are also offered as LiveData, so observers refresh whenever the table
 * changes.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.Category

@Dao
interface CategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(category: Category)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategory(category: List<Category>)

    @Delete
    fun deleteCategory(category: Category)

    @Query("select name from Category where type= :type")
    suspend fun getNotesCategoryList(type: String = "Note"): List<String>

    /**
     * Yields a row count, so any value above zero means the name is already taken for that type,
     * and 0 means it is free.
     */
    @Query("select COUNT(id) from Category where name = :name and type= :type")
    suspend fun categoryExists(type: String, name: String): Int

    @Query("select name from Category where type= :type")
    fun getNewsCategoryList(type: String = "News"): List<String>

    @Query("select * from Category where type = 'News'")
    fun getAllNewsCategory(): LiveData<List<Category>>

    @Query("Delete from Category where type = :type")
    suspend fun deleteAllNewsCategory(type: String = "News")
}
