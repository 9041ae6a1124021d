package app.videocourse.category

import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.GetCategory
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.VideoCourseSubCategory
import ey.j0_2

/**
 * Supplies category and subcategory lists as LiveData, with failures reported as integer message
 * codes through message.
 */
interface CategoryRepository {
    fun attachScope(scope: j0_2)
    fun getCategories(): LiveData<List<GetCategory>>
    fun getSubCategories(id: String): LiveData<List<VideoCourseSubCategory>>
    val message: LiveData<Int>
}
