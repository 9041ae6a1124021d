/*
 * Keeps string values by key. insertKey stores or overwrites a pair, getKey and deleteKey work on
 * the raw key, delete works from a KvPair, and getShortVideoProfile watches one key whose value is
 * parsed as JSON. The delete adapter matches on key alone, so key is the row's identity and a
 * second insertKey for the same key replaces the old value. For example, storing ("a","1") and
 * then ("a","2") leaves getKey("a") returning a pair with value "2".
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.DateConverters
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import com.quanetia.magtapp.data.db.entity.KvPair
import java.util.concurrent.Callable

/** Reads and writes the KvStorage table (string values by key). */
class KvStorageDao_Impl(private val __db: RoomDatabase) : KvStorageDao {

    private val __insertionAdapter = object : EntityInsertionAdapter<KvPair>(__db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `KvStorage` (`key`,`value`) VALUES (?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: KvPair) =
            RoomDaoSupport.bind(stmt, arrayOf(value.key, value.value))
    }

    private val __deletionAdapter = object : EntityDeletionOrUpdateAdapter<KvPair>(__db) {
        override fun createQuery() = "DELETE FROM `KvStorage` WHERE `key` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: KvPair) =
            RoomDaoSupport.bind(stmt, arrayOf(value.key))
    }

    /** A short-video profile is kept as JSON under its profile id. */
    override fun getShortVideoProfile(id: String): LiveData<UserInfoItem> =
        RoomDaoSupport.live(__db, arrayOf("KvStorage")) {
            // The query is tied to the whole KvStorage table, so a write to any key, not only id,
            // makes the profile be read and parsed again.
            RoomDaoSupport.first(__db, "SELECT value FROM KvStorage WHERE `key` = ? limit 1", id) {
                DateConverters.jsonToUserInfo(it.getString(0))
            }
        }

    override suspend fun insertKey(key: KvPair) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(key) }
        })
    }

    override suspend fun delete(key: KvPair) {
        CoroutinesRoom.execute(__db, true, Callable {
            // Only the pair's key is bound, so its value need not match what is stored.
            RoomDaoSupport.inTransaction(__db) { __deletionAdapter.handle(key) }
        })
    }

    override suspend fun deleteKey(key: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(__db, "DELETE FROM KvStorage WHERE `key` = ?", key)
        })
    }

    override suspend fun getKey(key: String): KvPair? =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.first(__db, "SELECT * FROM KvStorage WHERE `key` = ? limit 1", key) {
                // A null key or value is read as an empty string, so a stored null and an empty
                // value come back the same.
                KvPair(RoomDaoSupport.string(it, "key") ?: "", RoomDaoSupport.string(it, "value") ?: "")
            }
        })

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
