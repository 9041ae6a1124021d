/*
 * acquire takes a pooled RoomSQLiteQuery sized to the argument count and binds the values, and
 * then list or first runs it and maps rows through the caller's row function. Writes compile a
 * statement, bind it the same way, and run it between beginTransaction and endTransaction. live
 * and paged wrap the same queries so they rerun after Room's invalidation tracker reports a change
 * to the named tables. The column readers turn SQL NULL into Kotlin null, and each DAO picks its
 * own default.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteProgram
import java.util.Date
import java.util.concurrent.Callable

/**
 * The shared steps of the Kotlin DAO implementations (the ones Room's processor would have written
 * as *_Impl): every value is bound as a parameter, every cursor and query is released after use.
 */
internal object RoomDaoSupport {

    /** Binds [args] to the statement's parameters 1..n; Boolean as 1/0 and Date as epoch millis. */
    fun bind(program: SupportSQLiteProgram, args: Array<out Any?>) {
        // SQLite counts parameters from 1, so the element at i goes to index i + 1.
        args.forEachIndexed { i, arg ->
            val index = i + 1
            // Float and Double are tested before Number so that 1.5 binds as 1.5 instead of being
            // cut to 1 by toLong; Int, Long, Short and Byte fall through to the Number branch.
            when (arg) {
                null -> program.bindNull(index)
                is String -> program.bindString(index, arg)
                is Boolean -> program.bindLong(index, if (arg) 1 else 0)
                is Date -> program.bindLong(index, arg.time)
                is Float -> program.bindDouble(index, arg.toDouble())
                is Double -> program.bindDouble(index, arg)
                is Number -> program.bindLong(index, arg.toLong())
                else -> program.bindString(index, arg.toString())
            }
        }
    }

    /**
     * The pooled query has to be released after use; list does this in its finally block.
     */
    fun acquire(sql: String, args: Array<out Any?>): RoomSQLiteQuery =
        RoomSQLiteQuery.acquire(sql, args.size).also { bind(it, args) }

    /** Runs a SELECT and maps every row with [row]. */
    fun <T> list(db: RoomDatabase, sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> {
        // Throws if the current thread is inside a suspending Room transaction.
        db.assertNotSuspendingTransaction()
        val statement = acquire(sql, args)
        // false skips copying the cursor into memory and null passes no cancellation signal; the
        // cursor is read directly and closed below.
        val cursor = DBUtil.query(db, statement, false, null)
        try {
            // cursor.count sizes the list up front; an empty result gives an empty list, never
            // null.
            val result = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) result.add(row(cursor))
            return result
        } finally {
            // The cursor is closed and the pooled query released even when row throws.
            cursor.close()
            statement.release()
        }
    }

    /** Runs a SELECT and maps its first row, or returns null when there is none. */
    fun <T> first(db: RoomDatabase, sql: String, vararg args: Any?, row: (Cursor) -> T): T? =
        list(db, sql, *args, row = row).firstOrNull()

    /** Runs an UPDATE/DELETE in a transaction and returns the number of rows it changed. */
    fun update(db: RoomDatabase, sql: String, vararg args: Any?): Int {
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement(sql)
        bind(statement, args)
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the change back; when nested inside inTransaction, the change commits only with
        // the outer transaction.
        db.beginTransaction()
        try {
            val changed = statement.executeUpdateDelete()
            db.setTransactionSuccessful()
            return changed
        } finally {
            db.endTransaction()
        }
    }

    /** Runs [block] inside one transaction. */
    fun <T> inTransaction(db: RoomDatabase, block: () -> T): T {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // If block throws, endTransaction runs without setTransactionSuccessful and every
            // write made inside block is rolled back.
            val result = block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /** A LiveData that reruns [query] whenever one of [tables] changes; a missing row gives null. */
    fun <T> live(db: RoomDatabase, tables: Array<String>, query: () -> T?): LiveData<T> =
        db.invalidationTracker.createLiveData(tables, false, Callable<T> { query() })

    /** A paged list over a SELECT, read a page at a time with LIMIT/OFFSET. */
    fun <T : Any> paged(
        db: RoomDatabase,
        tables: Array<String>,
        sql: String,
        vararg args: Any?,
        row: (Cursor) -> T
    ): DataSource.Factory<Int, T> = object : DataSource.Factory<Int, T>() {
        // Each create acquires a fresh query, because the paging library asks the factory for a
        // new source once the old one is invalidated by a table change.
        override fun create(): DataSource<Int, T> =
            object : LimitOffsetDataSource<T>(db, acquire(sql, args), false, true, *tables) {
                // Applies the same row mapping as list to the page of rows in the cursor.
                override fun convertRows(cursor: Cursor): List<T> {
                    val result = ArrayList<T>(cursor.count)
                    while (cursor.moveToNext()) result.add(row(cursor))
                    return result
                }
            }
    }

    /** "?,?,?" for an IN (...) list of [count] values. */
    fun placeholders(count: Int): String = List(count) { "?" }.joinToString(",")

    fun string(c: Cursor, column: String): String? {
        // getColumnIndexOrThrow throws IllegalArgumentException when the result has no such
        // column, so every column a DAO reads must appear in its SELECT.
        val i = c.getColumnIndexOrThrow(column)
        return if (c.isNull(i)) null else c.getString(i)
    }

    fun long(c: Cursor, column: String): Long? {
        val i = c.getColumnIndexOrThrow(column)
        return if (c.isNull(i)) null else c.getLong(i)
    }

    /**
     * toInt keeps only the low 32 bits of the long.
     */
    fun int(c: Cursor, column: String): Int? = long(c, column)?.toInt()

    /**
     * Any non-zero value reads as true, so a stored 2 gives true.
     */
    fun bool(c: Cursor, column: String): Boolean? = long(c, column)?.let { it != 0L }

    /**
     * The long is taken as epoch milliseconds, the same form bind uses to store a Date.
     */
    fun date(c: Cursor, column: String): Date? = long(c, column)?.let { Date(it) }

    fun double(c: Cursor, column: String): Double? {
        val i = c.getColumnIndexOrThrow(column)
        return if (c.isNull(i)) null else c.getDouble(i)
    }
}
