/*
 * Stores browser visits, one row per visit with its own id, and serves them to history screens,
 * suggestion and most-visited lists, continue-reading cards and the sync code. Lists read newest
 * first by time, and the live queries are tied to the BrowserHistory table so any write there
 * refreshes them. Favourites are kept by deletePermanentByServer and deleteAllDataPer, but
 * deleteAllHistory, deleteHistory, the url deletes and deleteTodaySHistory remove them too.
 * Non-suspend methods block the caller; suspend ones write in a transaction through
 * CoroutinesRoom.execute.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.model.ContinueReading
import com.quanetia.magtapp.data.db.model.Site
import com.quanetia.magtapp.data.db.model.SuggestionItem
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads and writes the BrowserHistory table (visited pages, newest first). A visit is synced once
 * it holds the server's id (serverId); favourites (isFavourite) survive the clean-ups.
 */
class MagHistoryDao_Impl(private val __db: RoomDatabase) : MagHistoryDao {

    private val __insertionAdapter = object : EntityInsertionAdapter<History>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `BrowserHistory` (`id`,`title`,`url`,`time`,`isFavourite`,`iconUrl`,`isSynced`,`isDeleted`,`serverId`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: History) = RoomDaoSupport.bind(
            stmt, arrayOf(
                value.id, value.title, value.url, value.time, value.isFavourite, value.iconUrl, value.isSynced,
                value.isDeleted, value.serverId
            )
        )
    }

    /**
     * A visit counts as unsynced only when isSynced is 0 and its serverId is null, empty or just
     * spaces, so a serverId of two spaces counts as missing.
     */
    private val unsynced = "isSynced = 0 AND (serverId IS NULL OR LENGTH(TRIM(serverId)) = 0)"
    /**
     * The same text is bound twice, for title and url; searchHistoryFromAdapter appends LIMIT 8,
     * after the ORDER BY.
     */
    private val search = "SELECT * FROM BrowserHistory WHERE title LIKE '%' || ? || '%' or url LIKE '%' || ? || '%' Order by time DESC"

    override fun insertHistory(history: History) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(history) }
    }

    override fun insertItems(items: List<History>) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(items) }
    }

    override fun deleteAllHistory() {
        RoomDaoSupport.update(__db, "DELETE FROM BrowserHistory")
    }

    override fun deleteHistory(id: Int) {
        RoomDaoSupport.update(__db, "Delete from BrowserHistory where id = ?", id)
    }

    override fun getTopHistoryItems(): List<History> =
        RoomDaoSupport.list(__db, "select * from BrowserHistory order By time Desc LIMIT 20", row = ::read)

    override fun getTopSixHistoryItems(): List<History> =
        RoomDaoSupport.list(__db, "select * from BrowserHistory order By time Desc LIMIT 6", row = ::read)

    override fun getAllPagedNotes(): DataSource.Factory<Int, History> =
        RoomDaoSupport.paged(__db, arrayOf("BrowserHistory"), "select * from BrowserHistory order By time Desc", row = ::read)

    override fun getFavHistory(): DataSource.Factory<Int, History> =
        RoomDaoSupport.paged(
            __db, arrayOf("BrowserHistory"), "select * from BrowserHistory where isFavourite = 1 ORDER by time desc",
            row = ::read
        )

    override fun searchHistory(query: String): List<History> = RoomDaoSupport.list(__db, search, query, query, row = ::read)

    override fun searchHistoryFromAdapter(query: String): DataSource.Factory<Int, History> =
        RoomDaoSupport.paged(__db, arrayOf("BrowserHistory"), "$search LIMIT 8", query, query, row = ::read)

    /**
     * Matches by url, so every visit to that page gets the same flag.
     */
    override fun updateHistorySync(url: String, sync: Int) {
        RoomDaoSupport.update(__db, "UPDATE BrowserHistory SET isSynced = ? WHERE url = ?", sync, url)
    }

    /** Clears a server id that only repeats the local id. */
    override fun update() {
        RoomDaoSupport.update(__db, "Update BrowserHistory SET serverId = null where id = serverId")
    }

    override fun getUnSyncedHistory(): List<History> =
        RoomDaoSupport.list(__db, "SELECT * FROM BrowserHistory where $unsynced", row = ::read)

    override suspend fun deletePermanentByServer(syncIds: List<String>) =
        write(
            "DELETE FROM BrowserHistory where isFavourite = 0 AND serverId IN (${RoomDaoSupport.placeholders(syncIds.size)})",
            *syncIds.toTypedArray()
        )

    /**
     * Wipes all non-favourite history, synced or not.
     */
    override suspend fun deleteAllDataPer() = write("DELETE FROM BrowserHistory where isFavourite = 0")

    /**
     * Synced and unsynced use different tests: a row with isSynced 0 but a non-blank serverId is
     * counted by neither.
     */
    override fun getTotalUnSyncedHistory(): Int = count("SELECT COUNT(*) FROM BrowserHistory where $unsynced")

    override fun getTotalSyncedHistory(): Int = count("SELECT COUNT(*) FROM BrowserHistory where isSynced != 0")

    override fun getTotalItem(): Int = count("SELECT COUNT(*) FROM BrowserHistory")

    override suspend fun deleteHistoryByUrl(url: String) = write("DELETE FROM BrowserHistory WHERE url = ?", url)

    /**
     * Same statement as deleteHistoryByUrl: every visit to the url goes, favourites included.
     */
    override suspend fun deleteItemFromUrl(url: String) = write("DELETE FROM BrowserHistory WHERE url = ?", url)

    /**
     * The newest visit by time, or null when the table is empty.
     */
    override fun getLastPage(): History? =
        RoomDaoSupport.first(__db, "SELECT * FROM BrowserHistory ORDER BY time DESC LIMIT 1", row = ::read)

    override fun deleteTodaySHistory(startTime: Long, endTime: Long) {
        // BETWEEN includes both ends, so a visit stamped exactly at startTime or endTime is
        // removed.
        RoomDaoSupport.update(__db, "DELETE FROM BrowserHistory WHERE time BETWEEN ? AND ?", startTime, endTime)
    }

    override fun getMostVisitedLiveData(): LiveData<List<Site>> =
        RoomDaoSupport.live(__db, arrayOf("BrowserHistory")) {
            // Groups visits by url and ranks each url by its number of visits, breaking ties by
            // the latest visit. A url visited 3 times comes before one visited twice, and two urls
            // with 2 visits each come in order of their last visit. Deleted rows, blank urls and
            // times of 0 or less are left out.
            RoomDaoSupport.list(
                __db,
                """SELECT url, title, COUNT(*) as visitCount, MAX(time) as lastVisited FROM BrowserHistory
                   WHERE isDeleted = 0 AND url IS NOT NULL AND url != '' AND time > 0
                   GROUP BY url ORDER BY visitCount DESC, lastVisited DESC"""
            ) {
                val url = RoomDaoSupport.string(it, "url") ?: ""
                // A null title falls back to the url, so the tile always has a label.
                Site(iconTitle = RoomDaoSupport.string(it, "title") ?: url, siteUrl = url)
            }
        }

    override fun getRecentlyOpenedSites(limit: Int): LiveData<List<ContinueReading>> =
        RoomDaoSupport.live(__db, arrayOf("BrowserHistory")) {
            // limit is bound into the LIMIT slot, so 5 yields at most the five newest undeleted
            // visits, repeats of one url included.
            RoomDaoSupport.list(__db, "$recent LIMIT ?", limit) {
                ContinueReading(
                    RoomDaoSupport.string(it, "title"),
                    RoomDaoSupport.date(it, "time") ?: Date(0),
                    RoomDaoSupport.string(it, "url"),
                    ContinueReading.ITEM_TYPE_WEBSITE
                )
            }
        }

    /**
     * One row per url, most visited url first, with no isDeleted filter.
     */
    override fun getTopUsedSites(): List<History> =
        RoomDaoSupport.list(__db, "SELECT * FROM BrowserHistory GROUP BY url ORDER BY COUNT(*) DESC", row = ::read)

    /**
     * Every undeleted visit, newest first, with no limit or grouping.
     */
    override fun getMostPopularSites(): List<History> =
        RoomDaoSupport.list(__db, "SELECT * FROM BrowserHistory WHERE isDeleted = 0 ORDER BY time DESC", row = ::read)

    override fun getRecentlyOpenedSitesSuggestion(limit: Int): LiveData<List<SuggestionItem>> =
        RoomDaoSupport.live(__db, arrayOf("BrowserHistory")) {
            RoomDaoSupport.list(__db, "$recent LIMIT ?", limit) {
                SuggestionItem(
                    title = RoomDaoSupport.string(it, "title"),
                    lastOpened = RoomDaoSupport.date(it, "time") ?: Date(0),
                    destinationUri = RoomDaoSupport.string(it, "url")
                )
            }
        }

    /**
     * Read only inside methods, so being declared after them does not matter: it is set when the
     * object is built, before any query can run.
     */
    private val recent = "SELECT url, title, time FROM BrowserHistory WHERE isDeleted = 0 ORDER BY time DESC"

    private fun count(sql: String): Int = RoomDaoSupport.first(__db, sql) { it.getInt(0) } ?: 0

    private suspend fun write(sql: String, vararg args: Any?) {
        CoroutinesRoom.execute(__db, true, Callable { RoomDaoSupport.update(__db, sql, *args) })
    }

    /**
     * Nulls become empty strings, false and Date(0); id and serverId are passed through as read.
     */
    private fun read(c: Cursor) = History(
        RoomDaoSupport.int(c, "id"),
        RoomDaoSupport.string(c, "title") ?: "",
        RoomDaoSupport.string(c, "url") ?: "",
        RoomDaoSupport.date(c, "time") ?: Date(0),
        RoomDaoSupport.bool(c, "isFavourite") ?: false,
        RoomDaoSupport.string(c, "iconUrl") ?: "",
        RoomDaoSupport.bool(c, "isSynced") ?: false,
        RoomDaoSupport.bool(c, "isDeleted") ?: false,
        RoomDaoSupport.string(c, "serverId")
    )

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
