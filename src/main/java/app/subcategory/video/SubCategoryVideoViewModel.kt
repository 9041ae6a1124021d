/*
 * Gives the repository this view model's coroutine scope, then exposes the repository's message
 * count and per-id video-course LiveData.
 */
package app.subcategory.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.videocourse2.SubCategoryVideosRepository
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.video.SubCategoryVideoCourse

class SubCategoryVideoViewModel(private val repository: SubCategoryVideosRepository) : ViewModel() {
    /**
     * Init runs before messageCount's initializer, so the scope is set first.
     */
    init {
        repository.setScope(viewModelScope)
    }

    val messageCount = repository.getMessage()

    fun getVideoCourses(id: String): LiveData<List<SubCategoryVideoCourse>> {
        return repository.getSubCategoriesVideos(id)
    }
}
