/*
 * Supplies the Application to MediaSelectViewModel for ViewModelProvider, returning that view
 * model whatever class is requested.
 */
package app.mediaselect

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MediaSelectViewModelFactory(private val context: Application) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MediaSelectViewModel(context) as T
    }
}
