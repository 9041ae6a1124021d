/*
 * Declares the translation operations offered to callers: clearing and resetting state, checking
 * whether a language pair can be translated, translating with results delivered through LiveData
 * or a suspend call, and paged history lists. In the shown implementation, every translation goes
 * through the offline source once both languages are marked as downloaded, and one status LiveData
 * carries codes from both data sources.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.quanetia.magtapp.data.db.entity.Translation
import kotlinx.coroutines.CoroutineScope

interface TranslationRepository {
    fun clearTranslations(scope: CoroutineScope)
    fun getStatus(): LiveData<Int>
    fun resetTranslation()
    fun loadOfflineLanguages()
    suspend fun deleteAllTranslation()
    suspend fun deleteTranslation(translation: Translation)
    fun translateAndSave(
        string: String,
        sourceLangCode: String,
        targetLangCode: String,
        autoDetect: Boolean,
        appName: String
    ): LiveData<Translation>

    fun translate(
        string: String,
        sourceLangCode: String,
        targetLangCode: String,
        autoDetect: Boolean
    )

    fun translateAndGet(
        string: String,
        sourceLangCode: String,
        targetLangCode: String,
        autoDetect: Boolean
    ): LiveData<Translation>


    fun getAllTranslations(): LiveData<PagedList<Translation>>
    fun getRecentTranslations(): LiveData<PagedList<Translation>>
    fun getSavedTranslations(): LiveData<PagedList<Translation>>


    fun getTranslation(string: String, sourceLangCode: String, targetLangCode: String): LiveData<Translation>
    /**
     * Nullable in the type, though the shown implementation always sets true or false before
     * returning.
     */
    fun isLanguagePairAvailable(sourceLangCode: String, targetLangCode: String): LiveData<Boolean?>
    suspend fun updateTranslationCount(value: Int, like: Boolean)
    fun clearCache()
    /**
     * In the shown implementation, null means one of the two languages is not in the offline list;
     * no screen is opened in that case.
     */
    suspend fun fetchTranslation(text: String, sourceLangCode: String, targetLangCode: String): Translation?
}
