/*
 * Supplies the Paging library with new CourseFromSubCategoryDataSource instances, each sharing
 * this factory's subcategory id, service, scope and messageObserver.
 */
package course.subcategory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import app.network.TappService as ApiService

import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course

import kotlinx.coroutines.CoroutineScope

class CourseFromSubCategoryDataSourceFactory(private val subCategoryId: String,
                                             private val service: ApiService,
                                             private val scope: CoroutineScope,
                                             private val messageObserver: MutableLiveData<Int>
) : DataSource.Factory<Int, Course>() {

    /**
     * Called for each new or invalidated list, so every source restarts with page 1 and a null
     * nextKey.
     */
    override fun create(): DataSource<Int, Course> {
        return CourseFromSubCategoryDataSource(subCategoryId,service,scope, messageObserver)
    }

}
