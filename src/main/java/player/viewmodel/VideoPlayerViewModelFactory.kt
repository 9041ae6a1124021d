/*
 * Builds VideoPlayerViewModel instances for ViewModelProvider, passing the same repository and
 * Application into each one.
 */
package player.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltator.IxvaRenDataSource

class VideoPlayerViewModelFactory(
    private val repository: IxvaRenDataSource,
    private val context: Application
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass; the unchecked cast holds only when a VideoPlayerViewModel is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VideoPlayerViewModel(
            repository,
            context
        ) as T
    }
}
