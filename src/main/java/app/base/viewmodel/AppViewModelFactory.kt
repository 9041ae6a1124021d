/*
 * Creates an AppViewModel from the stored Application for every request, whatever modelClass
 * names, and casts it to T without a check.
 */
package app.base.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AppViewModelFactory(private val context: Application) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AppViewModel(context) as T
}
