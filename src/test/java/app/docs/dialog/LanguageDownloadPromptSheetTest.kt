/*
 * Opens the translator language screen with the download flag, lets the delayed prompt sheet
 * appear, and drives the sheet. The sheet must offer Hindi, and Download with the translation box
 * ticked must start the language download service for that language. The same steps run once on a
 * fresh screen and once after the activity is recreated.
 */
package app.docs.dialog

import android.Manifest
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.Language
import com.quanetia.magtapp.ui.new_dashboard.translation_module.download_service.LanguageDownloadService
import com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection.TranslatorLanguageSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase
import java.util.concurrent.TimeUnit

/** The language screen, opened to download the default target language, offers it in the prompt sheet; Download starts the translation pack's download. */
@RunWith(RobolectricTestRunner::class)
class LanguageDownloadPromptSheetTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each opening resets the database and grants storage permission, so the screen starts from
     * the same state every time.
     */
    private fun openScreen(): ActivityController<TranslatorLanguageSelectionActivity> {
        freshDatabase(app)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(app, TranslatorLanguageSelectionActivity::class.java).putExtra("to_download_translation", true)
        val controller = Robolectric.buildActivity(TranslatorLanguageSelectionActivity::class.java, intent).setup()
        // the screen offers the download 300 ms after it opens
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        return controller
    }

    private fun downloadFrom(screen: TranslatorLanguageSelectionActivity) {
        // Exactly one prompt sheet must be attached, also after recreation.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<LanguageDownloadPromptSheet>().single()
        val view = sheet.requireView()
        assertEquals("Hindi", view.findViewById<TextView>(R.id.tvLanguageName).text.toString())

        // The translation box is ticked and the dictionary choice is left alone. The service
        // intent must then carry false for the dictionary.
        view.findViewById<CheckBox>(R.id.cbTranslation).isChecked = true
        view.findViewById<TextView>(R.id.tvDownload).performClick()
        val started = shadowOf(app).nextStartedService
        assertEquals(LanguageDownloadService::class.java.name, started.component!!.className)
        assertEquals("hi", started.getParcelableExtra<Language>("arg_language_to_download")!!.code)
        // The default here is true, so the check fails unless the intent carries false explicitly.
        assertFalse(started.getBooleanExtra("arg_language_to_download_dictionary", true))
    }

    @Test
    fun downloadStartsTheTranslationPackOfTheOfferedLanguage() {
        downloadFrom(openScreen().get())
    }

    // Turning the device recreates the screen: the sheet comes back with its language and still works.
    @Test
    fun theSheetStillOffersTheDownloadAfterTheScreenIsRecreated() {
        // recreate destroys and rebuilds the activity after the delayed sheet has appeared, so the
        // sheet found afterwards belongs to the rebuilt screen.
        downloadFrom(openScreen().recreate().get())
    }
}
