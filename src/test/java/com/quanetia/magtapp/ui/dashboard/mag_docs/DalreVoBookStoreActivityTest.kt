/*
 * Robolectric test that creates each of three old mag_docs screens and checks, through a shared
 * helper, that each one starts its new counterpart and finishes.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoAllCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookStoreNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalreVoBookStoreActivityTest {

    /**
     * Takes the next intent the screen started and compares its component's class name, then
     * requires the screen to be finishing, so a screen that forwards but stays open still fails.
     */
    private fun forwardsTo(screen: android.app.Activity, next: Class<*>) {
        assertEquals(next.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    // The old store, online and all-category screens open their new screens and close.
    @Test
    fun theOldStoreScreensOpenTheNewOnes() {
        // Only create is run for each screen, so its forward must happen during creation.
        forwardsTo(Robolectric.buildActivity(DalreVoBookStoreActivity::class.java).create().get(), DalreVoBookStoreNewActivity::class.java)
        forwardsTo(Robolectric.buildActivity(DalreVoOnlineActivity::class.java).create().get(), DalreVoOnlineNewActivity::class.java)
        forwardsTo(Robolectric.buildActivity(DalreVoAllCategoryActivity::class.java).create().get(), DalreVoAllCategoryNewActivity::class.java)
    }
}
