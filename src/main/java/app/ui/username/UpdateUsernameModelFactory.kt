/*
 * Builds UpdateUsernameViewModel from a data source and the Application for any requested class,
 * relying on an unchecked cast.
 */
package app.ui.username

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltator.IxvaRenDataSource

@Suppress("UNCHECKED_CAST")
class UpdateUsernameModelFactory(
    private val repository: IxvaRenDataSource,
    private val context: Application
) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UpdateUsernameViewModel(repository, context) as T
    }
}
