/*
 * Gives the UI access to a category repository. When the ViewModel is built, it hands its own
 * coroutine scope to the repository and keeps the repository's message stream. Each sub-category
 * request goes straight to the repository, which returns LiveData for that id.
 */
package ui.course.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.videocourse.category.CategoryRepository
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.VideoCourseSubCategory

class CourseCategoriesViewModel(
    private val categoriesRepository: CategoryRepository
) : ViewModel() {

    private val messageLiveData: LiveData<Int>

    init {
        // Attaching viewModelScope here means work launched in it is cancelled when this ViewModel
        // is cleared.
        categoriesRepository.attachScope(viewModelScope)
        messageLiveData = categoriesRepository.message
    }

    fun getMessage(): LiveData<Int> {
        return messageLiveData
    }

    fun getSubCategories(id: String): LiveData<List<VideoCourseSubCategory>> {
        return categoriesRepository.getSubCategories(id)
    }
}
