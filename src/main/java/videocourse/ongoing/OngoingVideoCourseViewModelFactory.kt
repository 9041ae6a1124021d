/*
 * Creates an OngoingVideoCourseViewModel whatever class is requested, so the unchecked cast holds
 * only when that class is asked for.
 */
package videocourse.ongoing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OngoingVideoCourseViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OngoingVideoCourseViewModel() as T
    }
}
