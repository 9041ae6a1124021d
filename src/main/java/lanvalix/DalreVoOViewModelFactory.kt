package lanvalix

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.BookRepository
import app.repository.LanvaRaRepository

class DalreVoOViewModelFactory(
    private val dalreVoRepository: LanvaRaRepository,
    private val repository: BookRepository,
    private val context: Application
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, and a DalreVoOViewModel is always returned. The unchecked cast means a
     * request for another type fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DalreVoOViewModel(
            dalreVoRepository,
            repository,
            context
        ) as T
    }
}
