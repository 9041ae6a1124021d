/*
 * Stores the user's notes and serves them to paged lists, searches and the sync code. The insert
 * and update adapters share columns(), which fixes the column order for both statements, and every
 * read turns a row back into a note with read(). Non-suspend methods block their caller until the
 * query finishes; the suspend ones go through CoroutinesRoom.execute, and writes there run in a
 * transaction. The paged lists and searches leave out rows with isDeleted set, while the sync
 * queries do not.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.DateConverters
import com.quanetia.magtapp.data.db.entity.MNotes
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads and writes the MNotes table. A note's categories are stored as a JSON list; a note is
 * synced once it holds the server's id (serverId) and a removed one is marked isDeleted until the
 * server has dropped it.
 */
class MNotesDao_Impl(private val __db: RoomDatabase) : MNotesDao {

    private val __insertionAdapter = object : EntityInsertionAdapter<MNotes>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `MNotes` (`id`,`title`,`body`,`referenceLink`,`categories`,`color`,`isSynced`,`isArchived`,`isDeleted`,`lastModified`,`createdOn`,`serverId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: MNotes) = RoomDaoSupport.bind(stmt, columns(value))
    }

    private val __updateAdapter = object : EntityDeletionOrUpdateAdapter<MNotes>(__db) {
        // UPDATE OR ABORT stops this statement with an error on a constraint clash, so updateNote
        // neither drops nor replaces another row.
        override fun createQuery() =
            "UPDATE OR ABORT `MNotes` SET `id` = ?,`title` = ?,`body` = ?,`referenceLink` = ?,`categories` = ?,`color` = ?,`isSynced` = ?,`isArchived` = ?,`isDeleted` = ?,`lastModified` = ?,`createdOn` = ?,`serverId` = ? WHERE `id` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: MNotes) =
            RoomDaoSupport.bind(stmt, columns(value) + value.id)
    }

    /**
     * The order must match the column list of both statements. categories is stored as JSON text,
     * and getAllNotesByCat matches the category wrapped in quotes: work finds ["work","home"] but
     * not ["homework"].
     */
    private fun columns(n: MNotes): Array<Any?> = arrayOf(
        n.id, n.title, n.body, n.referenceLink, DateConverters.listToJson(n.categories), n.color, n.isSynced,
        n.isArchived, n.isDeleted, n.lastModified, n.createdOn, n.serverId
    )

    /**
     * Returns the row id SQLite assigns to the inserted or replacing row.
     */
    override fun insertNote(mNotes: MNotes): Long =
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insertAndReturnId(mNotes) }

    override fun insertItems(mNotes: List<MNotes>) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(mNotes) }
    }

    /** Notes whose category list holds [category]. */
    override fun getAllNotesByCat(category: String): DataSource.Factory<Int, MNotes> =
        RoomDaoSupport.paged(
            __db, arrayOf("MNotes"),
            "select * from MNotes where categories LIKE '%\"' || ? || '\"%' and isDeleted = 0", category, row = ::read
        )

    override fun getAllPagedNotes(): DataSource.Factory<Int, MNotes> =
        RoomDaoSupport.paged(__db, arrayOf("MNotes"), "select * from MNotes where isDeleted = 0", row = ::read)

    /**
     * query is bound twice, for title and body; SQLite's LIKE ignores case for ASCII letters, and
     * a % or _ in query acts as a wildcard.
     */
    override fun searchNote(query: String): DataSource.Factory<Int, MNotes> =
        RoomDaoSupport.paged(
            __db, arrayOf("MNotes"),
            "select * from MNotes where isDeleted = 0 and (title LIKE '%' || ? || '%' or body LIKE '%' || ? || '%')",
            query, query, row = ::read
        )

    /**
     * Sets or clears the soft-delete flag alone; the row stays on disk until a permanent delete
     * removes it.
     */
    override fun updateNote(id: String, is_deleted: Int) {
        RoomDaoSupport.update(__db, "update MNotes set isDeleted = ? where id = ?", is_deleted, id)
    }

    override fun updateNote(note: MNotes) {
        RoomDaoSupport.inTransaction(__db) { __updateAdapter.handle(note) }
    }

    /**
     * Throws if no note has this id, because of the !!.
     */
    override fun getCurrentNote(id: Int): MNotes =
        RoomDaoSupport.first(__db, "select * from MNotes where id = ?", id, row = ::read)!!

    override fun deleteNote(id: Int) {
        RoomDaoSupport.update(__db, "delete from MNotes where id = ?", id)
    }

    /**
     * placeholders is sized from the same list whose items are spread as the bind arguments, so
     * [3, 8] removes both notes in one statement.
     */
    override suspend fun deleteNote(id: ArrayList<Int>) =
        write("delete from MNotes where id in (${RoomDaoSupport.placeholders(id.size)})", *id.toTypedArray())

    /** Touches every row, so observers of the table are told to read it again. */
    override fun update() {
        RoomDaoSupport.update(__db, "update MNotes set isDeleted = isDeleted")
    }

    /**
     * Notes without a server id, including ones marked deleted; an empty string counts the same as
     * null.
     */
    override fun getUnSyncedNote(): List<MNotes> =
        RoomDaoSupport.list(__db, "select * from MNotes where serverId is null or serverId = ''", row = ::read)

    /**
     * Returns every row, whether synced, unsynced or deleted.
     */
    override fun getUnSyncedNoteForUpdate(): List<MNotes> = RoomDaoSupport.list(__db, "select * from MNotes", row = ::read)

    /**
     * Synced and unsynced counts both skip deleted notes and split on serverId, so together they
     * equal getTotalItem.
     */
    override fun getTotalSyncedNote(): Int =
        count("select COUNT(id) from MNotes where isDeleted = 0 and (serverId is not null and serverId != '')")

    override fun getTotalUnSyncedNote(): Int =
        count("select COUNT(id) from MNotes where isDeleted = 0 and (serverId is null or serverId = '')")

    override fun getTotalUnSyncedNoteForUpdate(): Int = count("select COUNT(id) from MNotes")

    override fun getTotalItem(): Int = count("select COUNT(id) from MNotes where isDeleted = 0")

    override suspend fun deleteNotesPermanentByServer(id: List<String>) =
        write("delete from MNotes where serverId in (${RoomDaoSupport.placeholders(id.size)})", *id.toTypedArray())

    override suspend fun deleteAllDataPer() = write("delete from MNotes where isDeleted = 1")

    override suspend fun deleteAllNotes() = write("delete from MNotes")

    override fun deleteReferenceUrl(id: Int) {
        RoomDaoSupport.update(__db, "UPDATE MNotes SET referenceLink = '' where id = ?", id)
    }

    /**
     * Counts notes whose referenceLink contains link, deleted ones included; 0 when nothing
     * matches.
     */
    override suspend fun searchNoteByReferenceLink(link: String): Int =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.first(__db, "SELECT COUNT(id) FROM MNotes WHERE referenceLink LIKE '%' || ? || '%'", link) {
                it.getInt(0)
            } ?: 0
        })

    /**
     * A substring match, so a shorter link also finds a note saved with a longer one; only the
     * first undeleted match comes back, in no set order.
     */
    override suspend fun getNoteByReferenceUrl(url: String): MNotes? =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.first(
                __db, "SELECT * FROM MNotes WHERE referenceLink LIKE '%' || ? || '%' and isDeleted = 0 limit 1", url,
                row = ::read
            )
        })

    /**
     * Reads the first column of the first row as an Int, or 0 when no row comes back.
     */
    private fun count(sql: String): Int = RoomDaoSupport.first(__db, sql) { it.getInt(0) } ?: 0

    private suspend fun write(sql: String, vararg args: Any?) {
        CoroutinesRoom.execute(__db, true, Callable { RoomDaoSupport.update(__db, sql, *args) })
    }

    /**
     * A null flag reads as false and a null date as Date(0), the epoch; categories are rebuilt
     * from their JSON text.
     */
    private fun read(c: Cursor) = MNotes(
        RoomDaoSupport.int(c, "id"),
        RoomDaoSupport.string(c, "title"),
        RoomDaoSupport.string(c, "body"),
        RoomDaoSupport.string(c, "referenceLink"),
        DateConverters.jsonToList(RoomDaoSupport.string(c, "categories")),
        RoomDaoSupport.int(c, "color"),
        RoomDaoSupport.bool(c, "isSynced") ?: false,
        RoomDaoSupport.bool(c, "isArchived") ?: false,
        RoomDaoSupport.bool(c, "isDeleted") ?: false,
        RoomDaoSupport.date(c, "lastModified") ?: Date(0),
        RoomDaoSupport.date(c, "createdOn") ?: Date(0),
        RoomDaoSupport.string(c, "serverId")
    )

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
