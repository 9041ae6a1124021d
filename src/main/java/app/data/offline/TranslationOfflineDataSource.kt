/*
 * Pairs the translations DAO with the ML Kit on-device translator to run offline translations and
 * keep their history. Paged history lists come from DAO factories in pages of 20. Each translate
 * method builds a translator for the language pair, runs it, and closes it in both its success and
 * failure listeners. Progress and errors go out as integer codes on an optional LiveData given
 * through setObserver. Stored results pass through onTranslationComplete, which bumps a preference
 * counter and inserts on the scope from setScope, falling back to GlobalScope when setScope was
 * never called.
 */
package app.data.offline

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import app.util3.AppPreferences
import com.google.mlkit.nl.translate.TranslatorOptions
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.dao.TranslationsDao
import com.quanetia.magtapp.data.db.entity.Translation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TranslationOfflineDataSource(
    private val dao: TranslationsDao,
    private val context: Application
) {

    /**
     * Stays null until setObserver is called, and every post uses a safe call, so status codes are
     * dropped until then.
     */
    private var observer: MutableLiveData<Int>? = null
    /**
     * Left unset unless setScope is called; onTranslationComplete checks isInitialized before
     * touching it, so reading it elsewhere would throw.
     */
    private lateinit var scope: CoroutineScope
    /** Increment translation count **/
    private fun incrementTranslationCount() {
        // The stored value is read with default 0 and written back pre-incremented, so the first
        // call ever stores 1 and a stored 3 becomes 4.
        var count =
            AppPreferences.getInt("pref_key_translation_count", 0, context)
        AppPreferences.setInt(
            "pref_key_translation_count", ++count,
            context
        )
    }

    suspend fun deleteAllTranslations() {
        dao.deleteAllTranslation()
    }

    suspend fun getTranslationCount(): Int = dao.getTranslationCount()

    /**User Saved Translation**/
    fun getSavedTranslations() =
        LivePagedListBuilder(dao.getSavedTranslations(), 20).build()

    /**All Translation**/
    fun getAllTranslations() =
        LivePagedListBuilder(dao.getAllTranslations(), 20).build()

    /**Recent Translation**/
    fun getRecentTranslations() =
        LivePagedListBuilder(dao.getRecentTranslations(), 20).build()


    /***Delete Particular Translation**/
    suspend fun deleteTranslation(translation: Translation) {
        dao.deleteTranslation(translation)
    }

    fun likeDislikeTranslation(mTranslationId: Int, mType: Boolean) {
        dao.likeDislikeTranslation(mTranslationId, mType)
    }

    /**
     * Returns the LiveData at once and posts to it only on a non-blank success, so failure, a
     * blank result or input of 1,000,000 characters or more leaves it without a value.
     */
    fun translateToLiveData(
        string: String,
        sourceLangCode: String,
        targetLangCode: String,
        isTranslate: Boolean,
        shouldAutoSave: Boolean
    ): LiveData<Translation> {
        val translationMutableLiveData = MutableLiveData<Translation>()

        val options = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLangCode)
            .setTargetLanguage(targetLangCode)
            .build()
        val translator = com.google.mlkit.nl.translate.Translation.getClient(options)

        if (string.length < 1000000) {
            observer?.postValue(7902)
            translator.translate(string).addOnSuccessListener { translatedString: String? ->
                if (!translatedString.isNullOrBlank()) {

                    // The posted Translation is for display only; it is never inserted by this
                    // block.
                    translationMutableLiveData.postValue(
                        Translation(
                            null,
                            sourceText = string,
                            translatedText = translatedString,
                            sourceLangCode = sourceLangCode,
                            translatedLangCode = targetLangCode,
                            isSaved = isTranslate,
                            appName = context.getString(R.string.app_name)
                        )
                    )

                    // Auto-save builds and inserts a separate Translation through
                    // onTranslationComplete, which also raises the counter.
                    if (shouldAutoSave)
                        onTranslationComplete(
                            translatedString,
                            string,
                            sourceLangCode,
                            targetLangCode,
                            isTranslate
                        )
                }
                // Closing here as well as in the failure listener releases the translator on every
                // outcome, including a blank result.
                translator.close()

            }.addOnFailureListener { _ ->
                translator.close()
                observer?.postValue(7901)
            }
        } else {
            observer?.postValue(7905)
        }

        return translationMutableLiveData
    }

    /**
     * Returns nothing and only stores the result; input must be under 4990 characters, so a
     * 5000-character text posts 7905 and is not translated.
     */
    fun translateAndStore(
        string: String,
        sourceLangCode: String,
        targetLangCode: String,
        isTranslate: Boolean
    ) {

        val options = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLangCode)
            .setTargetLanguage(targetLangCode)
            .build()

        val translator = com.google.mlkit.nl.translate.Translation.getClient(options)

        if (string.length < 4990) {
            observer?.postValue(7902)
            translator.translate(string).addOnSuccessListener { translatedString: String? ->
                if (!translatedString.isNullOrBlank())
                    onTranslationComplete(
                        translatedString,
                        string,
                        sourceLangCode,
                        targetLangCode,
                        isTranslate
                    )

                translator.close()

            }.addOnFailureListener { _ ->
                translator.close()
                observer?.postValue(7901)
            }
        } else {
            observer?.postValue(7905)
        }
    }

    /**
     * Increments the counter before the insert is even launched, so the count rises whether or not
     * the row is written; appName defaults to the app name resource.
     */
    fun onTranslationComplete(
        translatedString: String,
        originString: String,
        sourceLangCode: String,
        targetLangCode: String,
        isTranslate: Boolean,
        appName: String = context.getString(R.string.app_name)
    ) {
        incrementTranslationCount()
        val translation = Translation(
            null,
            sourceText = originString,
            translatedText = translatedString,
            sourceLangCode = sourceLangCode,
            translatedLangCode = targetLangCode,
            isSaved = isTranslate,
            appName = appName
        )
        // The insert runs asynchronously, so this method returns before the row exists.
        if (::scope.isInitialized) {
            scope.launch {
                dao.insertTranslations(listOf(translation))
            }
        } else {
            GlobalScope.launch {
                dao.insertTranslations(listOf(translation))
            }
        }
    }

    fun setObserver(observer: MutableLiveData<Int>) {
        this.observer = observer
    }

    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    /**
     * Turns the translator callbacks into a suspend call that resumes exactly once on each path: a
     * Translation on non-blank success, and null on blank output, failure or input of 4990
     * characters or more.
     */
    suspend fun translateAndAwait(
        english: String,
        sourceLangCode: String,
        targetLangCode: String
    ): Translation? {
        return suspendCoroutine { continuation ->
            val options = TranslatorOptions.Builder()
                .setSourceLanguage(sourceLangCode)
                .setTargetLanguage(targetLangCode)
                .build()

            val translator = com.google.mlkit.nl.translate.Translation.getClient(options)

            if (english.length < 4990) {
                observer?.postValue(7902)
                translator.translate(english).addOnSuccessListener { translatedString: String? ->
                    incrementTranslationCount()
                    if (!translatedString.isNullOrBlank()) {
                        continuation.resume(
                            Translation(
                                null,
                                sourceText = english,
                                translatedText = translatedString,
                                sourceLangCode = sourceLangCode,
                                translatedLangCode = targetLangCode,
                                appName = context.getString(R.string.app_name)
                            )
                        )
                    } else {
                        continuation.resume(null)
                    }
                    translator.close()

                }.addOnFailureListener { _ ->
                    translator.close()
                    observer?.postValue(7901)
                    continuation.resume(null)
                }
            } else {
                observer?.postValue(7905)
                continuation.resume(null)
            }
        }
    }
}
