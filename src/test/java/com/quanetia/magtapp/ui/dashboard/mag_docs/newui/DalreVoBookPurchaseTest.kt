/*
 * Follows one paid book from load through a failed gateway answer to a verified payment. The test
 * scripts the book, create_purchase and verify_purchase answers and initialises WorkManager. It
 * points the data provider at the backend and marks the user registered. It opens the book through
 * start(id, host) and taps buy, then waits for the gateway failure toast. It then calls
 * onPaymentSuccess itself and waits for the book to count as purchased. Teardown stops the
 * backend, clears the stored user data and drops WorkManager's shared instance.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.razorpay.PaymentData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The paid-book purchase check: buying creates the store's order and opens the payment gateway (the Razorpay
 * stand-in), which answers unpaid, so the book stays unpurchased; only a payment success (the test's own call)
 * that the server verifies marks it purchased.
 */
@RunWith(RobolectricTestRunner::class)
class DalreVoBookPurchaseTest {

    private val backend = startBackend()
    /**
     * The application is taken once and shared by the test and its teardown.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        // Removes the registered user type set during the test, so later tests do not start as a
        // signed-in user.
        AppPreferences.clearUserData(app)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aPaidBookStaysUnpurchasedUntilAVerifiedPayment() {
        // Book "bk-8" is paid ("is_book_free" false, 80 after discount), so the options tap goes
        // to purchase.
        backend.answer(
            "GET", "/book/get-book/bk-8",
            """{"error":false,"message":"","data":{"id":"bk-8","name":"Optics","description":"Light","author":"A. Rao",
               "poster":"https://b.example/p.jpg","timestamp":1700000000000,"cat_name":"Science","cat_id":"c1",
               "scat_name":"Physics","scat_id":"s1","url":"https://b.example/o.pdf","orig_price":100,"discounted_price":80,
               "book_author":"A. Rao","book_publisher":"Tapp","is_book_free":false,"is_audible":false,"item_format":"pdf",
               "pages":120,"chapter_count":0,"solution_count":0}}"""
        )
        // The transaction id "tx-1" and order id "order-1" in this answer must come back in the
        // verify request and match the payment data passed later.
        backend.answer(
            "POST", "/book/create_purchase",
            """{"error":false,"message":"","data":{"transaction_id":"tx-1","order_id":"order-1","user_email":"r@example.com",
               "user_name":"Reader","item_price":"80","item_purchase_price":8000,"item_name":"Optics","item_cat_name":"Science",
               "item_image":"https://b.example/p.jpg"}}"""
        )
        // Answering "paid" for "bk-8" is what lets the screen mark the book purchased once
        // verification returns.
        backend.answer(
            "POST", "/book/verify_purchase",
            """{"error":false,"message":"","data":{"id":"p-1","item_id":"bk-8","order_id":"order-1","user_id":"u-1",
               "receipt_id":"r-1","item_cat_id":"c1","item_cat_name":"Science","item_price":80,"item_purchase_price":80,
               "item_name":"Optics","item_image":"https://b.example/p.jpg","item_type":"book","creator_id":"cr-1",
               "creator_name":"Tapp","timestamp":1700000000000,"payment_status":"paid"}}"""
        )
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // A registered user type makes the buy tap start a purchase instead of the sign-in dialog
        // a guest gets.
        AppPreferences.setString("pref_key_usertype", "registered", app)

        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DalreVoBookNewActivity.start("bk-8", host)
        val screen = Robolectric.buildActivity(DalreVoBookNewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitMain { screen.getBook() != null }
        // The loaded book starts unpurchased, so the later change can only come from the verified
        // payment.
        assertFalse(screen.getBook()!!.is_book_purchased)

        // buy: the store's order goes to the gateway, which answers unpaid
        screen.binding.optionsLayout.performClick()
        // The toast text is the only sign the gateway's unpaid answer was handled; until then the
        // purchase state is not checked.
        awaitMain { ShadowToast.getTextOfLatestToast() == "Payment Failed from Payment Gateway." }
        assertFalse(screen.getBook()!!.is_book_purchased)
        // A failed gateway answer must not reach verification.
        assertTrue(backend.received().none { it.path == "/book/verify_purchase" })

        // a payment success, which only this test's call makes, is verified with the server before the book counts as bought
        screen.onPaymentSuccess("pay-1", PaymentData(orderId = "order-1", paymentId = "pay-1", signature = "sig", userContact = "999"))
        awaitMain { screen.getBook()!!.is_book_purchased }
        val verify = backend.received().single { it.path == "/book/verify_purchase" }
        // The verify request carries the transaction id from the create answer together with the
        // payment id below.
        assertTrue(verify.body.contains("\"transaction_id\":\"tx-1\""))
        assertTrue(verify.body.contains("\"payment_id\":\"pay-1\""))
        // Exactly one create request shows that the success path verifies the existing order
        // instead of opening another.
        assertEquals(1, backend.received().count { it.path == "/book/create_purchase" })
    }
}
