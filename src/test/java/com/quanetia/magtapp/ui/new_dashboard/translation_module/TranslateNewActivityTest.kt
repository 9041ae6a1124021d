/*
 * Routes two deep links through a plain host activity and builds the activities they start from
 * the captured intents. The stored source and target languages are removed after each test, so
 * later tests again see the English-to-Hindi default. The second test reads the translate-all
 * screen's GIF drawable and checks its size, which only works if the animation asset loads.
 */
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
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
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
        // Only this test resets the database; the translate-all test opens its screen without
        // doing so.
        freshDatabase(app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The query key chooses the screen: translation_home starts TranslateNewActivity, while
        // magtapp_translate_all starts TranslateAllActivity.
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?translation_home=1", host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(TranslateNewActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(TranslateNewActivity::class.java, started).setup().get()
        assertEquals("English", screen.findViewById<Button>(R.id.btSourceLanguage).text.toString())
        assertEquals("Hindi", screen.findViewById<Button>(R.id.btTargetLanguage).text.toString())
    }

    // The translate-all link opens the translate-all screen, which shows its animation from the app's assets
    // (gifs/magtapp_translate_all.gif, 24x24; the screen threw FileNotFoundException on open without it, then
    // UnsatisfiedLinkError without the GIF library's native stand-in).
    @Test
    fun theTranslateAllLinkOpensAScreenWhoseAnimationIsInTheApp() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?magtapp_translate_all=1", host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(TranslateAllActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(TranslateAllActivity::class.java, started).setup().get()
        // The cast requires the view's drawable to be a GifDrawable; a null or different drawable
        // makes it throw.
        val gif = screen.findViewById<GifImageView>(R.id.gifImageView).drawable as GifDrawable
        // 24 by 24 is the asset's own size, so these checks confirm the app's file was decoded.
        assertEquals(24, gif.intrinsicWidth)
        assertEquals(24, gif.intrinsicHeight)
    }
}
