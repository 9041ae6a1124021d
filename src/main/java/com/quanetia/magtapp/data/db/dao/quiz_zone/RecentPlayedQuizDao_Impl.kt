/*
 * Gives Room access to the recent-quiz table: one adapter binds a quiz into an insert that
 * overwrites any row with the same quizId, and the queries turn rows back into objects through
 * read. Writes go through CoroutinesRoom.execute with the transaction flag set, so a suspend
 * caller waits while the insert runs inside a transaction. The live list and the latest-id lookup
 * read the same table.
 */
package com.quanetia.magtapp.data.db.dao.quiz_zone

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.dao.RoomDaoSupport
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz
import java.util.Date
import java.util.concurrent.Callable

/** Reads and writes the RecentPlayedQuiz table. */
class RecentPlayedQuizDao_Impl(private val __db: RoomDatabase) : RecentPlayedQuizDao {

    // quizId is the key: playing a stored quiz again replaces its row (OnConflictStrategy.REPLACE)
    private val __insertionAdapter = object : EntityInsertionAdapter<RecentPlayedQuiz>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `RecentPlayedQuiz` (`quizId`,`quizTitle`,`quizImage`,`playedOn`) VALUES (?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: RecentPlayedQuiz) =
            RoomDaoSupport.bind(stmt, arrayOf(value.quizId, value.quizTitle, value.quizImage, value.playedOn))
    }

    override fun getRecentQuiz(): LiveData<List<RecentPlayedQuiz>> =
        RoomDaoSupport.live(__db, arrayOf("RecentPlayedQuiz")) {
            // No ORDER BY is applied, so the list comes in whatever order SQLite returns the rows.
            RoomDaoSupport.list(__db, "SELECT * FROM RecentPlayedQuiz", row = ::read)
        }

    override suspend fun insertItem(items: RecentPlayedQuiz) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(items) }
        })
    }

    override suspend fun insertItems(items: List<RecentPlayedQuiz>) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(items) }
        })
    }

    override suspend fun getRecentPlayedQuizId(): List<String>? =
        CoroutinesRoom.execute(__db, false, Callable {
            // Yields at most one id, that of the quiz with the latest playedOn; an empty table
            // gives an empty list.
            RoomDaoSupport.list(__db, "SELECT quizId FROM RecentPlayedQuiz ORDER BY playedOn DESC limit 1") {
                it.getString(0)
            }
        })

    /**
     * A NULL column becomes an empty string or Date(0), so a row always maps to an object.
     */
    private fun read(c: Cursor) = RecentPlayedQuiz(
        RoomDaoSupport.string(c, "quizId") ?: "",
        RoomDaoSupport.string(c, "quizTitle") ?: "",
        RoomDaoSupport.string(c, "quizImage") ?: "",
        RoomDaoSupport.date(c, "playedOn") ?: Date(0)
    )

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
