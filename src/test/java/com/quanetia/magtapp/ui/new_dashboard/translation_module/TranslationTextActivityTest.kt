/*
 * Covers the text translation screen with and without input text, using a GuestSignIn rule shared
 * by both tests. The second test signs in against a local backend, marks English and Hindi as
 * offline languages, and gives the translator a fixed answer. It then reaches the screen from the
 * dashboard's text sheet and polls until the translation is shown and a row is stored. The finally
 * block undoes every piece of global state it set, so later tests see the defaults even if an
 * assertion fails.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TranslationItemBinding5
import app.network.awaitMain
import app.network.startBackend
import app.repository.TranslationRepositoryImpl
import app.util3.AppPreferences
import com.google.mlkit.nl.translate.Translator
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase
import org.junit.Rule
import testsupport.GuestSignIn

/** The text translation screen closes at once when it is given no text to translate. */
@RunWith(RobolectricTestRunner::class)
class TranslationTextActivityTest {

    @get:Rule
    val guest = GuestSignIn()

    @Test
    fun withoutInputTextTheScreenCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TranslationTextActivity::class.java)
        // Only create() runs, because the screen is expected to finish during onCreate when the
        // intent carries no text.
        val screen = Robolectric.buildActivity(TranslationTextActivity::class.java, intent).create().get()
        assertTrue(screen.isFinishing)
    }

    // The dashboard's text sheet sends its text here; with English and Hindi downloaded, the
    // translation is shown under the text and kept as a saved translation.
    @Test
    fun theSheetsTextIsShownTranslatedAndSaved() {
        val app = RuntimeEnvironment.getApplication()
        val backend = startBackend()
        try {
            guest.signIn(backend)
            val db = freshDatabase(app)
            AppPreferences.setString("pref_key_offline_translations", "English,Hindi", app)
            // Registers suprabhat as the reply for translating good morning from en to hi;
            // forgetAnswers in finally clears it.
            Translator.answer("en", "hi", "good morning", "suprabhat")

            val dashboard = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
            dashboard.showTextSheet("good morning")
            // The sheet is inflated into the main stub, so its button is found under the stub's
            // root.
            dashboard.binding.mainStub.root.findViewById<View>(R.id.translateTheText).performClick()
            val started = shadowOf(dashboard).nextStartedActivity

            val screen = Robolectric.buildActivity(TranslationTextActivity::class.java, started).setup().get()
            val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            val binding = DataBindingUtil.getBinding<TranslationItemBinding5>(root)!!
            var stored: List<Translation> = emptyList()
            // Each poll reads the table on Dispatchers.IO, blocking until the read is done. It
            // keeps the last list in stored for the assertions below, and it waits for both the
            // shown text and a stored row.
            awaitMain {
                stored = runBlocking(Dispatchers.IO) { db.translationsDao().getAllTranslationsList() }
                binding.subtitleText.text.toString() == "suprabhat" && stored.isNotEmpty()
            }
            assertEquals("good morning", binding.titleText.text.toString())
            assertEquals(View.GONE, binding.progressBar.visibility)
            assertEquals(listOf("good morning" to "suprabhat"), stored.map { it.sourceText to it.translatedText })
            assertTrue(stored[0].isSaved)
        } finally {
            Translator.forgetAnswers()
            AppPreferences.remove("pref_key_offline_translations", app)
            // Reloaded after the preference is removed so that the repository's offline language
            // list matches the preference again.
            TranslationRepositoryImpl.reloadOfflineLanguages()
            AppPreferences.remove("default_source_language", app)
            AppPreferences.remove("default_target_language", app)
            backend.stop()
            androidx.work.impl.WorkManagerImpl.setDelegate(null)
        }
    }
}
