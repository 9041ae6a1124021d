/*
 * Builds a FreeCourseViewModel from the injected repository for whatever class is requested,
 * through an unchecked cast.
 */
package app.freecourse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import videocourse.repository.VideoCategoryRepository

class MagHomeFreeVideoCourseViewModelFactory(private val magTappVideoCourseRepository: VideoCategoryRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>) = FreeCourseViewModel(magTappVideoCourseRepository) as T
}
