/*
 * Works as a forwarding entry point: on creation it starts TranslateNewActivity and finishes
 * itself. It also holds text-to-speech helpers that read a text or a translation aloud. The speech
 * engine is stopped in onPause and released in onDestroy, and both steps check it is initialized
 * first. On resume, once the view model exists, default source and target languages are read as
 * JSON from AppPreferences and passed to it.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import app.base.BaseActivity
import com.google.gson.Gson
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.data.db.model.Language
import java.util.Locale
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.util3.AppPreferences
import app.translation.TranslationViewModel
import app.translation.TranslationViewModelFactory

class TranslationActivity : BaseActivity(), KodeinAware {

    companion object {
        private val tipsForKey = "tipsFor"
        fun getTag() = tipsForKey
    }

    override val kodein by kodein()

    lateinit var mTTS: TextToSpeech
    private lateinit var viewModel: TranslationViewModel
    private val viewModelFactory: TranslationViewModelFactory by instance()
    private var translation: Translation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Calling finish right after starting the new screen removes this activity from the back
        // stack, so pressing back does not return here.
        val translationActivity = Intent(this, TranslateNewActivity::class.java)
        startActivity(translationActivity)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // viewModel may not be initialized, so check before using it
        if (::viewModel.isInitialized) {
            loadLanguagePreferences()
        }
    }

    private fun loadLanguagePreferences() {
        val gson = Gson()
        val sourceLang = AppPreferences.getString("default_source_language", "", this)
        // If parsing gives null, the source language falls back to English/"en". The target below
        // falls back to Hindi/"hi" in the same way.
        var defaultSourceLang: Language? = gson.fromJson(sourceLang, Language::class.java)
        if (defaultSourceLang == null) {
            defaultSourceLang = Language("English", "en")
        }

        val targetLang = AppPreferences.getString("default_target_language", "", this)
        var defaultTargetLang: Language? = gson.fromJson(targetLang, Language::class.java)
        if (defaultTargetLang == null) {
            defaultTargetLang = Language("Hindi", "hi")
        }

        viewModel.setSourceLanguage(defaultSourceLang, this)
        viewModel.setTargetLanguage(defaultTargetLang, this)
    }

    public fun speakText(text: String, language: String) {
        // This does nothing until mTTS is set. QUEUE_FLUSH drops any queued speech, and the
        // language string is used as a Locale language code such as "hi".
        if (::mTTS.isInitialized) {
            if (mTTS.isSpeaking) {
                mTTS.stop()
            }
            mTTS.language = Locale(language)
            mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null, "single_speak")
        }
    }

    fun speakTranslation(translation: Translation) {
        this.translation = translation
        // The first call flushes the queue and the second is appended, so the engine says
        // "<source> means" followed by the translated text. The utterance ids let a listener tell
        // the two apart.
        mTTS.speak(
            this.translation!!.sourceText + " means",
            TextToSpeech.QUEUE_FLUSH,
            null,
            "done_source"
        )
        mTTS.speak(
            this.translation!!.translatedText,
            TextToSpeech.QUEUE_ADD,
            null,
            "ending"
        )
    }

    override fun onDestroy() {
        // shutdown releases the engine before the activity is torn down, while onPause below only
        // stops the current speech.
        if (::mTTS.isInitialized) mTTS.shutdown()
        super.onDestroy()
    }

    override fun onPause() {
        if (::mTTS.isInitialized) mTTS.stop()
        super.onPause()
    }

    fun share(translation: Translation) {
        translation.shareTranslation(this)
    }
}
