package com.quanetia.magtapp.internal

import android.content.Intent
import android.net.Uri
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkingHandlerActivityTest {

    // An mtapp:// link opened from outside the app starts the screen it names and the handler closes.
    @Test
    fun aLinkOpensItsScreenAndTheHandlerCloses() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mtapp://magtapp.app/open?setting=1"))
        val handler = Robolectric.buildActivity(DeepLinkingHandlerActivity::class.java, link).setup().get()

        val started = shadowOf(handler).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)
        assertTrue(handler.isFinishing)
    }
}
