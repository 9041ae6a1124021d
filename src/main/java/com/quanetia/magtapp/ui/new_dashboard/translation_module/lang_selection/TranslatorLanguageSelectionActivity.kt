/*
 * Lets the user pick the source or target language for translation from a list built from
 * string-array resources, and offers offline language-pack downloads. onCreate runs in a fixed
 * order: setupViews reads which side is being changed, setupRecyclerView creates the adapter,
 * loadLanguages fills it, and setupViewModel restores the saved defaults and highlights the
 * current choice, so the adapter and list must exist before the defaults are restored. Tapping a
 * language saves it in the view model, broadcasts it locally and closes the screen. Download
 * requests go through a prompt sheet to onDownloadRequested and then to LanguageDownloadService,
 * and EventBus events update the adapter rows as packs finish.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection

import adapter.SearchableLanguageAdapter
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.BaseActivity
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.Language
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslationActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.download_service.LanguageDownloadService
import app.databinding.SearchListBinding
import app.docs.dialog.LanguageDownloadPromptSheet
import helpers.clearText
import app.helpers.hasPermission
import app.helpers.isNetworkConnected
import helpers.isServiceRunning
import helpers.showToast
import app.helpers.showToastMessage
import app.ixnora.TabNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import overlay.BackPressHandler
import app.translation.TranslationViewModel
import app.translation.TranslationViewModelFactory
import app.util3.AppPreferences
import app.util3.ImageUtils

class TranslatorLanguageSelectionActivity : BaseActivity(), KodeinAware, SearchableLanguageAdapter.LanguageSearchListener,
        LanguageDownloadPromptSheet.OnDownloadPromptListener {

    private val viewModelFactory: TranslationViewModelFactory by instance()
    private lateinit var binding: SearchListBinding

    private lateinit var viewModel: TranslationViewModel
    private lateinit var adapter: SearchableLanguageAdapter

    /**
     * Set from the "source_language_to_change" extra in setupViews; it decides which view-model
     * setter, which broadcast extra key and which highlighted row apply, so it must be set before
     * restoreDefaultLanguages runs.
     */
    private var isChangingSource = false

    /** Language waiting for the result of the storage permission request. */
    private var pendingLanguage: Language? = null
    /**
     * Filled in loadLanguages and used only for name membership tests while building the list.
     */
    private lateinit var offlineDictionaryLanguages: Array<String>
    private lateinit var offlineTranslationLanguages: Array<String>
    /**
     * Created in setupViews; while it is active, back presses go to it instead of closing the
     * screen.
     */
    private var backPressHandler: BackPressHandler? = null

    override val kodein: Kodein by closestKodein()

    //region Initialization

    private fun sendLanguageChangeBroadcast(language: Language) {
        // Sent with a fixed action; the extra key names the side chosen by isChangingSource, so a
        // receiver can tell a source change from a target change.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("trans_all_front_to_backend").apply {
            putExtra("change_service_language", true)
            putExtra(if (isChangingSource) "trans_all_source_language" else "trans_all_target_language", language)
        })
    }

    private fun downloadPendingTranslation() {
        // Runs 300 ms after onCreate and only when the launching intent sets the flag to true; the
        // stored default target is the candidate, falling back to Hindi when nothing parses.
        if (intent.hasExtra(KEY_TO_DOWNLOAD_TRANSLATION) && intent.getBooleanExtra(KEY_TO_DOWNLOAD_TRANSLATION, false)) {
            var toDownload = Gson().fromJson(AppPreferences.getString("default_target_language", "", this), Language::class.java)
                    ?: Language("Hindi", "hi")

            // No prompt when the pack is already on disk, or when the activity is finishing or
            // destroyed, since the sheet cannot be shown on a dying activity.
            if (!toDownload.isLanguageDownloadedNoCache(this) && !isDestroyed && !isFinishing) {
                toDownload.isTranslationAvailableOffline = true
                // When the service is already running, the prompt is skipped if this code is
                // already queued; when the service is not running, the prompt is always shown.
                if (isServiceRunning(this, LanguageDownloadService::class.java)) {
                    if (!LanguageDownloadService.pendingCodes.contains(toDownload.code)) {
                        LanguageDownloadPromptSheet(this, toDownload, true).show(supportFragmentManager, null)
                    }
                } else {
                    LanguageDownloadPromptSheet(this, toDownload, true).show(supportFragmentManager, null)
                }
            }
        }
    }

    private fun refreshDownloadingLanguages() {
        // pendingCodes is only read while the service runs, so rows are marked as downloading only
        // when there is an active download.
        if (isServiceRunning(this, LanguageDownloadService::class.java)) {
            adapter.updateSelectedCodes(LanguageDownloadService.pendingCodes)
        }
    }

    private fun restoreDefaultLanguages() {
        // Missing preferences fall back to English as source and Hindi as target; both are written
        // to the view model even though only one side is being changed.
        val source = Gson().fromJson(AppPreferences.getString("default_source_language", "", this), Language::class.java) ?: Language("English", "en")
        val target = Gson().fromJson(AppPreferences.getString("default_target_language", "", this), Language::class.java) ?: Language("Hindi", "hi")
        viewModel.setSourceLanguage(source, this)
        viewModel.setTargetLanguage(target, this)

        // selectLanguage returns the row index of the chosen language, which is then used for
        // scrolling and for the delayed highlight.
        val index = if (isChangingSource) adapter.selectLanguage(source) else adapter.selectLanguage(target)
        binding.resultList.scrollToPosition(index)

        // The highlight happens only when the intent carries TranslationActivity's tag as an extra
        // key.
        if (intent.hasExtra(TranslationActivity.getTag())) {
            // The 500 ms delay gives the list time to lay out after scrolling; the highlight is
            // skipped if the view holder at index is not yet laid out.
            Handler(Looper.getMainLooper()).postDelayed({
                (binding.resultList.findViewHolderForAdapterPosition(index) as? SearchableLanguageAdapter.LanguageViewHolder)
                        ?.binding?.deleteIcon?.let { TabNavigator.highlightView(backPressHandler, it) }
            }, 500)
        }
    }

    private fun loadLanguages() {
        val langArray = resources.getStringArray(R.array.language_names)
        val codeArray = resources.getStringArray(R.array.language_codes)
        val flagArray = resources.getStringArray(R.array.language_flag_names)
        val languageList = mutableListOf<Language>()

        offlineDictionaryLanguages = resources.getStringArray(R.array.offline_languages)
        val dictionaryPacks = resources.getStringArray(R.array.offline_language_pack)
        offlineTranslationLanguages = resources.getStringArray(R.array.offline_translation_languages)
        val offlineTranslationPref = AppPreferences.getString(KEY_PREF_OFFLINE_TRANSLATIONS, "English", this)

        // With the default "English" this gives ["English"]; a stored "English,Hindi" gives
        // ["English","Hindi"]; a null preference gives a list holding one empty string, so no name
        // matches.
        val offlineTranslationLangs = offlineTranslationPref?.split(",") ?: "".split(",")

        // The three arrays are matched by index; if their lengths differ, no languages are added
        // and the adapter receives an empty list.
        if(langArray.size == codeArray.size && codeArray.size == flagArray.size) {
            for(i in langArray.indices) {
                val lang = langArray[i]
                val langCode = codeArray[i]
                val isAvailableOffline = lang in offlineDictionaryLanguages
                val isPackAvailableOffline = lang in offlineTranslationLanguages
                val isLangAvailableForTranslateOffline = lang in offlineTranslationLangs
                // Each flag entry is split on "|": the second part names the drawable and the
                // third is the colour string for Color.parseColor. An entry with fewer than three
                // parts, or an unparseable colour, throws.
                val flagResource = ImageUtils.getDrawableResourceId(flagArray[i].split("|")[1], this)
                val bgColor = Color.parseColor(flagArray[i].split("|")[2])
                // The three offline flags are, in order: the name is in offline_languages, the
                // name is in offline_translation_languages, and the name is in the stored
                // preference list.
                languageList.add(Language(lang, langCode, false, false, isAvailableOffline, false, isPackAvailableOffline, isLangAvailableForTranslateOffline, flagResource, bgColor))
            }
        }
        val listOfConfigLanguage = listOf("Hindi", "Bengali", "Gujarati", "Kannada", "Malayalam", "Marathi", "Nepali", "Odia", "Punjabi", "Tamil", "Telugu", "Urdu", "English")
        // Languages from listOfConfigLanguage come first
        adapter.setLanguages(languageList.sortedWith { o1, o2 ->

            val isO1NotContain = listOfConfigLanguage.indexOf(o1.name) == -1
            val isO1NotContain2 = listOfConfigLanguage.indexOf(o2.name) == -1
            isO1NotContain.compareTo(isO1NotContain2)
        })
        // Called after setLanguages so that rows already queued for download are marked in the new
        // list.
        refreshDownloadingLanguages()
    }

    private fun setupRecyclerView() {
        // The activity is the adapter's listener, so row taps come back to onLanguageInfoRequested
        // and onLanguageSelected.
        adapter = SearchableLanguageAdapter(this)
        binding.resultList.adapter = adapter
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TranslationViewModel::class.java)
        // restoreDefaultLanguages needs the adapter and the loaded list, so this must run after
        // loadLanguages.
        restoreDefaultLanguages()
    }

    private fun setupViews() {
        backPressHandler = BackPressHandler.create(this)

        binding.clearButton.setOnClickListener { onBackPressed() }

        isChangingSource = intent.getBooleanExtra("source_language_to_change", false)

        if (isChangingSource) binding.titleText.text = "Source Language" else binding.titleText.text = "Target Language"

        binding.searchInput.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The adapter is filtered on every keystroke, with no debounce.
                adapter.filter(s)
            }
        })

        // The Back key inside the search box clears the query and the filter and consumes the
        // event instead of closing the screen; all other keys pass through.
        binding.searchInput.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                clearText(binding.searchInput)

                binding.searchInput.clearFocus()
                adapter.filter("")
                true
            } else false
        }
    }

    //endregion

    //region Interface Methods

    override fun onLanguageInfoRequested(language: Language) {
        // A row tap commits the choice right away; onBackPressed closes the screen only when
        // backPressHandler is not active.
        if (isChangingSource) {
            viewModel.setSourceLanguage(language, this)
        } else {
            viewModel.setTargetLanguage(language, this)
        }
        sendLanguageChangeBroadcast(language)
        onBackPressed()
    }

    //endregion

    //region Overridden Methods

    override fun onBackPressed() {
        if (backPressHandler?.isActive() == true) {
            backPressHandler?.handleBack()
        } else {
            // Closing logs an event and resets the view model's translator after the activity has
            // started finishing.
            super.onBackPressed()
            MagtappApplication.logEvent("translations_lang_choose_screen_close", null)
            viewModel.resetTranslator()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_translator_language_selection)
        setupViews()
        setupRecyclerView()
        loadLanguages()
        setupViewModel()
        MagtappApplication.logEvent("translations_lang_choose_screen_open", null)
        // Handler() without an argument uses the current (main) thread's looper; the 300 ms delay
        // lets the screen settle before the prompt appears.
        Handler().postDelayed({ downloadPendingTranslation() }, 300)
    }

    /**
     * EventBus delivers the posted Language on the main thread; the subscription exists only
     * between onStart and onStop, so events posted while the activity is stopped are not received
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(downloadedLanguage: Language) {
        adapter.updateLanguage(downloadedLanguage, LanguageDownloadService.pendingCodes)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == RC_WRITE_EXTERNAL_STORAGE) {

            // Both permissions must be granted, in the order they were requested; the download is
            // then retried for translation only, using the stored pendingLanguage.
            if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                pendingLanguage?.let {
                    onDownloadRequested(it, false, true)
                }
            } else {
                showToast(this, "File Permission is Required to Download Language.")
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    //endregion

    override fun onDownloadRequested(language: Language, downloadDictionary: Boolean, downloadTranslation: Boolean) {
        // Each failing check ends in a toast, except when the language is already downloaded,
        // where nothing happens.
        if (downloadDictionary || downloadTranslation) {

            if (isNetworkConnected(this)) {
                if (!language.isLanguageDownloaded()) {
                    if (!language.isTranslationDownloadedOffline(this) && downloadTranslation) {

                        if (hasPermission(this, WRITE_EXTERNAL_STORAGE)) {
                            // The service intent always sets the dictionary flag to false,
                            // whatever downloadDictionary was.
                            startService(Intent(this, LanguageDownloadService::class.java).apply {
                                putExtra("arg_language_to_download", language)
                                putExtra("arg_language_to_download_dictionary", false)
                            })
                            // The refresh is delayed 300 ms because refreshDownloadingLanguages
                            // does nothing until the service reports as running.
                            Handler(Looper.getMainLooper()).postDelayed({
                                refreshDownloadingLanguages()
                            }, 300)
                        } else {
                            // Kept so onRequestPermissionsResult can retry the download once the
                            // user answers.
                            pendingLanguage = language
                            ActivityCompat.requestPermissions(this, arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE), RC_WRITE_EXTERNAL_STORAGE)
                        }
                    } else {
                        showToast(this, "Language Translation already offline.")
                    }
                }


            } else {
                showToastMessage(this, "Device Offline, Please connect intenet to Download Offline Packages.")
            }
        } else {
            showToastMessage(this, "No Pack Selected to Download.")
        }
    }

    override fun onLanguageSelected(language: Language) {
        // A prompt appears only for languages that are neither downloaded nor already queued in
        // the service.
        if (!language.isLanguageDownloaded() && !LanguageDownloadService.pendingCodes.contains(language.code)) {
            LanguageDownloadPromptSheet(this, language).show(supportFragmentManager, null)
        }
    }

    companion object {
        private const val KEY_TO_DOWNLOAD_TRANSLATION = "to_download_translation"
        private const val KEY_PREF_OFFLINE_TRANSLATIONS = "pref_key_offline_translations"
        /**
         * Request code matched in onRequestPermissionsResult; any other code is passed to the
         * superclass.
         */
        private const val RC_WRITE_EXTERNAL_STORAGE = 134
    }
}
