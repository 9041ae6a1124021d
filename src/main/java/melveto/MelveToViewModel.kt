/*
 * Exposes the repository's paid category list and message stream as LiveData after giving the
 * repository this ViewModel's scope.
 */
package melveto

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.VideoCourseList
import videocourse.repository.VideoCategoryRepository

class MelveToViewModel(
    private val magTappVideoCourseRepository: VideoCategoryRepository
) : ViewModel() {

    val courses: LiveData<List<VideoCourseList>> by lazy {
        magTappVideoCourseRepository.getVideoCategories("paid")
    }

    /**
     * Initializers run in declaration order, so getMessage is called before setScope in init.
     */
    val message: LiveData<Int> = magTappVideoCourseRepository.getMessage()

    init {
        magTappVideoCourseRepository.setScope(viewModelScope)
    }
}
