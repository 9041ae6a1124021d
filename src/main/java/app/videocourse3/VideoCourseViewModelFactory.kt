/*
 * Supplies a VideoCourseViewModel built around the repository given to this factory.
 */
package app.videocourse3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.videocourse.repository.VideoCourseRepository

/**
 * Factory for [VideoCourseViewModel]
 * @see [VideoCourseViewModel]
 */
class VideoCourseViewModelFactory(private val repo: VideoCourseRepository): ViewModelProvider.Factory {
    /**
     * Always returns a VideoCourseViewModel, so the unchecked cast holds only when that class is
     * requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return VideoCourseViewModel(repo) as T
    }
}
