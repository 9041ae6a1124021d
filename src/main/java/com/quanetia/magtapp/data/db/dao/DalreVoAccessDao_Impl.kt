/*
 * Stores one row per document opened on the device and serves the rows newest first as LiveData,
 * as plain path lists and as ContinueReading entries. Inserts ignore conflicts, so an entry
 * already stored is changed through updateDalreVoRecentDetail, which rewrites all six columns of
 * the row with the same docPath. Several methods are blocking calls on the caller's thread, while
 * the suspend variants hand the same SQL to Room's executor. All LiveData here observe the
 * DalreVoAccess table, so any insert, update or delete refreshes them.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.DalreVoAccess
import com.quanetia.magtapp.data.db.model.ContinueReading
import java.util.Date
import java.util.concurrent.Callable

/** Reads and writes the DalreVoAccess table: documents opened from the device, newest first. */
class DalreVoAccessDao_Impl(private val __db: RoomDatabase) : DalreVoAccessDao {

    /**
     * With OR IGNORE, a row that conflicts with a stored one is skipped rather than replaced.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<DalreVoAccess>(__db) {
        override fun createQuery() =
            "INSERT OR IGNORE INTO `DalreVoAccess` (`isSynced`,`createdDateTIme`,`docType`,`docName`,`docPath`,`docSnapshotPath`) VALUES (?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: DalreVoAccess) = RoomDaoSupport.bind(stmt, columns(value))
    }

    private val __updateAdapter = object : EntityDeletionOrUpdateAdapter<DalreVoAccess>(__db) {
        override fun createQuery() =
            "UPDATE OR ABORT `DalreVoAccess` SET `isSynced` = ?,`createdDateTIme` = ?,`docType` = ?,`docName` = ?,`docPath` = ?,`docSnapshotPath` = ? WHERE `docPath` = ?"

        // Seven values are bound: the six SET columns from columns, then filePath again for the
        // WHERE. Because docPath is set to the same value it is matched on, this update never
        // moves an entry to another path.
        override fun bind(stmt: SupportSQLiteStatement, value: DalreVoAccess) =
            RoomDaoSupport.bind(stmt, columns(value) + value.filePath)
    }

    /**
     * Shared by both adapters, so insert and update bind the columns in the order their SQL lists
     * them.
     */
    private fun columns(a: DalreVoAccess): Array<Any?> =
        arrayOf(a.isSynced, a.accessDate, a.fileType, a.fileName, a.filePath, a.snapshotPath)

    override fun getMacDocAccessDetails(): LiveData<List<DalreVoAccess>> =
        RoomDaoSupport.live(__db, arrayOf("DalreVoAccess")) {
            RoomDaoSupport.list(__db, "select * from DalreVoAccess order by createdDateTIme desc", row = ::read)
        }

    /**
     * A blocking read on the caller's thread; the paths come back in no set order.
     */
    override fun getMacDocAccessList(): List<String> =
        RoomDaoSupport.list(__db, "select docPath from DalreVoAccess") { it.getString(0) }

    /**
     * Runs removeQuickAccessFile inside a transaction on Room's executor; the non-suspend
     * removeQuickAccessFile does the same delete on the caller's thread.
     */
    override suspend fun removeQuickAccessFileItem(url: String) {
        CoroutinesRoom.execute(__db, true, Callable { removeQuickAccessFile(url) })
    }

    override fun removeQuickAccessFile(id: String) {
        RoomDaoSupport.update(__db, "Delete from DalreVoAccess where docPath = ?", id)
    }

    override suspend fun deleteAllQuickAccessFile() {
        CoroutinesRoom.execute(__db, true, Callable { RoomDaoSupport.update(__db, "Delete from DalreVoAccess") })
    }

    override fun isRecentFileAvailable(): LiveData<Boolean> =
        RoomDaoSupport.live(__db, arrayOf("DalreVoAccess")) {
            // exists yields 1 or 0, which is turned into true or false.
            RoomDaoSupport.first(__db, "select exists(select * from DalreVoAccess limit 1)") { it.getInt(0) != 0 }
        }

    /**
     * Returns the row id SQLite reports, or -1 when the insert was ignored, so a caller can tell a
     * new entry from one already stored.
     */
    override fun insertDalreVoRecentDetail(dalreVoAccess: DalreVoAccess): Long =
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insertAndReturnId(dalreVoAccess) }

    /**
     * Returns the number of rows changed, which is 0 when no entry has that docPath.
     */
    override fun updateDalreVoRecentDetail(dalreVoAccess: DalreVoAccess): Int =
        RoomDaoSupport.inTransaction(__db) { __updateAdapter.handle(dalreVoAccess) }

    /**
     * The limit is bound as a parameter. With five rows and limit 3, the three newest come back;
     * SQLite treats a negative limit as no limit.
     */
    override fun getRecentlyOpenedDocuments(limit: Int): LiveData<List<ContinueReading>> =
        RoomDaoSupport.live(__db, arrayOf("DalreVoAccess")) {
            RoomDaoSupport.list(
                __db,
                "SELECT docName, createdDateTIme, docPath FROM DalreVoAccess ORDER BY createdDateTIme DESC LIMIT ?",
                limit
            ) {
                // Only three columns are read. A missing date becomes the epoch, and each entry
                // carries ContinueReading.ITEM_TYPE_DOCUMENT as its type.
                ContinueReading(
                    RoomDaoSupport.string(it, "docName"),
                    RoomDaoSupport.date(it, "createdDateTIme") ?: Date(0),
                    RoomDaoSupport.string(it, "docPath"),
                    ContinueReading.ITEM_TYPE_DOCUMENT
                )
            }
        }

    /**
     * isSynced, docType, docName and docSnapshotPath are passed on possibly null; only
     * createdDateTIme and docPath get fallbacks.
     */
    private fun read(c: Cursor) = DalreVoAccess(
        RoomDaoSupport.bool(c, "isSynced"),
        RoomDaoSupport.date(c, "createdDateTIme") ?: Date(0),
        RoomDaoSupport.string(c, "docType"),
        RoomDaoSupport.string(c, "docName"),
        RoomDaoSupport.string(c, "docPath") ?: "",
        RoomDaoSupport.string(c, "docSnapshotPath")
    )

    /**
     * No type converters are required by this DAO.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
