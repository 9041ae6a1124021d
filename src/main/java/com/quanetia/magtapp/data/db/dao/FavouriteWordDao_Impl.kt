/*
 * Keeps the user's favourite words, identified by the word text in every query, together with
 * their server sync state. They are served as paging factories, LiveData and counts.
 * deleteAllDataPer and the two permanent deletes drop rows for good, selected by isDeleted, by
 * word or by serverId. A word turns synced when updateFavouriteWordSync writes the server's id
 * into serverId. Suspend writes go through write on Room's transaction executor, while the other
 * methods block the caller.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.FavouriteWord
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads and writes the FavouriteWord table. A removed word is only marked isDeleted until the
 * server has dropped it; a word is synced once it holds the server's id (serverId).
 */
class FavouriteWordDao_Impl(private val __db: RoomDatabase) : FavouriteWordDao {

    /**
     * A conflicting row is replaced whole, so saving a word again resets its isDeleted and
     * serverId to the new object's values.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<FavouriteWord>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `FavouriteWord` (`word`,`addedOn`,`isSynced`,`isDeleted`,`serverId`) VALUES (?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: FavouriteWord) = RoomDaoSupport.bind(
            stmt, arrayOf(value.word, value.addedOn, value.isSynced, value.isDeleted, value.serverId)
        )
    }

    /**
     * A blocking batch insert, in one transaction on the caller's thread.
     */
    override fun insertItems(items: List<FavouriteWord>) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(items) }
    }

    /**
     * Returns the row id SQLite assigns to the inserted row.
     */
    override suspend fun insertFavouriteWord(item: FavouriteWord): Long =
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insertAndReturnId(item) }
        })

    /**
     * Matches words containing the query; an empty query yields every word not deleted.
     */
    override fun getAllFavouriteWord(query: String): DataSource.Factory<Int, FavouriteWord> =
        RoomDaoSupport.paged(
            __db, arrayOf("FavouriteWord"),
            "select * from FavouriteWord where isDeleted = 0 and word LIKE '%' || ? || '%'", query, row = ::read
        )

    override fun getAllFavouriteWord(): DataSource.Factory<Int, FavouriteWord> =
        RoomDaoSupport.paged(__db, arrayOf("FavouriteWord"), "select * from FavouriteWord where isDeleted = 0", row = ::read)

    override suspend fun deleteFavouriteWord(word: String) = write("update FavouriteWord set isDeleted = 1 where word = ?", word)

    /**
     * Emits the one stored row for the word that is not deleted; a word that was removed no longer
     * matches.
     */
    override fun getFavWordCount(word: String): LiveData<FavouriteWord> =
        RoomDaoSupport.live(__db, arrayOf("FavouriteWord")) {
            RoomDaoSupport.first(__db, "select * from FavouriteWord where isDeleted = 0 and word = ? limit 1", word, row = ::read)
        }

    override suspend fun deleteFavouriteWordPermanentLocal(id: List<String>) =
        write("delete from FavouriteWord where word in (${RoomDaoSupport.placeholders(id.size)})", *id.toTypedArray())

    override suspend fun deleteFavouriteWordPermanentByServer(id: List<String>) =
        write("delete from FavouriteWord where serverId in (${RoomDaoSupport.placeholders(id.size)})", *id.toTypedArray())

    /**
     * Soft-deletes every word; deleteAllDataPer then removes exactly those rows.
     */
    override suspend fun deleteAllFavouriteWord() = write("update FavouriteWord set isDeleted = 1")

    override suspend fun deleteAllDataPer() = write("delete from FavouriteWord where isDeleted = 1")

    /** Touches every row, so observers of the table are told to read it again. */
    override fun update() {
        // Assigning isDeleted its own value changes no data.
        RoomDaoSupport.update(__db, "update FavouriteWord set isDeleted = isDeleted")
    }

    override fun updateFavouriteWordSync(id: String, status: String) {
        RoomDaoSupport.update(__db, "update FavouriteWord set serverId = ? where word = ?", status, id)
    }

    /**
     * Unlike getTotalUnSyncedFavouriteWords, this does not skip deleted words, so a word removed
     * before it was synced still comes back here.
     */
    override fun getUnSyncedFavouriteWords(): List<FavouriteWord> =
        RoomDaoSupport.list(__db, "select * from FavouriteWord where serverId is null or serverId = ''", row = ::read)

    /**
     * Counts deleted words too, so the synced and unsynced counts together can exceed
     * getTotalItem.
     */
    override fun getTotalSyncedFavouriteWords(): Int =
        count("select COUNT(word) from FavouriteWord where serverId is not null and serverId != ''")

    override fun getTotalUnSyncedFavouriteWords(): Int =
        count("select COUNT(word) from FavouriteWord where isDeleted = 0 and (serverId is null or serverId = '')")

    override fun getTotalItem(): Int = count("select COUNT(word) from FavouriteWord where isDeleted = 0")

    /**
     * A blocking count helper; a null result from first becomes 0.
     */
    private fun count(sql: String): Int = RoomDaoSupport.first(__db, sql) { it.getInt(0) } ?: 0

    /**
     * Runs sql with args in a transaction on Room's executor; every suspend update and delete here
     * goes through it.
     */
    private suspend fun write(sql: String, vararg args: Any?) {
        CoroutinesRoom.execute(__db, true, Callable { RoomDaoSupport.update(__db, sql, *args) })
    }

    /**
     * A NULL word becomes an empty string and a NULL addedOn the epoch; serverId stays nullable.
     */
    private fun read(c: Cursor) = FavouriteWord(
        RoomDaoSupport.string(c, "word") ?: "",
        RoomDaoSupport.date(c, "addedOn") ?: Date(0),
        RoomDaoSupport.bool(c, "isSynced") ?: false,
        RoomDaoSupport.bool(c, "isDeleted") ?: false,
        RoomDaoSupport.string(c, "serverId")
    )

    /**
     * No type converters are required.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
