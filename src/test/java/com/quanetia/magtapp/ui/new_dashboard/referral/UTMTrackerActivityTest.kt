/*
 * Opens the campaign-tracking screen on a device without the store, runs the main looper, and
 * checks the toast the screen shows in response to the install-referrer reply.
 */
package com.quanetia.magtapp.ui.new_dashboard.referral

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UTMTrackerActivityTest {

    // The screen asks the store's install-referrer service for the campaign; with no store on the
    // device the library answers that the feature is not supported, and the screen says so.
    @Test
    fun withoutTheStoreTheScreenSaysTheFeatureIsNotSupported() {
        Robolectric.buildActivity(UTMTrackerActivity::class.java).setup()
        // Runs the work queued on the main looper so that the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Feature Not Supported", ShadowToast.getTextOfLatestToast())
    }
}
