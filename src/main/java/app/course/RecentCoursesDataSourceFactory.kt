/*
 * Builds a new RecentCoursesDataSource each time the paging library asks for one, giving every
 * instance the same service, scope, context and observer. Each new source starts over from page 1
 * with a null next-page key, while all of them report through one shared observer.
 */
package app.course

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import kotlinx.coroutines.CoroutineScope

class RecentCoursesDataSourceFactory(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val context: Context,
    private val observer: MutableLiveData<Int>
) : DataSource.Factory<Int, RecentCourse>() {

    override fun create(): RecentCoursesDataSource {
        return RecentCoursesDataSource(
            service,
            scope,
            context,
            observer
        )
    }
}
