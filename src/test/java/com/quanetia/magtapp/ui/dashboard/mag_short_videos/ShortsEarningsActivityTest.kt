/*
 * Runs the earnings screen against scripted payment and referral replies. openHome builds the
 * shorts home with an empty for-you feed and a one-user referral list. openEarnings marks the user
 * as signed in, taps the home's earnings icon and builds the screen from the intent that tap
 * started. The tests then wait on the totals, the message chosen by amount, the referral-code
 * fetch and copy, and the two links. All preferences are cleared after each test, so the user type
 * and referral code never carry over.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BannerBinding
import app.databinding.ReferralBinding2
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase
import java.util.concurrent.TimeUnit

/** The shorts earnings screen, opened from the earnings icon of the shorts home. */
@RunWith(RobolectricTestRunner::class)
class ShortsEarningsActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        AppPreferences.getEditor(app).clear().commit()
    }

    /**
     * Scripts the payment-info reply; the screen adds paid and pending to get its total.
     */
    private fun payment(paid: Long, pending: Long) = backend.answer(
        "GET", "/video/my-payment-info",
        """{"error":false,"message":"","data":{"_id":"p1","paymentData":{"pendingAmount":$pending,"amountPaid":$paid}}}"""
    )

    private fun openHome(): HomeMagShortsActivity {
        freshDatabase(app)
        // Idles the main looper with its clock moved a second forward, so work already queued runs
        // before the home is built.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // An empty for-you feed keeps the home from loading any videos.
        backend.answer("GET", "/video/for-you-videos", """{"error":false,"message":"","data":[]}""")
        // This single referred user is what the first test later counts in the related list.
        backend.answer("GET", "/video/referral-list",
            """{"error":false,"message":"","data":[{"_id":"a","name":"Asha","userName":"asha","profileUrl":""}]}""")
        return Robolectric.buildActivity(HomeMagShortsActivity::class.java).setup().get()
    }

    /** A signed-in user taps the home's earnings icon; the screen it starts is opened. */
    private fun openEarnings(): Pair<ShortsEarningsActivity, ReferralBinding2> {
        // Storing user as the user type marks the user as signed in; without it, the earnings icon
        // shows the login sheet instead.
        AppPreferences.setString("pref_key_usertype", "user", app)
        val home = openHome()
        home.binding.ivEarning.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ShortsEarningsActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(ShortsEarningsActivity::class.java, started).setup().get()
        val binding = DataBindingUtil.findBinding<ReferralBinding2>(
            screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        return screen to binding
    }

    @Test
    fun theEarningsIconOpensTheEarningsAndReferredUsersFromTheServer() {
        AppPreferences.setString("user_short_video_referral_code", "ASHA10", app)
        // Paid 600 plus pending 500 gives 1100.
        payment(paid = 600, pending = 500)

        val (screen, binding) = openEarnings()

        // editorText shows the sum of the two amounts, 600 + 500 = 1100.
        awaitMain { binding.editorText.text.toString() == "1100" }
        assertEquals("Rs. 600 paid", binding.headlineView.text.toString())
        assertEquals(View.VISIBLE, binding.headlineView.visibility)
        // A total of 1100 is above 1000, so the screen picks the amount_greater_than_1000 message.
        assertEquals(screen.getString(R.string.amount_greater_than_1000), binding.timeView.text.toString())
        awaitMain { binding.relatedRecycler.adapter!!.itemCount == 1 }
    }

    @Test
    fun earningsUnder1000GetTheFirstMessage() {
        AppPreferences.setString("user_short_video_referral_code", "ASHA10", app)
        // Paid 0 plus pending 300 gives 300.
        payment(paid = 0, pending = 300)

        val (screen, binding) = openEarnings()

        awaitMain { binding.editorText.text.toString() == "300" }
        // A total of 300 is above 0 but not above 1000, so the screen picks the
        // amount_greater_than_0 message.
        assertEquals(screen.getString(R.string.amount_greater_than_0), binding.timeView.text.toString())
    }

    @Test
    fun aGuestsEarningsIconShowsTheLoginSheet() {
        // No user type is stored here, so the home treats the tap as a guest's.
        val home = openHome()
        home.binding.ivEarning.performClick()

        assertNotNull(ShadowDialog.getLatestDialog())
        // A guest's tap shows only the sheet and starts no activity, so the queue is empty.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun withoutAStoredCodeTheScreenAsksTheServerForOneAndCopiesIt() {
        payment(paid = 0, pending = 0)
        // No code is stored in this test, so the screen fetches one from referral-id and stores
        // it.
        backend.answer("GET", "/video/referral-id",
            """{"error":false,"message":"","data":{"_id":"u1","userName":"asha","referralId":"NEW42"}}""")

        val (_, binding) = openEarnings()

        // the screen takes the code once the server's answer reaches it and the wait text goes
        awaitMain { AppPreferences.getString("user_short_video_referral_code", "", app) == "NEW42" && binding.updateText.visibility != View.VISIBLE }
        // Tapping summaryView copies the referral code to the clipboard.
        binding.summaryView.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("NEW42"))
    }

    @Test
    fun theDonateTextOpensTheDonations() {
        AppPreferences.setString("user_short_video_referral_code", "ASHA10", app)
        payment(paid = 0, pending = 0)
        val (screen, binding) = openEarnings()

        binding.titleView.performClick()

        assertEquals(ShortsDonationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    // The payment-info text opens the payment screen, which shows the pending amount from the server.
    @Test
    fun thePaymentInfoTextOpensThePendingAmount() {
        AppPreferences.setString("user_short_video_referral_code", "ASHA10", app)
        payment(paid = 600, pending = 250)
        val (screen, binding) = openEarnings()

        // likeCountView is the payment-info text that starts ShortsPaymentInfoActivity.
        binding.likeCountView.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ShortsPaymentInfoActivity::class.java.name, started.component!!.className)
        val info = Robolectric.buildActivity(ShortsPaymentInfoActivity::class.java, started).setup().get()
        val infoBinding = DataBindingUtil.findBinding<BannerBinding>(info.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The payment screen shows the pending 250, not the paid 600.
        awaitMain { infoBinding.tvPendingAmount.text.toString() == "250" }
    }
}
