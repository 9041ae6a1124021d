/*
 * Gives Paging a fresh CourseSearchDataSource on each request, all sharing one title, service and
 * scope.
 */
package app.coursesearch

import androidx.paging.DataSource
import app.network.TappService as ApiService
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course
import kotlinx.coroutines.CoroutineScope

class CourseSearchDataSourceFactory(private val title: String, private val service: ApiService, private val scope: CoroutineScope) : DataSource.Factory<Int, Course>() {
    /**
     * Each new source starts at page 1 with no cursor.
     */
    override fun create(): DataSource<Int, Course> {
        return CourseSearchDataSource(title, service, scope)
    }
}
