/*
 * Stores course videos and their watch progress. A video belongs to a course through
 * parentVideoId, and most reads leave out rows whose parentVideoId is 'MY_WATCHLIST'.
 * updateVideoPlayedDuration writes playedDuration and lastSyncedTime. The continue-watching
 * queries use both: they keep only videos with playedDuration above 0, rank them by lastSyncedTime
 * and join them to the Course table.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.db.model.ContinueCourseItem


@Dao
interface VideoDao {
    /**
     * Counts every video with this parent, the watchlist included.
     */
    @Query("SELECT COUNT(*) FROM Video WHERE parentVideoId = :id")
    suspend fun getVideoCountById(id: String): Int

    /**
     * Ordered by videoIndex and paged by limit and offset. Asking for 'MY_WATCHLIST' itself
     * returns nothing.
     */
    @Query("SELECT * FROM Video WHERE parentVideoId = :courseId and parentVideoId != 'MY_WATCHLIST' ORDER BY videoIndex Limit :limit Offset :offset")
    fun getVideos(courseId: String,limit: Int,offset: Int): List<Video>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addVideosToDb(videos: List<Video>)

    @Query("""UPDATE Video SET 
                 duration = :duration 
                WHERE videoId = :id""")
    suspend fun updateVideoDuration(id: String, duration:Int)

    /**
     * The lastSyncedTime written here decides which video counts as most recent in
     * courseToContinue and getRecentlyWatchedCoursesPaged.
     */
    @Query("""UPDATE Video SET 
                 playedDuration = :duration,
                 lastSyncedTime = :timestamp
                WHERE videoId = :id""")
    suspend fun updateVideoPlayedDuration(id: String, duration:Int, timestamp:Long)

    @Query("""SELECT * FROM Video
               WHERE videoIndex = :index
                AND parentVideoId = :courseId""")
    suspend fun getVideosByIndex(index: Int, courseId: String): Video

    /**
     * Only the video with videoIndex 1 can match, and only once it has progress. Otherwise the
     * LiveData holds null.
     */
    @Query("""
        SELECT *
        FROM Video
        WHERE parentVideoId != 'MY_WATCHLIST'
            AND playedDuration > 0
            AND videoIndex = 1
            AND parentVideoId = :courseId
        ORDER BY lastSyncedTime DESC
        LIMIT 1
                      """)
    fun getLastVideoForCourse(courseId: String):LiveData<Video>


    /**
     * got_videos keeps watched videos outside the watchlist. final_videos_data keeps only those
     * whose lastSyncedTime equals their course's lastSyncedTime. A course at 500 with videos at
     * 500 and 300 yields just the 500 video, and a course that matches none is absent. Rows come
     * out newest watchedOn first, and the video thumbnail is renamed videoThumbnail so it does not
     * clash with the course thumbnail.
     */
    @Query("""
            WITH got_videos AS (
                            SELECT *
                            FROM Video
                            WHERE playedDuration > 0 
                                AND parentVideoId != 'MY_WATCHLIST'
                        ),
                        got_course AS (
                            SELECT courseId, lastSyncedTime
                            FROM Course v1
                            Where courseId IN (SELECT parentVideoId FROM got_videos)
                        ),
                        parent_course AS (
                            SELECT Course.thumbnail, Course.courseId,Course.courseTitle
                            FROM Course 
                            WHERE courseId IN (SELECT parentVideoId FROM got_videos)
                        ),
                        final_videos_data AS (
                            SELECT v1.*, got_course.lastSyncedTime
                            FROM got_videos v1
                            INNER JOIN got_course ON v1.parentVideoId = got_course.courseId
                                AND v1.lastSyncedTime = got_course.lastSyncedTime
                        ),
                        final_course_data AS (
                            SELECT Course.thumbnail, Course.courseId,Course.courseTitle, Course.lastSyncedTime
                            FROM Course
                            WHERE courseId IN (SELECT courseId FROM final_videos_data)
                           
                       )
                         SELECT final_videos_data.videoId,final_videos_data.videoIndex,final_videos_data.lastSyncedTime AS watchedOn,final_videos_data.playedDuration,
                        final_videos_data.duration,final_videos_data.parentVideoId,final_videos_data.videoTitle,final_course_data.thumbnail,final_videos_data.thumbnail AS videoThumbnail,final_course_data.courseId,final_course_data.courseTitle
                        FROM final_videos_data
                        INNER JOIN final_course_data ON final_videos_data.parentVideoId = final_course_data.courseId 
                        ORDER BY watchedOn DESC
    """)
    fun courseToContinue(): DataSource.Factory<Int, ContinueCourseItem>

    /**
     * ROW_NUMBER ranks each course's watched videos from the newest lastSyncedTime, so rn = 1
     * keeps one video per course. For example, videos at 100 and 300 give the 300 one rank 1 and a
     * lastWatchedTime of 300. SQLite ranks equal times in no fixed order, and only one of them is
     * kept. MAX sees one row per course, so it equals that video's time. The video thumbnail is
     * renamed because cr.* already carries the course thumbnail.
     */
    @Query("""
            WITH 
            -- Get the most recent watched video for each course
            RankedVideos AS (
                SELECT 
                    v.videoId,
                    v.videoUrl,
                    v.thumbnail,
                    v.duration,
                    v.playedDuration,
                    v.lastSyncedTime,
                    v.videoTitle,
                    v.videoIndex,
                    v.parentVideoId AS videoParentVideoId,
                    ROW_NUMBER() OVER (PARTITION BY v.parentVideoId ORDER BY v.lastSyncedTime DESC) AS rn
                FROM Video v
                WHERE v.parentVideoId != 'MY_WATCHLIST' AND v.playedDuration > 0
            ),

            -- Get each course ID and its most recent access time
            CourseAccess AS (
                SELECT 
                    c.courseId,
                    c.thumbnail,
                    c.courseTitle,
                    MAX(rv.lastSyncedTime) AS lastWatchedTime
                FROM Course c
                INNER JOIN RankedVideos rv ON c.courseId = rv.videoParentVideoId AND rv.rn = 1
                GROUP BY c.courseId, c.thumbnail, c.courseTitle
            )

            -- Select the details of the most recent video per course
            SELECT 
                cr.*,
                rv.videoId,
                rv.videoUrl,
                rv.thumbnail AS videoThumbnail,
                rv.duration,
                rv.playedDuration,
                rv.lastSyncedTime,
                rv.videoTitle,
                rv.videoIndex
            FROM CourseAccess cr
            INNER JOIN RankedVideos rv ON cr.courseId = rv.videoParentVideoId
            WHERE rv.rn = 1  -- Only the most recent video per course
            ORDER BY cr.lastWatchedTime DESC  -- Order courses by the most recent access time
                                          
                                          """)
    fun getRecentlyWatchedCoursesPaged(): DataSource.Factory<Int, RecentCourse>

}
