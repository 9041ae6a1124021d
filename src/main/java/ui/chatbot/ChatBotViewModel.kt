/*
 * Holds the chat screen's state: the source and target languages, a paged list of messages
 * selected by a range, and on-device text recognition. Messages come from a switchMap over
 * chatRange, so each new range value queries the repository again and observers of getMessages
 * follow the newest paged list. Repository writes run on a Main-dispatcher scope that onCleared
 * cancels. initTextRecognizer must be called before detectText, and language choices are kept both
 * in LiveData and as JSON in preferences.
 */
package ui.chatbot

import android.content.Context
import android.graphics.Bitmap
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import app.feed.model.FeedItem
import app.repository.ChatBotRepositoryImpl
import app.repository.TranslationRepository
import app.util3.AppPreferences
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.google.gson.Gson
import com.quanetia.magtapp.data.db.entity.ChatData
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.data.db.model.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class ChatBotViewModel(
    private val repo: ChatBotRepositoryImpl,
    private val transRepository: TranslationRepository
) : ViewModel() {

    /**
     * Not bound to viewModelScope, so onCleared cancels it by hand to stop launched repository
     * calls when the ViewModel goes away.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    private val sourceLanguage = MutableLiveData<Language>()
    private val targetLanguage = MutableLiveData<Language>()

    /**
     * Delegates.notNull throws IllegalStateException if this is read before initTextRecognizer
     * assigns it.
     */
    private var textRecognizer: TextRecognizer by Delegates.notNull()

    /**
     * A null value means no range; the repository receives it as is.
     */
    private val chatRange = MutableLiveData<Pair<Long, Long>?>()
    /**
     * MediatorLiveData only runs this while the result has an active observer; each new range
     * replaces the previous paged source.
     */
    private val messages = Transformations.switchMap(chatRange) {
        queryMessages(it)
    }

    init {
        // Fixed defaults; the preference keys written by the setters are not read here.
        sourceLanguage.value = Language("English", "en")
        targetLanguage.value = Language("Hindi", "hi")

        transRepository.clearTranslations(uiScope)
        // Setting null explicitly, rather than leaving it unset, emits a value and so triggers the
        // first query.
        chatRange.value = null
    }

    private fun queryMessages(range: Pair<Long, Long>?): LiveData<PagedList<FeedItem>> {
        return repo.getChatPagedList(uiScope, range)
    }

    fun initTextRecognizer(context: Context) {
        textRecognizer = TextRecognizer.Builder(context).build()
    }

    fun searchWord(word: String) {
        uiScope.launch {
            repo.searchWord(uiScope, word)
        }
    }

    fun speakWord(word: String) {
        uiScope.launch {
            repo.searchWordForSuggestions(word)
        }
    }

    fun setSourceLanguage(language: Language, context: Context) {
        sourceLanguage.value = language
        // Source and target go under separate preference keys as Gson JSON.
        val json = Gson().toJson(language)
        AppPreferences.setString("default_source_language", json, context)
    }

    fun setTargetLanguage(language: Language, context: Context) {
        targetLanguage.value = language
        val json = Gson().toJson(language)
        AppPreferences.setString("default_target_language", json, context)
    }

    override fun onCleared() {
        // Cancelling the whole context cancels every child coroutine still running on uiScope.
        uiScope.coroutineContext.cancel()
        super.onCleared()
    }

    fun setChatRange(pair: Pair<Long, Long>) {
        chatRange.value = pair
    }

    fun clearChats() {
        repo.clearErrorMessage()
    }

    fun clearTranslations() {
        transRepository.clearCache()
    }

    fun deleteChats(ids: List<Int>) {
        uiScope.launch {
            repo.deleteChats(ids)
        }
    }

    fun deleteAllChats() {
        uiScope.launch {
            repo.deleteAllChat()
        }
    }

    /**
     * Detection runs synchronously on the calling thread; the returned array is keyed by block
     * index.
     */
    fun detectText(bitmap: Bitmap): SparseArray<TextBlock> {
        val frame = Frame.Builder().setBitmap(bitmap).build()
        return textRecognizer.detect(frame)
    }

    fun getMessages() = messages
    fun getChatHistory() = repo.synonyms

    /**
     * Returns the current value, not the LiveData, so callers will not see later changes.
     */
    fun getSourceLanguage() = sourceLanguage.value
    fun getTargetLanguage() = targetLanguage.value
    fun translate(
        text: String,
        sourceCode: String,
        targetCode: String,
        spell: Boolean
    ): LiveData<Translation> {
        return transRepository.translateAndGet(
            text,
            sourceCode,
            targetCode,
            spell
        )
    }

    fun getCurrentWord() = repo.errorMessage
    fun getWordList(): LiveData<List<String>> = repo.suggestions

    fun insertChat(chatData: ChatData) {
        uiScope.launch {
            repo.insertChat(chatData)
        }
    }

    fun isSpeechEnabled(): LiveData<Boolean> = repo.limitReached
}
