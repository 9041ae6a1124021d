/*
 * Lectures are stored per course with an index that orders them, a duration, the position played
 * so far (playedTill) and the time of the last play (lastPlayed). updateVideoDuration and
 * updateVideoPlayedDuration write these back by videoId, and a played position above 0 both marks
 * a lecture as watched and places it in the continue lists. getLastVideoForCourse and the two
 * paged queries read that progress back, joined with Courses for course names and images, and
 * refresh when either table changes. Suspend methods use Room's coroutine executor, while
 * getVideos runs on the caller's thread.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.db.model.ContinueCourseItem
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads and writes the Videos table (the lectures of the stored courses). A lecture has been
 * watched once playedTill is above 0; lastPlayed tells the latest one of a course. Lectures kept
 * under the pseudo course 'MY_WATCHLIST' are left out of course lists.
 */
class VideoDao_Impl(private val __db: RoomDatabase) : VideoDao {

    /**
     * Values bind in the order of the column list, with index backquoted because INDEX is an SQL
     * keyword; a row that clashes on a key is replaced.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<Video>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `Videos` (`videoId`,`index`,`name`,`thumbnail`,`description`,`courseId`,`url`,`duration`,`playedTill`,`lastPlayed`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: Video) = RoomDaoSupport.bind(
            stmt, arrayOf(
                value.videoId, value.index, value.name, value.thumbnail, value.description, value.courseId,
                value.url, value.duration, value.playedTill, value.lastPlayed
            )
        )
    }

    /**
     * Counts every lecture of the course, with no watchlist exclusion, so 'MY_WATCHLIST' as id is
     * counted like any other course.
     */
    override suspend fun getVideoCountById(id: String): Int =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.first(__db, "SELECT COUNT(*) FROM Videos WHERE courseId = ?", id) { it.getInt(0) } ?: 0
        })

    /**
     * Lectures come in index order; passing 'MY_WATCHLIST' as courseId returns an empty list,
     * since both conditions cannot hold at once.
     */
    override fun getVideos(courseId: String, limit: Int, offset: Int): List<Video> =
        RoomDaoSupport.list(
            __db,
            "SELECT * FROM Videos WHERE courseId = ? and courseId != 'MY_WATCHLIST' ORDER BY `index` Limit ? Offset ?",
            courseId, limit, offset, row = ::read
        )

    override suspend fun addVideosToDb(videos: List<Video>) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(videos) }
        })
    }

    /**
     * A videoId with no row changes nothing.
     */
    override suspend fun updateVideoDuration(id: String, duration: Int) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(__db, "UPDATE Videos SET duration = ? WHERE videoId = ?", duration, id)
        })
    }

    /**
     * timestamp is stored as a long and read back by read as a Date, so it is taken as epoch
     * milliseconds; a position of 0 keeps the lecture out of the watched queries.
     */
    override suspend fun updateVideoPlayedDuration(id: String, duration: Int, timestamp: Long) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(
                __db, "UPDATE Videos SET playedTill = ?, lastPlayed = ? WHERE videoId = ?", duration, timestamp, id
            )
        })
    }

    /**
     * With no lecture at that index in the course, the !! throws NullPointerException to the
     * suspending caller.
     */
    override suspend fun getVideosByIndex(index: Int, courseId: String): Video =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.first(
                __db, "SELECT * FROM Videos WHERE `index` = ? AND courseId = ?", index, courseId, row = ::read
            )!!
        })

    override fun getLastVideoForCourse(courseId: String): LiveData<Video> =
        RoomDaoSupport.live(__db, arrayOf("Videos")) {
            // Emits null until some lecture of the course has playedTill above 0, and after that
            // the one with the latest lastPlayed.
            RoomDaoSupport.first(
                __db,
                "SELECT * FROM Videos WHERE courseId != 'MY_WATCHLIST' AND playedTill > 0 AND courseId = ? ORDER BY lastPlayed DESC LIMIT 1",
                courseId, row = ::read
            )
        }

    /** The latest watched lecture of every course, newest first. */
    override fun courseToContinue(): DataSource.Factory<Int, ContinueCourseItem> =
        RoomDaoSupport.paged(
            __db, arrayOf("Videos", "Courses"),
            """SELECT v.*, c.name AS courseName FROM Videos v INNER JOIN Courses c ON c.id = v.courseId
               WHERE v.playedTill > 0 AND v.courseId != 'MY_WATCHLIST'
                 AND v.lastPlayed = (SELECT MAX(v2.lastPlayed) FROM Videos v2 WHERE v2.courseId = v.courseId AND v2.playedTill > 0)
               ORDER BY v.lastPlayed DESC"""
        ) {
            // name here is the lecture's, as the course name arrives as courseName; the correlated
            // subquery keeps one lecture per course, or more when two share the latest lastPlayed;
            // the inner join drops lectures whose course is not in Courses; a null duration stays
            // null.
            ContinueCourseItem(
                RoomDaoSupport.string(it, "videoId") ?: "",
                RoomDaoSupport.string(it, "name") ?: "",
                RoomDaoSupport.string(it, "description") ?: "",
                RoomDaoSupport.string(it, "thumbnail") ?: "",
                RoomDaoSupport.string(it, "url") ?: "",
                RoomDaoSupport.int(it, "index") ?: 0,
                RoomDaoSupport.string(it, "courseId") ?: "",
                RoomDaoSupport.string(it, "courseName") ?: "",
                RoomDaoSupport.int(it, "duration"),
                RoomDaoSupport.int(it, "playedTill") ?: 0,
                RoomDaoSupport.date(it, "lastPlayed") ?: Date(0)
            )
        }

    /** Every course with a watched lecture, by its latest watch time, newest first. */
    override fun getRecentlyWatchedCoursesPaged(): DataSource.Factory<Int, RecentCourse> =
        RoomDaoSupport.paged(
            __db, arrayOf("Videos", "Courses"),
            """SELECT c.id, c.name, c.image, c.category, MAX(v.lastPlayed) AS timestamp
               FROM Courses c INNER JOIN Videos v ON v.courseId = c.id
               WHERE v.playedTill > 0 AND v.courseId != 'MY_WATCHLIST'
               GROUP BY c.id ORDER BY timestamp DESC"""
        ) {
            // timestamp is MAX(lastPlayed) over the course's watched lectures, read as a Long;
            // GROUP BY c.id gives one row per course.
            RecentCourse(
                RoomDaoSupport.string(it, "id"),
                RoomDaoSupport.string(it, "name"),
                RoomDaoSupport.string(it, "image"),
                RoomDaoSupport.string(it, "category"),
                RoomDaoSupport.long(it, "timestamp")
            )
        }

    /**
     * duration and lastPlayed stay null when their column is null; other nulls fall back to "" or
     * 0.
     */
    private fun read(c: Cursor) = Video(
        RoomDaoSupport.string(c, "videoId") ?: "",
        RoomDaoSupport.int(c, "index") ?: 0,
        RoomDaoSupport.string(c, "name") ?: "",
        RoomDaoSupport.string(c, "thumbnail") ?: "",
        RoomDaoSupport.string(c, "description") ?: "",
        RoomDaoSupport.string(c, "courseId") ?: "",
        RoomDaoSupport.string(c, "url") ?: "",
        RoomDaoSupport.int(c, "duration"),
        RoomDaoSupport.int(c, "playedTill") ?: 0,
        RoomDaoSupport.date(c, "lastPlayed")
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
