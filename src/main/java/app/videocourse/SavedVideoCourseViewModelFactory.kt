/*
 * Creates SavedVideoCourseViewModel for any requested class, casting it unchecked to the requested
 * type.
 */
package app.videocourse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SavedVideoCourseViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SavedVideoCourseViewModel() as T
    }
}
