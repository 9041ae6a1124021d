/*
 * Tapps are read newest first in pages whose size and start the caller gives, joined with
 * SavedWord to attach each word's image fields, and optionally filtered by a substring of the
 * word. For syncing, getUnSyncedTapps lists rows without a server id, updateTappsSync sets the
 * flag by id, update clears server ids equal to the local id, and the permanent deletes remove
 * only rows already flagged isDeleted. getTotalTappCount is LiveData that recounts whenever the
 * Tapp table changes. Suspend methods use Room's coroutine executor; the rest run on the caller's
 * thread.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.DateConverters
import com.quanetia.magtapp.data.db.entity.Tapp
import com.quanetia.magtapp.data.db.entity.TappWithImage
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads and writes the Tapp table (tapped words, newest first). A tapp is synced once it holds the
 * server's id (serverId); the word's image comes from the SavedWord row of the same word.
 */
class TappDao_Impl(private val __db: RoomDatabase) : TappDao {

    /**
     * Values bind in the order of the column list; a row that clashes on a key is replaced.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<Tapp>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `Tapp` (`id`,`word`,`url`,`tappedOn`,`isSynced`,`isDeleted`,`serverId`,`language`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: Tapp) = RoomDaoSupport.bind(
            stmt, arrayOf(
                value.id, value.word, value.url, value.tappedOn, value.isSynced, value.isDeleted, value.serverId,
                value.language
            )
        )
    }

    /**
     * Only the two image columns of SavedWord are selected, so id, word and the other names read
     * by readWithImage still refer to Tapp; with the LEFT JOIN, a tapp whose word has no SavedWord
     * row is kept with null image fields.
     */
    private val withImage = "SELECT Tapp.*, SavedWord.imageCompressLink, SavedWord.imageCompress " +
            "FROM Tapp LEFT JOIN SavedWord ON SavedWord.wordEnglish = Tapp.word "

    /**
     * page is bound as the LIMIT and offset as the OFFSET, so page 20 and offset 40 return tapps
     * 41 to 60.
     */
    override suspend fun getAllTapps(page: Int, offset: Int): List<TappWithImage> =
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) {
                RoomDaoSupport.list(__db, "$withImage order by tappedOn desc LIMIT ? Offset ?", page, offset, row = ::readWithImage)
            }
        })

    /**
     * The query text fills the first ?, then page and offset; a % or _ in the query acts as a
     * wildcard.
     */
    override suspend fun getAllTapps(page: Int, offset: Int, query: String): List<TappWithImage> =
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) {
                RoomDaoSupport.list(
                    __db, "$withImage WHERE Tapp.word LIKE '%' || ? || '%' ORDER BY Tapp.tappedOn DESC LIMIT ? OFFSET ?", query, page, offset, row = ::readWithImage
                )
            }
        })

    /**
     * insertAndReturnId gives the SQLite row id of the inserted row, also when it replaced an
     * older one.
     */
    override suspend fun insertTapp(tapp: Tapp): Long =
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insertAndReturnId(tapp) }
        })

    override suspend fun deleteAllTapp() = write("DELETE FROM Tapp")

    override suspend fun deleteTapp(id: Int) = write("DELETE FROM Tapp WHERE id = ?", id)

    /**
     * Only rows among the given ids that are already flagged isDeleted = 1 are removed; ids of
     * live tapps are left alone.
     */
    override suspend fun deleteTappPermanentLocal(ids: List<Int>) =
        write("DELETE FROM Tapp Where isDeleted = 1 AND id IN (${RoomDaoSupport.placeholders(ids.size)})", *ids.toTypedArray())

    override suspend fun deleteTappPermanentByServer(syncIds: List<String>) =
        write(
            "DELETE FROM Tapp Where isDeleted = 1 AND serverId IN (${RoomDaoSupport.placeholders(syncIds.size)})",
            *syncIds.toTypedArray()
        )

    override suspend fun deleteAllDataPer() = write("DELETE FROM Tapp")

    /**
     * The count runs on Room's query executor each time the Tapp table changes.
     */
    override fun getTotalTappCount(): LiveData<Int> =
        RoomDaoSupport.live(__db, arrayOf("Tapp")) { count("select COUNT(id) from Tapp") }

    override fun insertItems(items: List<Tapp>) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(items) }
    }

    override fun getTotalItem(): Int = count("SELECT COUNT(*) FROM Tapp")

    /**
     * sync is bound as given, and the filters below test isSynced != 0 and isSynced = 0, so only 0
     * counts as unsynced.
     */
    override fun updateTappsSync(id: String, sync: Int) {
        RoomDaoSupport.update(__db, "UPDATE Tapp SET isSynced = ? WHERE id = ?", sync, id)
    }

    override fun getTotalSyncedTapps(): Int = count("SELECT COUNT(*) FROM Tapp where isSynced != 0")

    /** Clears a server id that only repeats the local id. */
    override fun update() {
        RoomDaoSupport.update(__db, "Update Tapp SET serverId = null where id = serverId")
    }

    override fun getTotalUnSyncedTapps(): Int = count("SELECT COUNT(*) FROM Tapp where $unsynced")

    /**
     * word and language fall back to "", a null tappedOn becomes Date(0), and null flags become
     * false.
     */
    override fun getUnSyncedTapps(): List<Tapp> =
        RoomDaoSupport.list(__db, "SELECT * FROM Tapp where $unsynced") { c ->
            Tapp(
                RoomDaoSupport.int(c, "id"),
                RoomDaoSupport.string(c, "word") ?: "",
                RoomDaoSupport.string(c, "url"),
                RoomDaoSupport.date(c, "tappedOn") ?: Date(0),
                RoomDaoSupport.string(c, "language") ?: "",
                RoomDaoSupport.bool(c, "isSynced") ?: false,
                RoomDaoSupport.bool(c, "isDeleted") ?: false,
                RoomDaoSupport.string(c, "serverId")
            )
        }

    /**
     * A row is unsynced when isSynced is 0 and serverId is null, empty or blank, so serverId " "
     * still counts.
     */
    private val unsynced = "isSynced = 0 AND (serverId IS NULL OR LENGTH(TRIM(serverId)) = 0)"

    /**
     * A COUNT always returns one row, so 0 comes back only when first yields nothing.
     */
    private fun count(sql: String): Int = RoomDaoSupport.first(__db, sql) { it.getInt(0) } ?: 0

    private suspend fun write(sql: String, vararg args: Any?) {
        CoroutinesRoom.execute(__db, true, Callable { RoomDaoSupport.update(__db, sql, *args) })
    }

    /**
     * id falls back to 0; imageCompress, when present, goes through DateConverters.jsonToList, and
     * it stays null for tapps with no SavedWord match.
     */
    private fun readWithImage(c: Cursor) = TappWithImage(
        RoomDaoSupport.int(c, "id") ?: 0,
        RoomDaoSupport.string(c, "word") ?: "",
        RoomDaoSupport.string(c, "url"),
        RoomDaoSupport.date(c, "tappedOn") ?: Date(0),
        RoomDaoSupport.string(c, "language") ?: "",
        RoomDaoSupport.bool(c, "isSynced") ?: false,
        RoomDaoSupport.bool(c, "isDeleted") ?: false,
        RoomDaoSupport.string(c, "serverId"),
        RoomDaoSupport.string(c, "imageCompressLink"),
        RoomDaoSupport.string(c, "imageCompress")?.let { DateConverters.jsonToList(it) }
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
