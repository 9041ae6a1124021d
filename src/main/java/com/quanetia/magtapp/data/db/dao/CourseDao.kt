/*
 * Gives Room access to the course table. Paged lists come back as DataSource.Factory for the
 * paging library, a single course as LiveData, and the remaining reads and writes as suspend
 * calls. Download progress lives in the isDownloadingStarted and isDownloadingCompleted flags, and
 * saving a course toggles isSaved.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.db.entity.Course

@Dao
interface CourseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCourses(courses: List<Course>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCourse(course: Course)

    @Query("SELECT * FROM course")
    fun getRecentCourses(): DataSource.Factory<Int, Course>

    @Query("SELECT * FROM course WHERE category = :category")
    fun getCoursesByCategory(category: String): DataSource.Factory<Int, Course>

    @Query("UPDATE course set isSaved =:saved where _id =:id ")
    suspend fun saveUnSaveCourse(id: String, saved: Boolean)

    @Query("SELECT * from course WHERE _id =:id")
    fun getCourse(id: String): LiveData<Course>

    @Query("update course set isDownloadingCompleted= 1 WHERE _id =:id")
    suspend fun setDownloadComplete(id: String)

    /**
     * Clears both download flags of one course; the videos of that course are reset separately by
     * resetVideosWatchHistory.
     */
    @Query("update course set isDownloadingCompleted= 0, isDownloadingStarted=0 WHERE _id =:id")
    suspend fun resetCourseWatchHistory(id: String)

    /**
     * Maps the external _id to the internal id through a subquery, because videos link by
     * courseId. If no course matches, the subquery yields null, so no video row changes.
     */
    @Query("update videos set isDownloadingStarted = 0 WHERE courseId =(select id from course where _id=:id limit 1)")
    suspend fun resetVideosWatchHistory(id: String)

    @Query("SELECT isDownloadingCompleted from course WHERE _id =:id")
    suspend fun isCourseDownloadComplete(id: String): Boolean

    @Query("SELECT * FROM course WHERE isSaved = 1")
    fun getSavedCourses(): DataSource.Factory<Int, Course>

    /**
     * Matches the query anywhere in the title; an empty query becomes '%%' and lists every course.
     */
    @Query("SELECT * FROM course WHERE title like '%' || :query || '%'")
    fun searchCourse(query: String): DataSource.Factory<Int, Course>

    @Query("SELECT count(*) from course WHERE _id = :id")
    suspend fun getCourseCountById(id: String): Int

    @Query("SELECT count(*) from course")
    suspend fun getTotalCourses(): Int

    @Query("SELECT count(*) from course where isSaved= 1")
    suspend fun getSavedCourseCount(): Int

}
