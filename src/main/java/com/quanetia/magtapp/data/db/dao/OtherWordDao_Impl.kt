/*
 * Words are read in pages by the caller's limit and offset, and each list query is paired with a
 * suspend count of the same filter so a caller can tell how many rows exist. Filters combine the
 * category (idi_cat), a substring search on word, a non-null lastOpenedOn for recent words, and
 * the saved subquery over OtherSavedWord. Inserts use an INSERT OR REPLACE adapter, while
 * updateWord uses an UPDATE adapter keyed by word_id that rewrites every column. Counts and writes
 * run through Room's coroutine executor, and list reads run on the calling thread.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.OtherWord
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads and writes the OtherWord table (idioms and other words, by category idi_cat). A word was
 * opened once lastOpenedOn is set; it is saved while OtherSavedWord holds its word_id.
 */
class OtherWordDao_Impl(private val __db: RoomDatabase) : OtherWordDao {

    /**
     * Binds through columns, so the values follow the column list order; a clashing row is
     * replaced.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<OtherWord>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `OtherWord` (`word_id`,`word`,`idi_cat`,`word_type`,`definition`,`image`,`image_description`,`image_description_tr`,`example`,`lastOpenedOn`,`addedOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: OtherWord) = RoomDaoSupport.bind(stmt, columns(value))
    }

    /**
     * The statement takes twelve parameters: the eleven column values and then word_id again for
     * the WHERE, so word_id "w1" is bound at positions 1 and 12.
     */
    private val __updateAdapter = object : EntityDeletionOrUpdateAdapter<OtherWord>(__db) {
        override fun createQuery() =
            "UPDATE OR REPLACE `OtherWord` SET `word_id` = ?,`word` = ?,`idi_cat` = ?,`word_type` = ?,`definition` = ?,`image` = ?,`image_description` = ?,`image_description_tr` = ?,`example` = ?,`lastOpenedOn` = ?,`addedOn` = ? WHERE `word_id` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: OtherWord) =
            RoomDaoSupport.bind(stmt, columns(value) + value.word_id)
    }

    /**
     * Both adapters share this method, so the insert and the update bind columns in the same order
     * as their column lists.
     */
    private fun columns(w: OtherWord): Array<Any?> = arrayOf(
        w.word_id, w.word, w.idi_cat, w.word_type, w.definition, w.image, w.image_description,
        w.image_description_tr, w.example, w.lastOpenedOn, w.addedOn
    )

    /**
     * A word counts as saved while a non-deleted OtherSavedWord row carries its word_id; once
     * every such row has isDeleted = 1, the word drops out of the saved list and count.
     */
    private val saved = "word_id IN (SELECT word_id FROM OtherSavedWord WHERE isDeleted = 0)"

    /**
     * Words are in alphabetical order, so limit 20 with offset 40 returns words 41 to 60.
     */
    override fun getAllWords(limit: Int, offset: Int): List<OtherWord> =
        RoomDaoSupport.list(__db, "SELECT * from OtherWord ORDER by word LIMIT ? OFFSET ?", limit, offset, row = ::read)

    /**
     * The query is placed between % wildcards, so "ab" matches "cab", and a % or _ in the query
     * also acts as a wildcard.
     */
    override fun searchIdiom(query: String): DataSource.Factory<Int, OtherWord> =
        RoomDaoSupport.paged(
            __db, arrayOf("OtherWord"), "SELECT * FROM OtherWord WHERE word LIKE '%' || ? || '%' ORDER BY word", query,
            row = ::read
        )

