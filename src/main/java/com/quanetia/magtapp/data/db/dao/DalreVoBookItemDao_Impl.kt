/*
 * Maps book chapters and solutions to BookContents rows and back, serving them as paging
 * factories, LiveData and suspend lists ordered by their index column. Downloads are recorded by
 * updateFileDownload, which sets localPath and isDownloaded together. The downloaded-item queries
 * and checkAnyChapterSolutionIsDownload then read that flag. Writes run on Room's transaction
 * executor through CoroutinesRoom, and every observer is registered on BookContents, so changes
 * reach open lists without further calls.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads and writes the BookContents table: the chapters and solutions of a book, in index order; a
 * downloaded item has isDownloaded set and its file in localPath.
 */
class DalreVoBookItemDao_Impl(private val __db: RoomDatabase) : DalreVoBookItemDao {

    /**
     * OR REPLACE overwrites a stored item with a conflicting key as a whole. Inserting an item
     * fetched again therefore resets localPath and isDownloaded to the values the new object
     * carries.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<DalreVoBookItem>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `BookContents` (`itemId`,`name`,`index`,`url`,`type`,`localPath`,`bookId`,`isDownloaded`,`addedOn`,`lastOpened`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: DalreVoBookItem) = RoomDaoSupport.bind(
            stmt, arrayOf(
                value.itemId, value.name, value.index, value.url, value.type, value.localPath, value.bookId,
                value.isDownloaded, value.addedOn, value.lastOpened
            )
        )
    }

    override suspend fun insertBookItems(books: List<DalreVoBookItem>) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(books) }
        })
    }

    /**
     * path binds to the first ? and id to the second; swapping them would write the id into
     * localPath.
     */
    override suspend fun updateFileDownload(id: String, path: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(__db, "UPDATE BookContents set localPath = ?, isDownloaded = 1 where itemId = ?", path, id)
        })
    }

    override suspend fun deletePermanentByItemId(id: List<String>) {
        CoroutinesRoom.execute(__db, true, Callable {
            // The IN list is sized to id.size, and each id is spread as its own bind argument
            // rather than joined into the SQL text.
            RoomDaoSupport.update(
                __db, "DELETE FROM BookContents WHERE itemId IN(${RoomDaoSupport.placeholders(id.size)})",
                *id.toTypedArray()
            )
        })
    }

    /**
     * query is bound twice: the first copy lets an empty query match every item of the type, and
     * the second is the search text. For example, "alg" gives name like '%alg%', which matches
     * "Linear Algebra" because LIKE ignores ASCII case. Results span all books.
     */
    override fun getItemByType(type: String, query: String): DataSource.Factory<Int, DalreVoBookItem> =
        RoomDaoSupport.paged(
            __db, arrayOf("BookContents"),
            "SELECT * FROM BookContents WHERE type = ? and (? = '' or name like '%'||?||'%') ORDER by `index`",
            type, query, query, row = ::read
        )

    override fun getBookItemsByType(bookId: String, type: String): DataSource.Factory<Int, DalreVoBookItem> =
        RoomDaoSupport.paged(
            __db, arrayOf("BookContents"),
            "SELECT * FROM BookContents WHERE bookId = ? and type = ? ORDER by `index`",
            bookId, type, row = ::read
        )

    override fun getAllBookContents(bookdId: String): LiveData<List<DalreVoBookItem>> =
        RoomDaoSupport.live(__db, arrayOf("BookContents")) {
            RoomDaoSupport.list(__db, "SELECT * FROM BookContents where bookId = ? ORDER by `index`", bookdId, row = ::read)
        }

    /**
     * Selects by itemId only; isDownloaded is not checked, and the rows come in no set order.
     */
    override suspend fun getDownloadedBookItemsByIds(id: List<String>): List<DalreVoBookItem> =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.list(
                __db, "SELECT * FROM BookContents where itemId in(${RoomDaoSupport.placeholders(id.size)})",
                *id.toTypedArray(), row = ::read
            )
        })

    override suspend fun getDownloadedBookItems(bookdId: String): List<DalreVoBookItem> =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.list(
                __db, "SELECT * FROM BookContents where isDownloaded = 1 and bookId = ? ORDER by `index`",
                bookdId, row = ::read
            )
        })

    override suspend fun deleteAllBookContents(bookdId: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(__db, "Delete FROM BookContents where bookId = ?", bookdId)
        })
    }

    /**
     * Uses the same filter as getItemByType, so the count equals the number of items that factory
     * can page through.
     */
    override suspend fun getItemCountByType(type: String, query: String): Int =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.first(
                __db, "SELECT count(*) FROM BookContents WHERE type = ? and (? = '' or name like '%'||?||'%')",
                type, query, query
            ) { it.getInt(0) } ?: 0
        })

    /**
     * Only downloaded solutions of the book qualify, so any row found yields 1. The value is 1
     * when at least one such solution exists, and the lastOpened order only picks which of them is
     * read.
     */
    override fun checkAnyChapterSolutionIsDownload(id: String): LiveData<Int?> =
        RoomDaoSupport.live(__db, arrayOf("BookContents")) {
            RoomDaoSupport.first(
                __db,
                "SELECT isDownloaded as solution FROM BookContents WHERE type = 'solution' and bookId = ? and isDownloaded = 1 order by lastOpened DESC",
                id
            ) { it.getInt(0) }
        }

    /**
     * index is read as a double and narrowed to Float. localPath alone stays nullable;
     * updateFileDownload is what fills it.
     */
    private fun read(c: Cursor) = DalreVoBookItem(
        RoomDaoSupport.string(c, "itemId") ?: "",
        RoomDaoSupport.string(c, "name") ?: "",
        RoomDaoSupport.double(c, "index")?.toFloat() ?: 0f,
        RoomDaoSupport.string(c, "url") ?: "",
        RoomDaoSupport.string(c, "type") ?: "",
        RoomDaoSupport.string(c, "localPath"),
        RoomDaoSupport.string(c, "bookId") ?: "",
        RoomDaoSupport.bool(c, "isDownloaded") ?: false,
        RoomDaoSupport.date(c, "addedOn") ?: Date(0),
        RoomDaoSupport.date(c, "lastOpened") ?: Date(0)
    )

    /**
     * No type converters are required.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
