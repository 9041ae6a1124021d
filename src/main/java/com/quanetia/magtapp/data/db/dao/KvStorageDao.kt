/*
 * Provides a small key-value store on the kvStorage table, plus a live read of a cached
 * short-video profile from shortVideoProfileInfo. Keys are written with replace, so a conflicting
 * row is overwritten, and getKey returns null for a missing key.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import com.quanetia.magtapp.data.db.entity.KvPair

@Dao
interface KvStorageDao {

    @Query("SELECT * FROM shortVideoProfileInfo where profileId = :id")
    fun getShortVideoProfile(id: String): LiveData<UserInfoItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertKey(
        key: KvPair
    )

    @Delete
    suspend fun delete(
        key: KvPair
    )

    /**
     * The column name is quoted with backticks because KEY is an SQL keyword.
     */
    @Query("DELETE FROM kvStorage WHERE `key` = :key")
    suspend fun deleteKey(key: String)

    @Query("SELECT * FROM kvStorage WHERE `key` = :key limit 1")
    suspend fun getKey(key: String): KvPair?
}
