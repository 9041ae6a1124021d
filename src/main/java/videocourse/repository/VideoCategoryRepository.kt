/*
 * Declares fetching video course categories by course type as LiveData, plus integer error codes
 * and setting the worker scope.
 */
package videocourse.repository

import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.VideoCourseList
import kotlinx.coroutines.CoroutineScope

interface VideoCategoryRepository {
    fun setScope(scope: CoroutineScope)
    fun getVideoCategories(course_type :String): LiveData<List<VideoCourseList>>
    fun getMessage():LiveData<Int>
}
