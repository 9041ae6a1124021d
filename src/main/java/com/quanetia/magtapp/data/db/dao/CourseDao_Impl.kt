/*
 * Maps Course objects to rows of the Courses table and back. Writes are suspend calls that
 * CoroutinesRoom runs on Room's executor, and reads come as paging factories, LiveData or suspend
 * lookups. Every row read goes through read, which turns NULL columns into empty strings, zero,
 * false or the epoch date and leaves only lastPlayed nullable. Paging factories and LiveData here
 * are registered on Courses, so any write to that table refreshes them. resetCourseWatchHistory
 * leaves the Videos table untouched, and resetVideosWatchHistory is the call that clears per-video
 * progress.
 */
package com.quanetia.magtapp.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanetia.magtapp.data.db.entity.Course
import java.util.Date
import java.util.concurrent.Callable

/** Reads and writes the Courses table (saved and watched video courses). */
class CourseDao_Impl(private val __db: RoomDatabase) : CourseDao {

    /**
     * A row that conflicts with a stored one is replaced whole. Inserting a course fetched again
     * therefore overwrites the local isSaved, isDownloaded and lastPlayed with whatever the
     * incoming object carries.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<Course>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `Courses` (`id`,`name`,`pubId`,`pubName`,`pubImage`,`description`,`image`,`category`,`category_id`,`sub_category`,`sub_category_id`,`source`,`isSaved`,`isDownloaded`,`totalVideos`,`enroll_count`,`publishedOn`,`lastPlayed`,`addedOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // The ? placeholders are filled by position, so this array must follow the column list in
        // createQuery exactly; moving one field shifts every later column.
        override fun bind(stmt: SupportSQLiteStatement, value: Course) = RoomDaoSupport.bind(
            stmt, arrayOf(
                value.id, value.name, value.pubId, value.pubName, value.pubImage, value.description, value.image,
                value.category, value.categoryId, value.subCategory, value.subCategoryId, value.source,
                value.isSaved, value.isDownloaded, value.totalVideos, value.enroll_count, value.publishedOn,
                value.lastPlayed, value.addedOn
            )
        )
    }

    /**
     * The whole list is written inside one transaction on Room's transaction executor, so either
     * every course is stored or none is.
     */
    override suspend fun insertCourses(courses: List<Course>) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(courses) }
        })
    }

    override suspend fun insertCourse(course: Course) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.inTransaction(__db) { __insertionAdapter.insert(course) }
        })
    }

    override fun getRecentCourses(): DataSource.Factory<Int, Course> =
        RoomDaoSupport.paged(__db, arrayOf("Courses"), "SELECT * FROM Courses", row = ::read)

    /**
     * The category is compared with =, which in SQLite is exact, case included.
     */
    override fun getCoursesByCategory(category: String): DataSource.Factory<Int, Course> =
        RoomDaoSupport.paged(__db, arrayOf("Courses"), "SELECT * FROM Courses WHERE category = ?", category, row = ::read)

    /**
     * saved fills the first ? and id the second, matching the order of the arguments after the
     * SQL.
     */
    override suspend fun saveUnSaveCourse(id: String, saved: Boolean) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(__db, "UPDATE Courses set isSaved = ? where id = ?", saved, id)
        })
    }

    /**
     * Re-runs the lookup whenever Courses changes, so the value follows one course by id.
     */
    override fun getCourse(id: String): LiveData<Course> =
        RoomDaoSupport.live(__db, arrayOf("Courses")) {
            RoomDaoSupport.first(__db, "SELECT * from Courses WHERE id = ?", id, row = ::read)
        }

    override suspend fun setDownloadComplete(id: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(__db, "update Courses set isDownloaded = 1 WHERE id = ?", id)
        })
    }

    /**
     * Clears isDownloaded and lastPlayed; read maps the NULL lastPlayed back to null rather than
     * to the epoch.
     */
    override suspend fun resetCourseWatchHistory(id: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(__db, "update Courses set isDownloaded = 0, lastPlayed = NULL WHERE id = ?", id)
        })
    }

    /**
     * Although it takes a course id, this writes the Videos table: every video whose courseId
     * matches gets playedTill 0 and no lastPlayed.
     */
    override suspend fun resetVideosWatchHistory(id: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            RoomDaoSupport.update(__db, "update Videos set playedTill = 0, lastPlayed = NULL WHERE courseId = ?", id)
        })
    }

    override suspend fun isCourseDownloadComplete(id: String): Boolean =
        CoroutinesRoom.execute(__db, false, Callable {
            // Any nonzero isDownloaded counts as downloaded; if first yields null, the answer
            // falls back to false.
            RoomDaoSupport.first(__db, "SELECT isDownloaded from Courses WHERE id = ?", id) { it.getInt(0) != 0 } ?: false
        })

    override fun getSavedCourses(): DataSource.Factory<Int, Course> =
        RoomDaoSupport.paged(__db, arrayOf("Courses"), "SELECT * FROM Courses WHERE isSaved = 1", row = ::read)

    /**
     * Matches names that contain the query anywhere. For example, query "math" becomes name like
     * '%math%', and because SQLite's LIKE ignores ASCII case, "Applied Maths" matches. An empty
     * query matches every course.
     */
    override fun searchCourse(query: String): DataSource.Factory<Int, Course> =
        RoomDaoSupport.paged(
            __db, arrayOf("Courses"), "SELECT * FROM Courses WHERE name like '%' || ? || '%'", query, row = ::read
        )

    /**
     * Lets a caller test whether a course is stored without loading it; a count above zero means
     * it is present.
     */
    override suspend fun getCourseCountById(id: String): Int = count("SELECT count(*) from Courses WHERE id = ?", id)

    override suspend fun getTotalCourses(): Int = count("SELECT count(*) from Courses")

    override suspend fun getSavedCourseCount(): Int = count("SELECT count(*) from Courses where isSaved = 1")

    /**
     * Shared by the three counters: it runs the query on Room's query executor without a
     * transaction and falls back to 0 if first yields null.
     */
    private suspend fun count(sql: String, vararg args: Any?): Int =
        CoroutinesRoom.execute(__db, false, Callable {
            RoomDaoSupport.first(__db, sql, *args) { it.getInt(0) } ?: 0
        })

    /**
     * Columns are looked up by name, so their order in the table does not matter here, but the
     * argument order must match the Course constructor.
     */
    private fun read(c: Cursor) = Course(
        RoomDaoSupport.string(c, "id") ?: "",
        RoomDaoSupport.string(c, "name") ?: "",
        RoomDaoSupport.string(c, "pubId") ?: "",
        RoomDaoSupport.string(c, "pubName") ?: "",
        RoomDaoSupport.string(c, "pubImage") ?: "",
        RoomDaoSupport.string(c, "description") ?: "",
        RoomDaoSupport.string(c, "image") ?: "",
        RoomDaoSupport.string(c, "category") ?: "",
        RoomDaoSupport.string(c, "category_id") ?: "",
        RoomDaoSupport.string(c, "sub_category") ?: "",
        RoomDaoSupport.string(c, "sub_category_id") ?: "",
        RoomDaoSupport.string(c, "source") ?: "",
        RoomDaoSupport.bool(c, "isSaved") ?: false,
        RoomDaoSupport.bool(c, "isDownloaded") ?: false,
        RoomDaoSupport.int(c, "totalVideos") ?: 0,
        RoomDaoSupport.int(c, "enroll_count") ?: 0,
        RoomDaoSupport.date(c, "publishedOn") ?: Date(0),
        RoomDaoSupport.date(c, "lastPlayed"),
        RoomDaoSupport.date(c, "addedOn") ?: Date(0)
    )

    /**
     * Room asks this for the type converter classes the DAO needs; the list is empty because
     * values are turned into columns and back through RoomDaoSupport.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
