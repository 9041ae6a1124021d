/*
 * Supplies MediaPostViewModel instances to ViewModelProvider, passing along the data source and
 * Application it was built with.
 */
package app.mediapost

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltator.IxvaRenDataSource

class MediaPostViewModelFactory(private val repository: IxvaRenDataSource, private val context : Application) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored; every request gets a new MediaPostViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MediaPostViewModel(repository,context) as T
    }
}
