package app.translation

import android.content.Context
import android.graphics.Bitmap
import android.util.SparseArray
import androidx.core.util.forEach
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.google.gson.Gson
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.data.db.model.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import app.repository.TranslationRepository
import app.util3.AppPreferences

class TranslationViewModel(private val repository: TranslationRepository) : ViewModel() {

    /**
     * Uses its own scope rather than viewModelScope, so onCleared must cancel it explicitly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    internal val category = MutableLiveData<String>()


    internal val sourceLanguage = MutableLiveData<Language>()
    internal val targetLanguage = MutableLiveData<Language>()


    /**
     * Assigned only in init via switchMap on category, so it changes whenever setCategory is
     * called.
     */
    internal var translations: LiveData<PagedList<Translation>>

    /**
     * Throws IllegalStateException if read before initTextRecognizer, including through
     * getRecognizer, detectTextBlocks and recognizeText.
     */
    private var textRecognizer: TextRecognizer by Delegates.notNull()

    fun getDownloadProgress() = repository.getStatus()
    fun getSourceLanguage() = sourceLanguage.value
    fun getSourceLanguageLiveData() = sourceLanguage
    fun getTargetLanguage() = targetLanguage.value
    fun getTargetLanguageLiveData() = targetLanguage


    /**
     * Translates [text] from the current [sourceLanguage] to the current [targetLanguage].
     **/
    fun translateCurrent(text: String) =
        repository.translateAndGet(text, sourceLanguage.value!!.code, targetLanguage.value!!.code, false)

    fun getRecognizer(): TextRecognizer = textRecognizer
    /**
     * Uses the given [android.content.Context] to initialize the [com.google.android.gms.vision.text.TextRecognizer].
     **/
    fun initTextRecognizer(context: Context) {
        textRecognizer = TextRecognizer.Builder(context).build()
    }

    /**
     * Swap the current [sourceLanguage] and [targetLanguage]
     **/
    fun swapLanguages(context: Context) {
        // If either language is unset, nothing is swapped and no preference is written.
        val sourceLang = getSourceLanguage() ?: return
        val targetLang = getTargetLanguage() ?: return
        // Source is set first from the saved targetLang, and target from the saved sourceLang, so
        // both preferences end up swapped.
        setSourceLanguage(targetLang, context)
        setTargetLanguage(sourceLang, context)
    }

    /**
     * Translate a String from [sourceLangCode] to [targetLangCode]
     **/
    fun translate(string: String, sourceLangCode: String, targetLangCode: String, save: Boolean = true) {
        repository.translate(string, sourceLangCode, targetLangCode, save)
    }

    /**
     * Observe the translation of [text] between the given language codes via the [repository]
     **/
    fun observeTranslation(text: String, sourceLanguageCode: String, targetLanguageCode: String) =
        repository.getTranslation(text, sourceLanguageCode, targetLanguageCode)

    fun clearTranslations() {
        repository.clearTranslations(scope)
    }

    /**
     * Set a new source language and store it as the default source language
     **/
    fun setSourceLanguage(language: Language, context: Context) {
        sourceLanguage.postValue(language)
        // Stored as Gson JSON under "default_source_language".
        AppPreferences.setString(
            "default_source_language",
            Gson().toJson(language),
            context
        )
    }

    /**
     * Set a new target language and store it as the default target language
     **/
    fun setTargetLanguage(language: Language, context: Context) {
        targetLanguage.postValue(language)
        AppPreferences.setString(
            "default_target_language",
            Gson().toJson(language),
            context
        )
    }


    /**
     * The defaults set here are not read from the stored preferences, so every new instance starts
     * at English to Hindi with "recent".
     */
    init {
        repository.clearTranslations(scope)
        sourceLanguage.postValue(Language("English", "en"))
        targetLanguage.postValue(Language("Hindi", "hi"))
        category.postValue("recent")
        // Picks the translation list that belongs to the selected category
        translations = Transformations.switchMap(category) {
            // "all" and "saved" pick their lists; every other value, including "recent", falls
            // back to the recent translations.
            if (it == "all") repository.getAllTranslations()
            else if (it == "saved") repository.getSavedTranslations()
            else repository.getRecentTranslations()
        }
    }

    override fun onCleared() {
        // Cancelled before the translator reset so pending likeDislikeTranslation coroutines stop
        // first.
        scope.coroutineContext.cancel()
        repository.resetTranslation()
        super.onCleared()
    }

    fun setCategory(category: String) {
        this.category.postValue(category)
    }


    /**
     * Detects and returns all the TextBlocks in a given Bitmap.
     **/
    fun detectTextBlocks(bitmap: Bitmap): SparseArray<TextBlock> {
        return textRecognizer.detect(Frame.Builder().setBitmap(bitmap).build())
    }

    /**
     * Detects and returns all the text in a given Bitmap as one String,
     * with line breaks replaced by spaces.
     **/
    fun recognizeText(bitmap: Bitmap): String {
        val textArray = textRecognizer.detect(Frame.Builder().setBitmap(bitmap).build())
        val stringData = StringBuilder()

        // Each block's line breaks become spaces and a space follows every block, so two blocks
        // "a\nb" and "c" give "a b c ".
        textArray.forEach { _, value ->
            stringData.append(value.value.replace("\n", " ") + " ")
        }
        return stringData.toString()
    }

    /**
     * Checks if the model for the given [sourceLanguageCode] and [targetLanguageCode] pair is available.
     **/
    fun isModelDownloaded(sourceLanguageCode: String, targetLanguageCode: String) =
        repository.isLanguagePairAvailable(sourceLanguageCode, targetLanguageCode)


    /**
     * Resets the translator of the [repository].
     **/
    fun resetTranslator() {
        repository.resetTranslation()
    }

    fun refresh() {
        repository.clearCache()
    }


    /**
     * Returns the launched Job so callers can wait for or cancel the update.
     */
    fun likeDislikeTranslation(translationId: Int, isLike: Boolean) = scope.launch {
        repository.updateTranslationCount(translationId, isLike)
    }

    fun getTranslations() = translations


    /**
     * Suspends, so callers must supply their own coroutine; it does not use scope.
     */
    suspend fun deleteTranslation(translation: Translation) {
        repository.deleteTranslation(translation)
    }

    suspend fun deleteAllTranslations() {
        repository.deleteAllTranslation()
    }


}
