/*
 * Declares course fetching by category and type as observable data, along with a shared stream of
 * integer message codes and a way to supply the coroutine scope.
 */
package app.videocourse.repository

import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.MagTappVideoCourse
import kotlinx.coroutines.CoroutineScope

interface VideoCourseRepository {
    fun getAllCourses(categoryId: String, courseType: String):LiveData<List<MagTappVideoCourse>>
    val message: LiveData<Int>
    fun attachScope(scope: CoroutineScope)
}
