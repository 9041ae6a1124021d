/*
 * Backs the word meaning screen and a news feed. Most methods forward to the word, translation or
 * news repositories and pass along a private scope on Dispatchers.Default, which onCleared
 * cancels. Translation reads the user's stored target language. News requests map display category
 * names to feed keys. Favourite words are saved or deleted in lowercase.
 */
package ui.word.meaning

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.NewsRepository
import app.repository.TranslationRepository
import app.repository.WordRepository
import app.util3.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.MagBookmarkDao
import com.quanetia.magtapp.data.db.entity.FavouriteWord
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.data.db.model.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MeaningViewModel(
    private val wordRepository: WordRepository,
    private val translationRepository: TranslationRepository,
    private val newsRepository: NewsRepository,
    private val database: MagTappDb
) : ViewModel() {

    /**
     * This scope is separate from viewModelScope, so nothing cancels it except onCleared. Work
     * launched in it runs off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    val reportResponse = wordRepository.getReportWordLiveData()


    override fun onCleared() {
        // Cancelling the context's Job stops every coroutine still running in this scope,
        // including those launched by saveUnSaveWord.
        scope.coroutineContext.cancel()
        super.onCleared()
    }

    fun getSearchedWord() = wordRepository.getMessage()

    val bookmarkDao: MagBookmarkDao
        get() = database.magBookmarkDao

    suspend fun getWordFacts() = wordRepository.getFactItems()

    fun getFavouriteWord(word: String) = wordRepository.getFavouriteWord(word)
    /**News related*/
    fun getNews(category: String?, page: String) = when {
        // A null or empty category and Top Stories both request news_vertical, and Headlines
        // requests Featured. Any other name is sent unchanged, so Sports requests Sports.
        category.isNullOrEmpty() || category == "Top Stories" -> {
            newsRepository.getAllNews(scope, "news_vertical", page)
        }
        category == "Headlines" -> {
            newsRepository.getAllNews(scope, "Featured", page)
        }
        else -> {
            newsRepository.getAllNews(scope, category, page)
        }
    }

    suspend fun translateWord(word: String, context: Context): Translation? {
        var language =
            Gson().fromJson(
                AppPreferences.getString("default_target_language", "", context), Language::class.java
            )
        // If no Language is parsed from the preference, Hindi (hi) is the target. The source
        // language is always English (en).
        language = language ?: Language("Hindi", "hi")
        return translationRepository.fetchTranslation(word, "en", language.code)
    }

    fun getWordObject(word: String, lang: String?, isLocal: Boolean) =
        wordRepository.loadDataFromCloudLiveData(word, scope, lang, isLocal)

    fun getWordAntonymSynonym(
        word: String,
        antonym: List<String>?, synonym: List<String>?
    ) = wordRepository.getWordAntonymSynonym(scope, word, antonym, synonym)

    fun getWordFactsLive() = wordRepository.getWordFact(scope)

    fun getSaveStatus() = wordRepository.getQuotaExceeded()

    fun sendReport(
        name: String,
        email: String,
        phone: String,
        reportType: String,
        message: String,
        newsTitle: String,
        newsUrl: String,
        category: String,
    ) = newsRepository.reportNews(
        scope,
        name,
        email,
        phone,
        reportType,
        message,
        newsTitle,
        newsUrl,
        category
    )

    fun saveUnSaveWord(word: String, isSave: Boolean) {
        // Lowercasing before both saving and deleting means Apple and apple name the same
        // favourite. The method returns before the database work finishes.
        scope.launch {
            if (isSave) wordRepository.saveFavouriteWord(
                FavouriteWord(word.lowercase())
            ) else
                wordRepository.deleteFavouriteWord2(word.lowercase())
        }
    }

    fun syncWords(jsonObject: JsonObject) {
        wordRepository.reportWord(jsonObject, scope)
    }

    suspend fun removeWord(word: String) {
        wordRepository.updateWatchedFact(word)
    }


}
