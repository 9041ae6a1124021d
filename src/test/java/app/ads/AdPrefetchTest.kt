/*
 * Checks whether the app start requests the two pool ad units. AdLoader.loadedUnits shows which
 * units were asked for, and AdLoader.forgetLoads clears that record. The prefetch preference is
 * set through AppPreferences and switched back off after each test, so one test cannot affect the
 * next.
 */
package app.ads

import app.network.awaitMain
import app.util3.AppPreferences
import com.google.android.gms.ads.AdLoader
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The app start preloads the native ad pools (AdManager.init) only when the ad-prefetching setting is on. */
@RunWith(RobolectricTestRunner::class)
class AdPrefetchTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefetchKey = "pref_key_to_enable_ad_prefetching"
    /**
     * A getter, so the unit ids are read from resources each time they are used.
     */
    private val poolUnits get() = listOf(
        app.getString(R.string.admob_native_video_global_ad),
        app.getString(R.string.admob_native_image_global_ad)
    )

    @After
    fun restore() {
        AppPreferences.setBoolean(prefetchKey, false, app)
        AdLoader.forgetLoads()
    }

    /** Lets the app start's deferred SDK setup (600 ms after onCreate) run, and waits for its last step. */
    private fun runDeferredStartSetup() {
        // Clears the static localLogger by reflection, so that it being set again signals that the
        // deferred setup has reached its last step.
        MagtappApplication::class.java.getDeclaredField("localLogger").apply { isAccessible = true }.set(null, null)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        awaitMain { MagtappApplication.getLocalLogger() != null }
    }

    @Test
    fun withPrefetchingOnTheAppStartAsksForTheVideoAndImagePools() {
        AdLoader.forgetLoads()
        AppPreferences.setBoolean(prefetchKey, true, app)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // awaitMain polls until both pool unit ids appear among the requested units.
        awaitMain { AdLoader.loadedUnits().containsAll(poolUnits) }
    }

    @Test
    fun withPrefetchingOffTheAppStartAsksForNoAd() {
        AdLoader.forgetLoads()
        runDeferredStartSetup()
        // Other units may have been loaded. Only the two pool units must be absent.
        assertEquals(emptyList<String>(), AdLoader.loadedUnits().filter { it in poolUnits })
    }
}
