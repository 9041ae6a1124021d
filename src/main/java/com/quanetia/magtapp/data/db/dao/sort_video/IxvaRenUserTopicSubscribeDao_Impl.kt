/*
 * Works as a queue of subscription rows. Inserts add rows with table-assigned ids,
 * getAllUnCompleteItems reads every row in id order, and delete removes one entry by its id.
 * Inserts and deletes run in CoroutinesRoom transactions; the read runs on the caller's thread.
 */
package com.quanetia.magtapp.data.db.dao.sort_video

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.dao.RoomDaoSupport
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenUserTopicSubscribe
import java.util.concurrent.Callable

/** Reads and writes the UserTopicSubscribe table (topic (un)subscriptions not yet sent). */
class IxvaRenUserTopicSubscribeDao_Impl(private val __db: RoomDatabase) : IxvaRenUserTopicSubscribeDao {

    private val __insertionAdapter = object : EntityInsertionAdapter<IxvaRenUserTopicSubscribe>(__db) {
        // id 0 becomes NULL, so the table numbers the row itself
        override fun createQuery() =
            "INSERT OR ABORT INTO `UserTopicSubscribe` (`id`,`userId`,`type`) VALUES (nullif(?, 0),?,?)"

        // The id is bound first, so an item built with id 0 gets a new id: two such items inserted
        // together get two distinct ids. A nonzero id is stored as given and aborts if already
        // taken.
        override fun bind(stmt: SupportSQLiteStatement, value: IxvaRenUserTopicSubscribe) =
            RoomDaoSupport.bind(stmt, arrayOf(value.id, value.userId, value.type))
    }

    override suspend fun insertItem(items: List<IxvaRenUserTopicSubscribe>) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(items) }
        })
    }

    override fun getAllUnCompleteItems(): List<IxvaRenUserTopicSubscribe> =
        RoomDaoSupport.list(__db, "SELECT * FROM UserTopicSubscribe ORDER BY id") {
            IxvaRenUserTopicSubscribe(
                RoomDaoSupport.int(it, "id") ?: 0,
                RoomDaoSupport.string(it, "userId") ?: "",
                RoomDaoSupport.string(it, "type") ?: ""
            )
        }

    override suspend fun delete(id: Int) {
        CoroutinesRoom.execute(__db, true, Callable {
            // An id with no row deletes nothing.
            RoomDaoSupport.update(__db, "DELETE FROM UserTopicSubscribe where id = ?", id)
        })
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
