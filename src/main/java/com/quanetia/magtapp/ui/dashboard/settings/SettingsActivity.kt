/*
 * Builds the settings screen from activity_settings. It loads profile, engine and switch values
 * from AppPreferences into the views, and gives each row a listener object that calls back into
 * this activity's public methods. Engine choices go through showSearchEngineDialog into the
 * setters, which write preferences; closing that dialog redraws the three engine labels. Confirm
 * dialogs come back through onYesClicked and onNoClicked, which send deletes to the
 * SettingViewModel, built only when first needed. A TextToSpeech engine is started in onCreate so
 * the voice sheet can be built, and it is shut down in onDestroy.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.docs.dialog.DeveloperDialogHelper
import app.docs.dialog.DialogHelper
import app.docs.dialog.VoiceController
import app.settings.DashboardViewModelFactory
import app.settings.SettingViewModel
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.LauncherActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.util.Locale
import yp.TtsSettingsCallback

/**
 * The settings screen. Each row gets one of the listener classes of this package; the confirm
 * dialogs they open come back to onYesClicked / onNoClicked under their request codes (1 chat,
 * 2 history, 3 bookmarks, 4 word data, 5 saved documents, 6 offline pages, 7 notes, 8 logout,
 * 9 haptic feedback, 11 local data). Slot 0 of the engine dialog is the standard tab's home page,
 * slot 1 the private tab's, slot 2 the search engine.
 */
