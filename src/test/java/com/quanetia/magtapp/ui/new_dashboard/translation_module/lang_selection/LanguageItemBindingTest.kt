/*
 * Inflates the language row layout under the app theme and drives its generated binding directly
 * with a language and a checked flag. The check is on the download hint for a language available
 * offline. executePendingBindings is called after each change so the views reflect it before they
 * are read.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.databinding.LanguageItemBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.Language
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageItemBindingTest {

    @Test
    fun offlineCapableRowOffersTheDownloadAndShowsProgressWhileChecked() {
        // Wrapping the application in AppTheme lets the layout resolve its theme attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.single_language_select_item, null)
        val binding = LanguageItemBinding.LanguageItemBinding2(null, root)

        binding.setLanguage(Language("Hindi", "hi", isTranslationAvailableOffline = true))
        binding.setChecked(false)
        binding.executePendingBindings()
        assertEquals("Hindi", binding.languageCode.text.toString())
        assertEquals(View.VISIBLE, binding.downloadStatus.visibility)
        assertEquals("(Download\nfor Offline)", binding.downloadStatus.text.toString())

        // Checking the row switches the hint from the download offer to the progress text.
        binding.setChecked(true)
        binding.executePendingBindings()
        assertEquals("Downloading..", binding.downloadStatus.text.toString())
    }
}
