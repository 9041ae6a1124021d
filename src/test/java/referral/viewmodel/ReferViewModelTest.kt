/*
 * Tests ReferViewModel.sendReferralCode against a local backend. It checks the request body, the
 * status posted on getReferralStatus and the preferences written. The view model comes from
 * ReferViewModelFactory with the services' tapp client. A secure android_id is set in init because
 * the request sends it as deviceID. Each test runs the main looper until the status appears.
 */
package referral.viewmodel

import android.app.Application
import android.provider.Settings
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReferViewModelTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Property initialisers and init run in source order, so the view model exists before the
     * android id is set; the id is expected to be read when a code is sent.
     */
    private val viewModel = ReferViewModelFactory(Services(app, StoredSettings(backend.baseUrl())).tapp)
        .create(ReferViewModel::class.java)

    init {
        Settings.Secure.putString(app.contentResolver, "android_id", "android-1")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anAcceptedCodeIsRecordedAndRemembered() {
        backend.answer("POST", "/video/record-referral", """{"error":false,"message":"ok"}""")

        viewModel.sendReferralCode(app, "FRIEND1")
        // Both the status and the stored flag are awaited, so the assertions do not depend on
        // which is set first.
        awaitMain { viewModel.getReferralStatus().value != null && AppPreferences.getBoolean("pref_key_referral_added", false, app) }

        // An accepted code posts 1001.
        assertEquals(1001, viewModel.getReferralStatus().value)
        assertEquals("FRIEND1", AppPreferences.getString("pref_key_referral_key", "", app))
        // single() also requires that exactly one request was sent.
        val sent = JsonParser.parseString(backend.received().single().body).asJsonObject
        assertEquals("FRIEND1", sent.get("referral").asString)
        assertEquals("android-1", sent.get("deviceID").asString)
    }

    @Test
    fun aCodeAlreadyUsedReports1004AndIsNotRemembered() {
        // A 409 status with error:true should give 1004.
        backend.answer("POST", "/video/record-referral", """{"error":true,"message":"used"}""", status = 409)

        viewModel.sendReferralCode(app, "FRIEND1")
        awaitMain { viewModel.getReferralStatus().value != null }

        assertEquals(1004, viewModel.getReferralStatus().value)
        // The added flag stays false after this reply.
        assertFalse(AppPreferences.getBoolean("pref_key_referral_added", false, app))
    }

    @Test
    fun anUnknownCodeReports1005() {
        // No answer is registered for this path; the status for whatever the backend then replies
        // must be 1005.
        viewModel.sendReferralCode(app, "NOPE")
        awaitMain { viewModel.getReferralStatus().value != null }

        assertEquals(1005, viewModel.getReferralStatus().value)
        // A request was still sent, so 1005 follows from the reply and not from a skipped call.
        assertTrue(backend.received().isNotEmpty())
    }
}
