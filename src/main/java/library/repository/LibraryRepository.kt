/*
 * Declares what callers can observe: saved video libraries, course libraries and a stream of
 * integer messages, plus a setter for the coroutine scope used for background work.
 */
package library.repository

import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.CourseLibrary
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.SavedVideoCourseLibrary
import kotlinx.coroutines.CoroutineScope

interface LibraryRepository {

    val savedVideoLibraries: LiveData<List<SavedVideoCourseLibrary>>
    val courseLibraries: LiveData<List<CourseLibrary>>
    val message: LiveData<Int>
    fun setWorkerScope(scope: CoroutineScope)

}
