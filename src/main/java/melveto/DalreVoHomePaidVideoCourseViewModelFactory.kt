package melveto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import videocourse.repository.VideoCategoryRepository

class DalreVoHomePaidVideoCourseViewModelFactory(
    private val magTappVideoCourseRepository: VideoCategoryRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and a MelveToViewModel is always returned, so only request that
        // class through this factory.
        return MelveToViewModel(magTappVideoCourseRepository) as T
    }
}
