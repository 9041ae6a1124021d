/*
 * Creates a new CreatorCoursesDataSource for one creator whenever the paging library needs one,
 * for example after invalidation, reusing creatorId, service, scope and observer; the new source
 * begins at page 1 with no next-page token.
 */
package app.course

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService as CourseService
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course
import kotlinx.coroutines.CoroutineScope

class CreatorCoursesDataSourceFactory(
    private val creatorId: String,
    private val service: CourseService,
    private val scope: CoroutineScope,
    private val observer: MutableLiveData<Int>
) : DataSource.Factory<Int, Course>() {

    override fun create(): CreatorCoursesDataSource {
        return CreatorCoursesDataSource(creatorId, service, scope, observer)
    }
}
