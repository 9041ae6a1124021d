/*
 * Checks how the dashboard handles what starts or returns to it: a quiz push in the launch extras,
 * recreation after that push, a voice search result and the tab list toggle. Each test runs
 * against a local backend with a signed-in guest, with WorkManager initialized before and cleared
 * after. Started activities are read back from the Robolectric shadow rather than launched.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.speech.RecognizerIntent
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
import com.quanetia.magtapp.components.notification.MagTappPush
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.main.quiz.DalleTecDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class MainDashboardIntentTest {

    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager must exist before the dashboard starts, so it is initialized by hand for
        // every test.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)
    }

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // A tapped quiz push opens the dashboard, whose router sends the push's quiz id to the quiz screen.
    @Test
    fun quizPushOpensTheQuizScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainDashboardActivity::class.java)
            .putExtra("ARG_PUSH_BUNDLE", MagTappPush.Quiz("q42"))
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java, intent).setup().get()

        // The push is routed during setup, so the quiz screen's intent is already queued when
        // setup returns.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DalleTecDetailActivity::class.java.name, started.component?.className)
        assertEquals("q42", started.getStringExtra("quizId"))
    }

    // Recreating the dashboard (a rotation) does not handle its push again.
    @Test
    fun recreatingTheDashboardDoesNotReopenThePush() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainDashboardActivity::class.java)
            .putExtra("ARG_PUSH_BUNDLE", MagTappPush.Quiz("q42"))
        val controller = Robolectric.buildActivity(MainDashboardActivity::class.java, intent).setup()
        // This read also drains the queue, so the null below reflects only what the recreated
        // activity starts.
        assertEquals(DalleTecDetailActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)

        // recreate tears the activity down and builds a new one from saved state with the same
        // intent, which still carries the push extra.
        controller.recreate()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    // Voice search: the spoken words come back to the dashboard and go to the search engine.
    @Test
    fun spokenQueryIsSearchedInTheBrowser() {
        val app = RuntimeEnvironment.getApplication()
        // A speech recognizer is installed.
        shadowOf(app.packageManager).apply {
            // Registering an activity with a filter for the speech action makes the recognizer
            // intent resolve in the shadow package manager.
            val recognizer = ComponentName("speech.example", "speech.example.Recognizer")
            addActivityIfNotPresent(recognizer)
            addIntentFilterForActivity(recognizer, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()

        activity.binding.toolbarContainer.searchIcon.performClick()
        // The request is read back, and its own intent is passed to receiveResult so the result
        // matches the request the dashboard made.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        shadowOf(activity).receiveResult(
            asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("rain today"))
        )

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AppBasicBrowser::class.java.name, opened.component?.className)
        // The spoken words are put into the search URL with the space encoded as a plus sign.
        assertEquals("https://www.google.com/search?q=rain+today", opened.getStringExtra(AppBasicBrowser.EXTRA_URL))
    }

    // The tabs button shows the tab list over the dashboard and hides it again; leaving resets it.
    @Test
    fun tabListTogglesAndResets() {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        // toggleTabView and resetTabs are called directly, not through any button.
        activity.toggleTabView()
        assertEquals(android.view.View.VISIBLE, activity.binding.clTabList.visibility)
        activity.resetTabs()
        assertEquals(android.view.View.GONE, activity.binding.clTabList.visibility)
    }
}
