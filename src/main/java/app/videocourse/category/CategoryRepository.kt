/*
 * Declares LiveData fetches of video-course categories and of the subcategories for an id, plus a
 * separate Int message stream. attachScope hands a CoroutineScope to the implementation.
 */
package app.videocourse.category

import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.GetCategory
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.VideoCourseSubCategory
import kotlinx.coroutines.CoroutineScope

interface CategoryRepository {
    fun attachScope(scope: CoroutineScope)
    fun getCategories(): LiveData<List<GetCategory>>
    fun getSubCategories(id: String): LiveData<List<VideoCourseSubCategory>>
    val message: LiveData<Int>
}
