/*
 * Keeps one row per downloaded file, holding its source, local path, size, progress and an integer
 * status. It offers inserts, whole-row updates, status changes and deletes alongside paging
 * factories over the table. Status codes come from callers and are stored as given. Blocking
 * methods run on the caller's thread; the suspend ones hand the same work to Room's executor, and
 * updateDownload(id, status) does so by reusing updateDownloadStatus. Both paging factories are
 * registered on Download, so progress writes refresh a visible list.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.Download
import java.util.Date
import java.util.concurrent.Callable

/** Reads and writes the Download table; a finished download has progress 100. */
class DownloadDao_Impl(private val __db: RoomDatabase) : DownloadDao {

    /**
     * A conflicting row is replaced whole, progress and status included.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<Download>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `Download` (`id`,`name`,`url`,`downloadedFrom`,`path`,`addedOn`,`progress`,`sizeInKb`,`status`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: Download) = RoomDaoSupport.bind(stmt, columns(value))
    }

    private val __updateAdapter = object : EntityDeletionOrUpdateAdapter<Download>(__db) {
        override fun createQuery() =
            "UPDATE OR ABORT `Download` SET `id` = ?,`name` = ?,`url` = ?,`downloadedFrom` = ?,`path` = ?,`addedOn` = ?,`progress` = ?,`sizeInKb` = ?,`status` = ? WHERE `id` = ?"

        // Ten values are bound: the nine SET columns, then id once more for the WHERE, so the row
        // is found by the id the object already holds.
        override fun bind(stmt: SupportSQLiteStatement, value: Download) =
            RoomDaoSupport.bind(stmt, columns(value) + value.id)
    }

    /**
     * A shared column order for both adapters, matching both SQL column lists.
     */
    private fun columns(d: Download): Array<Any?> =
        arrayOf(d.id, d.name, d.url, d.downloadedFrom, d.path, d.addedOn, d.progress, d.sizeInKb, d.status)

    /**
     * Returns the row id SQLite assigns to the inserted row.
     */
    override suspend fun insertDownload(download: Download): Long =
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insertAndReturnId(download) }
        })

    override fun deleteById(id: Int) {
        RoomDaoSupport.update(__db, "DELETE FROM Download where id = ?", id)
    }

    override suspend fun updateDownload(download: Download) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __updateAdapter.handle(download) }
        })
    }

    /**
     * Sets progress to 100 and the status in a single statement, so the two change together.
     */
    override fun setDownloadAsCompleted(id: Int, status: Int) {
        RoomDaoSupport.update(__db, "UPDATE Download set status = ?, progress = 100 where id = ?", status, id)
    }

    override fun updateDownloadStatus(id: Int, status: Int) {
        RoomDaoSupport.update(__db, "UPDATE Download set status = ? where id = ?", status, id)
    }

    /**
     * Runs updateDownloadStatus inside a transaction on Room's executor.
     */
    override suspend fun updateDownload(id: Int, status: Int) {
        CoroutinesRoom.execute(__db, true, Callable { updateDownloadStatus(id, status) })
    }

    /**
     * Same as deleteById.
     */
    override fun removeDownload(id: Int) {
        deleteById(id)
    }

    override fun getAllDownloads(): DataSource.Factory<Int, Download> =
        RoomDaoSupport.paged(__db, arrayOf("Download"), "SELECT * FROM Download", row = ::read)

    /** [type] is the source the files were downloaded from. */
    override fun getAllDownloads(type: String): DataSource.Factory<Int, Download> =
        RoomDaoSupport.paged(__db, arrayOf("Download"), "SELECT * FROM Download where downloadedFrom = ?", type, row = ::read)

    /**
     * id and sizeInKb are read as Long, and progress and status as Int; NULL columns become 0, an
     * empty string or the epoch.
     */
    private fun read(c: Cursor) = Download(
        RoomDaoSupport.long(c, "id") ?: 0,
        RoomDaoSupport.string(c, "name") ?: "",
        RoomDaoSupport.string(c, "url") ?: "",
        RoomDaoSupport.string(c, "downloadedFrom") ?: "",
        RoomDaoSupport.string(c, "path") ?: "",
        RoomDaoSupport.date(c, "addedOn") ?: Date(0),
        RoomDaoSupport.int(c, "progress") ?: 0,
        RoomDaoSupport.long(c, "sizeInKb") ?: 0,
        RoomDaoSupport.int(c, "status") ?: 0
    )

    /**
     * No type converters are required.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