class SettingsActivity : BaseActivity(), KodeinAware, DialogHelper.ConfirmDialogListener,
    DeveloperDialogHelper.DeveloperPasswordListener, TtsSettingsCallback {

    /**
     * These accessors are public so the tap listeners can read and raise the counters. A counter
     * that was never stored reads as 0.
     */
    companion object {
        // The tap counters of the "made in" row and the app version are kept in preferences.
        fun getDeveloperTapCount(context: Context) = AppPreferences.getInt("pref_key_developer_tap_count", 0, context)
        fun setDeveloperTapCount(context: Context, count: Int) = AppPreferences.setInt("pref_key_developer_tap_count", count, context)
        fun getFcmTapCount(context: Context) = AppPreferences.getInt("pref_key_fcm_tap_count", 0, context)
        fun setFcmTapCount(context: Context, count: Int) = AppPreferences.setInt("pref_key_fcm_tap_count", count, context)

        /**
         * The setters write these keys and showEngineSettings reads them, so a new choice appears
         * the next time the labels are redrawn.
         */
        private const val STANDARD_TAB_URL_KEY = "pref_key_standard_tab_url"
        private const val PRIVATE_TAB_URL_KEY = "pref_key_private_tab_url"
        private const val SEARCH_ENGINE_NAME_KEY = "pref_key_def_search_engine_n"
        private const val SEARCH_ENGINE_URL_KEY = "pref_key_def_search_engine_url"
        /**
         * Request code 9 writes true here on "yes" and false on "no".
         */
        private const val HAPTIC_FEEDBACK_KEY = "pref_key_haptic_feedback"
    }

    /**
     * The container is taken from the activity's Kodein context.
     */
    override val kodein by kodein()

    private val viewModelFactory: DashboardViewModelFactory by instance()

    /** Built on first use, when a confirmed delete needs it. */
    private val viewModel: SettingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingViewModel::class.java)
    }

    // The "change voice" row's voice settings sheet; null until the engine it previews with is ready
    var voiceController: VoiceController? = null
        /**
         * Only the TextToSpeech init callback in onCreate assigns it.
         */
        private set

    /**
     * Kept so onDestroy can shut the engine down.
     */
    private var previewTts: TextToSpeech? = null

    /** Handed back to the caller (request code 3452) when the search engine changes. */
    private val resultData = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        findViewById<TextView>(R.id.toolbar_main_title)?.text = getString(R.string.settings)
        findViewById<ImageView>(R.id.goBack)?.let { it.setOnClickListener(IconClickListener(it, this)) }
        // The profile name and email keys are used exactly as spelled. If nothing is stored, both
        // show an empty string.
        findViewById<TextView>(R.id.tvUserName).text = AppPreferences.getString("pref_key_profike_name", "", this)
        findViewById<TextView>(R.id.tvEmail).text = AppPreferences.getString("pref_key_profike_email", "", this)

        findViewById<LinearLayout>(R.id.groupStandardTab).let { it.setOnClickListener(SelectEngineOption0Listener(it, this)) }
        findViewById<LinearLayout>(R.id.groupPrivateTab).let { it.setOnClickListener(SelectEngineOption1Listener(it, this)) }
        findViewById<LinearLayout>(R.id.groupSearchEngine).let { it.setOnClickListener(SelectEngineOption2Listener(it, this)) }
        findViewById<LinearLayout>(R.id.groupWhatsNew).let { it.setOnClickListener(OpenWhatsNewListener(it, this)) }
        findViewById<LinearLayout>(R.id.groupChangeLanguage).let { it.setOnClickListener(LanguageClickListener(it, this)) }
        findViewById<LinearLayout>(R.id.llCopyToOpenMeaning).let { it.setOnClickListener(RowClickListener(it, this)) }
        findViewById<LinearLayout>(R.id.llReSyncRestore).let { it.setOnClickListener(ConfirmDeleteLocalDataListener(it, this)) }

        findViewById<TextView>(R.id.deleteChat).let {
            it.setOnClickListener(ConfirmDeleteChatHistoryListener(it, this))
            it.setOnLongClickListener(DeleteChatDataLongClickListener(it, this))
        }
        findViewById<TextView>(R.id.deleteHistory).let {
            it.setOnClickListener(DeleteHistoryClickListener(it, this))
            it.setOnLongClickListener(DeleteHistoryLongClickListener(it))
        }
        findViewById<TextView>(R.id.deleteBookmarks).let { it.setOnClickListener(DeleteBookmarkClickListener(it, this)) }
        findViewById<TextView>(R.id.deleteAllWords).let {
            it.setOnClickListener(DeleteWordDataClickListener(it, this))
            it.setOnLongClickListener(DeleteWordDataLongClickListener(it))
        }
        findViewById<TextView>(R.id.deleteAllDocuments).let {
            it.setOnClickListener(DeleteSavedDocClickListener(it, this))
            it.setOnLongClickListener(DeleteSavedDocLongClickListener(it))
        }
        findViewById<TextView>(R.id.deleteAllCyviRen).let {
            it.setOnClickListener(DeleteOfflinePageClickListener(it, this))
            it.setOnLongClickListener(DeleteCyviRenLongClickListener(it))
        }
        findViewById<TextView>(R.id.deleteAllNotes).let {
            it.setOnClickListener(DeleteNotesClickListener(it, this))
            it.setOnLongClickListener(DeleteNotesLongClickListener(it))
        }
        findViewById<TextView>(R.id.hapticFeedback).let { it.setOnClickListener(HapticFeedbackClickListener(it, this)) }
        findViewById<TextView>(R.id.showPrivacyPolicy).let { it.setOnClickListener(PrivacyPolicyClickListener(it, this)) }
        findViewById<TextView>(R.id.credits).let { it.setOnClickListener(CreditsClickListener(it, this)) }
        findViewById<TextView>(R.id.tvVideoGuidelines).let { it.setOnClickListener(VideoGuidelinesClickListener(it, this)) }
        findViewById<TextView>(R.id.tv_clear_app_data).let { it.setOnClickListener(LogoutClickListener(it, this)) }
        // appVersion takes a long-click listener here and a plain click listener further down. The
        // two listener types are separate, so both stay active.
        findViewById<TextView>(R.id.appVersion).let { it.setOnLongClickListener(AppVersionLongClickListener(it, this)) }
        findViewById<TextView>(R.id.contactWhatsapp).let { it.setOnClickListener(ShareWithWhatsAppListener(it, this)) }
        findViewById<TextView>(R.id.appVersion).let { it.setOnClickListener(FcmTokenTapListener(it, this)) }
        findViewById<LinearLayout>(R.id.linearMadeIn).let { it.setOnClickListener(DeveloperTapListener(it, this)) }
        findViewById<TextView>(R.id.tv_tutorial_settings).let { it.setOnClickListener(OpenFirstLinkListener(it, this)) }
        findViewById<TextView>(R.id.tv_contact_settings).let { it.setOnClickListener(OpenSecondLinkListener(it, this)) }
        findViewById<TextView>(R.id.tv_copyryt_settings).let { it.setOnClickListener(OpenLinkClickListener(it, this)) }
        findViewById<LinearLayout>(R.id.groupSync).let { it.setOnClickListener(OpenSyncStatusListener(it, this)) }
        findViewById<LinearLayout>(R.id.groupChangeVoice).let { it.setOnClickListener(VoiceStopClickListener(it, this)) }
        // The engine starts asynchronously. voiceController is built only when the init status is
        // SUCCESS, so if initialisation fails it stays null and the sheet is never created.
        previewTts = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) previewTts?.let { voiceController = VoiceController(this, this, it) }
        }

        // The switch shows the stored value, which is false when never set.
        findViewById<SwitchCompat>(R.id.scCopyToMeaning).isChecked =
            AppPreferences.getBoolean("pref_key_copy_to_meaning", false, this)
        showEngineSettings()

        // The scroll is posted so it runs after layout. Before layout, deleteHistory's top would
        // still be 0 and the view would not move.
        if (intent.getStringExtra("scrollTo") == "delete_history") {
            val scrollView = findViewById<NestedScrollView>(R.id.sv)
            scrollView.post { scrollView.scrollTo(0, findViewById<View>(R.id.deleteHistory).top) }
        }
    }

    /**
     * Settings never chosen show the defaults: Google's address for both tabs and "google" as the
     * engine name.
     */
    private fun showEngineSettings() {
        findViewById<TextView>(R.id.tv_standard_tab_address).text =
            AppPreferences.getString(STANDARD_TAB_URL_KEY, "https://www.google.com", this)
        findViewById<TextView>(R.id.tvPrivateTabHeadingAddress).text =
            AppPreferences.getString(PRIVATE_TAB_URL_KEY, "https://www.google.com", this)
        findViewById<TextView>(R.id.tvSearchEngineTxt).text =
            AppPreferences.getString(SEARCH_ENGINE_NAME_KEY, "google", this)
    }

    /** The back icon of the toolbar. */
    fun onIconClicked() {
        onBackPressed()
    }

    /** The copy-to-meaning row flips its switch and stores the new state. */
    fun handleRowClick() {
        // The switch's new state is what gets stored, so the view and the preference always match
        // after a tap.
        val switch = findViewById<SwitchCompat>(R.id.scCopyToMeaning)
        switch.isChecked = !switch.isChecked
        AppPreferences.setBoolean("pref_key_copy_to_meaning", switch.isChecked, this)
    }

    /** One radio button per engine; the listener of the chosen one stores it in [option]'s slot. */
    fun showSearchEngineDialog(option: Int) {
        val dialog = Dialog(this)
        val group = RadioGroup(this)
        // The order of this list is the order of the buttons in the dialog.
        val engines = listOf(R.string.google, R.string.bing, R.string.duckduckgo, R.string.yahoo, R.string.ecosia)
        for (name in engines) {
            val button = RadioButton(this)
            button.text = getString(name)
            button.setOnClickListener(
                when (name) {
                    R.string.google -> SelectGoogleEngineClickListener(button, option, this, dialog)
                    R.string.bing -> SelectBingEngineClickListener(button, option, this, dialog)
                    R.string.duckduckgo -> DuckDuckGoEngineListener(button, option, this, dialog)
                    R.string.yahoo -> YahooEngineListener(button, option, this, dialog)
                    else -> EcosiaEngineListener(button, option, this, dialog)
                }
            )
            group.addView(button)
        }
        dialog.setContentView(group)
        // Redrawing on dismiss is what shows a new choice on the screen. The setters themselves
        // only write preferences.
        dialog.setOnDismissListener { showEngineSettings() }
        dialog.show()
    }

    fun setEngineDomainForOption0(url: String) {
        AppPreferences.setString(STANDARD_TAB_URL_KEY, url, this)
    }

    fun setEngineDomainForOption1(url: String) {
        AppPreferences.setString(PRIVATE_TAB_URL_KEY, url, this)
    }

    /**
     * The same Intent is reused, so the extra stays set once any engine change has been made.
     * RESULT_OK is set again on every call.
     */
    fun setSearchEngineName(name: String) {
        AppPreferences.setString(SEARCH_ENGINE_NAME_KEY, name, this)
        // HomeTabFragment reloads the engine icon when this extra comes back.
        resultData.putExtra("change_search_engine", true)
        setResult(Activity.RESULT_OK, resultData)
    }

    fun setSearchEngineUrl(url: String) {
        AppPreferences.setString(SEARCH_ENGINE_URL_KEY, url, this)
    }

    /**
     * Request codes with no branch, such as 10, do nothing.
     */
    override fun onYesClicked(requestCode: Int, data: Bundle) {
        when (requestCode) {
            1 -> viewModel.deleteAllChat()
            2 -> viewModel.deleteAllHistory()
            3 -> viewModel.deleteAllBookmarks()
            4 -> viewModel.deleteAllWords()
            5 -> viewModel.deleteAllDocuments()
            6 -> viewModel.deleteAllCyviRen()
            7 -> viewModel.deleteAllNotes()
            // Logout deletes stored content and clears user preferences before starting
            // LauncherActivity. finishAffinity then closes every activity of this task, so back
            // cannot return to screens from the session that was cleared.
            8 -> {
                viewModel.deleteAllContent()
                AppPreferences.clearUserData(this)
                startActivity(Intent(this, LauncherActivity::class.java))
                finishAffinity()
            }
            9 -> AppPreferences.setBoolean(HAPTIC_FEEDBACK_KEY, true, this)
            11 -> viewModel.deleteAllContent()
        }
    }

    /** The developer password is the remote-config value; with none there, no password is accepted. */
    override fun onPasswordSubmitted(password: String) {
        // The comparison is exact and case-sensitive. A wrong password changes nothing and gives
        // no feedback.
        val expected = FirebaseRemoteConfig.getInstance().getString("pref_key_developer_password")
        if (expected.isNotEmpty() && password == expected) AppPreferences.setBoolean("pref_key_developer_mode", true, this)
    }

    override fun onNoClicked(requestCode: Int, data: Bundle) {
        // Only the haptic-feedback prompt stores a value on "no"; every other code is ignored.
        if (requestCode == 9) {
            AppPreferences.setBoolean(HAPTIC_FEEDBACK_KEY, false, this)
        }
    }

    override fun onDestroy() {
        // The preview engine is released before the activity is torn down.
        previewTts?.shutdown()
        super.onDestroy()
    }

    // Nothing is read aloud on this screen: the sheet's choices count once saved, as the app's
    // default voice, language, pitch and speed (the ones the reading screens start with).
    override fun onVoiceSelected(voice: Voice) {}

    override fun onLanguageSelected(locale: Locale) {}

    override fun onPitchChanged(pitch: Int) {}

    override fun onSpeedChanged(speed: Int) {}

    /**
     * All four values are stored together, and only then is the sheet dismissed. If
     * voiceController is null, the dismiss is skipped.
     */
    override fun onSettingsSaved(pitch: Float, speed: Float, voice: Voice, locale: Locale) {
        AppPreferences.setDefaultTtsPitch(pitch, this)
        AppPreferences.setDefaultTtsSpeed(speed, this)
        AppPreferences.setDefaultTtsVoice(voice, this)
        AppPreferences.setDefaultTtsLanguage(locale, this)
        voiceController?.dismiss()
    }

    override fun onSettingsClosed() {}
}
