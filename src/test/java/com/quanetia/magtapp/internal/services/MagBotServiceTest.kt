/*
 * Checks that MagBotService shows its foreground notification and adds a floating view to the
 * window manager when started with a cutout_safe_area rect. Clicking that view starts
 * ChatBotActivity. The title is read from the shadow's last foreground notification, and the view
 * comes from ShadowWindowManagerImpl.
 */
package com.quanetia.magtapp.internal.services

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.WindowManager
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class MagBotServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    // The service puts MagBot's floating icon on screen with its ongoing notification; tapping the
    // icon opens the MagBot chat.
    @Test
    fun theFloatingIconOpensTheChat() {
        // An all-zero Rect gives the service a safe area with no inset to place the icon around.
        val start = Intent(app, MagBotService::class.java).putExtra("cutout_safe_area", Rect(0, 0, 0, 0))
        val service = Robolectric.buildService(MagBotService::class.java, start).create().startCommand(0, 1).get()

        assertEquals(app.getString(R.string.magbot_service_title), shadowOf(service).lastForegroundNotification.extras.getString("android.title"))
        // The icon is taken to be the last view added, so a view added after it would take its
        // place in this lookup.
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views.last().performClick()
        assertEquals(ChatBotActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
