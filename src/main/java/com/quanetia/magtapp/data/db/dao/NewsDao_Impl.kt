/*
 * Stores the items of the news and notification feeds in one table, told apart by the type column.
 * It hands them out as paged lists, live lists, a two-item starter list and a count. Every read
 * filters on the type value passed in as tableName and uses the byType query or one built on it.
 * deleteLast trims the oldest stored news row.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.News
import java.util.concurrent.Callable

/**
 * Reads and writes the Notifications table, which holds both news and notifications (told apart by
 * type); the newest row, the one stored last, comes first.
 */
class NewsDao_Impl(private val __db: RoomDatabase) : NewsDao {

    private val __insertionAdapter = object : EntityInsertionAdapter<News>(__db) {
        // OR REPLACE lets an item sent again with a clashing key overwrite the stored row rather
        // than fail.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `Notifications` (`id`,`title`,`link`,`image`,`date`,`category`,`type`,`source_image`,`publisherName`,`publisherLogo`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: News) = RoomDaoSupport.bind(
            stmt, arrayOf(
                value.id, value.title, value.link, value.image, value.date, value.category, value.type,
                value.source_image, value.publisherName, value.publisherLogo
            )
        )
    }

    /**
     * The single argument is compared with type, so callers pass a type value such as 'News', not
     * a table name.
     */
    private val byType = "SELECT * FROM Notifications WHERE type = ? ORDER BY id DESC"

    override fun insert(news: News) {
        RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(news) }
    }

    override suspend fun insertAll(news: List<News>) {
        // One transaction covers the whole list, so a failed insert leaves none of the batch.
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(news) }
        })
    }

    override fun getAllNews(tableName: String): DataSource.Factory<Int, News> =
        RoomDaoSupport.paged(__db, arrayOf("Notifications"), byType, tableName, row = ::read)

    override fun getAllNewsLiveData(tableName: String): LiveData<List<News>> =
        RoomDaoSupport.live(__db, arrayOf("Notifications")) {
            RoomDaoSupport.list(__db, byType, tableName, row = ::read)
        }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(__db, true, Callable { RoomDaoSupport.update(__db, "DELETE FROM Notifications") })
    }

    override fun deleteLast() {
        // Always targets type 'News', whatever type the caller works with. The inner select picks
        // the lowest id, so each call removes exactly one oldest news row, or nothing if none
        // exist.
        RoomDaoSupport.update(
            __db, "DELETE FROM Notifications WHERE id IN (SELECT id FROM Notifications WHERE type = 'News' ORDER BY id LIMIT 1)"
        )
    }

    /**
     * The first two rows of the type, in byType order.
     */
    override fun getStarterNews(tableName: String): List<News> =
        RoomDaoSupport.list(__db, "$byType LIMIT 2", tableName, row = ::read)

    /**
     * Same query as getAllNews; the two differ only in name.
     */
    override fun getAllNotification(tableName: String): DataSource.Factory<Int, News> =
        RoomDaoSupport.paged(__db, arrayOf("Notifications"), byType, tableName, row = ::read)

    override suspend fun getNewsCount(tableName: String): Int =
        CoroutinesRoom.execute(__db, false, Callable {
            // 0 when the type has no rows.
            RoomDaoSupport.first(__db, "SELECT COUNT(*) FROM Notifications WHERE type = ?", tableName) { it.getInt(0) } ?: 0
        })

    /**
     * Only type gets an empty-string default; the other text fields stay null when their column is
     * null.
     */
    private fun read(c: Cursor) = News(
        id = RoomDaoSupport.int(c, "id"),
        title = RoomDaoSupport.string(c, "title"),
        link = RoomDaoSupport.string(c, "link"),
        image = RoomDaoSupport.string(c, "image"),
        date = RoomDaoSupport.string(c, "date"),
        category = RoomDaoSupport.string(c, "category"),
        type = RoomDaoSupport.string(c, "type") ?: "",
        source_image = RoomDaoSupport.string(c, "source_image"),
        publisherName = RoomDaoSupport.string(c, "publisherName"),
        publisherLogo = RoomDaoSupport.string(c, "publisherLogo")
    )

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
