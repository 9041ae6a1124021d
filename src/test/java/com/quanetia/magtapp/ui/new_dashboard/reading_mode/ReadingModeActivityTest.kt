/*
 * Three Robolectric tests open ReadingModeActivity through open(). open() puts the page HTML,
 * story URL, title and dark flag into the launch intent. The first test reads the HTML the screen
 * gave its WebView and drives the WebView's client with a link. The second confirms the add-note
 * dialog by calling onPositive directly and checks the notes table. The third gives no page.
 */
package com.quanetia.magtapp.ui.new_dashboard.reading_mode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class ReadingModeActivityTest {

    /**
     * The cast to MagtappApplication gives access to its kodein container, which the tests use to
     * reach GenericDataProvider.
     */
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication
    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * page defaults to null, so the data extra is present but empty, which is the case
     * noPageClosesTheScreen checks.
     */
    private fun open(dark: Boolean, page: String? = null): ReadingModeActivity {
        val intent = Intent(app, ReadingModeActivity::class.java)
            .putExtra("args_url_reading_mode_data", page)
            .putExtra("args_url_reading_mode", "https://news.example/story")
            .putExtra("args_url_reading_mode_title", "Story")
            .putExtra("args_url_reading_mode_dark", dark)
        // setup() runs the activity through create, start and resume, so the checks see the screen
        // after its onCreate has handled the extras.
        return Robolectric.buildActivity(ReadingModeActivity::class.java, intent).setup().get()
    }

    // The page the browser sent is shown with the theme's colours in place of its placeholders
    // (dark: black page, white text); a link to another page goes back to the browser.
    @Test
    fun sentPageIsShownInTheThemeAndOtherLinksGoBackToTheBrowser() {
        // The screen's view model reaches the app's services, which need the (stand-in) server.
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app)
        freshDatabase(app)
        val activity = open(dark = true,
            "<body style='background:READING_MODE_BACKGROUND_COLOR;color:reading_mode_text_color'><p>Rain today.</p></body>")

        // The cast assumes the WebView is the first child of webViewContainer.
        val web = activity.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) as WebView
        // Robolectric's shadow keeps the last HTML passed to loadDataWithBaseURL. It is also used
        // as the assertion message so a failure prints the whole page.
        val shown = shadowOf(web).lastLoadDataWithBaseURL.data
        // With dark=true, READING_MODE_BACKGROUND_COLOR becomes #000000 and
        // reading_mode_text_color becomes #ffffff. The page uses an upper-case and a lower-case
        // placeholder, and both must be replaced.
        assertTrue(shown, shown.contains("background:#000000;color:#ffffff"))

        // Calling the client directly stands in for a tap on a link inside the page.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://news.example/other")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://news.example/other", shadowOf(activity).resultIntent.getStringExtra("url_sent_by_activity"))
    }

    // A note confirmed in the add-note dialog is kept in the notes.
    @Test
    fun aConfirmedNoteIsSaved() {
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app)
        val db = freshDatabase(app)
        val activity = open(dark = false, "<p>Rain today.</p>")
        // The bundle carries the title, body and reference link under the keys the dialog result
        // uses.
        activity.onPositive(1, Bundle().apply {
            putString("note_title", "Story"); putString("note_body", "Rain today."); putString("note_reference_link", "https://news.example/story")
        })
        // The toast is awaited before the database is read, since it marks that the save has
        // finished.
        awaitMain { ShadowToast.getTextOfLatestToast() == "Note added." }
        // single() fails unless exactly one unsynced note exists, which holds because
        // freshDatabase ran at the start of this test.
        assertEquals("Rain today.", db.mNotesDao().getUnSyncedNoteForUpdate().single().body)
    }

    // Without a page the screen closes at once.
    @Test
    fun noPageClosesTheScreen() {
        // isFinishing is already true after setup, so finish() was called while the screen was
        // starting.
        assertTrue(open(dark = false).isFinishing)
    }
}
