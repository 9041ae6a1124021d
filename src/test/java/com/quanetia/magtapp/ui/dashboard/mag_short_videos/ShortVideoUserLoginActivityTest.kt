/*
 * Exercises the login screen's gmail path. Launched with type gmail, the screen immediately asks
 * for a sign-in result, and the test feeds a cancelled result back through the activity's shadow.
 * Before each test, reflection resets two static fields of Play services so that they are read
 * again for the current application. After each test the backend stops.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.app.Activity
import android.content.Intent
import app.network.startBackend
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShortVideoUserLoginActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // Play services keep the first test's package manager and the version read through it in
    // statics; this test's application reads them again.
    @Before
    fun forgetPlayServicesCaches() {
        val wrappers = Class.forName("com.google.android.gms.common.wrappers.Wrappers")
        // Setting a field with a null receiver only works for a static field; a newly built
        // Wrappers instance replaces the cached one.
        wrappers.getDeclaredField("zza").apply { isAccessible = true }.set(null, wrappers.getDeclaredConstructor().newInstance())
        // Clearing this static flag lets the cached read happen again for the new application.
        Class.forName("com.google.android.gms.common.internal.zzag").getDeclaredField("zzb")
            .apply { isAccessible = true }.setBoolean(null, false)
    }

    // The Gmail login opens Google's sign-in; a cancelled sign-in shows the failure and closes the screen.
    @Test
    fun cancelledGoogleSignInClosesTheScreen() {
        // The base URL points at the fake backend before launch, so anything the login sends goes
        // there.
        GenericDataProviderImpl(RuntimeEnvironment.getApplication()).setLocale(backend.baseUrl(), RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortVideoUserLoginActivity::class.java)
            .putExtra("type", "gmail")
        val activity = Robolectric.buildActivity(ShortVideoUserLoginActivity::class.java, intent).setup().get()
        // setup has already run creation, so the sign-in request is waiting as the next activity
        // started for a result; its request code is 2343, and the result is returned under that
        // code.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(2343, request.requestCode)

        // receiveResult delivers the result to the activity with the same request intent; a
        // cancelled result with no data takes the failure branch.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)

        assertEquals("Google sign Up failed. \n Please use Facebook sign in or contact Developers.", ShadowToast.getTextOfLatestToast())
        // isFinishing turns true as soon as finish is called, before the activity is destroyed.
        assertTrue(activity.isFinishing)
    }
}
