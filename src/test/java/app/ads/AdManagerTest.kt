/*
 * Initialises the AdManager singleton with a count of 2. It then drains the main looper so every
 * preload callback has run before the pool counters are read.
 */
package app.ads

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Preloading when the ad network fills nothing: the pools end with empty slots and nothing pending, and a list's ad slot gets no ad. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    @Test
    fun unfilledPreloadLeavesEmptySlotsAndNoPendingRequests() {
        AdManager.init(RuntimeEnvironment.getApplication(), 2)
        ShadowLooper.idleMainLooper()

        assertEquals(0, AdManager.pendingImageCount)
        assertEquals(0, AdManager.pendingVideoCount)
        assertEquals(0, AdManager.remainingImageSlots)
        // With nothing filled, each getter for slot 0 returns null.
        assertNull(AdManager.getImageAd(0))
        assertNull(AdManager.getVideoAd(0))
        assertNull(AdManager.getBannerAd(0))
    }
}
