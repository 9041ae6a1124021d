/*
 * Factory that builds a SelectLanguageViewModel with the given word DAO for any requested class,
 * so the unchecked cast holds only for that class.
 */
package app.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanetia.magtapp.data.db.dao.WordObjectDao

class SelectLanguageViewModelFactory(private val wordDao: WordObjectDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectLanguageViewModel(wordDao) as T
}
