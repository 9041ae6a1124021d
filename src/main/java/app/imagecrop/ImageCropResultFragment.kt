/*
 * Shows a translation result with its source and translated texts, copy and speak buttons,
 * language labels and an optional banner ad. The language names come from a TranslationViewModel
 * shared with the host activity and are observed for as long as the view lives. showTranslation
 * binds a Translation and stores it. Until it has been called, every copy and speak tap does
 * nothing. When one side of the translation is English, text selection on that side goes to
 * onSelectText, which accepts a single word only.
 */
package app.imagecrop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import adapter.TranslationPagerAdapter
import app.databinding.TranslationCardBinding2
import app.helpers.ViewUtils
import app.helpers.copyToClipboard
import app.helpers.dpToPx
import app.helpers.logMessage
import app.helpers.showToastMessage
import app.helpers.showVisualMeanings
import app.translation.TranslationViewModel
import app.ui.base.CoroutineFragment
import app.util3.AdConfigProvider
import app.util3.AppPreferences
import com.google.android.material.card.MaterialCardView
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.models.general.AdErrors
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.data.db.model.Language
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslationActivity
import com.quanetia.magtapp.util.ui.text.TextSelectionCallback
import com.quanetia.magtapp.util.ui.text.TextSelectionListener

class ImageCropResultFragment : CoroutineFragment(), TextSelectionListener {

    private var listener: TranslationPagerAdapter.ImageCaptureListener? = null
    /**
     * Null until showTranslation is called. Each click listener reads this field at click time and
     * ignores the tap while it is null.
     */
    private var translation: Translation? = null
    private lateinit var binding: TranslationCardBinding2
    private lateinit var viewModel: TranslationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_crop_result, container, false)
        setupClickListeners()
        setupViewModel()
        return binding.root
    }

    private fun setupClickListeners() {
        // Each button gets its own listener class, which holds the view and this fragment.
        binding.imageOne.setOnClickListener(CopySourceClickListener(binding.imageOne, this))

        binding.imageTwo.setOnClickListener(CopyTargetClickListener(binding.imageTwo, this))

        binding.imageThree.setOnClickListener(SourceActionClickListener(binding.imageThree, this))
        binding.imageFour.setOnClickListener(TargetActionClickListener(binding.imageFour, this))

        // The banner is set up only when AppPreferences.isEnabled returns true for this context.
        if (AppPreferences.isEnabled(requireContext()))
            addBannerAd(binding.cardView)
    }

    private fun setupViewModel() {
        // The ViewModel is scoped to the activity, so its language selections are shared with
        // other fragments of that activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(TranslationViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callbacks do not touch binding after that.
        viewModel.getSourceLanguageLiveData().observe(viewLifecycleOwner) { language ->
            onSourceLanguageChanged(language)
        }

        viewModel.getTargetLanguageLiveData().observe(viewLifecycleOwner) { language ->
            onTargetLanguageChanged(language)
        }
    }

    private fun onSourceLanguageChanged(language: Language?) {
        // Null values are skipped, and the previous label stays.
        if (language == null)
            return

        // Only the first character is title-cased, so "english" becomes "English" and the rest
        // keeps its case.
        binding.titleText.setText(language.name.replaceFirstChar { it.titlecase() })
    }

    private fun onTargetLanguageChanged(language: Language?) {
        if (language == null)
            return

        // This is the same as the source label, but the target name goes into bodyText.
        binding.bodyText.setText(language.name.replaceFirstChar { it.titlecase() })
    }

    private class CopySourceClickListener(
        private val boundView: View,
        private val fragment: ImageCropResultFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The cast checks the view type, and its context is then used for the clipboard call.
            boundView as ImageView

            val translation = fragment.translation
            if (translation != null) {
                // Copies the source text. CopyTargetClickListener does the same with the
                // translated text.
                boundView.context?.copyToClipboard(translation.sourceText)
            }
        }
    }


    private class CopyTargetClickListener(
        private val boundView: View,
        private val fragment: ImageCropResultFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            boundView as ImageView

            val translation = fragment.translation
            if (translation != null) {
                boundView.context?.copyToClipboard(translation.translatedText)
            }
        }
    }

    private class SourceActionClickListener(
        private val boundView: View,
        private val fragment: ImageCropResultFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            boundView as ImageView
            val translation = fragment.translation
            // The host activity must be a TranslationActivity, since the cast throws otherwise.
            // speakText receives the source text with its language code.
            if (translation != null) {
                (fragment.activity as TranslationActivity).speakText(
                    translation.sourceText,
                    translation.sourceLangCode
                )
            }
        }
    }


    private class TargetActionClickListener(
        private val boundView: View,
        private val fragment: ImageCropResultFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            boundView as ImageView

            val translation = fragment.translation
            // This mirrors the source action but speaks the translated text with its language
            // code.
            if (translation != null) {
                (fragment.activity as TranslationActivity).speakText(
                    translation.translatedText,
                    translation.translatedLangCode
                )
            }
        }
    }

    fun setListener(listener: TranslationPagerAdapter.ImageCaptureListener) {
        this.listener = listener
    }

    fun showTranslation(translation: Translation) {
        // The binding gets the translation for display, and the field keeps it for the click
        // listeners.
        binding.setTranslation(translation)
        this.translation = translation

        // At most one side gets the selection callback: the source text when it is English,
        // otherwise the translated text when that is English. For example, en→hi wires
        // subtitleText, hi→en wires footerText, and hi→ta wires neither.
        if (translation.sourceLangCode == "en")
            binding.subtitleText.setCustomSelectionActionModeCallback(
                TextSelectionCallback(
                    binding.subtitleText,
                    this
                )
            )
        else if (translation.translatedLangCode == "en")
            binding.footerText.setCustomSelectionActionModeCallback(
                TextSelectionCallback(
                    binding.footerText,
                    this
                )
            )
    }

    /**
     * Shows the card only after an ad has loaded. A failure leaves the card's visibility as it was
     * and only logs the error name.
     */
    private class CropAdLoadCallback(
        private val view: MaterialCardView
    ) : AdLoadCallback {
        override fun onAdLoadFailed(cause: AdErrors) {
            logMessage("GGAds: Ad Loaded fail. ${cause.name}")
        }

        override fun onAdLoaded() {
            ViewUtils.show(view)
        }

        override fun onReadyForRefresh() {}

        override fun onUiiOpened() {}

        override fun onUiiClosed() {}

    }

    private fun addBannerAd(view: MaterialCardView) {

        // Returns early when the fragment is detached, because requireContext below would throw.
        if (context == null)
            return

        // The config is looked up by a fixed placement key. A null result means no ad is set up on
        // this screen.
        val config = AdConfigProvider.getAd("image_crop_result_fragment_banner", requireContext())

        if (config != null) {
            val layoutParams = binding.adView.layoutParams
            // The height is a dp value converted to pixels, and config.height!! throws if the
            // config has no height.
            layoutParams.height = dpToPx(config.height!!)
            binding.adView.layoutParams = layoutParams
            binding.adView.unitId = config.id
            binding.adView.loadAd(CropAdLoadCallback(view))
        }
    }

    override fun onSelectText(text: String) {
        // The text is trimmed first, so surrounding spaces are allowed. For example, " word "
        // passes, but "two words" shows the toast.
        if (text.trim().contains(" ", true)) {
            context?.showToastMessage("Please select text without space to get Visual Meanings.")
        } else {
            context?.showVisualMeanings(
                text.trim(),
                isDialog = true
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
