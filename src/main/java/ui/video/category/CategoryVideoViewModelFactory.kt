/*
 * Builds CategoryVideoViewModel for a ViewModelProvider from a data source and the Application.
 * modelClass is not checked, and the instance is cast to T.
 */
package ui.video.category

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltator.IxvaRenDataSource

class CategoryVideoViewModelFactory(
    private val repository: IxvaRenDataSource,
    private val context: Application
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CategoryVideoViewModel( repository, context) as T
    }
}
