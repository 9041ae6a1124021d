/*
 * Lets ViewModelProvider create a TranslationViewModel that is given the supplied repository,
 * whichever ViewModel class is requested.
 */
package app.translation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.TranslationRepository

class TranslationViewModelFactory(private val repository: TranslationRepository) :
    ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TranslationViewModel(repository = repository) as T
    }
}