    override fun insertIdioms(idiom: List<OtherWord>) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(idiom) }
    }

    override suspend fun countIdiomsByCategoryCount(category: String): Int =
        count("SELECT COUNT(*) FROM OtherWord WHERE idi_cat = ?", category)

    override fun getIdWordsByCategory(category: String, limit: Int, offset: Int): List<OtherWord> =
        RoomDaoSupport.list(
            __db, "SELECT * FROM OtherWord WHERE idi_cat = ? ORDER BY word LIMIT ? OFFSET ?", category, limit, offset,
            row = ::read
        )

    override suspend fun searchIdiomsByCategoryCount(query: String, category: String): Int =
        count("SELECT COUNT(*) FROM OtherWord WHERE word LIKE '%' || ? || '%' AND idi_cat = ?", query, category)

    /**
     * Both filters must hold; the search text fills the first ?, the category the second, then
     * limit and offset, in the order the arguments are passed.
     */
    override fun searchIdiomsByCategory(query: String, category: String, limit: Int, offset: Int): List<OtherWord> =
        RoomDaoSupport.list(
            __db, "SELECT * FROM OtherWord WHERE word LIKE '%' || ? || '%' AND idi_cat = ? ORDER BY word LIMIT ? OFFSET ?",
            query, category, limit, offset, row = ::read
        )

    /**
     * handleMultiple runs the update once per word inside one transaction, so if one fails,
     * endTransaction rolls them all back; a word_id with no row changes nothing.
     */
    override suspend fun updateWord(word: Array<OtherWord>) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __updateAdapter.handleMultiple(word) }
        })
    }

    /**
     * Words never opened have a null lastOpenedOn and are left out; the most recently opened come
     * first.
     */
    override fun getRecentOpenedWords(limit: Int, offset: Int): List<OtherWord> =
        RoomDaoSupport.list(
            __db, "SELECT * FROM OtherWord WHERE lastOpenedOn IS NOT NULL ORDER BY lastOpenedOn DESC LIMIT ? OFFSET ?", limit, offset,
            row = ::read
        )

    override suspend fun countRecentOpenedWords(): Int = count("SELECT COUNT(*) FROM OtherWord WHERE lastOpenedOn IS NOT NULL")

    override fun getAllSavedWords(limit: Int, offset: Int): List<OtherWord> =
        RoomDaoSupport.list(__db, "SELECT * FROM OtherWord WHERE $saved ORDER BY word LIMIT ? OFFSET ?", limit, offset, row = ::read)

    override suspend fun countSavedWord(): Int = count("SELECT COUNT(*) FROM OtherWord WHERE $saved")

    override suspend fun deleteAllDataPer() {
        CoroutinesRoom.execute(__db, true, Callable { RoomDaoSupport.update(__db, "DELETE FROM OtherWord") })
    }

    /**
     * Uses the same filter as getIdWordsByCategory, but in reverse alphabetical order.
     */
    override fun getSimilarIdioms(category: String, limit: Int, offset: Int): List<OtherWord> =
        RoomDaoSupport.list(
            __db, "SELECT * FROM OtherWord WHERE idi_cat = ? ORDER BY word DESC LIMIT ? OFFSET ?", category, limit, offset,
            row = ::read
        )

    override suspend fun getTotalIdioms(): Int = count("SELECT COUNT(*) FROM OtherWord")

    /**
     * Runs on Room's executor outside a transaction (false), so the suspend count does not block
     * the caller's thread.
     */
    private suspend fun count(sql: String, vararg args: Any?): Int =
        CoroutinesRoom.execute(__db, false, Callable { RoomDaoSupport.first(__db, sql, *args) { it.getInt(0) } ?: 0 })

    /**
     * Only word_id falls back to "" and addedOn to Date(0); the other text columns and
     * lastOpenedOn stay null, so a word written back through updateWord stays unopened.
     */
    private fun read(c: Cursor) = OtherWord(
        RoomDaoSupport.string(c, "word_id") ?: "",
        RoomDaoSupport.string(c, "word"),
        RoomDaoSupport.string(c, "idi_cat"),
        RoomDaoSupport.string(c, "word_type"),
        RoomDaoSupport.string(c, "definition"),
        RoomDaoSupport.string(c, "image"),
        RoomDaoSupport.string(c, "image_description"),
        RoomDaoSupport.string(c, "image_description_tr"),
        RoomDaoSupport.string(c, "example"),
        RoomDaoSupport.date(c, "lastOpenedOn"),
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
