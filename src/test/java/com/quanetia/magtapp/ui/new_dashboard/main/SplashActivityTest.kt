/*
 * Builds SplashActivity under Robolectric to check the accessibility consent flow. Whether the
 * dialog shows depends on PRIMARY_ACCESSIBILITY_CONSENT_REQUESTED; agreeing with the box ticked
 * stores HAS_ACCESSIBILITY_CONSENT, starts MainDashboardActivity and finishes the splash. reset
 * removes both keys so every test starts as a first opening.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.widget.CheckBox
import com.quanetia.magtapp.R
import app.util3.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    // The app's preferences are kept across tests (AppPreferences caches them).
    @After
    fun reset() {
        AppPreferences.remove("PRIMARY_ACCESSIBILITY_CONSENT_REQUESTED", app)
        AppPreferences.remove("HAS_ACCESSIBILITY_CONSENT", app)
    }

    // On its first opening the splash asks for the accessibility consent: Agree counts only with
    // the box ticked; the answer is kept and the dashboard opens.
    @Test
    fun firstOpeningAsksForConsentThenOpensTheDashboard() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // Agree with the box unticked leaves the dialog open and starts no activity.
        dialog.findViewById<android.view.View>(R.id.btnAgree).performClick()
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)

        // The box is ticked in code, so the second Agree is accepted.
        dialog.findViewById<CheckBox>(R.id.chkAgreeConsent).isChecked = true
        dialog.findViewById<android.view.View>(R.id.btnAgree).performClick()
        assertTrue(AppPreferences.getBoolean("HAS_ACCESSIBILITY_CONSENT", false, app))
        assertEquals(MainDashboardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    // Once asked, the splash goes straight on to the dashboard.
    @Test
    fun laterOpeningsGoStraightToTheDashboard() {
        // With the request flag already set, the splash skips the dialog.
        AppPreferences.setBoolean("PRIMARY_ACCESSIBILITY_CONSENT_REQUESTED", true, app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainDashboardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // Skipping the dialog does not grant consent; the stored answer stays false.
        assertFalse(AppPreferences.getBoolean("HAS_ACCESSIBILITY_CONSENT", false, app))
    }
}
