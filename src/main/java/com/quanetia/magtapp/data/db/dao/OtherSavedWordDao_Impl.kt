/*
 * Saved words are keyed by their text: the lookup, the delete and the sync flag update all match
 * the word column, while deletes after a server sync match serverId. getSavedWord returns LiveData
 * that reruns its lookup whenever the OtherSavedWord table changes, so observers see saves and
 * removals without polling. The single and bulk inserts share one REPLACE adapter, run in a
 * transaction. Suspend deletes go through write on Room's coroutine executor, and the counts run
 * on the caller's thread.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.OtherSavedWord
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads and writes the OtherSavedWord table (saved idioms and other words). A row is synced once it
 * holds the server's id (serverId).
 */
class OtherSavedWordDao_Impl(private val __db: RoomDatabase) : OtherSavedWordDao {

    /**
     * The array order must match the column list, since values bind to ? in sequence; a row that
     * clashes on a key is replaced.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<OtherSavedWord>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `OtherSavedWord` (`id`,`word_id`,`word`,`addedOn`,`isSynced`,`isDeleted`,`serverId`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: OtherSavedWord) = RoomDaoSupport.bind(
            stmt, arrayOf(value.id, value.word_id, value.word, value.addedOn, value.isSynced, value.isDeleted, value.serverId)
        )
    }

    private val unsynced = "isSynced = 0 AND (serverId IS NULL OR LENGTH(TRIM(serverId)) = 0)"

    /**
     * Emits null while no row holds this word and the row once one is saved; if several rows
     * match, only the first one read is emitted.
     */
    override fun getSavedWord(word: String): LiveData<OtherSavedWord> =
        RoomDaoSupport.live(__db, arrayOf("OtherSavedWord")) {
            RoomDaoSupport.first(__db, "SELECT * FROM OtherSavedWord WHERE word = ?", word, row = ::read)
        }

    override suspend fun unSaveWord(word: String) = write("DELETE FROM OtherSavedWord where word = ?", word)

    override fun saveWord(word: OtherSavedWord) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(word) }
    }

    override fun saveWords(items: List<OtherSavedWord>) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(items) }
    }

    override fun getTotalUnSyncedFavouriteWords(): Int = count("SELECT COUNT(*) FROM OtherSavedWord where $unsynced")

    /**
     * Builds one ? per id, so three ids give IN (?,?,?), and the ids are then spread into those
     * parameters in order.
     */
    override suspend fun deleteFavouriteWordPermanentByServer(syncIds: List<String>) =
        write(
            "DELETE FROM OtherSavedWord where serverId IN (${RoomDaoSupport.placeholders(syncIds.size)})",
            *syncIds.toTypedArray()
        )

    /**
     * Only "true" in any letter case stores 1; every other string stores 0.
     */
    override fun updateFavouriteWordSync(word: String, sync: String) {
        RoomDaoSupport.update(__db, "UPDATE OtherSavedWord SET isSynced = ? WHERE word = ?", sync.toBoolean(), word)
    }

    override fun getTotalSyncedFavouriteWords(): Int = count("SELECT COUNT(*) FROM OtherSavedWord where isSynced != 0")

    override fun getUnSyncedFavouriteWords(): List<OtherSavedWord> =
        RoomDaoSupport.list(__db, "SELECT * FROM OtherSavedWord where $unsynced", row = ::read)

    override suspend fun deleteAllDataPer() = write("DELETE FROM OtherSavedWord")

    override fun getTotalItem(): Int = count("SELECT COUNT(*) FROM OtherSavedWord")

    override fun getTotalUnSyncedTapps(): Int = count("SELECT COUNT(*) FROM Tapp where $unsynced")

    /**
     * A COUNT always returns one row, so 0 comes back only when first yields nothing.
     */
    private fun count(sql: String): Int = RoomDaoSupport.first(__db, sql) { it.getInt(0) } ?: 0

    private suspend fun write(sql: String, vararg args: Any?) {
        CoroutinesRoom.execute(__db, true, Callable { RoomDaoSupport.update(__db, sql, *args) })
    }

    /**
     * id, word_id and word pass through as nullable; a null addedOn becomes Date(0) and null flags
     * become false.
     */
    private fun read(c: Cursor) = OtherSavedWord(
        RoomDaoSupport.int(c, "id"),
        RoomDaoSupport.string(c, "word_id"),
        RoomDaoSupport.string(c, "word"),
        RoomDaoSupport.date(c, "addedOn") ?: Date(0),
        RoomDaoSupport.bool(c, "isSynced") ?: false,
        RoomDaoSupport.bool(c, "isDeleted") ?: false,
        RoomDaoSupport.string(c, "serverId")
    )

    /**
     * Reports that no type converters are needed, since RoomDaoSupport itself turns Date and
     * Boolean values into longs.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
