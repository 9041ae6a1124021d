/*
 * Always builds ProfileVideoViewModel from the given repository and application and ignores
 * modelClass, so it must only be asked for that type.
 */
package app.ui.profile

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltator.IxvaRenDataSource

class ProfileViewModelFactory(private val repository: IxvaRenDataSource,private val context: Application) : ViewModelProvider.NewInstanceFactory(){
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (ProfileVideoViewModel(repository,context)) as T
    }
}
