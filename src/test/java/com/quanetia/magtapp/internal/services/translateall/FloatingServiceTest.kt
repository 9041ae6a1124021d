/*
 * Checks that OverlayServiceManager.startFloatingService asks for FloatingService. Once running,
 * the service must show its foreground notification and a floating button, found by its content
 * description. Clicking that button while no screen text has been gathered shows the
 * nothing-to-translate toast.
 */
package com.quanetia.magtapp.internal.services.translateall

import android.content.Context
import android.view.WindowManager
import app.util3.OverlayServiceManager
import com.quanetia.magtapp.R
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

@RunWith(RobolectricTestRunner::class)
class FloatingServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    // Translate All's start puts the floating translate button on screen, with its ongoing
    // notification; tapped while the screen has no text, it says there is nothing to translate.
    @Test
    fun theFloatingButtonShowsAndSaysWhenThereIsNothingToTranslate() {
        OverlayServiceManager.startFloatingService(app)
        // Robolectric only records the started intent without running it, so the intent is taken
        // from the shadow and passed to buildService by hand.
        val started = shadowOf(app).nextStartedService
        assertEquals(FloatingService::class.java.name, started.component?.className)

        val service = Robolectric.buildService(FloatingService::class.java, started).create().startCommand(0, 1).get()

        val title = app.getString(R.string.translate_all_service_title)
        assertEquals(title, shadowOf(service).lastForegroundNotification.extras.getString("android.title"))
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        // The button is the view whose content description equals the notification title, and
        // single() fails if none or several carry it.
        windows.views.single { it.contentDescription == title }.performClick()
        assertEquals(app.getString(R.string.translate_all_nothing_to_translate), ShadowToast.getTextOfLatestToast())
    }
}
