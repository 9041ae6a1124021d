/*
 * Runs the translation home screen: it inflates the layout, wires the buttons, shows a paged list
 * of saved translations and observes a TranslationViewModel shared with the host activity. Text
 * typed into searchInput, or the first speech-recognition result, goes through
 * performTextTranslation to viewModel.translate, and new pages come back through LiveData into
 * translationAdapter. When the source or target language changes, the choice is saved as JSON in
 * AppPreferences and sent by local broadcast to the translate-all side. Every back press goes
 * through handleBackPress, which first closes overlayPermissionHelper if it is showing. The
 * binding, adapter and view model are all set up in onCreateView before any click or observer
 * callback can use them.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.home

import adapter.TranslationAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import overlay.BackPressHandler
import app.ui.base.CoroutineFragment
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.data.db.model.Language
import com.quanetia.magtapp.internal.services.translateall.FloatingService
import com.quanetia.magtapp.internal.services.translateall.TranslateAllAccessibilityService
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslateAllNotWorkingActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslationActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection.TranslatorLanguageSelectionActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.translate_all.TranslateAllActivity
import app.databinding.PlayerControlsBinding
import app.docs.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import app.helpers.ViewUtils
import app.helpers.isCollectionNotEmpty
import helpers.isServiceRunning
import helpers.showToast
import kotlinx.coroutines.launch
import app.ixnora.TabNavigator
import pl.droidsonroids.gif.GifDrawable
import samples.SampleTexts
import app.translation.TranslationViewModel
import app.util3.AppPreferences
import app.util3.KeyboardUtils
import app.util3.OverlayServiceManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Locale

class TranslationHomeFragment : CoroutineFragment(),
    TranslationAdapter.TranslationActionListener,
    DialogHelper.ConfirmDialogListener, TabNavigator.TipCloseListener {

    /**
     * Assigned only in onCreateView, so onResume checks isInitialized before it touches the
     * binding.
     */
    private lateinit var binding: PlayerControlsBinding
    private lateinit var viewModel: TranslationViewModel
    private lateinit var translationAdapter: TranslationAdapter
    /**
     * Created in setupViews from the host activity; handleBackPress dismisses it, and
     * startTranslateAllFlow passes it to the tip.
     */
    private var overlayPermissionHelper: BackPressHandler? = null
    /**
     * Passed to TabNavigator.showTranslateAllTip and matched again in onTipClosed to know which
     * tip was closed.
     */
    private val overlayRequestCode = 1

    /**
     * Created enabled, so while the fragment's lifecycle is active every system back press is
     * routed to handleBackPress instead of the default finish.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_translation_home,
            container,
            false
        )
        setupViews()
        setupRecyclerView()
        setupViewModel()
        // Runs after the setup calls because the delayed translate-all flow uses the binding and
        // overlayPermissionHelper.
        handleArguments()
        // Registered with this fragment as owner, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
        MagtappApplication.logEvent("translations_screen_open", null)
        return binding.root
    }

    private fun setupRecyclerView() {
        translationAdapter = TranslationAdapter(this, true)
        binding.listBinding.list.adapter = translationAdapter
    }

    /**
     * requireArguments throws if the fragment has no arguments. The value under
     * TranslationActivity.getTag() picks the action: "change_language_package" opens
     * target-language selection (source_language_to_change false) and forwards the tag,
     * "translate_all" starts the tip flow, and an empty or other value does nothing.
     */
    private fun handleArguments() {
        val args = requireArguments()

        if (!args.getString(TranslationActivity.getTag()).isNullOrEmpty()) {
            when (args.getString(TranslationActivity.getTag())) {
                "change_language_package" -> {
                    val intent = Intent(requireContext(), TranslatorLanguageSelectionActivity::class.java)
                    intent.putExtra("source_language_to_change", false)
                    intent.putExtra(
                        TranslationActivity.getTag(),
                        args.getString(TranslationActivity.getTag())
                    )
                    startActivity(intent)
                }
                "translate_all" -> {
                    // Runs on the main thread 500 ms later, after onCreateView has returned.
                    Handler(Looper.getMainLooper()).postDelayed({
                        startTranslateAllFlow()
                    }, 500)
                }
            }
        }
    }

    private fun startTranslateAllFlow() {
        // Collapses first; onTipClosed later sets the expanded state again from whether
        // FloatingService is running.
        binding.setExpanded(false)
        TabNavigator.showTranslateAllTip(overlayPermissionHelper, this, overlayRequestCode)
    }

    override fun onDeleteItem(translation: Translation) {
        // The Bundle carries the translation and DIALOG_DELETE_VERB names the dialog, so
        // onPositive can tell which item to delete.
        DialogHelper.show(
            requireContext(),
            this@TranslationHomeFragment, DIALOG_DELETE_VERB,
            Bundle().apply { putParcelable(ARG_TRANSLATION, translation) },
            "Would you like to delete this translation?",
            "Yes",
            "No"
        )
    }

    private fun setupViews() {
        overlayPermissionHelper = BackPressHandler.create(requireActivity())

        // Setup gif
        val gifFromAssets = GifDrawable(context!!.assets, "gifs/magtapp_translate_all.gif")
        binding.loadingGif.setImageDrawable(gifFromAssets)

        // The pulse animation on muteIcon runs only while the accessibility service is not
        // running, and onResume clears it once FloatingService is running.
        if (!TranslateAllAccessibilityService.isRunning()) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.scale_animation)
            binding.muteIcon.startAnimation(animation)
        }

        // With no context this counts as not running, so the view starts collapsed.
        val isFloatingServiceRunning =
            context?.let { isServiceRunning(it, FloatingService::class.java) } ?: false

        binding.setExpanded(isFloatingServiceRunning)

        // The help link and its divider are made visible only after the preference records that
        // translate-all was started; otherwise they keep the layout's visibility.
        if (AppPreferences.getBoolean(
                "pref_key_translate_all_started",
                false,
                context!!
            )
        ) {
            ViewUtils.show(binding.tvTranslateAllNotWorking)
            ViewUtils.show(binding.divider)
        }

        binding.tvTranslateAllNotWorking.setOnClickListener {
            startActivity(
                Intent(
                    it.context,
                    TranslateAllNotWorkingActivity::class.java
                )
            )
        }

        // Works as a toggle. If FloatingService is running it is stopped and the view collapsed.
        // Otherwise the service starts only when both overlay drawing and the accessibility
        // service are allowed, and if either is missing TranslateAllActivity opens instead.
        binding.muteIcon.setOnClickListener {

            if (isServiceRunning(
                    it.context,
                    FloatingService::class.java
                )
            ) {
                OverlayServiceManager.stopFloatingService(it.context)
                binding.setExpanded(false)
            } else {
                if (OverlayServiceManager.canDrawOverlays(it.context)
                    && OverlayServiceManager.isAccessibilityServiceEnabled(it.context)
                ) {
                    OverlayServiceManager.startFloatingService(it.context)
                    binding.setExpanded(true)
                } else {
                    startActivity(
                        Intent(
                            it.context,
                            TranslateAllActivity::class.java
                        )
                    )
                }
            }
        }

        binding.thumbnail.setOnClickListener { handleBackPress() }

        // shareButton changes the source language (true) and playButton the target (false); their
        // labels are set by the language observers.
        binding.shareButton.setOnClickListener {
            startLanguageSelection(true)
        }

        binding.playButton.setOnClickListener {
            startLanguageSelection(false)
        }

        binding.favoriteButton.setOnClickListener {
            viewModel.swapLanguages(it.context)
        }

        binding.titleText.setOnClickListener {
            ViewUtils.setText(it as TextView, SampleTexts.titleSample())
        }

        binding.elapsedText.setOnClickListener {
            it.context.startActivity(Intent(it.context, TranslateAllActivity::class.java))
        }

        binding.subtitleText.setOnClickListener {
            ViewUtils.setText(it as TextView, SampleTexts.subtitleSample(""))
        }

        binding.durationText.setOnClickListener {
            ViewUtils.setText(it as TextView, SampleTexts.durationSample())
        }

        // Same screen as elapsedText opens, but with request_open_video set to true.
        binding.statusText.setOnClickListener {
            val intent = Intent(it.context, TranslateAllActivity::class.java)
            intent.putExtra("request_open_video", true)

            startActivity(intent)
        }

        binding.closeIcon.setOnClickListener {
            // Text is read before clearing the field; blank input is not
            // translated, but the field is still cleared and the keyboard hidden.
            val text = binding.searchInput.text.toString()
            if (!text.isBlank()) {
                performTextTranslation(text)
            }

            binding.searchInput.setText("")
            KeyboardUtils.hideKeyboard(binding.searchInput, it.context)
            binding.searchInput.clearFocus()
        }

        // Starts free-form speech recognition in the source language's voice-input code, or the
        // default locale when no source language is set; the result comes back in onActivityResult
        // under RECOGNIZE_REQUEST_CODE.
        binding.fullscreenIcon.setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )

            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                viewModel.getSourceLanguage()?.getLanguageCodeForVoiceInput(it.context) ?: Locale.getDefault()
            )

            // resolveActivity returns null when no app handles speech recognition, so a toast is
            // shown instead of starting the activity.
            if (intent.resolveActivity(it.context.packageManager) != null)
                startActivityForResult(intent, RECOGNIZE_REQUEST_CODE)
            else {
                showToast(
                    it.context,
                    "This feature is not available in Your device"
                )
            }
        }

    }

    private fun setupViewModel() {
        // Scoped to the activity, so the host TranslationActivity and this fragment share one view
        // model; activity!! throws if the fragment is detached.
        viewModel = ViewModelProviders.of(activity!!).get(TranslationViewModel::class.java)
        // Values from getDownloadProgress are read as error codes and passed to
        // showTranslationError.
        viewModel.getDownloadProgress().observe(this, Observer {
            showTranslationError(it)
        })

        // The category is set before the translations LiveData is obtained and observed.
        viewModel.setCategory("recent")
        viewModel.getTranslations().observe(this, Observer {
            submitTranslationPage(it)
        })

        viewModel.getSourceLanguageLiveData().observe(this, Observer {
            onSourceLanguageChanged(it)
        })

        viewModel.getTargetLanguageLiveData().observe(this, Observer {
            onTargetLanguageChanged(it)
        })
    }

    /**
     * Null is ignored. Code 7901 shows a translate-failure toast and 7905 a word-limit toast; any
     * other value shows nothing.
     */
    private fun showTranslationError(errorCode: Int?) {
        errorCode ?: return

        when (errorCode) {
            7901 -> {
                context?.let { showToast(it, "Failed to translate.") }
            }
            7905 -> {
                context?.let { showToast(it, "Word limit exceeded.") }
            }
        }
    }

    private fun submitTranslationPage(pagedList: PagedList<Translation>) {
        translationAdapter.submitList(pagedList)
        // The scroll waits 300 ms so the adapter has time to apply the new list before jumping to
        // position 0.
        Handler().postDelayed({ scrollToTop() }, 300)
    }

    private fun scrollToTop() {
        binding.listBinding.list.scrollToPosition(0)
    }

    /**
     * Null is ignored. capitalize upper-cases only the first letter, so "hindi" is shown as
     * "Hindi"; the language is then saved as JSON under default_source_language and broadcast as
     * the source.
     */
    private fun onSourceLanguageChanged(language: Language?) {
        language ?: return
        binding.shareButton.text = language.name.capitalize()
        val json = Gson().toJson(language)
        AppPreferences.setString("default_source_language", json, context!!)
        broadcastLanguageChange(language, false)
    }

    /**
     * Same steps as onSourceLanguageChanged, but for playButton, default_target_language and the
     * target key.
     */
    private fun onTargetLanguageChanged(language: Language?) {
        language ?: return
        binding.playButton.text = language.name.capitalize()
        val json = Gson().toJson(language)
        AppPreferences.setString("default_target_language", json, context!!)
        broadcastLanguageChange(language, true)
    }

    /**
     * Sends action trans_all_front_to_backend with change_service_language true. The language goes
     * under the target or source key chosen by isTarget, and only receivers registered with
     * LocalBroadcastManager in this process get it.
     */
    private fun broadcastLanguageChange(language: Language, isTarget: Boolean) {
        val intent = Intent("trans_all_front_to_backend")
        intent.putExtra("change_service_language", true)

        intent.putExtra(
            if (isTarget) "trans_all_target_language"
            else "trans_all_source_language",
            language
        )

        // Local broadcast to the running translate-all service
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }

    private fun startLanguageSelection(isSourceLanguage: Boolean) {
        val intent = Intent(context!!, TranslatorLanguageSelectionActivity::class.java)
        intent.putExtra("source_language_to_change", isSourceLanguage)
        startActivity(intent)
    }

    /**
     * Only the delete dialog is handled. The key and a non-null translation are checked first, so
     * the !! inside the coroutine holds; deletion runs on Dispatchers.IO, off the main thread.
     */
    override fun onPositive(requestCode: Int, data: Bundle) {
        when (requestCode) {
            DIALOG_DELETE_VERB -> {
                if (data.containsKey(ARG_TRANSLATION) && data.getParcelable<Translation>(
                        ARG_TRANSLATION
                    ) != null
                ) {
                    launch(Dispatchers.IO) {
                        val translationToDelete = data.getParcelable<Translation>(
                            ARG_TRANSLATION
                        )!!
                        viewModel.deleteTranslation(translationToDelete)
                    }
                }
            }
        }
    }

    override fun likeDislikeTranslation(translation: Translation, like: Boolean) {
        // id!! throws if the translation has no id.
        viewModel.likeDislikeTranslation(translation.id!!, like)
    }

    /**
     * Used by the back callback and the thumbnail. If the overlay helper is showing, that press
     * only closes it; otherwise it logs the close event, resets the translator and finishes the
     * activity.
     */
    fun handleBackPress() {
        overlayPermissionHelper?.let {
            if (it.isShowing()) {
                it.dismiss()
                return
            }
        }
        MagtappApplication.logEvent("translations_screen_close", null)
        viewModel.resetTranslator()
        activity?.finish()
    }

    override fun speakTranslation(translation: Translation) {
        (activity as TranslationActivity).speakTranslation(translation)
    }

    override fun share(translation: Translation) {
        (activity as TranslationActivity).share(translation)
    }


    /**
     * Only the speech request is handled, and only with RESULT_OK and data present. The first
     * entry of EXTRA_RESULTS, the recognizer's best match, is translated; an empty or missing list
     * is ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            RECOGNIZE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result: List<String>? =
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                    if (result.isCollectionNotEmpty()) {
                        val spokenText: String = result?.get(0) ?: return
                        performTextTranslation(spokenText)
                    }
                }
            }
        }
    }

    fun performTextTranslation(text: String) {
        // Both languages must already be set in the view model, or the !! throws before translate
        // is called.
        viewModel.translate(text, viewModel.getSourceLanguage()!!.code, viewModel.getTargetLanguage()!!.code)
    }

    /**
     * Runs on each resume. The expanded state is reset from whether FloatingService is running,
     * the pulse stops once it runs, and the view model's translations are cleared.
     */
    override fun onResume() {
        super.onResume()
        if (!::binding.isInitialized) {
            return
        }

        val isFloatingServiceRunning =
            context?.let { isServiceRunning(it, FloatingService::class.java) } ?: false
        binding.setExpanded(isFloatingServiceRunning)
        if (isFloatingServiceRunning) {
            binding.muteIcon.clearAnimation()
        }

        if (::viewModel.isInitialized)
            viewModel.clearTranslations()
    }

    override fun onTipClosed(requestCode: Int) {
        // Other request codes are ignored; for the translate-all tip the expanded state is read
        // again from the running service.
        if (requestCode == overlayRequestCode) {
            val isFloatingServiceRunning =
                context?.let { isServiceRunning(it, FloatingService::class.java) } ?: false
            binding.setExpanded(isFloatingServiceRunning)
        }
    }

    override fun onNegative(requestCode: Int, data: Bundle) {
    }

    /**
     * RECOGNIZE_REQUEST_CODE pairs startActivityForResult with onActivityResult, and
     * DIALOG_DELETE_VERB pairs DialogHelper.show with onPositive. ARG_TRANSLATION is the Bundle
     * key for the translation to delete.
     */
    companion object {
        const val RECOGNIZE_REQUEST_CODE = 3211
        const val ARG_TRANSLATION = "arg_translation"
        const val DIALOG_DELETE_VERB =12
    }
}
