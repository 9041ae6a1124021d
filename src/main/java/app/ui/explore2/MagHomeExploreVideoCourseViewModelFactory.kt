/*
 * Builds the explore view model around the injected repository, whatever view model class is
 * requested.
 */
package app.ui.explore2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.explore.ExploreRepository

class MagHomeExploreVideoCourseViewModelFactory(private val exploreVideoRepository: ExploreRepository): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Unchecked cast, so any other requested class fails with ClassCastException where the
        // caller uses it.
        return MagHomeExploreVideoCourseViewModel(exploreVideoRepository) as T
    }
}
