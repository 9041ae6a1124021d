/*
 * Stores browser bookmarks, one per url, for the bookmark screens, the star state of a page and
 * the sync code. User-facing reads skip rows marked isDeleted, while the sync queries judge what
 * still needs the server by whether serverId is set; the shared unsynced condition keeps
 * getUnSyncedBookmark and getTotalUnSyncedBookmark in agreement. Non-suspend methods block the
 * caller, and the suspend ones run their write in a transaction through CoroutinesRoom.execute.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.Bookmark
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads and writes the BrowserBookmark table, keyed by url. A bookmark is synced once it holds the
 * server's id (serverId); a removed one is marked isDeleted until the server has dropped it.
 */
class MagBookmarkDao_Impl(private val __db: RoomDatabase) : MagBookmarkDao {

    private val __insertionAdapter = object : EntityInsertionAdapter<Bookmark>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `BrowserBookmark` (`url`,`title`,`time`,`isFavourite`,`iconUrl`,`isSynced`,`isDeleted`,`serverId`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: Bookmark) = RoomDaoSupport.bind(
            stmt, arrayOf(
                value.url, value.title, value.time, value.isFavourite, value.iconUrl, value.isSynced, value.isDeleted,
                value.serverId
            )
        )
    }

    /**
     * An empty serverId counts the same as null, and deleted bookmarks are never reported as
     * unsynced.
     */
    private val unsynced = "isDeleted = 0 and (serverId is null or serverId = '')"

    override fun insertBookmark(bookmark: Bookmark) {
        // OR REPLACE means saving a url that is already stored overwrites that bookmark, including
        // its isDeleted and serverId.
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(bookmark) }
    }

    override suspend fun removeAllBookmark() = write("delete from BrowserBookmark")

    override fun removeFavBookmark(url: String) {
        // A hard delete: the row is gone at once rather than marked isDeleted.
        RoomDaoSupport.update(__db, "delete from BrowserBookmark where url = ?", url)
    }

    override fun insertItems(bookmarks: List<Bookmark>) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(bookmarks) }
    }

    /**
     * Returns at most one bookmark because of limit 1, and unlike searchBookmarks it does not skip
     * deleted rows.
     */
    override fun searchBookmark(query: String): List<Bookmark> =
        RoomDaoSupport.list(
            __db, "select * from BrowserBookmark where title LIKE '%' || ? || '%' or url LIKE '%' || ? || '%' limit 1",
            query, query, row = ::read
        )

    override fun searchBookmarks(query: String): DataSource.Factory<Int, Bookmark> =
        RoomDaoSupport.paged(
            __db, arrayOf("BrowserBookmark"),
            "select * from BrowserBookmark where isDeleted = 0 and (title LIKE '%' || ? || '%' or url LIKE '%' || ? || '%')",
            query, query, row = ::read
        )

    /**
     * The query is tied to the BrowserBookmark table, so any write there produces a fresh url
     * list.
     */
    override fun getBookMarkUrlList(): LiveData<List<String>> =
        RoomDaoSupport.live(__db, arrayOf("BrowserBookmark")) {
            RoomDaoSupport.list(__db, "select url from BrowserBookmark where isDeleted = 0") { it.getString(0) }
        }

    /** Touches every row, so observers of the table are told to read it again. */
    override fun update() {
        RoomDaoSupport.update(__db, "update BrowserBookmark set isDeleted = isDeleted")
    }

    /**
     * status is bound first, to serverId, and id second, matched against url; an empty status
     * makes the bookmark count as unsynced again.
     */
    override fun updateBookmarkSync(id: String, status: String) {
        RoomDaoSupport.update(__db, "update BrowserBookmark set serverId = ? where url = ?", status, id)
    }

    override fun getTotalItem(): Int = count("select COUNT(url) from BrowserBookmark where isDeleted = 0")

    /**
     * Hands out at most ten bookmarks per call, so a full sync needs repeated calls.
     */
    override fun getUnSyncedBookmark(): List<Bookmark> =
        RoomDaoSupport.list(__db, "select * from BrowserBookmark where $unsynced limit 10", row = ::read)

    /**
     * Also counts deleted bookmarks that hold a server id, so synced plus unsynced can exceed
     * getTotalItem.
     */
    override fun getTotalSyncedBookmark(): Int =
        count("select COUNT(url) from BrowserBookmark where serverId is not null and serverId != ''")

    override fun getTotalUnSyncedBookmark(): Int = count("select COUNT(url) from BrowserBookmark where $unsynced")

    override fun getAllPagedNotes(): DataSource.Factory<Int, Bookmark> =
        RoomDaoSupport.paged(__db, arrayOf("BrowserBookmark"), "select * from BrowserBookmark where isDeleted = 0", row = ::read)

    /**
     * exists() yields 1 when an undeleted bookmark has exactly this url, and 0 otherwise.
     */
    override fun isFavBookmark(url: String): Int =
        RoomDaoSupport.first(
            __db, "select exists(select * from BrowserBookmark where isDeleted = 0 and url = ?)", url
        ) { it.getInt(0) } ?: 0

    /**
     * Removes by server id regardless of the isDeleted flag.
     */
    override suspend fun deletePermanentByServer(id: List<String>) =
        write("delete from BrowserBookmark where serverId in (${RoomDaoSupport.placeholders(id.size)})", *id.toTypedArray())

    /**
     * Purges the bookmarks that were only marked deleted.
     */
    override suspend fun deleteAllDataPer() = write("delete from BrowserBookmark where isDeleted = 1")

    private fun count(sql: String): Int = RoomDaoSupport.first(__db, sql) { it.getInt(0) } ?: 0

    private suspend fun write(sql: String, vararg args: Any?) {
        CoroutinesRoom.execute(__db, true, Callable { RoomDaoSupport.update(__db, sql, *args) })
    }

    /**
     * Nulls are replaced by empty strings, false and Date(0); only serverId may stay null, which
     * the unsynced checks rely on.
     */
    private fun read(c: Cursor) = Bookmark(
        RoomDaoSupport.string(c, "url") ?: "",
        RoomDaoSupport.string(c, "title") ?: "",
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
