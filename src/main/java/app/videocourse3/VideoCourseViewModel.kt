/*
 * Links a VideoCourseRepository to a screen. It attaches the view model's scope to the repository
 * and turns Intent extras into a course query.
 */
package app.videocourse3

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.videocourse.repository.VideoCourseRepository
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.MagTappVideoCourse

class VideoCourseViewModel(private val repo: VideoCourseRepository) : ViewModel() {
    init {
        // Runs in init, so the repository has its scope before messageCount or any course query is
        // used.
        repo.attachScope(scope = viewModelScope)
    }

    val messageCount: LiveData<Int> = repo.message

    /**
     * A missing COURSE_ID or COURSE_TYPE extra is passed as an empty string.
     */
    fun getCoursesForIntent(intent: Intent): LiveData<List<MagTappVideoCourse>> {
        return repo.getAllCourses(
            categoryId = intent.getStringExtra("COURSE_ID") ?: "",
            courseType = intent.getStringExtra("COURSE_TYPE") ?: ""
        )
    }
}
