/*
 * A hand-written Room DAO over ChatHistory, built on RoomDaoSupport. columns() feeds both the
 * insert and the update statement, and read() turns a row back into ChatData. The unsynced clause
 * is shared by the sync queries. The chat reads and the total skip rows marked isDeleted, while
 * the sync counts look only at serverId.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.DateConverters
import com.quanetia.magtapp.data.db.entity.ChatData
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads and writes the ChatHistory table (the word chat, oldest message first). A message is synced
 * once it holds the server's id (serverId); a removed one is marked isDeleted.
 */
class ChatDao_Impl(private val __db: RoomDatabase) : ChatDao {

    /**
     * nullif turns an id of 0 into NULL, so a new message with id 0 gets its key from the table
     * instead of being stored as 0.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<ChatData>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `ChatHistory` (`id`,`isFromUser`,`word`,`text`,`word_explanation`,`word_bold`,`english_sentence`,`image`,`addedOn`,`type`,`wordDetailList`,`isSuccess`,`isSynced`,`isDeleted`,`serverId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: ChatData) = RoomDaoSupport.bind(stmt, columns(value))
    }

    /**
     * Binds every column and then the id once more for the WHERE clause; OR REPLACE lets the
     * update overwrite a row that clashes on a unique key.
     */
    private val __updateAdapter = object : EntityDeletionOrUpdateAdapter<ChatData>(__db) {
        override fun createQuery() =
            "UPDATE OR REPLACE `ChatHistory` SET `id` = ?,`isFromUser` = ?,`word` = ?,`text` = ?,`word_explanation` = ?,`word_bold` = ?,`english_sentence` = ?,`image` = ?,`addedOn` = ?,`type` = ?,`wordDetailList` = ?,`isSuccess` = ?,`isSynced` = ?,`isDeleted` = ?,`serverId` = ? WHERE `id` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: ChatData) =
            RoomDaoSupport.bind(stmt, columns(value) + value.id)
    }

    /**
     * The order here must match the placeholders of both statements, and wordDetailList is stored
     * as JSON text through DateConverters.
     */
    private fun columns(c: ChatData): Array<Any?> = arrayOf(
        c.id, c.isFromUser, c.word, c.text, c.word_explanation, c.word_bold, c.english_sentence, c.image, c.addedOn,
        c.type, DateConverters.listToJson(c.wordDetailList), c.isSuccess, c.isSynced, c.isDeleted, c.serverId
    )

    /**
     * A message counts as unsynced while serverId is null or empty.
     */
    private val unsynced = "serverId is null or serverId = ''"

    override suspend fun insertChat(chat: ChatData): Long =
        CoroutinesRoom.execute(__db, true, Callable {
            // Returns the row id the insert produced.
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insertAndReturnId(chat) }
        })

    override fun insertItems(chat: List<ChatData>) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(chat) }
    }

    override fun updateTappsChat(id: String, status: Int) {
        // Only changes rows that are still unsynced; a message that already has a serverId keeps
        // its isSynced value.
        RoomDaoSupport.update(__db, "update ChatHistory set isSynced = ? where id = ? and ($unsynced)", status, id)
    }

    /**
     * placeholders expands to one "?" per id, so three ids give "in (?,?,?)", and each id fills
     * one of them.
     */
    override suspend fun deleteChat(id: List<Int>) =
        write("delete from ChatHistory where id in (${RoomDaoSupport.placeholders(id.size)})", *id.toTypedArray())

    override fun deleteChat(id: Int) {
        RoomDaoSupport.update(__db, "delete from ChatHistory where id = ?", id)
    }

    override suspend fun deleteChatPermanentByServer(id: List<String>) =
        write("delete from ChatHistory where serverId in (${RoomDaoSupport.placeholders(id.size)})", *id.toTypedArray())

    /**
     * Removes only rows marked isDeleted; the rest stay.
     */
    override suspend fun deleteAllDataPer() = write("delete from ChatHistory where isDeleted = 1")

    override suspend fun deleteAll() = write("delete from ChatHistory")

    override fun updateChat(chat: ChatData) {
        RoomDaoSupport.inTransaction(__db) { __updateAdapter.handle(chat) }
    }

    /**
     * Binds limit before skip to match "limit ? offset ?": skip 20 and limit 20 give the 21st to
     * 40th oldest visible messages.
     */
    override suspend fun getAllChats(skip: Int, limit: Int): List<ChatData> =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.list(
                __db, "select * from ChatHistory where isDeleted = 0 order by addedOn asc limit ? offset ?",
                limit, skip, row = ::read
            )
        })

    /**
     * BETWEEN includes both ends, and startTime and endTime are compared with addedOn as it is
     * stored.
     */
    override suspend fun getChatByRange(startTime: Long, endTime: Long, skip: Int, limit: Int): List<ChatData> =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.list(
                __db,
                "select * from ChatHistory where isDeleted = 0 and addedOn BETWEEN ? and ? order by addedOn asc limit ? offset ?",
                startTime, endTime, limit, skip, row = ::read
            )
        })

    /** Touches every row, so observers of the table are told to read it again. */
    override fun update() {
        RoomDaoSupport.update(__db, "update ChatHistory set isDeleted = isDeleted")
    }

    /**
     * Returns at most listLimit unsynced rows, in no fixed order.
     */
    override fun getUnSyncedChat(listLimit: Int): List<ChatData> =
        RoomDaoSupport.list(__db, "select * from ChatHistory where $unsynced limit ?", listLimit, row = ::read)

    /**
     * The opposite of the unsynced clause: only rows with a non-empty serverId are counted.
     */
    override fun getTotalSyncedChat(): Int =
        count("select COUNT(id) from ChatHistory where serverId is not null and serverId != ''")

    override fun getTotalUnSyncedChat(listLimit: Int, page: Int): Int = count("select COUNT(id) from ChatHistory where $unsynced")

    override fun getTotalItem(): Int = count("select COUNT(id) from ChatHistory where isDeleted = 0")

    /**
     * Reads the first column of the first row, and gives 0 when no row comes back.
     */
    private fun count(sql: String): Int = RoomDaoSupport.first(__db, sql) { it.getInt(0) } ?: 0

    /**
     * Runs one write statement in a transaction through CoroutinesRoom.
     */
    private suspend fun write(sql: String, vararg args: Any?) {
        CoroutinesRoom.execute(__db, true, Callable { RoomDaoSupport.update(__db, sql, *args) })
    }

    /**
     * A null column falls back to a default: false for the flags, "" for word and text, 0 for type
     * and Date(0) for addedOn.
     */
    private fun read(c: Cursor) = ChatData(
        RoomDaoSupport.int(c, "id"),
        RoomDaoSupport.bool(c, "isFromUser") ?: false,
        RoomDaoSupport.string(c, "word") ?: "",
        RoomDaoSupport.string(c, "text") ?: "",
        RoomDaoSupport.string(c, "word_explanation"),
        RoomDaoSupport.string(c, "word_bold"),
        RoomDaoSupport.string(c, "english_sentence"),
        RoomDaoSupport.string(c, "image"),
        RoomDaoSupport.date(c, "addedOn") ?: Date(0),
        RoomDaoSupport.int(c, "type") ?: 0,
        DateConverters.jsonToList(RoomDaoSupport.string(c, "wordDetailList")),
        RoomDaoSupport.bool(c, "isSuccess") ?: false,
        RoomDaoSupport.bool(c, "isSynced") ?: false,
        RoomDaoSupport.bool(c, "isDeleted") ?: false,
        RoomDaoSupport.string(c, "serverId")
    )

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
