/*
 * Lets the user pick a source or target translation language from a filterable list and applies
 * the pick. onCreateView reads an argument that decides which side is being changed, builds the
 * adapter, fills it from two parallel string arrays, and then marks the current choice held by the
 * activity-scoped TranslationViewModel. A pick stores the language in the view model, sends a
 * local broadcast carrying it, and closes the screen. The back press and the clear button also
 * close the screen, and every close resets the translator.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection

import adapter.SearchableLanguageAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.ui.base.CoroutineFragment
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.Language
import app.databinding.SearchBarBinding3
import helpers.clearText
import helpers.navigateUp
import helpers.showToast
import app.translation.TranslationViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LanguageSelectionFragment : CoroutineFragment(), SearchableLanguageAdapter.LanguageSearchListener {

    private lateinit var binding: SearchBarBinding3
    /**
     * Registered on the activity's dispatcher with this fragment as owner, so a system back press
     * closes the screen the same way the clear button does.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeScreen()
        }
    }
    private lateinit var viewModel: TranslationViewModel
    private lateinit var adapter: SearchableLanguageAdapter
    /**
     * Set from the arguments in setupListeners; false means the target language is being changed.
     */
    private var isSourceLanguage = false


    /**
     * Broadcasts the newly chosen source or target language.
     *
     * @param language new language.
     */
    private fun sendLanguageChangeBroadcast(language: Language) {
        // Carries the change_service_language flag plus exactly one language extra, chosen by
        // isSourceLanguage; if the fragment is detached, nothing is sent.
        val intent = Intent("trans_all_front_to_backend")
        intent.putExtra("change_service_language", true)
        if (isSourceLanguage) {
            intent.putExtra("trans_all_source_language", language)
        } else {
            intent.putExtra("trans_all_target_language", language)
        }
        val context = context
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    private fun loadLanguages() {
        val languageNames = resources.getStringArray(R.array.language_names)
        val languageCodes = resources.getStringArray(R.array.language_codes)

        val languages = mutableListOf<Language>()
        // If the arrays differ in length, nothing is added and the adapter gets an empty list
        // rather than mismatched pairs, e.g. 10 names and 9 codes give no languages at all.
        if (languageNames.size == languageCodes.size) {
            for (index in languageNames.indices) {
                languages.add(Language(languageNames[index], languageCodes[index]))
            }
        }
        adapter.setLanguages(languages)
    }

    private fun setupRecyclerView() {
        adapter = SearchableLanguageAdapter(this)
        binding.resultsList.run { adapter = this@LanguageSelectionFragment.adapter }
    }

    private fun initViewModel() {
        // Scoped to the activity, so the instance is shared with other users of the same activity;
        // throws if the fragment has no activity.
        viewModel = ViewModelProviders.of(activity!!).get(TranslationViewModel::class.java)
        // Runs after loadLanguages, so the adapter already holds the list when the current
        // language is marked.
        if (isSourceLanguage) {
            val sourceLanguage = viewModel.getSourceLanguage()
            sourceLanguage?.let { adapter.selectLanguage(item = it) }
        } else {
            val targetLanguage = viewModel.getTargetLanguage()
            targetLanguage?.let { adapter.selectLanguage(item = it) }
        }
    }

    private fun setupListeners() {
        binding.clearButton.setOnClickListener {
            closeScreen()
        }
        // Must run before initViewModel and onLanguageInfoRequested, which branch on this flag;
        // throws if no arguments bundle was passed.
        isSourceLanguage = arguments!!.getBoolean("source_language_to_change", false);
        if (isSourceLanguage) {
            binding.title.text = "Source Language"
        } else {
            binding.title.text = "Target Language"
        }
        binding.etSearchLanguage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                adapter.filter(charSequence)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // A back key while the search field has focus clears the query and restores the full list
        // instead of closing; returning true consumes the event.
        binding.etSearchLanguage.setOnKeyListener(View.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                clearText(binding.etSearchLanguage)
                binding.etSearchLanguage.clearFocus()
                adapter.filter("")
                return@OnKeyListener true
            }
            false
        })
    }

    fun closeScreen() {
        MagtappApplication.logEvent("translations_lang_choose_screen_close", null)
        // Runs on every close path, including right after a language was chosen.
        viewModel.resetTranslator()
        navigateUp(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_selection, container, false)
        // Order matters: setupListeners sets isSourceLanguage, and setupRecyclerView creates the
        // adapter that loadLanguages and initViewModel use.
        setupListeners()
        setupRecyclerView()
        loadLanguages()
        initViewModel()
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        MagtappApplication.logEvent("translations_lang_choose_screen_open", null)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Applies the chosen language as source or target, broadcasts the change and closes the screen.
     */
    override fun onLanguageInfoRequested(language: Language) {
        if (isSourceLanguage) {
            // Throws if the fragment is no longer attached to a context.
            viewModel.setSourceLanguage(language = language, context = context!!)
        } else {
            viewModel.setTargetLanguage(language = language, context = context!!)
        }
        sendLanguageChangeBroadcast(language = language)
        closeScreen()
    }

    /**
     * Shows a toast naming the language to download.
     */
    override fun onLanguageSelected(language: Language) {
        val context = context
        if (context != null) {
            showToast(context, "Download language " + language.name)
        }
    }
}
