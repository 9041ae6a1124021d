/*
 * Builds the view model for watching a video course: the factory keeps five repositories and use
 * cases passed in at construction. Each time the provider asks for a model, it hands them, in
 * order, to a new WatchVideoCourseViewModel.
 */
package app.video.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.usecase.CheckPurchaseUseCase
import app.usecase.VerifyPurchaseUseCase
import app.usecase.WatchHistoryUseCase
import app.videowatch.WatchVideoCourseHistoryRepository
import videocourse.repository.VideoCourseRepository

class VideoCourseViewModelFactory(
    private val videoCourseRepository: VideoCourseRepository,
    private val verifyPurchaseUseCase: VerifyPurchaseUseCase,
    private val watchVideoCourseHistoryRepository: WatchVideoCourseHistoryRepository,
    private val checkPurchaseUseCase: CheckPurchaseUseCase,
    private val watchHistoryUseCase: WatchHistoryUseCase

) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and returns a fresh WatchVideoCourseViewModel, cast to T, for any
     * requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WatchVideoCourseViewModel(
            videoCourseRepository,
            verifyPurchaseUseCase,
            watchVideoCourseHistoryRepository,
            checkPurchaseUseCase,
            watchHistoryUseCase
        ) as T
    }

}
