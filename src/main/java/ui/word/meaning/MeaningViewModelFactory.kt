/*
 * Lets a ViewModelProvider build MeaningViewModel from the word, translation and news repositories
 * plus the database. create returns that instance cast to T without checking modelClass.
 */
package ui.word.meaning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.NewsRepository
import app.repository.TranslationRepository
import app.repository.WordRepository
import com.quanetia.magtapp.data.db.MagTappDb

class MeaningViewModelFactory(
    private val wordRepository: WordRepository,
    private val translationRepository: TranslationRepository,
    private val newsRepository: NewsRepository,
    private val database: MagTappDb
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MeaningViewModel(
            wordRepository, translationRepository, newsRepository, database
        ) as T
    }
}
