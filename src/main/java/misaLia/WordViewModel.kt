/*
 * Gives the UI favourite toggling and a word check, both backed by WordRepository. Favourite
 * writes run on the view model's own Default-dispatcher scope, which is cancelled when the view
 * model is cleared.
 */
package misaLia

import androidx.lifecycle.ViewModel
import app.repository.WordRepository
import com.quanetia.magtapp.data.db.entity.FavouriteWord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WordViewModel(private val wordRepo: WordRepository) : ViewModel() {
    /**
     * This scope is separate from viewModelScope, so onCleared must cancel it by hand; writes
     * still pending at that point are dropped.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    override fun onCleared() {
        scope.coroutineContext.cancel()
        super.onCleared()
    }

    /**
     * Suspends on the caller's coroutine rather than on this view model's scope.
     */
    suspend fun checkWord(wEnglish: String) {
        wordRepo.removeVisualMeaning2(wEnglish)
    }

    fun toggleFavourite(wordEnglish: String, checked: Boolean) {
        scope.launch {
            if (checked) {
                // Lowercasing makes "Apple" and "apple" save or delete the same favourite.
                val fav = FavouriteWord(wordEnglish.lowercase())
                wordRepo.saveFavouriteWord(fav)
            } else {
                wordRepo.deleteFavouriteWord2(wordEnglish.lowercase())
            }
        }
    }

}
