package com.quanetia.magtapp.ui.new_dashboard.translation_module

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.util3.AppPreferences
import app.util3.DeepLinkRouter
import com.quanetia.magtapp.R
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
}
