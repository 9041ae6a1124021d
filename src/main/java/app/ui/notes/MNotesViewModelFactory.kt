/*
 * Hands its notes data source to every MNotesViewModel it creates, ignoring modelClass and casting
 * the result unchecked to T.
 */
package app.ui.notes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.NotesLocalDataSource

@Suppress("UNCHECKED_CAST")
class MNotesViewModelFactory(
    private val dranoRioRepository: NotesLocalDataSource
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>) = MNotesViewModel(dranoRioRepository ) as T
}
