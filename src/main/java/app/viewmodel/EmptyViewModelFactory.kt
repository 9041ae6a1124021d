/*
 * A factory whose create ignores the requested class and always builds an EmptyViewModel, cast
 * unchecked to the type asked for.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EmptyViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EmptyViewModel() as T
    }
}
