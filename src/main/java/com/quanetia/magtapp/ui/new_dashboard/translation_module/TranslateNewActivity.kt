/*
 * Runs a translation screen where text comes from the keyboard, speech recognition or a cropped
 * camera photo, and every path ends in translateText, which passes the view model's source and
 * target language codes to its translate call. A paged translation LiveData observed in
 * setupViewModel refills the reversed list and the empty-state view. Each language change is saved
 * to preferences as JSON and sent as a local broadcast, and onResume reloads the saved languages.
 * A toolbar icon and a menu item start or stop FloatingService, and the binding's checked flag
 * tracks whether it runs. onCreate must create the adapter before the view model observers,
 * because they call submitList on it.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module

import adapter.TranslationAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.data.db.model.Language
import com.quanetia.magtapp.internal.services.translateall.FloatingService
import com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection.TranslatorLanguageSelectionActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.saved_conversations.SavedConversationsActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.translate_all.TranslateAllActivity
import app.ui.consent.AccessibilityConsent
import app.databinding.SettingsFormBinding
import app.docs.dialog.DialogHelper
import app.docs.dialog.ImageCropDialog
import overlay.BackPressHandler
import app.helpers.ViewUtils
import app.helpers.isCollectionNotEmpty
import helpers.isServiceRunning
import helpers.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import java.io.File
import app.ixnora.TabNavigator
import app.translation.TranslationViewModel
import app.translation.TranslationViewModelFactory
import app.util3.AppPreferences
import app.util3.KeyboardUtils
import app.util3.OverlayServiceManager
import java.util.Locale
import java.text.SimpleDateFormat
import java.util.Date
import android.os.Environment

/**
 * Also acts as the list's action listener, the confirm dialog's listener (request codes 12 and
 * 3223), the crop dialog's listener and the tip-close listener.
 */
