/*
 * Returns a QuickHelpViewModel built from the stored application and repository whatever class is
 * requested, so the unchecked cast holds only when that class is asked for.
 */
package quickhelp

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quickhelp2.QuickHelpRepository

class QuickHelpViewModelFactory(
    private val application: Application,
    private val repository: QuickHelpRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QuickHelpViewModel(application, repository) as T
    }

}
