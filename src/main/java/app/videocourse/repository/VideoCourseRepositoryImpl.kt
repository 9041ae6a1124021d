/*
 * Fetches video courses in the attached coroutine scope and publishes them through a new LiveData
 * on each call, while failures go to one shared message LiveData. attachScope must run before
 * getAllCourses.
 */
package app.videocourse.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.MagTappVideoCourse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoCourseRepositoryImpl(
    private val magTappService: TappService,
) : VideoCourseRepository {
    /**
     * Shared by all calls, so a code posted by one request stays visible to later observers.
     */
    val messageData = MutableLiveData<Int>()
    lateinit var coroutineScope: CoroutineScope

    override fun attachScope(scope: CoroutineScope) {
        coroutineScope = scope
    }

    override fun getAllCourses(categoryId: String, courseType: String): LiveData<List<MagTappVideoCourse>> {
        val allCourses = MutableLiveData<List<MagTappVideoCourse>>()
        // Setting value requires the main thread, so the attached scope must dispatch there. If no
        // scope has been attached, this line throws.
        coroutineScope.launch {
            runCatching {
                val response = magTappService.getCoursesByCategory(categoryId, courseType)
                val body = response.body()
                if (response.isSuccessful && body != null && body.resultObj.isNotEmpty()) {
                    allCourses.value = body.resultObj
                } else {
                    // empty or unsuccessful response
                    messageData.value = 122
                }
            }.onFailure {
                // request failed
                messageData.value = 404
            }
        }
        // Returned before the request finishes; it stays empty when the call fails or returns no
        // courses.
        return allCourses
    }

    override val message: LiveData<Int>
        get() = messageData


}
