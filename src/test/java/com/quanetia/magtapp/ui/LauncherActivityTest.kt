package com.quanetia.magtapp.ui

import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    // A new user (not logged in) is sent on to the dashboard and the launcher leaves the back stack.
    @Test
    fun newUserGoesToTheDashboard() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).create().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainDashboardActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
    }
}
