/*
 * Checks IxvaRenViewModel.getPaymentInfo against the server's answer for /video/my-payment-info.
 * The error flag and the pending amount inside paymentData come through the repository unchanged,
 * with 250 read as a Long.
 */
package app.ixvaren.viewmodel2

import com.quanetia.magtapp.MagtappApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import peltator.ShortsTestSetup
import peltator.valueOf

/** The payment screen's (ShortsPaymentInfoActivity) amounts, as the server reports them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class IxvaRenViewModelTest {

    private val setup = ShortsTestSetup()

    @After
    fun stop() = setup.stop()

    @Test
    fun thePendingAmountComesFromTheServer() {
        setup.backend.answer(
            "GET", "/video/my-payment-info",
            """{"error":false,"message":"","data":{"_id":"p1","paymentData":{"pendingAmount":250,"amountPaid":1000}}}"""
        )

        // A new view model is built on the shared repository, and the result is read from the
        // LiveData that getPaymentInfo returns.
        val info = valueOf(IxvaRenViewModel(setup.repository).getPaymentInfo())

        assertEquals(false, info.error)
        assertEquals(250L, info.data.paymentData.pendingAmount)
    }
}
