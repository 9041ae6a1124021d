package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
import com.quanetia.magtapp.components.notification.MagTappPush
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.main.quiz.DalleTecDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainDashboardIntentTest {

    private val backend = startBackend()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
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

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DalleTecDetailActivity::class.java.name, started.component?.className)
        assertEquals("q42", started.getStringExtra("quizId"))
    }

    // The tabs button shows the tab list over the dashboard and hides it again; leaving resets it.
    @Test
    fun tabListTogglesAndResets() {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        activity.toggleTabView()
        assertEquals(android.view.View.VISIBLE, activity.binding.clTabList.visibility)
        activity.resetTabs()
        assertEquals(android.view.View.GONE, activity.binding.clTabList.visibility)
    }
}
