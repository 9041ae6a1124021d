/*
 * Runs translations on the offline source only when both languages' names appear in the
 * downloaded-languages list kept in preferences; otherwise it returns null or empty LiveData, or
 * opens the language selection screen. Codes are turned into names through two parallel string
 * arrays, and the lowercased names are compared against the lowercased, comma-separated preference
 * value. Both data sources get the same status LiveData in init. On construction, if the
 * translation count has not yet been recorded, a background coroutine stores the count of saved
 * translations in preferences.
 */
package app.repository

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.data.offline.TranslationOfflineDataSource
import app.helpers.logMessage
import app.network.OnlineTranslationDataSource
import app.util3.AppPreferences
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection.TranslatorLanguageSelectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TranslationRepositoryImpl(
    private val onlineSource: OnlineTranslationDataSource,
    private val offlineSource: TranslationOfflineDataSource,
    private val context: Context
    ) : TranslationRepository {

    private val statusCode = MutableLiveData<Int>()
    /**
     * Parallel to languageCodes: the name at index i belongs to the code at index i.
     */
    private val languageNames: Array<String>
    private val languageCodes: Array<String>

    companion object {
        // Lives in the companion object, so one list is shared by every instance; both
        // reloadOfflineLanguages and loadOfflineLanguages clear and rebuild it.
        private val offlineLanguages: MutableList<String> = mutableListOf()
        fun reloadOfflineLanguages() {
            offlineLanguages.clear()
            val languagesString = AppPreferences.getString(
                "pref_key_offline_translations",
                "English",
                MagtappApplication.getAppContext()
            )
            // For example "English,Hindi" becomes ["english", "hindi"]; entries are matched
            // exactly, so "English, Hindi" would yield " hindi", which does not match. A null
            // preference leaves one empty-string entry.
            offlineLanguages.addAll(languagesString?.lowercase()?.split(",") ?: "".split(","))
        }
    }

    init {
        // Both sources write into statusCode, so getStatus shows whichever source reported last.
        onlineSource.observeStatus(statusCode)
        offlineSource.setObserver(statusCode)
        languageNames = context.resources.getStringArray(R.array.language_names)
        context.resources.getStringArray(R.array.offline_translation_languages)
        languageCodes = context.resources.getStringArray(R.array.language_codes)
        loadOfflineLanguages()
        // The flag is set only after the count is stored, so a failed attempt leaves it unset and
        // the count is retried on the next construction.
        val shouldCount = !AppPreferences.getBoolean("pref_key_translation_counted", false, context)
        if (shouldCount){
            // GlobalScope ties this coroutine to no lifecycle, so it keeps running after the
            // repository or its caller is gone.
            GlobalScope.launch {
                try {
                    val count = offlineSource.getTranslationCount()
                    AppPreferences.setInt("pref_key_translation_count", count, context)
                    AppPreferences.setBoolean("pref_key_translation_counted", true, context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun openLanguageSelection() {
        val intent = Intent(context, TranslatorLanguageSelectionActivity::class.java)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // without it startActivity throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("to_download_translation", true)
        context.startActivity(intent)
    }

    override fun clearTranslations(scope: CoroutineScope) {
        // The scope is set on the online source before clearTranslation runs, and the offline
        // source gets the same scope for its later work.
        onlineSource.setScope(scope)
        onlineSource.clearTranslation()
        offlineSource.setScope(scope)
    }

    override fun getStatus(): LiveData<Int> = statusCode

    override fun resetTranslation() {
        // Must run on the main thread; observers of getStatus then receive null.
        statusCode.value = null
        onlineSource.clearTranslation()
    }

    override fun loadOfflineLanguages() {
        offlineLanguages.clear()
        val languagesString = AppPreferences.getString(
            "pref_key_offline_translations",
            "English",
            context
        )
        offlineLanguages.addAll(languagesString?.lowercase()?.split(",") ?: "".split(","))
    }

    override suspend fun deleteAllTranslation() = offlineSource.deleteAllTranslations()

    override suspend fun deleteTranslation(translation: Translation) =
        offlineSource.deleteTranslation(translation)


    override fun translateAndSave(
        string: String,
        sourceLangCode: String,
        targetLangCode: String,
        autoDetect: Boolean,
        appName: String
    ): LiveData<Translation> {

        // indexOf returns -1 for a code missing from language_codes, and languageNames[-1] throws
        // ArrayIndexOutOfBoundsException, so every method doing this lookup needs known codes.
        val sourceLang = languageNames[languageCodes.indexOf(sourceLangCode)]
        val targetLang = languageNames[languageCodes.indexOf(targetLangCode)]
        logMessage(
            this,
            "translateGetAndSave -> Source Languages : $sourceLang, Target Languages : $targetLang, Booleans : ${
                offlineLanguages.contains(
                    sourceLang.lowercase()
                )
            }, ${offlineLanguages.contains(targetLang.lowercase())}"
        )
        // Both names must be in offlineLanguages; with ["english", "hindi"], English to Hindi goes
        // offline, while English to French returns LiveData holding null, which observers receive
        // at once.
        return if (offlineLanguages.contains(sourceLang.lowercase()) &&
            offlineLanguages.contains(targetLang.lowercase())
        ) {
            offlineSource.translateToLiveData(string, sourceLangCode, targetLangCode, autoDetect, false)
        } else {
            MutableLiveData(null)
        }
    }

    override fun translate(
        string: String,
        sourceLangCode: String,
        targetLangCode: String,
        autoDetect: Boolean
    ) {

        val sourceLang = languageNames[languageCodes.indexOf(sourceLangCode)]
        val targetLang = languageNames[languageCodes.indexOf(targetLangCode)]
        logMessage(
            this,
            "translate -> Source Languages : $sourceLang, Target Languages : $targetLang, Booleans : ${
                offlineLanguages.contains(
                    sourceLang.lowercase()
                )
            }, ${offlineLanguages.contains(targetLang.lowercase())}"
        )
        if (offlineLanguages.contains(sourceLang.lowercase()) &&
            offlineLanguages.contains(targetLang.lowercase())
        ) {
            offlineSource.translateAndStore(string, sourceLangCode, targetLangCode, autoDetect)
        } else {
            // Nothing is returned to the caller here; the user is sent to language selection with
            // the download flag instead.
            openLanguageSelection()
        }
    }

    override fun translateAndGet(
        string: String,
        sourceLangCode: String,
        targetLangCode: String,
        autoDetect: Boolean
    ): LiveData<Translation> {

        val sourceLang = languageNames[languageCodes.indexOf(sourceLangCode)]
        val targetLang = languageNames[languageCodes.indexOf(targetLangCode)]
        logMessage(
            this,
            "translateAndGet -> Source Languages : $sourceLang, Target Languages : $targetLang, Booleans : ${
                offlineLanguages.contains(
                    sourceLang.lowercase()
                )
            }, ${offlineLanguages.contains(targetLang.lowercase())}"
        )

        // Unlike translateAndSave, a missing language opens language selection and returns
        // LiveData that never gets a value, so observers see no emission rather than null.
        return if (offlineLanguages.contains(sourceLang.lowercase()) &&
            offlineLanguages.contains(targetLang.lowercase())
        ) {
            offlineSource.translateToLiveData(string, sourceLangCode, targetLangCode, autoDetect, false)
        } else {
            openLanguageSelection()
            MutableLiveData()
        }
    }

    override fun getAllTranslations(): LiveData<PagedList<Translation>> =
        offlineSource.getAllTranslations()

    override fun getRecentTranslations(): LiveData<PagedList<Translation>> =
        offlineSource.getRecentTranslations()

    override fun getSavedTranslations(): LiveData<PagedList<Translation>> =
        offlineSource.getSavedTranslations()

    /**
     * Skips the offline-language check and always asks the offline source, with autoDetect fixed
     * to false.
     */
    override fun getTranslation(string: String, sourceLangCode: String, targetLangCode: String): LiveData<Translation> {
        val sourceLang = languageNames[languageCodes.indexOf(sourceLangCode)]
        val targetLang = languageNames[languageCodes.indexOf(targetLangCode)]
        logMessage(
            this,
            "translateAndGet -> Source Languages : $sourceLang, Target Languages : $targetLang, Booleans : ${
                offlineLanguages.contains(
                    sourceLang.lowercase()
                )
            }, ${offlineLanguages.contains(targetLang.lowercase())}"
        )
        return offlineSource.translateToLiveData(string, sourceLangCode, targetLangCode, false, false)
    }

    override fun isLanguagePairAvailable(sourceLangCode: String, targetLangCode: String): LiveData<Boolean?> {
        val result = MutableLiveData<Boolean?>()
        val sourceLang = languageNames[languageCodes.indexOf(sourceLangCode)]
        val targetLang = languageNames[languageCodes.indexOf(targetLangCode)]
        logMessage(
            this,
            "translateAndGet -> Source Languages : $sourceLang, Target Languages : $targetLang, Booleans : ${
                offlineLanguages.contains(
                    sourceLang.lowercase()
                )
            }, ${offlineLanguages.contains(targetLang.lowercase())}"
        )
        // The value is set before returning, so an observer attached to the result gets true or
        // false immediately; this must run on the main thread.
        if (offlineLanguages.contains(sourceLang.lowercase()) &&
            offlineLanguages.contains(targetLang.lowercase())
        ) result.value = true else result.value = false
        return result
    }

    override suspend fun updateTranslationCount(value: Int, like: Boolean) {
        offlineSource.likeDislikeTranslation(value, like)
    }

    /**
     * Clears the online source's translation list only; translations stored offline stay.
     */
    override fun clearCache() = onlineSource.clearTranslationList()

    override suspend fun fetchTranslation(
        text: String,
        sourceLangCode: String,
        targetLangCode: String
    ): Translation? {

        val sourceLang = languageNames[languageCodes.indexOf(sourceLangCode)]
        val targetLang = languageNames[languageCodes.indexOf(targetLangCode)]
        logMessage(
            this,
            "translateGetAndSave -> Source Languages : $sourceLang, Target Languages : $targetLang, Booleans : ${
                offlineLanguages.contains(
                    sourceLang.lowercase()
                )
            }, ${offlineLanguages.contains(targetLang.lowercase())}"
        )
        // Same availability rule as the other methods, but a missing language only yields null,
        // with no navigation.
        return if (offlineLanguages.contains(sourceLang.lowercase()) &&
            offlineLanguages.contains(targetLang.lowercase())
        ) {
            offlineSource.translateAndAwait(
                text,
                sourceLangCode,
                targetLangCode
            )
        } else {
            null
        }
    }
}
