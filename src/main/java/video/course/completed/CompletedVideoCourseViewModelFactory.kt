/*
 * Factory that returns a new CompletedVideoCourseViewModel whatever modelClass is requested.
 */
package video.course.completed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CompletedVideoCourseViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CompletedVideoCourseViewModel() as T
    }
}
