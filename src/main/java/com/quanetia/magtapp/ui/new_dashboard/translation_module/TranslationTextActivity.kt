/*
 * Takes the text passed in the starting intent and translates it between the source and target
 * languages saved in preferences, showing the result in a card with buttons to speak, copy and
 * share it. setupViewModel asks the view model whether the language model is downloaded.
 * onLanguageDownloadChecked then either starts the translation or sends the user to the language
 * download screen. onTranslationLoaded reveals the card, starts text-to-speech, wires the buttons
 * and loads a banner ad. The companion functions do the work for each handler through the activity
 * instance they are given, sharing its translation, tts and currentUtteranceId fields.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.models.general.AdErrors
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.data.db.model.AdKeyModel
import com.quanetia.magtapp.data.db.model.Language
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew
import com.quanetia.magtapp.ui.new_dashboard.translation_module.download_service.LanguageDownloadService
import com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection.TranslatorLanguageSelectionActivity
import app.databinding.TranslationItemBinding5
import app.util3.AdConfigProvider
import app.util3.AppPreferences
import app.translation.TranslationViewModel
import app.translation.TranslationViewModelFactory
import app.helpers.copyToClipboard
import app.helpers.dpToPx
import helpers.hide
import helpers.isServiceRunning
import app.helpers.logMessage
import helpers.show
import app.helpers.showToastMessage
import java.util.Locale
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.base.BaseActivity

class TranslationTextActivity : BaseActivity(), KodeinAware {
    override val kodein by closestKodein()
    private val viewModelFactory: TranslationViewModelFactory by instance()
    private var inputText: String? = null
    private var tts: TextToSpeech? = null
    private var translation: Translation? = null
    /**
     * Default pair, replaced in setupViewModel by the stored preference when one parses.
     */
    private var sourceLanguage = Language("English", "en")
    private var targetLanguage = Language("Hindi", "hi")
    /**
     * Set by the UtteranceProgressListener callbacks: the id on start, null on done, error or
     * stop. The play handlers compare it with their own utterance id so that a second tap stops
     * the speech instead of restarting it.
     */
    private var currentUtteranceId: String? = null
    private lateinit var viewModel: TranslationViewModel
    private lateinit var binding: TranslationItemBinding5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the text extra there is nothing to translate, so the activity closes before any
        // layout or view model is set up.
        if(intent.hasExtra("arg_input_text").not()){
            finish()
            return
        }
        inputText = intent.getStringExtra("arg_input_text")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_translation_text)
        setupViewModel()
    }


    /**
     * shutdown releases the speech engine, and tts stays null if no translation ever loaded.
     */
    override fun onDestroy() {
        tts?.shutdown()
        super.onDestroy()
    }

    /**
     * Speech stops when the screen leaves the foreground but the engine is kept, so playback works
     * again after resuming.
     */
    override fun onPause() {
        tts?.stop()
        super.onPause()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TranslationViewModel::class.java)

        // When the stored JSON parses to null, the elvis fallback keeps the English default.
        sourceLanguage = Gson().fromJson(
            AppPreferences.getString(
                "default_source_language",
                "",
                this
            ),
            Language::class.java
        ) ?: Language("English", "en")

        targetLanguage = Gson().fromJson(
            AppPreferences.getString(
                "default_target_language",
                "",
                this
            ),
            Language::class.java
        ) ?: Language("Hindi", "hi")

        val activity = this
        // The download-progress stream carries error codes here, and handleTranslationError only
        // acts on two specific values.
        viewModel.getDownloadProgress().observe(this, Observer { error->handleTranslationError(activity, error)})
        // A null emission counts as not downloaded because only an exact true passes as true.
        viewModel.isModelDownloaded(sourceLanguage.code, targetLanguage.code).observe(this, Observer {isDownloaded -> onLanguageDownloadChecked(activity, isDownloaded == true)})
    }

    private fun initTextToSpeech() {
        val activity = this
        // The listener is installed only after the engine reports SUCCESS. Until then, taps can
        // still call speak, but currentUtteranceId is not tracked.
        tts = TextToSpeech(applicationContext, TextToSpeech.OnInitListener {  it1 -> onTtsInit(activity, it1)
        })
    }

    fun setCurrentUtteranceId(value: String?){
        currentUtteranceId = value
    }

    private fun bindClickListeners() {
        // Pushes the loaded translation into the layout's binding before the buttons that read it
        // are wired.
        binding.setTranslation(translation)
        viewModel.refresh()
        val activity = this
        // Binding slot to action: more plays the source, close plays the translation, share copies
        // the source, bookmark copies the translation, and play shares.
        binding.setMoreClickListener(View.OnClickListener { view -> playSourceText(activity, view) })
        binding.setCloseClickListener(View.OnClickListener { view -> playTargetText(activity, view) })
        binding.setShareClickListener(View.OnClickListener { view ->  copySourceText(activity, view)})
        binding.setBookmarkClickListener(View.OnClickListener { view ->  copyTranslatedText(activity, view)})
        binding.setPlayClickListener(View.OnClickListener { view ->  shareTranslation(activity, view)})
        binding.ivCloseTranslation.setOnClickListener(BackButtonClickListener(binding.ivCloseTranslation, this))
        // Long-pressing a text view can open the word-meaning screen for the selected English
        // text, handled by the companion functions.
        binding.titleText.setOnLongClickListener (object : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                return onSourceLongClick(activity, view)
            }
        })

        binding.subtitleText.setOnLongClickListener (object : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                return onTargetLongClick(activity, view)
            }
        })
    }

    private fun openLanguageDownload() {
        val intent = Intent(this@TranslationTextActivity, TranslatorLanguageSelectionActivity::class.java)
        // NEW_TASK is set and this screen finishes, so back from the download screen does not
        // return to a translation that cannot run.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("to_download_translation", true)
        startActivity(intent)
        finish()
    }

    /**
     * Opens the word-meaning screen with the chosen text and a flag set to true, using ACTION_SEND
     * as the intent action.
     */
    private fun onSelectText(selected: String?) {
        val intent = Intent(this, TheMeaningActivityNew::class.java)
        intent.putExtra("arg_word_meaning_activity", selected)
        intent.putExtra("arg_save_tapp_meaning_activity", true)
        intent.action = Intent.ACTION_SEND
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * The ad card stays hidden until an ad actually loads, and a failure is only logged, so the
     * card never appears then.
     */
    class BannerAdLoadCallback(private val anchor: CardView): AdLoadCallback {
        override fun onUiiOpened() {
            
        }

        override fun onUiiClosed() {
            
        }

        override fun onAdLoadFailed(failCode: AdErrors) {
            logMessage("GGAds: Ad Loaded fail. ${failCode.name}")
        }

        override fun onAdLoaded() {
            anchor.show()
        }

        override fun onReadyForRefresh() {
            
        }

    }

    /**
     * Skips the ad when the preference check is off or no ad config exists for this screen's key.
     * The config's height must be non-null, and it is converted from dp to pixels before the unit
     * is loaded.
     */
    private fun loadBannerAd(anchor: CardView) {
        if (AppPreferences.isEnabled(this).not()) return
        val adKey: AdKeyModel? = AdConfigProvider.getAd("translation_text_activity_banner", this)
        if (adKey == null) return
        val layoutParams = binding.adView.layoutParams
        layoutParams.height = adKey.height!!.dpToPx()
        binding.adView.layoutParams = layoutParams

        binding.adView.setUnitId(adKey.id)
        binding.adView.loadAd(BannerAdLoadCallback(anchor))
    }

    private class BackButtonClickListener(private val anchor: View, private val activity: TranslationTextActivity): View.OnClickListener {
        override fun onClick(view: View) {
            activity.onBackPressed()
        }

    }

    /**
     * Takes the whole text when the view has no focus, or else the selection span with its ends
     * ordered and clamped at zero. For example, on focused text of length 10 with selectionStart 7
     * and selectionEnd 3, min is 3 and max is 7, so subSequence(3, 7) is used. A selection index
     * of -1 clamps to 0, giving an empty span that is ignored.
     */
    private fun handleSelectedText(target: TextView) {
        var min = 0
        var max = target.text.length
        if (target.isFocused) {
            val selStart = target.selectionStart
            val selEnd = target.selectionEnd
            min = kotlin.math.max(0, kotlin.math.min(selStart, selEnd))
            max = kotlin.math.max(0, kotlin.math.max(selStart, selEnd))
        }  
        val selectedText = target.text.subSequence(min, max)
        // Whitespace-only selections are dropped, and the trimmed text is what gets passed on.
        if (selectedText.trim().isBlank().not()) {
            target.text = target.text
            onSelectText(selectedText.trim().toString())
        }
        
    }

    companion object {

        private fun onTtsInit(activity: TranslationTextActivity, status: Int) {
            if (status == TextToSpeech.SUCCESS) {
                // Track which text is currently being spoken so a second tap can stop it
                activity.tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onDone(utteranceId: String?) {
                        activity.setCurrentUtteranceId(null)
                    }

                    override fun onError(utteranceId: String?) {
                        activity.setCurrentUtteranceId(null)
                    }

                    override fun onStart(utteranceId: String?) {
                        activity.setCurrentUtteranceId(utteranceId)
                    }

                    override fun onStop(utteranceId: String?, interrupted: Boolean) {
                        super.onStop(utteranceId, interrupted)
                        activity.setCurrentUtteranceId(null)
                    }
                })
            }
        }

        /**
         * Null and any other code are ignored. 7901 and 7905 each show their own toast and close
         * the screen.
         */
        private fun handleTranslationError(activity: TranslationTextActivity, error: Int?) {
            if (error == null) return
            if (error == 7901) {
                activity.showToastMessage("Error while translation")
                activity.finish()
            } else if (error == 7905) {
                activity.showToastMessage("Error while translating more text")
                activity.finish()
            }
        }

        /**
         * When the model is missing and the download service is running, the screen waits only if
         * the source or target code is already pending. If neither is pending, the user goes to
         * the download screen.
         */
        private fun onLanguageDownloadChecked(activity: TranslationTextActivity, isDownloaded: Boolean) {
            if (isDownloaded) {
                val text = activity.inputText
                if (text != null) {
                    // translate starts the work, and the LiveData from observeTranslation for the
                    // same text and codes delivers the result to onTranslationLoaded.
                    activity.viewModel.translate(text, activity.sourceLanguage.code, activity.targetLanguage.code)
                    activity.viewModel.observeTranslation(text, activity.sourceLanguage.code, activity.targetLanguage.code)
                        .observe(activity, Observer { result -> onTranslationLoaded(activity, result) })
                }
            } else if (isServiceRunning(activity, LanguageDownloadService::class.java)) {
                val downloading = LanguageDownloadService.pendingCodes
                if (!downloading.contains(activity.targetLanguage.code) && !downloading.contains(activity.sourceLanguage.code)) {
                    activity.openLanguageDownload()
                } else {
                    activity.showToastMessage("Your translation language is downloading, please wait...")
                    activity.finish()
                }
            } else {
                activity.openLanguageDownload()
            }
        }

        /**
         * Runs on every emission of the observed translation. A null result closes the screen, and
         * a non-null one shows the card and sets up speech, buttons and the ad.
         */
        private fun onTranslationLoaded(activity: TranslationTextActivity, result: Translation?) {
            activity.translation = result
            // The progress bar is hidden in both cases, before the null check.
            activity.binding.progressBar.hide()
            if (activity.translation != null) {
                activity.binding.ivCloseTranslation.show()
                activity.binding.llContainer.show()
                activity.initTextToSpeech()
                activity.bindClickListeners()
                activity.loadBannerAd(activity.binding.cardView)
            } else {
                activity.finish()
            }
        }

        /**
         * The stop path needs the matching utterance id and an engine that is actually speaking,
         * so a stale id left after an interrupted utterance falls through and speaks again.
         */
        private fun playSourceText(activity: TranslationTextActivity, view: View) {
            // A second tap while the source text is being spoken stops playback
            if (activity.currentUtteranceId != null && activity.currentUtteranceId == "playing_source_translation"
                && activity.tts?.isSpeaking == true) {
                if (activity.tts?.isSpeaking == true) {
                    activity.tts?.stop()
                }
                return
            }
            if (activity.translation != null && activity.tts != null) {
                // The locale is built straight from the translation's source language code.
                // QUEUE_FLUSH drops anything queued, so playing one side cuts off the other.
                activity.tts?.language = Locale(activity.translation!!.sourceLangCode)
                activity.tts?.speak(activity.translation!!.sourceText, TextToSpeech.QUEUE_FLUSH, null, "playing_source_translation")
            }
        }

        private fun playTargetText(activity: TranslationTextActivity, view: View) {
            // A second tap while the translated text is being spoken stops playback
            if (activity.currentUtteranceId != null && activity.currentUtteranceId == "playing_target_translation"
                && activity.tts?.isSpeaking == true) {
                if (activity.tts?.isSpeaking == true) {
                    activity.tts?.stop()
                }
                return
            }
            if (activity.translation != null && activity.tts != null) {
                // Same as the source path, but with the translated text, its language code and its
                // own utterance id.
                activity.tts?.language = Locale(activity.translation!!.translatedLangCode)
                activity.tts?.speak(activity.translation!!.translatedText, TextToSpeech.QUEUE_FLUSH, null, "playing_target_translation")
            }
        }

        private fun onSourceLongClick(activity: TranslationTextActivity, view: View): Boolean {
            // Applies only when the source language code is exactly "en".
            if (activity.translation?.sourceLangCode == "en") {
                // Wait for the text selection to settle before reading it
                Handler().postDelayed({
                    activity.handleSelectedText(activity.binding.titleText)
                    if (activity.tts?.isSpeaking == true) {
                        activity.tts?.stop()
                    }
                }, 350L)
            }
            // Returning false leaves the long press unconsumed, so the view's own long-click
            // handling such as text selection still runs, and the posted task then reads the
            // selection.
            return false
        }

        private fun onTargetLongClick(activity: TranslationTextActivity, view: View): Boolean {
            // Applies only when the translated language code is exactly "en".
            if (activity.translation?.translatedLangCode == "en") {
                // Wait for the text selection to settle before reading it
                Handler().postDelayed({
                    activity.handleSelectedText(activity.binding.subtitleText)
                    if (activity.tts?.isSpeaking == true) {
                        activity.tts?.stop()
                    }
                }, 350L)
            }
            return false
        }

        private fun copySourceText(activity: TranslationTextActivity, view: View) {
            val current = activity.translation
            if (current != null) {
                // Copies only the source text. "Translation" is the label passed with it, and a
                // tap before any translation loads does nothing.
                activity.copyToClipboard(current.sourceText, "Translation")
            }
        }

        private fun copyTranslatedText(activity: TranslationTextActivity, view: View) {
            val current = activity.translation
            if (current != null) {
                activity.copyToClipboard(current.translatedText, "Translation")
            }
        }

        private fun shareTranslation(activity: TranslationTextActivity, view: View) {
            val current = activity.translation
            if (current != null) {
                // The translation object builds the share itself, and any speech in progress is
                // stopped afterwards.
                current.shareTranslation(activity)
                if (activity.tts?.isSpeaking == true) {
                    activity.tts?.stop()
                }
            }
        }
    }

}
