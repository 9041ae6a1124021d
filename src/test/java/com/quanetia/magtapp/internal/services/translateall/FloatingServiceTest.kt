/*
 * Drives FloatingService under Robolectric. It is started through OverlayServiceManager or built
 * directly, its button is found among the views that the window manager holds by its content
 * description, and clicks on the button are checked through the toast or the overlay text views.
 * The second test adds TranslateAllAccessibilityService with a single TextView node as the active
 * window's root and a registered Translator answer, so a tap yields overlays showing "suprabhat".
 * It waits until the service's private scope has no child jobs before counting, and restores the
 * shared preference, language list and answers in finally.
 */
package com.quanetia.magtapp.internal.services.translateall

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import app.network.awaitMain
import app.repository.TranslationRepositoryImpl
import app.util3.AppPreferences
import app.util3.OverlayServiceManager
import com.google.mlkit.nl.translate.Translator
import com.quanetia.magtapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class FloatingServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    // Translate All's start puts the floating translate button on screen, with its ongoing
    // notification; tapped while the screen has no text, it says there is nothing to translate.
    @Test
    fun theFloatingButtonShowsAndSaysWhenThereIsNothingToTranslate() {
        OverlayServiceManager.startFloatingService(app)
        // OverlayServiceManager only records a start intent; nextStartedService takes it from the
        // application's shadow.
        val started = shadowOf(app).nextStartedService
        assertEquals(FloatingService::class.java.name, started.component?.className)

        // The service is built from that same intent.
        val service = Robolectric.buildService(FloatingService::class.java, started).create().startCommand(0, 1).get()

        val title = app.getString(R.string.translate_all_service_title)
        // "android.title" is the notification extra that holds the title.
        assertEquals(title, shadowOf(service).lastForegroundNotification.extras.getString("android.title"))
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        // single fails unless exactly one window view carries the title as its content
        // description.
        windows.views.single { it.contentDescription == title }.performClick()
        assertEquals(app.getString(R.string.translate_all_nothing_to_translate), ShadowToast.getTextOfLatestToast())
    }

    // Tapped twice while the first translations are still on their way, the button shows one layer of
    // translations, and a further tap takes it away.
    @Test
    fun aSecondTapWhileTranslatingLeavesOneLayerThatATapClears() {
        freshDatabase(app)
        // The offline languages are read from this preference, so the repository is reloaded right
        // after setting it.
        AppPreferences.setString("pref_key_offline_translations", "English,Hindi", app)
        TranslationRepositoryImpl.reloadOfflineLanguages()
        Translator.answer("en", "hi", "Good morning", "suprabhat")
        val reader = Robolectric.buildService(TranslateAllAccessibilityService::class.java).create()
        val floating = Robolectric.buildService(FloatingService::class.java).create().startCommand(0, 1)
        try {
            shadowOf(reader.get()).setRootInActiveWindow(AccessibilityNodeInfo.obtain().apply {
                className = "android.widget.TextView"
                text = "Good morning"
                packageName = "com.example.reader"
                setBoundsInScreen(Rect(0, 0, 200, 40))
            })
            // A content-changed event makes the reader take up the text of the root node set
            // above.
            reader.get().onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED))
            val service = floating.get()
            val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            val icon = windows.views.single { it.contentDescription == app.getString(R.string.translate_all_service_title) }
            // This is a lambda, so each call recounts the window views whose first child TextView
            // shows the translation.
            val shown = { windows.views.count { ((it as? ViewGroup)?.getChildAt(0) as? TextView)?.text?.toString() == "suprabhat" } }

            icon.performClick()
            // The second tap comes before the first tap's translation has finished.
            icon.performClick()
            // The private scope field is read by reflection; when its Job has no children, every
            // translation it launched has finished.
            val scope = FloatingService::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(service) as CoroutineScope
            awaitMain { scope.coroutineContext[Job]!!.children.none() }
            assertEquals(1, shown())
            icon.performClick()
            // A third tap removes the single overlay layer.
            assertEquals(0, shown())
        } finally {
            // The services are destroyed and global state is restored, even if an assertion
            // failed.
            floating.destroy()
            reader.destroy()
            Translator.forgetAnswers()
            AppPreferences.remove("pref_key_offline_translations", app)
            TranslationRepositoryImpl.reloadOfflineLanguages()
        }
    }
}
