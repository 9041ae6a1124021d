/*
 * Runs camera translation in a two-tab pager, with an image page and a translation page. A
 * captured bitmap reaches onImageLoaded through the pager adapter's listener. The fragment asks
 * the activity-scoped TranslationViewModel to recognize its text and translate it, then shows the
 * result on the second page. The language buttons mirror the view model's source and target
 * LiveData and open the selection activity. The back press and the logo both run the same reset,
 * which tears down the pages and the translator and then leaves.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.camera_translate

import adapter.TranslationPagerAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.data.db.model.Language
import com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection.TranslatorLanguageSelectionActivity
import app.translation.TranslationViewModel
import app.ui.base.CoroutineFragment
import app.databinding.ViewPagerTabsBinding
import helpers.navigateUp
import helpers.showToast

class CameraTranslateFragment : CoroutineFragment(), TranslationPagerAdapter.ImageCaptureListener {
    
    private lateinit var binding: ViewPagerTabsBinding
    private lateinit var viewModel: TranslationViewModel
    private lateinit var adapter: TranslationPagerAdapter

    /**
     * Enabled from the start, so while registered every system back press runs a reset instead of
     * the default pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            resetTranslation()
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_translate, container, false)
        
        // The click lambdas read viewModel only when clicked, so wiring them before setupViewModel
        // runs is fine.
        setupClickListeners()
        setupTabs()
        setupViewModel()
        
        // Passing this fragment as lifecycle owner removes the callback when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        
        return binding.root
    }

    private fun setupClickListeners() = with(binding) {
        logoImage.setOnClickListener { resetTranslation() }
        // backButton displays the source language, so true asks to change the source; actionButton
        // displays the target.
        backButton.setOnClickListener { startLanguageSelection(true) }
        actionButton.setOnClickListener { startLanguageSelection(false) }
        menuButton.setOnClickListener { viewModel.swapLanguages(menuButton.context!!) }
    }

    private fun setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Image"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Translation"))
        // Together with the tab listener below this makes a two-way sync: swipes move the tab
        // indicator, and tab taps move the pager.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) { }
            override fun onTabUnselected(p0: TabLayout.Tab?) { }
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.let { binding.viewPager.currentItem = it.position }
            }
        })

        adapter = TranslationPagerAdapter(childFragmentManager, this)
        binding.viewPager.adapter = adapter
        // Index 0 is the image page; index 1 is the translation page, switched to once a result
        // arrives.
        binding.viewPager.currentItem = 0
    }


    override fun onImageLoaded(image: Bitmap) {
        // Recognition returns its text directly, and that text is passed to translateCurrent,
        // whose LiveData delivers the Translation.
        val text = viewModel.recognizeText(image)
        viewModel.translateCurrent(text).observe(this, ::onTranslationReceived)
    }

    private fun setupViewModel() {
        // Scoped to the host activity, so fragments in the same activity share this instance and
        // its language state.
        viewModel = ViewModelProviders.of(activity!!).get(TranslationViewModel::class.java)
        viewModel.getDownloadProgress().observe(this, ::showTranslationError)
        viewModel.getSourceLanguageLiveData().observe(this, ::showSourceLanguage)
        viewModel.getTargetLanguageLiveData().observe(this, ::showTargetLanguage)
    }


    // 7901: translation failed, 7905: word limit exceeded
    private fun showTranslationError(error: Int?) {
        // A null emission returns early, and codes other than the two listed are ignored.
        when (error ?: return) {
            7901 -> {
                context?.let { showToast(it, "Failed to translate.") }
            }
            7905 -> {
                context?.let { showToast(it, "Word limit exceeded.") }
            }
        }
    }

    private fun showSourceLanguage(language: Language?) {
        // A null language leaves the button's previous text in place.
        val lang = language ?: return
        binding.backButton.text = lang.name
    }

    private fun showTargetLanguage(language: Language?) {
        val lang = language ?: return
        binding.actionButton.text = lang.name
    }

    private fun onTranslationReceived(translation: Translation?) {
        if (translation == null) return
        // Switches to the translation page before passing the result to the adapter.
        binding.viewPager.currentItem = 1
        adapter.setTranslation(translation)
        viewModel.refresh()
    }

    private fun startLanguageSelection(sourceLanguage: Boolean) {
        val intent = Intent(context!!, TranslatorLanguageSelectionActivity::class.java)
        // The boolean extra tells the selection screen which side to change, with true meaning the
        // source.
        intent.putExtra("source_language_to_change", sourceLanguage)
        startActivity(intent)
    }
    
    /**
     * The steps run in order: drop the pager fragments, reset and refresh the translator, then
     * leave via navigateUp.
     */
    fun resetTranslation() {
        adapter.removeFragments()
        viewModel.resetTranslator()
        viewModel.refresh()
        navigateUp()
    }
}
