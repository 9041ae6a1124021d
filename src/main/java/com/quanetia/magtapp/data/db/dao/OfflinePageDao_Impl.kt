/*
 * Each call builds its SQL text and hands it, with its arguments, to RoomDaoSupport, then maps
 * result rows back through read, so every query here shares one binding and cursor path. Plain
 * methods run on the calling thread. The suspend deletes go through write, which hands the
 * statement to Room's coroutine executor. Inserts use one insertion adapter inside a transaction.
 * Reads are either one-shot lists and counts or paged factories that refresh when the OfflinePage
 * table changes. The unsynced filter is shared by the count and by the list of pages still to
 * upload.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.OfflinePage
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads and writes the OfflinePage table (web pages saved for offline reading, newest first). A
 * page is synced once it holds the server's id (serverId).
 */
class OfflinePageDao_Impl(private val __db: RoomDatabase) : OfflinePageDao {

    /**
     * Values in the bound array must keep the order of the column list, because RoomDaoSupport
     * binds the first value to the first ? and so on; a row that clashes on a key of the table is
     * replaced.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<OfflinePage>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `OfflinePage` (`url`,`location`,`title`,`time`,`iconUrl`,`isSynced`,`isDeleted`,`serverId`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: OfflinePage) = RoomDaoSupport.bind(
            stmt, arrayOf(
                value.url, value.location, value.title, value.time, value.iconUrl, value.isSynced, value.isDeleted,
                value.serverId
            )
        )
    }

    override fun insertCyviRen(page: OfflinePage) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(page) }
    }

    override fun insertItems(items: List<OfflinePage>) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(items) }
    }

    override fun getAllPages(): DataSource.Factory<Int, OfflinePage> =
        RoomDaoSupport.paged(__db, arrayOf("OfflinePage"), "SELECT * FROM OfflinePage order by time desc", row = ::read)

    /**
     * Returns the newest row for the url; when no row matches, the !! throws NullPointerException.
     */
    override fun findSavedPage(url: String): OfflinePage =
        RoomDaoSupport.first(__db, "SELECT * FROM OfflinePage where url = ? order by time desc", url, row = ::read)!!

    /**
     * The query is placed between % wildcards, so "wiki" matches any url that contains it, and a %
     * or _ in the query also acts as a wildcard.
     */
    override fun searchCyviRen(query: String): DataSource.Factory<Int, OfflinePage> =
        RoomDaoSupport.paged(
            __db, arrayOf("OfflinePage"), "select * from OfflinePage where url Like '%'|| ? ||'%' order By time Desc",
            query, row = ::read
        )

    /**
     * Returns 0 when the url is absent and the number of matching rows otherwise.
     */
    override fun isPageSavedOffline(url: String): Int = count("select COUNT(url) from OfflinePage where url = ?", url)

    override fun removeCyviRen(url: String) {
        RoomDaoSupport.update(__db, "DELETE FROM OfflinePage where url = ?", url)
    }

    override fun getTotalItem(): Int = count("SELECT COUNT(*) FROM OfflinePage")

    override fun getTotalSyncedOfflinePage(): Int = count("SELECT COUNT(*) FROM OfflinePage where isSynced != 0")

    override fun getTotalUnSyncedOfflinePage(): Int = count("SELECT COUNT(*) FROM OfflinePage where $unsynced")

    /**
     * sync.toBoolean() is true only for "true" in any letter case, which is bound as 1; any other
     * text, such as "1", stores 0.
     */
    override fun updateOfflinePageSync(url: String, sync: String) {
        RoomDaoSupport.update(__db, "UPDATE OfflinePage SET isSynced = ? WHERE url = ?", sync.toBoolean(), url)
    }

    /** Clears a server id that only repeats the page's url. */
    override fun update() {
        RoomDaoSupport.update(__db, "Update OfflinePage SET serverId = null where url = serverId")
    }

    override fun getUnSyncedOfflinePage(): List<OfflinePage> =
        RoomDaoSupport.list(__db, "SELECT * FROM OfflinePage where $unsynced", row = ::read)

    override suspend fun deleteAllPages() = write("DELETE FROM OfflinePage")

    override suspend fun deletePermanentByServer(syncIds: List<String>) =
        write("DELETE FROM OfflinePage where serverId IN (${RoomDaoSupport.placeholders(syncIds.size)})", *syncIds.toTypedArray())

    override suspend fun deleteAllDataPer() = write("DELETE FROM OfflinePage")

    /**
     * A row counts as unsynced when isSynced is 0 and serverId is null, empty or blank; for
     * example, serverId "  " trims to length 0 and still counts.
     */
    private val unsynced = "isSynced = 0 AND (serverId IS NULL OR LENGTH(TRIM(serverId)) = 0)"

    /**
     * A COUNT query always yields one row, so the ?: 0 only covers a null coming back from first.
     */
    private fun count(sql: String, vararg args: Any?): Int = RoomDaoSupport.first(__db, sql, *args) { it.getInt(0) } ?: 0

    private suspend fun write(sql: String, vararg args: Any?) {
        CoroutinesRoom.execute(__db, true, Callable { RoomDaoSupport.update(__db, sql, *args) })
    }

    /**
     * Null text columns become "", a null time becomes Date(0) and null flags become false; only
     * serverId stays null, which the unsynced filter relies on.
     */
    private fun read(c: Cursor) = OfflinePage(
        RoomDaoSupport.string(c, "url") ?: "",
        RoomDaoSupport.string(c, "location") ?: "",
        RoomDaoSupport.string(c, "title") ?: "",
        RoomDaoSupport.date(c, "time") ?: Date(0),
        RoomDaoSupport.string(c, "iconUrl") ?: "",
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
