/*
 * Documents are inserted with INSERT OR REPLACE, deleted by their id through a deletion adapter,
 * and looked up, listed or counted by path. The paged list is ordered by addedOn, newest first,
 * and refreshes when the SavedDocument table changes. Suspend methods hand their work to Room's
 * coroutine executor, with the write flag set for inserts and deletes, while checkIfFileIsSaved
 * and getTotal run on the caller's thread.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.SavedDocument
import java.util.Date
import java.util.concurrent.Callable

/** Reads and writes the SavedDocument table; a document is found by its path (its url). */
class SavedDocumentDao_Impl(private val __db: RoomDatabase) : SavedDocumentDao {

    /**
     * Values bind in the order of the column list; a row that clashes on a key is replaced.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<SavedDocument>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `SavedDocument` (`id`,`title`,`path`,`magTappPath`,`addedOn`) VALUES (?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: SavedDocument) =
            RoomDaoSupport.bind(stmt, arrayOf(value.id, value.title, value.path, value.magTappPath, value.addedOn))
    }

    /**
     * Only the id of the passed document is bound, so its title and path play no part, and an id
     * with no row deletes nothing.
     */
    private val __deletionAdapter = object : EntityDeletionOrUpdateAdapter<SavedDocument>(__db) {
        override fun createQuery() = "DELETE FROM `SavedDocument` WHERE `id` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: SavedDocument) =
            RoomDaoSupport.bind(stmt, arrayOf(value.id))
    }

    override suspend fun insertDocument(savedDocument: SavedDocument) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(savedDocument) }
        })
    }

    override fun getCyviRen(): DataSource.Factory<Int, SavedDocument> =
        RoomDaoSupport.paged(__db, arrayOf("SavedDocument"), "SELECT * FROM SavedDocument order by addedOn desc", row = ::read)

    /**
     * The url is matched against path; with no such row, the !! throws NullPointerException inside
     * the executor, and the suspending caller receives it.
     */
    override suspend fun getDocument(url: String): SavedDocument =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.first(__db, "select * from SavedDocument where path = ?", url, row = ::read)!!
        })

    override suspend fun unlikeDocument(savedDocument: SavedDocument) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __deletionAdapter.handle(savedDocument) }
        })
    }

    override suspend fun getSavedDocList(): List<String> =
        CoroutinesRoom.execute(__db, false, Callable {
            // Maps column 0, the path, of each row into a list of paths; with no ORDER BY, the
            // order is whatever SQLite returns.
            RoomDaoSupport.list(__db, "select path from SavedDocument") { it.getString(0) }
        })

    override suspend fun deleteAllDocuments() {
        CoroutinesRoom.execute(__db, true, Callable { RoomDaoSupport.update(__db, "DELETE FROM SavedDocument") })
    }

    /**
     * Returns the number of rows with this path, and 0 when there are none.
     */
    override fun checkIfFileIsSaved(url: String): Int =
        RoomDaoSupport.first(__db, "select COUNT(path) from SavedDocument where path = ?", url) { it.getInt(0) } ?: 0

    override fun getTotal(): Int =
        RoomDaoSupport.first(__db, "SELECT COUNT(*) FROM SavedDocument") { it.getInt(0) } ?: 0

    /**
     * id passes through as nullable; a null addedOn becomes Date(0).
     */
    private fun read(c: Cursor) = SavedDocument(
        RoomDaoSupport.int(c, "id"),
        RoomDaoSupport.string(c, "title"),
        RoomDaoSupport.string(c, "path"),
        RoomDaoSupport.string(c, "magTappPath"),
        RoomDaoSupport.date(c, "addedOn") ?: Date(0)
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
