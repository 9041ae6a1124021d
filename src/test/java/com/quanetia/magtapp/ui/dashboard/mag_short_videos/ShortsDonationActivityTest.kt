/*
 * Drives the creator's donations screen under Robolectric against a fake backend. Each test first
 * stubs the donations endpoint, then openDonations prepares the app, opens the earnings screen and
 * taps its title, and builds the donation screen from the intent that tap recorded. Assertions use
 * awaitMain, because the list, footer and subtitle fill in only after the backend answers. The
 * follow tests reach the first row's button through followButtonOfFirstRow, which lays the list
 * out until a view holder exists. The backend, the stored preferences and the WorkManager delegate
 * are shared state, so stop() resets all three after every test.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DonationListBinding
import app.databinding.ReferralBinding2
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

/** The donations a creator received, opened from the earnings screen's donate text. */
@RunWith(RobolectricTestRunner::class)
class ShortsDonationActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own backend,
     * and stop() shuts it down.
     */
    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        // Clears every preference the tests wrote, such as the referral code and the user type, so
        // a signed-in state cannot leak into the guest test.
        AppPreferences.getEditor(app).clear().commit()
        // Drops the WorkManager that the follow test set up, so later tests do not see it.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Builds one donation record: the id becomes donorId and, with a "d" prefix, the record's _id.
     * For example, donor("a", …, 200) gives _id "da", donorId "a" and donationAmount 200.
     */
    private fun donor(id: String, name: String, amount: Int) =
        """{"_id":"d$id","donorId":"$id","donorUName":"$name","donorUProfile":"","donationAmount":$amount,"addedOn":"2026-12-01T10:00:00.000Z"}"""

    private fun openDonations(): DonationListBinding {
        // Starts from an empty local database before any screen reads it.
        freshDatabase(app)
        // The backend's base URL is handed to setLocale, so the screens' requests go to the fake
        // backend.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // Stored before the earnings screen is built, so the screen finds a referral code when it
        // sets up.
        AppPreferences.setString("user_short_video_referral_code", "ASHA10", app)
        // The earnings screen asks for payment info when it opens, so this is answered with zero
        // amounts.
        backend.answer("GET", "/video/my-payment-info",
            """{"error":false,"message":"","data":{"_id":"p1","paymentData":{"pendingAmount":0,"amountPaid":0}}}""")
        val earnings = Robolectric.buildActivity(ShortsEarningsActivity::class.java,
            Intent(app, ShortsEarningsActivity::class.java)).setup().get()
        // The data binding sits on the first child of the content view. Tapping its titleView is
        // what starts the donation screen.
        DataBindingUtil.findBinding<ReferralBinding2>(
            earnings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.titleView.performClick()
        // Takes the intent the tap recorded, so the donation screen gets the same extras as it
        // would in the app.
        val started = shadowOf(earnings).nextStartedActivity
        val screen = Robolectric.buildActivity(ShortsDonationActivity::class.java, started).setup().get()
        return DataBindingUtil.findBinding(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    @Test
    fun theDonationsAndTheirTotalComeFromTheServer() {
        // The footer must show the server's total_donations of 250, and the two records in data
        // must become two rows.
        backend.answer("GET", "/video/donations",
            """{"error":false,"message":"","total_donations":250,"data":[${donor("a", "asha", 200)},${donor("b", "bina", 50)}]}""")

        val binding = openDonations()

        // Polls the main looper until the text matches, because the response arrives
        // asynchronously.
        awaitMain { binding.footerView.text.toString() == "₹ 250" }
        awaitMain { binding.itemList.adapter!!.itemCount == 2 }
        // Once there are donations, the empty-state subtitle must stay hidden.
        assertEquals(View.GONE, binding.subtitleView.visibility)
    }

    @Test
    fun withNoDonationsTheScreenSaysSo() {
        // Sends no total_donations and an empty data array, which is the empty case.
        backend.answer("GET", "/video/donations", """{"error":false,"message":"","data":[]}""")

        val binding = openDonations()

        awaitMain { binding.subtitleView.text.toString() == "No Donations Yet" }
        assertEquals(View.VISIBLE, binding.subtitleView.visibility)
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out. Each poll
     * therefore measures the list and lays it out at 1080×1920 until exactly one child exists. It
     * then returns the flags view of row 0, the row's follow button.
     */
    private fun followButtonOfFirstRow(binding: DonationListBinding): View {
        lateinit var list: RecyclerView
        awaitMain {
            list = binding.itemList
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.childCount == 1
        }
        return (list.findViewHolderForAdapterPosition(0) as app.shorts.myvideos.DonationAdapter.DonationViewHolder).binding.flags
    }

    @Test
    fun aSignedInUserFollowsADonorFromTheList() {
        // Clears any leftover delegate, then initialises WorkManager through androidx.startup, so
        // the follow tap runs with a WorkManager in place.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        androidx.startup.AppInitializer.getInstance(app).initializeComponent(androidx.work.WorkManagerInitializer::class.java)
        backend.answer("GET", "/video/donations", """{"error":false,"message":"","data":[${donor("a", "asha", 200)}]}""")
        backend.answer("POST", "/video/follow-user", """{"error":false,"message":"","data":""}""")
        val binding = openDonations()
        // Set after the screen opens but before the tap, so the tap is handled as a signed-in
        // user's. The guest test leaves this unset.
        AppPreferences.setString("pref_key_usertype", "user", app)

        followButtonOfFirstRow(binding).performClick()

        awaitMain { backend.received().any { it.path == "/video/follow-user" } }
        // The body must carry the row's donorId "a", not the record's _id "da".
        assertTrue(backend.received().last { it.path == "/video/follow-user" }.body!!.contains("\"userIdToFollow\":\"a\""))
    }

    // The screen marks a donor as followed once the server accepts the follow.
    @Test
    fun aDonorMarkedAsFollowedShowsFollowingOnTheRow() {
        backend.answer("GET", "/video/donations", """{"error":false,"message":"","data":[${donor("a", "asha", 200)}]}""")
        val binding = openDonations()
        // Called only for its waiting: it makes sure row 0 is laid out before the adapter is
        // changed.
        followButtonOfFirstRow(binding)

        (binding.itemList.adapter as app.shorts.myvideos.DonationAdapter).addFollowing(0)

        // Each poll lays the list out again so the changed row is rebound. The holder is read as
        // nullable because it can be missing between layouts.
        awaitMain {
            binding.itemList.measure(0, 0); binding.itemList.layout(0, 0, 1080, 1920)
            (binding.itemList.findViewHolderForAdapterPosition(0) as app.shorts.myvideos.DonationAdapter.DonationViewHolder?)
                ?.binding?.textTwo?.text.toString() == "Following"
        }
    }

    @Test
    fun aGuestsFollowTapShowsTheLoginSheet() {
        backend.answer("GET", "/video/donations", """{"error":false,"message":"","data":[${donor("a", "asha", 200)}]}""")
        // No user type is stored, so the tap below counts as a guest's.
        val binding = openDonations()

        followButtonOfFirstRow(binding).performClick()

        assertNotNull(ShadowDialog.getLatestDialog())
        // Checked right after the click without waiting. The guest path must show a dialog and
        // send no follow request at all.
        assertTrue(backend.received().none { it.path == "/video/follow-user" })
    }
}
