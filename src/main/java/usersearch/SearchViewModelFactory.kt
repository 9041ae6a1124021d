/*
 * Supplies a UserSearchViewModel built from the given repository and application, whatever view
 * model class is requested.
 */
package usersearch

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltator.IxvaRenDataSource

class SearchViewModelFactory(
    private val repository: IxvaRenDataSource,
    private val context: Application
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UserSearchViewModel(repository, context) as T
    }
}
