/*
 * A hand-written Room DAO over the Category table, built on RoomDaoSupport helpers. Writes go
 * through the adapters or plain SQL inside a transaction. Suspend functions run through
 * CoroutinesRoom, and read turns each row into a Category. The type column separates the kinds of
 * category, and every query filters on it.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.Category
import java.util.concurrent.Callable

/** Reads and writes the Category table (note and news categories, told apart by type). */
class CategoryDao_Impl(private val __db: RoomDatabase) : CategoryDao {

    /**
     * INSERT OR REPLACE: a category whose id already exists replaces the stored row instead of
     * failing.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<Category>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `Category` (`id`,`name`,`description`,`type`,`color`) VALUES (?,?,?,?,?)"

        // Values are bound in the same column order as the statement above.
        override fun bind(stmt: SupportSQLiteStatement, value: Category) =
            RoomDaoSupport.bind(stmt, arrayOf(value.id, value.name, value.description, value.type, value.color))
    }

    private val __deletionAdapter = object : EntityDeletionOrUpdateAdapter<Category>(__db) {
        override fun createQuery() = "DELETE FROM `Category` WHERE `id` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: Category) =
            RoomDaoSupport.bind(stmt, arrayOf(value.id))
    }

    override fun insertCategory(category: Category) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(category) }
    }

    override suspend fun insertAllCategory(category: List<Category>) {
        // The whole list is inserted inside one transaction, run through Room's coroutine
        // executor.
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(category) }
        })
    }

    override fun deleteCategory(category: Category) {
        RoomDaoSupport.inTransaction(__db) { __deletionAdapter.handle(category) }
    }

    /**
     * Runs the same name-by-type query as getNewsCategoryList, through CoroutinesRoom.
     */
    override suspend fun getNotesCategoryList(type: String): List<String> =
        CoroutinesRoom.execute(__db, false, Callable { getNewsCategoryList(type) })

    override suspend fun categoryExists(type: String, name: String): Int =
        CoroutinesRoom.execute(__db, false, Callable {
            // Counts the rows that match both name and type; the result is 0 when none match or no
            // row comes back, so any positive value means the category exists.
            RoomDaoSupport.first(__db, "select COUNT(id) from Category where name = ? and type = ?", name, type) {
                it.getInt(0)
            } ?: 0
        })

    override fun getNewsCategoryList(type: String): List<String> =
        RoomDaoSupport.list(__db, "select name from Category where type = ?", type) { it.getString(0) }

    /**
     * The LiveData watches the Category table and runs the query again after any change to it; the
     * type must equal the text 'News' exactly.
     */
    override fun getAllNewsCategory(): LiveData<List<Category>> =
        RoomDaoSupport.live(__db, arrayOf("Category")) {
            RoomDaoSupport.list(__db, "select * from Category where type = 'News'", row = ::read)
        }

    /**
     * Removes every category of the given type inside a write transaction.
     */
    override suspend fun deleteAllNewsCategory(type: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(__db, "Delete from Category where type = ?", type)
        })
    }

    /**
     * Columns are read by name; a null type becomes "" and a null color becomes 0, while id, name
     * and description keep their nullability.
     */
    private fun read(c: Cursor) = Category(
        RoomDaoSupport.int(c, "id"),
        RoomDaoSupport.string(c, "name"),
        RoomDaoSupport.string(c, "description"),
        RoomDaoSupport.string(c, "type") ?: "",
        RoomDaoSupport.int(c, "color") ?: 0
    )

    /**
     * Every column maps directly, so no type converters are needed.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
