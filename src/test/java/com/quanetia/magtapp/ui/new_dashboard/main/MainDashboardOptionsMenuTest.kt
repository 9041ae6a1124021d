/*
 * Checks the bottom bar's options menu: the button shows an AlertDialog, and its History entry
 * starts the history screen and dismisses the dialog. Runs against a local backend with a
 * signed-in guest, with WorkManager initialized before each test and cleared after.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.browser_history.HistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Rule
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class MainDashboardOptionsMenuTest {

    /**
     * Started with the test instance, so it is already running when setUp signs in against it.
     */
    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)
    }

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // The bottom bar's options button (ActionClickListener) shows the options menu; its History
    // entry opens the history screen and closes the menu.
    @Test
    fun optionsButtonShowsTheMenuWhoseHistoryOpensTheHistory() {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        activity.binding.openOptionMenu.performClick()
        // The menu is the latest dialog recorded; the cast requires it to be an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.history)!!.performClick()
        assertEquals(HistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Checked after the start, so the one click must both open the history screen and close
        // the menu.
        assertFalse(dialog.isShowing)
    }
}
