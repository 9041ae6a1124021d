/*
 * Checks the book store that the "online_book_store" deep-link action opens. The test points the
 * data provider at the backend and lets DeepLinkHandler start the store from a bare host. It
 * launches that recorded intent and checks the first two tabs' titles. It then taps the microphone
 * and expects the search screen to be started with the voice flag set.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.network.startBackend
import app.util3.DeepLinkHandler
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoBookSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalreVoBookStoreNewActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // The book-store action opens the store: it pages free and paid books; its microphone opens the book search listening.
    @Test
    fun pagesFreeAndPaidBooksAndSearchesByVoice() {
        val app = RuntimeEnvironment.getApplication()
        // Routes whatever the store requests on opening to this backend rather than to the default
        // address.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // DeepLinkHandler starts the store from the host; the next line launches the intent it
        // recorded.
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "online_book_store"), host)
        val screen = Robolectric.buildActivity(DalreVoBookStoreNewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val tabs = screen.findViewById<TabLayout>(R.id.tlBookContent)
        // Tab order matters: free books are at index 0 and paid books at index 1.
        assertEquals("Free Books", tabs.getTabAt(0)!!.text)
        assertEquals("Paid Books", tabs.getTabAt(1)!!.text)

        screen.findViewById<View>(R.id.voiceSearchDalreVo).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DalreVoBookSearchActivity::class.java.name, started.component!!.className)
        // The default of false means the check fails if the extra is missing, not only if it is
        // false.
        assertTrue(started.getBooleanExtra("isVoiceSearch", false))
    }
}
