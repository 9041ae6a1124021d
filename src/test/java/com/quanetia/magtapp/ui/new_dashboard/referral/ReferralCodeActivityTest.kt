/*
 * Checks the path from the profile screen to the referral screen when a referral code is already
 * recorded in preferences. The test builds the profile, clicks its count text, and builds the
 * referral screen from the intent that click started. It then reads the form through its data
 * binding. Preferences persist across tests in one process, so @After resets the referral flag and
 * key as well as stopping the backend and clearing WorkManager.
 */
package com.quanetia.magtapp.ui.new_dashboard.referral

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.databinding.ActivityMyProfileBinding
import com.quanetia.magtapp.ui.new_dashboard.myprofile.MyProfileActivity
import databinding.ReferralCodeActivityBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class ReferralCodeActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @After
    fun clear() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppPreferences.setBoolean("pref_key_referral_added", false, app)
        AppPreferences.setString("pref_key_referral_key", "", app)
    }

    // The profile's referral row opens the referral screen; a code already recorded shows there,
    // locked, so it can't be sent twice.
    @Test
    fun theProfileOpensTheReferralScreenWithTheRecordedCodeLocked() {
        freshDatabase(app)
        // The profile's services are pointed at the local backend before the profile is built.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The flag marks a code as recorded, and the key is the code expected to appear in the
        // locked field.
        AppPreferences.setBoolean("pref_key_referral_added", true, app)
        AppPreferences.setString("pref_key_referral_key", "FRIEND1", app)
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        binding<ActivityMyProfileBinding>(profile.window.decorView).countText.performClick()

        val screen = Robolectric.buildActivity(ReferralCodeActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()

        val form = binding<ReferralCodeActivityBinding>(screen.window.decorView)
        assertEquals("FRIEND1", form.input.text.toString())
        assertFalse(form.input.isEnabled)
        assertFalse(form.button.isEnabled)
    }

    /**
     * Generic over the binding type. The layout root is the first child of the content frame, and
     * findBinding returns null when that view is not data-bound, so the !! fails the test there.
     */
    private fun <T : ViewDataBinding> binding(decor: View): T =
        DataBindingUtil.findBinding<T>(decor.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
}
