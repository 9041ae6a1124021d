/*
 * Drives the help screen through a plain host activity. A deep-link intent is routed through the
 * host. The activity it starts is rebuilt from that captured intent, and its data-binding root is
 * used to check the title and then click the first option. The browser intent that the click
 * produces must carry the same base address that was written into the settings before routing. The
 * settings therefore have to be written first.
 */
package com.quanetia.magtapp.ui.new_dashboard.quick_help

import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.FabMenuLayoutBinding
import app.util3.DeepLinkHandler
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpAndSupportTest {

    // The help link opens the help screen; its first option shows the app's own site, at the base
    // address the app's settings hold, in the app's browser.
    @Test
    fun helpLinkOpensTheScreenAndItsSiteOption() {
        val app = RuntimeEnvironment.getApplication()
        // Written before the link is handled so that the screen reads this address. It is the
        // exact value that the browser extra is compared against below.
        GenericDataProviderImpl(app).setLocale("https://base.example/", app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "help_and_support"), host)

        // Built from the intent the host captured, not a new one, so any extras the link handler
        // added reach the screen.
        val screen = Robolectric.buildActivity(HelpAndSupport::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The layout root is the first child of the content frame. getBinding returns null when
        // that view has no binding, and the !! then fails the test.
        val binding = DataBindingUtil.getBinding<FabMenuLayoutBinding>(root)!!
        assertEquals("Help & Support", binding.includedMenu.title.text.toString())

        binding.firstOption.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(AppBasicBrowser::class.java.name, started.component!!.className)
        // The address is passed through unchanged, trailing slash included.
        assertEquals("https://base.example/", started.getStringExtra("args_url_app_basic_browser"))
    }
}