class TranslateNewActivity : BaseActivity(), KodeinAware,
    TranslationAdapter.TranslationActionListener,
    DialogHelper.ConfirmDialogListener, ImageCropDialog.OnImageCropListener,
    TabNavigator.TipCloseListener {

    private lateinit var binding: SettingsFormBinding
    private var backPressHandler: BackPressHandler? = null

    /**
     * Tip id passed to showTranslateAllTip and matched again in onTipClosed.
     */
    private val overlayRequestCode = 1

    private lateinit var viewModel: TranslationViewModel
    private lateinit var translationAdapter: TranslationAdapter
    /**
     * Set just before the camera starts and read back when result 124 arrives, so it holds the
     * file the camera wrote into.
     */
    private var cameraImagePath: String? = null
    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: TranslationViewModelFactory by instance()

    private var selectedTranslation: Translation? = null
    /**
     * Created in onCreate, silenced in onPause and shut down in onDestroy.
     */
    lateinit var mTTS: TextToSpeech

    /**
     * Sends action "trans_all_front_to_backend" to local receivers, with the change flag and the
     * language under the target key or the source key, chosen by isTarget.
     */
    private fun broadcastLanguageChange(language: Language, isTarget: Boolean) {
        val intent = Intent("trans_all_front_to_backend").apply {
            putExtra("change_service_language", true)
            putExtra(if (isTarget) "trans_all_target_language" else "trans_all_source_language", language)
        }
        LocalBroadcastManager.getInstance(this@TranslateNewActivity).sendBroadcast(intent)
    }

    /**
     * Acts only when some app handles image capture. It creates an empty jpg named "image_" plus a
     * yyyyMMdd_HHmmss stamp in the app's own pictures folder and hands its FileProvider uri to the
     * camera as the output. Any exception, such as failing to create the file or an authority that
     * is not "<packageName>.provider", is printed and no camera starts.
     */
    private fun launchCameraIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { intent ->
            if (intent.resolveActivity(packageManager) != null) {
                try {
                    val photoFile = File.createTempFile("image_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()), ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                    cameraImagePath = photoFile.absolutePath
                    val photoUri = FileProvider.getUriForFile(
                        this, "${packageName}.provider", photoFile
                    )
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startActivityForResult(intent, 124)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * true picks the source language and false picks the target. No result is awaited, and
     * onResume reloads both languages from preferences.
     */
    private fun startLanguageSelection(isSource: Boolean) {
        val intent = Intent(this, TranslatorLanguageSelectionActivity::class.java).apply {
            putExtra("source_language_to_change", isSource)
        }
        startActivity(intent)
    }

    private fun setupRecyclerView() {
        // With reverseLayout, item 0 sits at the bottom, where the list observer scrolls after
        // each update.
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true).apply {
            stackFromEnd = true
        }
        binding.listView.layoutManager = linearLayoutManager
        translationAdapter = TranslationAdapter(this, true)
        binding.listView.adapter = translationAdapter
    }

    /**
     * Reads both languages from preferences as JSON. When parsing yields null, it uses English/en
     * for the source and Hindi/hi for the target.
     */
    private fun loadDefaultLanguages() {
        val gson = Gson()
        val sourceLanguage = gson.fromJson(
            AppPreferences.getString("default_source_language", "", this),
            Language::class.java
        ) ?: Language("English", "en")

        val targetLanguage = Gson().fromJson(
            AppPreferences.getString("default_target_language", "", this),
            Language::class.java
        ) ?: Language("Hindi", "hi")

        viewModel.setSourceLanguage(sourceLanguage, this)
        viewModel.setTargetLanguage(targetLanguage, this)
    }

    private fun initTextToSpeech() {
        // The application context keeps the engine off the activity. Binding is asynchronous, and
        // the status comes to onTtsInitialized later.
        mTTS = TextToSpeech(applicationContext) { status: Int -> onTtsInitialized(status) }
    }

    private fun onTtsInitialized(status: Int) {
        // The listener is attached only on success, and its callbacks do nothing.
        if (status == TextToSpeech.SUCCESS) {
            mTTS.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {}

                override fun onDone(utteranceId: String) {}

                override fun onError(utteranceId: String) {}
            })
        }
    }

    /**
     * Acts only when the tipsKey extra is non-empty, and then first creates the back-press handler
     * that the tip uses. "change_language_package" opens target-language selection and forwards
     * the tip. "translate_all" shows the tip 500 ms later on the main thread, after onCreate has
     * returned. Any other value only creates the handler.
     */
    private fun handleIntentExtras() {
        intent.getStringExtra(tipsKey)?.takeIf { it.isNotEmpty() }?.let {
            backPressHandler = BackPressHandler.create(this)
            when (intent.getStringExtra(tipsKey)) {
                "change_language_package" -> {
                    Intent(this, TranslatorLanguageSelectionActivity::class.java).apply {
                        putExtra("source_language_to_change", false)
                        putExtra(tipsKey, intent.getStringExtra(tipsKey))
                        startActivity(this)
                    }
                }
                "translate_all" -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        showTranslateAllDelayed()
                    }, 500L)
                }
            }
        }
    }

    private fun showTranslateAllDelayed() {
        // The toggle is cleared while the tip shows, and onTipClosed sets it again from the
        // service state.
        binding.checked = false
        TabNavigator.showTranslateAllTip(backPressHandler, this, overlayRequestCode)
    }

    private fun setupClickListeners() {
        binding.run {
            // The options menu inflated in onCreateOptionsMenu goes on this bar.
            setSupportActionBar(binding.topBar)
            leftIcon.setOnClickListener { this@TranslateNewActivity.finish() }
            buttonArea.setOnClickListener { startLanguageSelection(true) }
            submitButton.setOnClickListener { startLanguageSelection(false) }
            shortcutButton.setOnClickListener { viewModel.swapLanguages(it.context) }
            // The translate-all toggle follows the FloatingService state, as in onResume.
            checked = isServiceRunning(this@TranslateNewActivity, FloatingService::class.java)
            // Rebuilds the menu so translateStopped appears only while checked is true.
            invalidateOptionsMenu()
            // Despite the handler's name, this icon switches FloatingService on or off.
            shortcutIcon.setOnClickListener { onCameraButtonClicked() }
            rightIcon.setOnClickListener {
                // Request code 122 comes back in onRequestPermissionsResult, which opens the
                // camera once access is granted.
                if (ContextCompat.checkSelfPermission(
                        this@TranslateNewActivity,
                        android.Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    ActivityCompat.requestPermissions(
                        this@TranslateNewActivity, arrayOf(android.Manifest.permission.CAMERA),
                        122
                    )
                } else {
                    launchCameraIntent()
                }
            }
            topIcon.setOnClickListener {
                // Blank input is not translated, but the field is still cleared and the keyboard
                // hidden.
                binding.editText.text.toString().takeIf { !it.isBlank() }
                    ?.let { translateText(it) }
                binding.editText.setText("")
                KeyboardUtils.hideKeyboard(binding.editText, it.context)
                binding.editText.clearFocus()
            }
            bottomIcon.setOnClickListener {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    // Uses the source language's voice-input code, or the default Locale when no
                    // source language is set.
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, viewModel.getSourceLanguage()?.getLanguageCodeForVoiceInput(it.context) ?: Locale.getDefault())
                }

                // Null when no speech recognizer is installed, and then a toast is shown instead.
                val canWeDoAction = intent.resolveActivity(packageManager) != null

                if (canWeDoAction)
                    startActivityForResult(intent, 3211)
                else
                    this@TranslateNewActivity.showToast("This feature is not available in Your device")
            }

        }
    }

    /**
     * Without stored consent, it shows the consent dialog and saves the answer. When consent is
     * given, a programmatic click runs this method again. With consent, it stops a running
     * FloatingService, or starts one when overlay drawing and the accessibility service are both
     * allowed, or otherwise opens TranslateAllActivity. Each start or stop updates checked and the
     * menu. A refusal is stored as false, so the next click asks again.
     */
    private fun onCameraButtonClicked() {
        val hasConsent = AppPreferences.getBoolean("HAS_ACCESSIBILITY_CONSENT", false, this)
        Log.d("CONSENT", "agreed $hasConsent")

        if (hasConsent) {
            if (isServiceRunning(this, FloatingService::class.java)) {
                OverlayServiceManager.stopFloatingService(this)
                binding.checked = false
                invalidateOptionsMenu()
            } else {
                if (OverlayServiceManager.canDrawOverlays(this)
                    && OverlayServiceManager.isAccessibilityServiceEnabled(this)
                ) {
                    OverlayServiceManager.startFloatingService(this)
                    binding.checked = true
                    invalidateOptionsMenu()
                } else {
                    startActivity(Intent(this, TranslateAllActivity::class.java))
                }
            }
        } else {
            Log.d("CONSENT", "requesting now")
            AccessibilityConsent.show(this) {
                AppPreferences.setBoolean("HAS_ACCESSIBILITY_CONSENT", it, this)
                if (it) binding.shortcutIcon.performClick()
            }
        }
    }

    private fun setupViewModel() {
        // The factory comes from Kodein.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TranslationViewModel::class.java)

        viewModel.run {
            // Must run before recognizeImageText can detect text blocks.
            initTextRecognizer(this@TranslateNewActivity)
            setCategory("recent")

            getTranslations().observe(this@TranslateNewActivity) { pagedList ->
                pagedList?.takeIf { it.isNotEmpty() }?.let {
                    // A null or empty list shows checkList, and any other list hides it.
                    ViewUtils.hide(binding.checkList)
                } ?: run {
                    ViewUtils.show(binding.checkList)
                }

                translationAdapter.submitList(pagedList)
                // The scroll waits 300 ms instead of running at once, so that it comes after
                // submitList has had time to apply the new list.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.listView.scrollToPosition(0)
                }, 300)
            }

            getSourceLanguageLiveData().observe(this@TranslateNewActivity) { language ->
                language?.let {
                    // Shows the name, saves the language as the next default and broadcasts it as
                    // a source change.
                    binding.buttonArea.text = it.name.capitalize()
                    AppPreferences.setString("default_source_language", Gson().toJson(it), this@TranslateNewActivity)
                    broadcastLanguageChange(it, false)
                }
            }

            getTargetLanguageLiveData().observe(this@TranslateNewActivity) { language ->
                language?.let {
                    // Same as the source observer, but it updates the target label and key and
                    // broadcasts with isTarget true.
                    binding.submitButton.text = it.name.capitalize()
                    AppPreferences.setString("default_target_language", Gson().toJson(it), this@TranslateNewActivity)
                    broadcastLanguageChange(it, true)
                }
            }
        }

        // Called after the observers are attached, so the saved languages reach the labels.
        loadDefaultLanguages()
    }

    override fun onLikeChanged(translation: Translation, isFavorite: Boolean) {
        // Expects a stored translation. A null id throws.
        viewModel.likeDislikeTranslation(translation.id!!, isFavorite)
    }

    override fun onShare(translation: Translation) {
        translation.shareTranslation(this)
    }

    /**
     * QUEUE_FLUSH drops anything playing and QUEUE_ADD queues after it. For source "hello" and
     * translation "namaste", the engine says "hello means", then "namaste".
     */
    override fun speakTranslation(translation: Translation) {
        selectedTranslation = translation
        mTTS.speak(
            selectedTranslation!!.sourceText + " means",
            TextToSpeech.QUEUE_FLUSH,
            null,
            "done_source"
        )
        mTTS.speak(
            selectedTranslation!!.translatedText,
            TextToSpeech.QUEUE_ADD,
            null,
            "ending"
        )
    }

    /**
     * Returns without translating when no block is found. Otherwise every block's text, with line
     * breaks turned into spaces, is joined with a trailing space. For example, blocks "Good\nday"
     * and "Sir" become "Good day Sir ".
     */
    fun recognizeImageText(image: Bitmap) {
        val textBlocks = viewModel.detectTextBlocks(image)
        if (textBlocks.size() == 0) return

        val detectedText = buildString {
            textBlocks[0].value
            for (i in 0 until textBlocks.size()) {
                val textBlock = textBlocks.valueAt(i)
                val text = textBlock.value
                append(text.replace("\n", " ")).append(" ")
            }
        }

        translateText(detectedText)
    }

    /**
     * Request code 12 carries the translation in the bundle to onYesClicked, which deletes it.
     */
    override fun onReport(translation: Translation) {
        DialogHelper.show(
            this, this, 12,
            Bundle().apply { putParcelable("arg_translation", translation) },
            "Would you like to delete this translation?", "Yes", "No"
        )
    }

    /**
     * Declining either dialog leaves everything unchanged.
     */
    override fun onNegative(requestCode: Int, data: Bundle) {
    }

    fun translateText(text: String) {
        // Both languages must already be set in the view model, or !! throws. setupViewModel sets
        // them through loadDefaultLanguages.
        val fromLanguageCode = viewModel.getSourceLanguage()!!.code
        val toLanguageCode = viewModel.getTargetLanguage()!!.code

        // Perform translation
        viewModel.translate(text, fromLanguageCode, toLanguageCode)
    }

    override fun onTipClosed(tabTutorial: Int) {
        // Only the translate-all tip's id is handled.
        if (tabTutorial == overlayRequestCode) {
            binding.checked = isServiceRunning(this, FloatingService::class.java)
            // The tip shows once per launch: its extra is dropped before the extras are read again.
            intent.removeExtra(tipsKey)
            // With the extra removed, this call returns without doing anything.
            handleIntentExtras()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3211 is speech input and 124 is the camera photo. Other codes are ignored.
        if (requestCode == 3211 && resultCode == RESULT_OK && data != null) {
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (results.isCollectionNotEmpty()) {
                // Takes only the first entry, which is the recognizer's best match.
                val spokenText = results?.get(0) ?: return
                translateText(spokenText)
            }
        } else if (requestCode == 124 && resultCode == RESULT_OK) {
            cameraImagePath?.let {
                // Loads the photo the camera wrote as a Bitmap for the crop dialog. Its result
                // then reaches onImageCropped, then recognizeImageText, then translateText.
                Glide.with(this)
                    .asBitmap()
                    .load(it)
                    .into(
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                ImageCropDialog.showImageCropDialog(
                                    this@TranslateNewActivity, resource, this@TranslateNewActivity
                                )
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        },
                    )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before any setup step, since each one uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_translate)

        initTextToSpeech()
        setupClickListeners()
        // The adapter has to exist before setupViewModel registers observers that call submitList.
        setupRecyclerView()
        setupViewModel()
        handleIntentExtras()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.traslate_new_activity, menu)
        // "== true" also hides the item when checked is null.
        menu?.findItem(R.id.translateStopped)?.isVisible = binding.checked == true
        return true
    }

    override fun onDestroy() {
        // Releases the engine before the activity goes away.
        mTTS.shutdown()
        super.onDestroy()
    }

    /**
     * Returns true for every item, including ids not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.savedTranslate -> {
                startActivity(Intent(this, SavedConversationsActivity::class.java))
            }
            R.id.translateStopped -> {
                OverlayServiceManager.stopFloatingService(this)
                binding.checked = false
                invalidateOptionsMenu()
            }
            R.id.deleteTranslate -> {
                // Request code 3223 sends an empty bundle, and onYesClicked deletes all
                // translations.
                DialogHelper.show(
                    this, this, 3223,
                    Bundle(), "Would you like to delete All this translation?", "Yes", "No"
                )
            }
            R.id.tutorialVideo -> {
                val intent = Intent(this, TranslateAllActivity::class.java)
                intent.putExtra("request_open_video", true)
                startActivity(intent)
            }
        }
        return true
    }

    override fun onPause() {
        // stop also drops any queued utterances, so speech ends when the screen leaves view.
        mTTS.stop() // Stops text-to-speech
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first grant result is checked, which matches the single CAMERA permission
        // requested with code 122.
        if (requestCode == 122 && permissions.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCameraIntent()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        if (::binding.isInitialized) {
            // Syncs the toggle and menu with the service, which may have started or stopped while
            // the screen was away.
            binding.checked = isServiceRunning(this, FloatingService::class.java)
            invalidateOptionsMenu()
            if (::viewModel.isInitialized) viewModel.clearTranslations()
        }
        // Picks up any language saved in preferences while another screen was open, such as the
        // language selection screen.
        if (::viewModel.isInitialized) loadDefaultLanguages()
    }

    override fun onYesClicked(requestCode: Int, data: Bundle) {
        when (requestCode) {
            12 -> {
                // Confirms the translation is present before the IO-thread delete reads and casts
                // it.
                if (data.containsKey("arg_translation") && data.getParcelable<Parcelable>("arg_translation") != null) {
                    launch(Dispatchers.IO) {
                        val translation = data.getParcelable<Parcelable>("arg_translation")!! as Translation
                        viewModel.deleteTranslation(translation)
                    }
                }
            }
            3223 -> {
                launch(Dispatchers.IO) {
                    viewModel.deleteAllTranslations()
                }
            }
        }
    }

    override fun onImageCropped(bitmap: Bitmap) {
        recognizeImageText(bitmap)
    }

    companion object {
        val tipsKey = "tipsFor"
        /**
         * Opens this screen with a tip action. "change_language_package" and "translate_all" are
         * the values handleIntentExtras acts on.
         */
        fun launch(action: String, context: Context) {
            val intent = Intent(context, TranslateNewActivity::class.java).apply {
                putExtra(tipsKey, action)
            }
            context.startActivity(intent)
        }
    }
}
