/*
 * Contract for a video-course search: callers give it a coroutine scope, start searches that
 * answer through LiveData, and observe loading state and integer message codes.
 */
package search.repository

import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.GetSearchVideoCourseResponse
import kotlinx.coroutines.CoroutineScope

interface VideoCourseSearchSource {

    fun setWorkerScope(scope: CoroutineScope)

    fun searchVideoCourses(type: String, keyword: String): LiveData<GetSearchVideoCourseResponse?>

    fun getLoading(): LiveData<Boolean>

    fun getMessage(): LiveData<Int>
}
