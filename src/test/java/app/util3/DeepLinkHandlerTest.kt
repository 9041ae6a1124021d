/*
 * Checks two entry points of DeepLinkHandler. One is the "action" extra, which names a screen. The
 * other is handleUrlScheme, which passes tel: and mailto: links to the dialer and mail intents and
 * returns true when it handled the link.
 */
package app.util3

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.quanetia.magtapp.ui.new_dashboard.language.SelectLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {

    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    // A push or shortcut names its screen in the "action" extra.
    @Test
    fun anActionOpensItsScreen() {
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "change_language"), host)
        // "change_language" needs no other extras.
        assertEquals(SelectLanguageActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // A quiz category needs both its id and name: with the id alone nothing opens.
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "quiz_category").putExtra("category_id", "7"), host)
        // Null means nothing was started.
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }

    // Links a page cannot load itself go to the phone's apps: tel: to the dialer, mailto: to mail.
    @Test
    fun phoneAndMailLinksGoToTheirApps() {
        // True means the link was handled here and should not be loaded as a page.
        assertTrue(DeepLinkHandler.handleUrlScheme(host, "tel:+911234567890"))
        val dial = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialer gets the whole tel: URI unchanged, plus sign included.
        assertEquals("tel:+911234567890", dial.dataString)

        assertTrue(DeepLinkHandler.handleUrlScheme(host, "mailto:help@example.com"))
        // mailto: links go out as SENDTO, the mail-only send action.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(host).nextStartedActivity.action)
    }
}
