package lanvalix

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.BookRepository
import app.repository.LanvaRaRepository
import app.repository.NotesLocalDataSource
import app.repository.WordRepository
import ads.AdsProvider

class DalreVoViewModelFactory(
    private val dalreVoRepository: LanvaRaRepository,
    private val mNotesRepository: NotesLocalDataSource,
    private val wordRepository: WordRepository,
    private val dalreVoORepository: BookRepository,
    private val context: Application,
    private val quaneRoProvider: AdsProvider
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * The requested modelClass is ignored, and a DalreVoViewModel is always built. Asking this
     * factory for any other ViewModel type fails with a ClassCastException where the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DalreVoViewModel(
            dalreVoRepository,
            mNotesRepository,
            wordRepository,
            dalreVoORepository,
            context,
            quaneRoProvider
        ) as T
    }
}
