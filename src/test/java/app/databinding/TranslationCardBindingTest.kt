/*
 * Checks that the translation card's data binding renders a Translation into its two labels. It
 * sets one record with an empty translated text, then a second record with the text filled in, and
 * checks the target label both times. The card must show a loading text at first and switch to the
 * translation once it arrives.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Translation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TranslationCardBindingTest {

    /**
     * Inflates a layout with no parent and without attaching it. The context is wrapped in
     * AppTheme so that the layout's theme attributes resolve when it runs outside an activity.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    ).inflate(layout, null, false)

    @Test
    fun expandingTranslationShowsLoadingUntilTheTranslationArrives() {
        val binding = TranslationCardBinding(null, inflate(R.layout.dialog_expanding_translation))
        binding.setTranslation(Translation(sourceText = "hello", translatedText = "", sourceLangCode = "en",
            translatedLangCode = "hi", appName = "app"))
        // Data binding applies variable changes on a later frame. Without this flush, the labels
        // would still hold the inflated defaults when they are checked.
        binding.executePendingBindings()
        assertEquals("hello", binding.sourceLabel.text.toString())
        assertEquals("Loading", binding.targetLabel.text.toString())

        binding.setTranslation(Translation(sourceText = "hello", translatedText = "namaste", sourceLangCode = "en",
            translatedLangCode = "hi", appName = "app"))
        binding.executePendingBindings()
        assertEquals("namaste", binding.targetLabel.text.toString())
    }
}
