/*
 * Returns a WordViewModel built with the given repository for whatever modelClass is asked for,
 * cast to T.
 */
package misaLia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.WordRepository

class WordViewModelFactory(private val wordRepository: WordRepository) :
        ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T> ): T {
        return WordViewModel(wordRepository) as T
    }

}
