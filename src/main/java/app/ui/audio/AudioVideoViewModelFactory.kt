/*
 * Builds AudioVideoViewModel from the given repository and application, returning it through an
 * unchecked cast whatever ViewModel class is requested.
 */
package app.ui.audio

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltator.IxvaRenDataSource

class AudioVideoViewModelFactory(
    private val repository: IxvaRenDataSource,
    private val context: Application
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AudioVideoViewModel(repository, context) as T
    }
}
