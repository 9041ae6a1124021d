package com.quanetia.magtapp.ui.new_dashboard.translation_module

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.util3.AppPreferences
import app.util3.DeepLinkRouter
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.translation_module.translate_all.TranslateAllActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

/** The "translation_home" link opens the translator, which starts on English to Hindi when no pair is stored. */
@RunWith(RobolectricTestRunner::class)
class TranslateNewActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetLanguages() {
        AppPreferences.remove("default_source_language", app)
        AppPreferences.remove("default_target_language", app)
    }

    @Test
    fun theTranslationLinkOpensTheTranslatorOnEnglishToHindi() {
        freshDatabase(app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?translation_home=1", host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(TranslateNewActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(TranslateNewActivity::class.java, started).setup().get()
        assertEquals("English", screen.findViewById<Button>(R.id.btSourceLanguage).text.toString())
        assertEquals("Hindi", screen.findViewById<Button>(R.id.btTargetLanguage).text.toString())
    }

    // The translate-all link opens the translate-all screen, which shows its animation from the app's assets
    // (gifs/magtapp_translate_all.gif; the screen threw FileNotFoundException on open without it).
    @Test
    fun theTranslateAllLinkOpensAScreenWhoseAnimationIsInTheApp() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?magtapp_translate_all=1", host)
        assertEquals(TranslateAllActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        val head = app.assets.open("gifs/magtapp_translate_all.gif").use { String(it.readNBytes(3)) }
        assertEquals("GIF", head)
    }
}
